/*
 * Copies routed launch arguments into a CommonWebFragment: inject casts the target and, for each
 * of its six routed fields, reads the same-named key from the fragment's arguments Bundle, falling
 * back to the field's current value when the key is absent.
 */
package com.torribex.vchat.mine.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonWebFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonWebFragment substitute = (CommonWebFragment)target;
    // getArguments() must be non-null here, and each fallback is the field's initializer, so a
    // launch without luckyGiftType leaves it at -1.
    substitute.url = substitute.getArguments().getString("url", substitute.url);
    substitute.title = substitute.getArguments().getString("title", substitute.title);
    substitute.incomeType = substitute.getArguments().getInt("incomeType", substitute.incomeType);
    substitute.nobleId = substitute.getArguments().getInt("nobleId", substitute.nobleId);
    substitute.luckyGiftType = substitute.getArguments().getInt("luckyGiftType", substitute.luckyGiftType);
    substitute.isHalf = substitute.getArguments().getBoolean("isHalf", substitute.isHalf);
  }
}
