/*
 * Copies the "content", "roomId" and "roomType" arguments of a RoomnoticeDiolg into its fields
 * when ARouter injection runs.
 */
package com.torribex.vchat.middleware.widget.roomnotice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RoomnoticeDiolg$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RoomnoticeDiolg substitute = (RoomnoticeDiolg)target;
    // Each key falls back to the field's current value, so a missing key leaves the field
    // unchanged. newInstance puts only roomType and roomId, so content keeps its prior value. The
    // arguments must be set, or getArguments() returns null here.
    substitute.content = substitute.getArguments().getString("content", substitute.content);
    substitute.roomId = substitute.getArguments().getInt("roomId", substitute.roomId);
    substitute.roomType = substitute.getArguments().getInt("roomType", substitute.roomType);
  }
}
