/*
 * Fills LiveRoomOverActivity's @Autowired fields from the launching intent when ARouter injection
 * runs. The ints and the boolean fall back to the field's current value when their extra is
 * absent, so they stay 0 and false; missing Parcelables become null.
 */
package com.torribex.vchat.room.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.model.JoinMultiPersonLiveBean;
import com.torribex.vchat.middleware.model.LiveRoomStatusBean;

public class LiveRoomOverActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveRoomOverActivity substitute = (LiveRoomOverActivity)target;
    substitute.incomeType = substitute.getIntent().getIntExtra("incomeType", substitute.incomeType);
    substitute.bigvId = substitute.getIntent().getIntExtra("bigvId", substitute.bigvId);
    substitute.joinLiveRes = substitute.getIntent().getParcelableExtra("joinLiveRes");
    substitute.joinMultiPersonLiveBean = substitute.getIntent().getParcelableExtra("joinMultiPersonLiveBean");
    substitute.liveRoomStatusBean = substitute.getIntent().getParcelableExtra("liveRoomStatusBean");
    // Read from the "isRemoveNeedCountDown" key named in the field's annotation, not from the
    // field name.
    substitute.removeNeedCountDown = substitute.getIntent().getBooleanExtra("isRemoveNeedCountDown", substitute.removeNeedCountDown);
  }
}
