/*
 * Copies the "isRemoveNeedCountDown" boolean from an OverMoreRoomFragment's arguments into its
 * removeNeedCountDown field when inject is called.
 */
package com.torribex.vchat.room.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OverMoreRoomFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OverMoreRoomFragment substitute = (OverMoreRoomFragment)target;
    // If the key is absent, the field keeps its current value. getArguments() must be non-null
    // here, because the call on it has no guard.
    substitute.removeNeedCountDown = substitute.getArguments().getBoolean("isRemoveNeedCountDown", substitute.removeNeedCountDown);
  }
}
