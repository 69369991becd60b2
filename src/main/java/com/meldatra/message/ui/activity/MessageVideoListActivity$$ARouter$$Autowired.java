/*
 * Fills MessageVideoListActivity.userId from the int intent extra named userId. When the extra is
 * absent, getIntExtra returns the field's current value, so userId keeps whatever it already held.
 */
package com.meldatra.message.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MessageVideoListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MessageVideoListActivity substitute = (MessageVideoListActivity)target;
    substitute.userId = substitute.getIntent().getIntExtra("userId", substitute.userId);
  }
}
