/*
 * Fills the target fragment's chatRoom field from its arguments Bundle, casting the Parcelable
 * stored under the key "chatRoom" to the room bean. The target must be a MultiLiveRoomFragment
 * whose arguments are set, and ARouter must already be initialized.
 */
package com.torribex.vchat.room.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.vchat.middleware.model.ChangeRoomListResponse;

public class MultiLiveRoomFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MultiLiveRoomFragment substitute = (MultiLiveRoomFragment)target;
    substitute.chatRoom = (ChangeRoomListResponse.roomBean) substitute.getArguments().getParcelable("chatRoom");
  }
}
