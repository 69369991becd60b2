/*
 * Fills GiftCardDialog's Autowired fields from its fragment arguments when ARouter injects the
 * dialog.
 */
package com.torribex.vchat.middleware.widget.gift;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.vchat.middleware.model.gift.GiftBean;

public class GiftCardDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GiftCardDialog substitute = (GiftCardDialog)target;
    // The int and boolean keep their current field values when a key is absent, and hasCollect is
    // read from the key isHasCollect.
    substitute.giftId = substitute.getArguments().getInt("giftId", substitute.giftId);
    substitute.hasCollect = substitute.getArguments().getBoolean("isHasCollect", substitute.hasCollect);
    // giftBean has no fallback and is null when absent.
    substitute.giftBean = substitute.getArguments().getParcelable("giftBean");
  }
}
