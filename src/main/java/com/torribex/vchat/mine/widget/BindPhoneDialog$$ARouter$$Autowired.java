/*
 * Fills a BindPhoneDialog's fromAccountSave field from its fragment arguments when ARouter
 * injection runs on it.
 */
package com.torribex.vchat.mine.widget;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BindPhoneDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindPhoneDialog substitute = (BindPhoneDialog)target;
    // If the "isFromAccountSave" key is absent, getBoolean returns the field's current value, so
    // the field keeps its default.
    substitute.fromAccountSave = substitute.getArguments().getBoolean("isFromAccountSave", substitute.fromAccountSave);
  }
}
