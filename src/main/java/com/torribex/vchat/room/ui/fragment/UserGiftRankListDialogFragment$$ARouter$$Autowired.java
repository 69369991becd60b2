/*
 * Copies the dialog's launch arguments into its fields. The parcelable under "seatBean" goes into
 * seatBean, and the int under "roomId" goes into roomId; if "roomId" is absent, the field keeps
 * its current value. It also stores the serialization service from the router in its own field.
 * inject must run only after the fragment's arguments bundle has been set.
 */
package com.torribex.vchat.room.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserGiftRankListDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserGiftRankListDialogFragment substitute = (UserGiftRankListDialogFragment)target;
    substitute.seatBean = substitute.getArguments().getParcelable("seatBean");
    substitute.roomId = substitute.getArguments().getInt("roomId", substitute.roomId);
  }
}
