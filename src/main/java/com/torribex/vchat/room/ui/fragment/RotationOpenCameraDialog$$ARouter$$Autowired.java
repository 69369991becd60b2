/*
 * Copies navigation arguments into a RotationOpenCameraDialog's fields. inject reads the
 * "rotationRoomOpenCameraBean" parcelable and the "imGroup" string from the target's bundle, and
 * keeps the current imGroup value when that key is absent.
 */
package com.torribex.vchat.room.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.vchat.middleware.model.RotationRoomOpenCameraBean;

public class RotationOpenCameraDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RotationOpenCameraDialog substitute = (RotationOpenCameraDialog)target;
    // Needs the target's arguments to be set already; it reads them without a null check.
    substitute.rotationRoomOpenCameraBean = substitute.getArguments().getParcelable("rotationRoomOpenCameraBean");
    substitute.imGroup = substitute.getArguments().getString("imGroup", substitute.imGroup);
  }
}
