/*
 * Fills the dialog's joinRoomBean from the Parcelable stored under "inviteBigVJoinRoomBean" in its
 * arguments when ARouter injection is run on it.
 */
package com.torribex.vchat.middleware.widget.inviteinroom;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.vchat.middleware.model.NobleInviteBigVJoinRoomBean;

public class NobleInviteBigVJoinRoomDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NobleInviteBigVJoinRoomDialog substitute = (NobleInviteBigVJoinRoomDialog)target;
    // The key must match the one show puts into the Bundle; if the key is absent, getParcelable
    // yields null and the field stays null.
    substitute.joinRoomBean = (NobleInviteBigVJoinRoomBean)substitute.getArguments().getParcelable("inviteBigVJoinRoomBean");
  }
}
