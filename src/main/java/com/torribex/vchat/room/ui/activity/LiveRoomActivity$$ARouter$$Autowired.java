/*
 * Copies two launch-intent extras into the LiveRoomActivity target's fields when ARouter injection
 * runs on it. Each extra is keyed by the name of the field it fills.
 */
package com.torribex.vchat.room.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.model.JoinMultiPersonLiveBean;

public class LiveRoomActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveRoomActivity substitute = (LiveRoomActivity)target;
    // A missing extra leaves its field null, and LiveRoomActivity then works from the other bean.
    substitute.joinLiveRes = substitute.getIntent().getParcelableExtra("joinLiveRes");
    substitute.joinMultiPersonLiveBean = substitute.getIntent().getParcelableExtra("joinMultiPersonLiveBean");
  }
}
