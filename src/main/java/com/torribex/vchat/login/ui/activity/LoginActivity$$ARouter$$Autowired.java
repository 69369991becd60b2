/*
 * Copies the routed "phoneNumber" extra into LoginActivity.phoneNumber when ARouter injection runs
 * on that activity. If the intent has no extras or no such key, the field keeps the value it
 * already had.
 */
package com.torribex.vchat.login.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    // getString with a default returns the current field value when the key is missing, instead of
    // null.
    substitute.phoneNumber = substitute.getIntent().getExtras() == null ? substitute.phoneNumber : substitute.getIntent().getExtras().getString("phoneNumber", substitute.phoneNumber);
  }
}
