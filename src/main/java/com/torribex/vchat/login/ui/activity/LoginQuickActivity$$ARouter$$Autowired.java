/*
 * Copies the "hasBack" boolean intent extra into the LoginQuickActivity passed to inject. The
 * field's current value is the fallback, so it is left unchanged when the extra is absent.
 */
package com.torribex.vchat.login.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginQuickActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginQuickActivity substitute = (LoginQuickActivity)target;
    substitute.hasBack = substitute.getIntent().getBooleanExtra("hasBack", substitute.hasBack);
  }
}
