/*
 * Copies five arguments into an OverAloneRoomFragment when ARouter injects it. The int and boolean
 * fields keep their current values when their keys are absent, while the two Parcelable fields
 * become null.
 */
package com.torribex.vchat.room.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OverAloneRoomFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OverAloneRoomFragment substitute = (OverAloneRoomFragment)target;
    substitute.incomeType = substitute.getArguments().getInt("incomeType", substitute.incomeType);
    substitute.bigvId = substitute.getArguments().getInt("bigvId", substitute.bigvId);
    substitute.joinLiveRes = (com.torribex.vchat.middleware.model.JoinLiveRes) substitute.getArguments().getParcelable("joinLiveRes");
    // The bundle keys "liveRoomStatusBean" and "isRemoveNeedCountDown" differ from the field
    // names; they come from the names given in each field's @Autowired annotation.
    substitute.roomStatus = (com.torribex.vchat.middleware.model.LiveRoomStatusBean) substitute.getArguments().getParcelable("liveRoomStatusBean");
    substitute.isRemoveCountDown = substitute.getArguments().getBoolean("isRemoveNeedCountDown", substitute.isRemoveCountDown);
  }
}
