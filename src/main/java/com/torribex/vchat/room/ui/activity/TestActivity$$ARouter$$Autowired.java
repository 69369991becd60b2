/*
 * Copies the "joinRes" Parcelable extra into TestActivity's joinMultiPersonLive field when ARouter
 * injection runs; the key differs from the field name, and an absent extra leaves the field null.
 */
package com.torribex.vchat.room.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.vchat.middleware.model.JoinMultiPersonLiveBean;

public class TestActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TestActivity substitute = (TestActivity)target;
    substitute.joinMultiPersonLive = substitute.getIntent().getParcelableExtra("joinRes");
  }
}
