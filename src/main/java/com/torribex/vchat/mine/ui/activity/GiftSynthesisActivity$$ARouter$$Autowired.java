/*
 * Looks up ARouter's SerializationService, then copies the "giftId" Intent extra into the target
 * GiftSynthesisActivity's giftId field, keeping the field's current value when the extra is
 * absent.
 */
package com.torribex.vchat.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GiftSynthesisActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GiftSynthesisActivity substitute = (GiftSynthesisActivity)target;
    substitute.giftId = substitute.getIntent().getIntExtra("giftId", substitute.giftId);
  }
}
