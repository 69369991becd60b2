/*
 * Copies the launching intent's extras hasCamera, selectMore, surplusImageNum and isRect into
 * PhotoListActivity's @Autowired fields when ARouter injects it. Each field keeps its initial
 * value when its extra is missing.
 */
package com.torribex.vchat.mine.ui.image;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PhotoListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up again on every inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PhotoListActivity substitute = (PhotoListActivity)target;
    substitute.hasCamera = substitute.getIntent().getBooleanExtra("hasCamera", substitute.hasCamera);
    substitute.selectMore = substitute.getIntent().getBooleanExtra("selectMore", substitute.selectMore);
    substitute.surplusImageNum = substitute.getIntent().getIntExtra("surplusImageNum", substitute.surplusImageNum);
    substitute.isRect = substitute.getIntent().getBooleanExtra("isRect", substitute.isRect);
  }
}
