/*
 * Fills a MainActivity's two boolean flags from its launching intent when inject is called with
 * that activity; an absent extra leaves each field at its current value, because that value is
 * passed as the default.
 */
package com.torribex.vchat.home.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    substitute.closeYoungModuleEnter = substitute.getIntent().getBooleanExtra("isCloseYoungModuleEnter", substitute.closeYoungModuleEnter);
    substitute.changeAccount = substitute.getIntent().getBooleanExtra("isChangeAccount", substitute.changeAccount);
  }
}
