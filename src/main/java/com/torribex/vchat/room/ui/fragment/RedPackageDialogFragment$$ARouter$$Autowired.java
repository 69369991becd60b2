/*
 * Copies the fragment's argument Bundle values into its Autowired fields when ARouter injects it,
 * and expects the target to already have arguments set. Each read passes the field's current value
 * as the fallback, so a missing key keeps the declared default.
 */
package com.torribex.vchat.room.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RedPackageDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RedPackageDialogFragment substitute = (RedPackageDialogFragment)target;
    // Keys must match the ones newInstance and newInstanceForRecord put into the Bundle.
    substitute.isRedPackageRecord = substitute.getArguments().getBoolean("isRedPackageRecord", substitute.isRedPackageRecord);
    substitute.redPackageId = substitute.getArguments().getInt("redPackageId", substitute.redPackageId);
    substitute.roomId = substitute.getArguments().getInt("roomId", substitute.roomId);
    substitute.masterId = substitute.getArguments().getInt("masterId", substitute.masterId);
    substitute.type = substitute.getArguments().getInt("type", substitute.type);
  }
}
