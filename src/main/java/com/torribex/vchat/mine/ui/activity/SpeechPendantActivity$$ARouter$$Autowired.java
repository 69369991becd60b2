/*
 * Fills SpeechPendantActivity's decorationType from the launching Intent's "decorationType" int
 * extra, keeping the field's current value when the extra is missing, and fetches ARouter's
 * SerializationService into a field.
 */
package com.torribex.vchat.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SpeechPendantActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SpeechPendantActivity substitute = (SpeechPendantActivity)target;
    substitute.decorationType = substitute.getIntent().getIntExtra("decorationType", substitute.decorationType);
  }
}
