/*
 * Copies the "vid" int extra and the "isBigV" boolean extra from a GiftarkActivity's intent into
 * its fields when ARouter injects it. Each field keeps its current value when its extra is absent.
 */
package com.torribex.vchat.home.ui.activity.bigVhome;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GiftarkActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a GiftarkActivity; any other object fails this cast.
    GiftarkActivity substitute = (GiftarkActivity)target;
    substitute.vid = substitute.getIntent().getIntExtra("vid", substitute.vid);
    substitute.isBigV = substitute.getIntent().getBooleanExtra("isBigV", substitute.isBigV);
  }
}
