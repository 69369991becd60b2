/*
 * Copies the "joinRes" and "overNineLiveRoomBean" Parcelables from an OverNineLiveRoomFragment's
 * arguments into the fields of the same names. A missing key leaves its field null, and the
 * fragment uses that to choose which layout it shows.
 */
package com.torribex.vchat.room.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.vchat.middleware.model.JoinMultiPersonLiveBean;
import com.torribex.vchat.middleware.model.OverNineLiveRoomBean;

public class OverNineLiveRoomFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OverNineLiveRoomFragment substitute = (OverNineLiveRoomFragment)target;
    // getArguments() must be non-null, because both reads call it without a guard.
    substitute.joinRes = (JoinMultiPersonLiveBean) substitute.getArguments().getParcelable("joinRes");
    substitute.overNineLiveRoomBean = (OverNineLiveRoomBean) substitute.getArguments().getParcelable("overNineLiveRoomBean");
  }
}
