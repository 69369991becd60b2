/*
 * Copies the "roomId" entry of the dialog's arguments Bundle into its roomId field when ARouter
 * injection runs, and keeps the field's current value if that key is absent.
 */
package com.torribex.vchat.room.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChangeRoomNoticeDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  @SuppressWarnings("unchecked")
  public void inject(Object substitute) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChangeRoomNoticeDialog t = (ChangeRoomNoticeDialog)substitute;
    t.roomId = t.getArguments().getInt("roomId", t.roomId);
  }
}
