/*
 * Copies a DynamicMenuDialogFragment's launch arguments into its eight @Autowired fields when
 * ARouter injects it.
 */
package com.torribex.vchat.dynamic.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DynamicMenuDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DynamicMenuDialogFragment substitute = (DynamicMenuDialogFragment)target;
    // Requires an arguments Bundle on the fragment. Each read uses the field's current value as
    // the default, so an absent key keeps 0, false, null or whatever was set before.
    substitute.momLocation = substitute.getArguments().getInt("momLocation", substitute.momLocation);
    substitute.nickname = substitute.getArguments().getString("nickname", substitute.nickname);
    substitute.inMyBlack = substitute.getArguments().getBoolean("inMyBlack", substitute.inMyBlack);
    substitute.momUserId = substitute.getArguments().getInt("momUserId", substitute.momUserId);
    substitute.momId = substitute.getArguments().getInt("momId", substitute.momId);
    substitute.isFocus = substitute.getArguments().getBoolean("isFocus", substitute.isFocus);
    substitute.isOfficial = substitute.getArguments().getBoolean("isOfficial", substitute.isOfficial);
    substitute.backStatus = substitute.getArguments().getBoolean("backStatus", substitute.backStatus);
  }
}
