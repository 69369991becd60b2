/*
 * Fills a HomeDynamicActivity's bigvId from the "bigvId" int extra, keeping the current value when
 * it is absent, and fills newVHomeBean from the "newVHomeBean" parcelable extra, which yields null
 * when that extra is missing.
 */
package com.torribex.vchat.home.ui.activity.bigVhome;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.vchat.middleware.model.NewVHomeBean;

public class HomeDynamicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeDynamicActivity substitute = (HomeDynamicActivity)target;
    substitute.bigvId = substitute.getIntent().getIntExtra("bigvId", substitute.bigvId);
    substitute.newVHomeBean = substitute.getIntent().getParcelableExtra("newVHomeBean");
  }
}
