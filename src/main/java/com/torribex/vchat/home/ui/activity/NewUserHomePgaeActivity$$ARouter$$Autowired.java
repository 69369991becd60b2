/*
 * Copies the "toUserid" int extra from the target activity's launching intent into its userId
 * field. If the extra is absent, the field keeps its current value. The router's serialization
 * service is looked up first.
 */
package com.torribex.vchat.home.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewUserHomePgaeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewUserHomePgaeActivity substitute = (NewUserHomePgaeActivity)target;
    substitute.userId = substitute.getIntent().getIntExtra("toUserid", substitute.userId);
  }
}
