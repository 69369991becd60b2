/*
 * Copies the "roomId" argument into a NineOnlineListDialogFragment when ARouter injects it,
 * keeping the field's current value if the key is absent.
 */
package com.torribex.vchat.room.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NineOnlineListDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NineOnlineListDialogFragment substitute = (NineOnlineListDialogFragment)target;
    // Needs the fragment to already have its arguments, since getArguments() is dereferenced
    // directly.
    substitute.roomId = substitute.getArguments().getInt("roomId", substitute.roomId);
  }
}
