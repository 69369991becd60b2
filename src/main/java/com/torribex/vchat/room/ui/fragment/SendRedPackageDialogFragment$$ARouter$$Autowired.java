/*
 * Fills a SendRedPackageDialogFragment's type, roomId and isMysteryMan from its arguments bundle,
 * using the keys createAndShow writes, and keeps each field's current value when its key is
 * absent.
 */
package com.torribex.vchat.room.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SendRedPackageDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SendRedPackageDialogFragment substitute = (SendRedPackageDialogFragment)target;
    // getArguments is dereferenced directly, so the fragment must have an arguments bundle.
    substitute.type = substitute.getArguments().getInt("type", substitute.type);
    substitute.roomId = substitute.getArguments().getInt("roomId", substitute.roomId);
    substitute.isMysteryMan = substitute.getArguments().getBoolean("isMysteryMan", substitute.isMysteryMan);
  }
}
