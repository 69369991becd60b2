/*
 * Copies the "createRoomRes" Parcelable extra from the launching intent into CreateRoomActivity's
 * createRoomRes field when ARouter injection runs for that activity.
 */
package com.torribex.vchat.room.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.vchat.room.model.CreateRoomRes;

public class CreateRoomActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreateRoomActivity substitute = (CreateRoomActivity)target;
    // A missing extra leaves the field null, and CreateRoomActivity.initViews then stops before
    // building pages or listeners.
    substitute.createRoomRes = substitute.getIntent().getParcelableExtra("createRoomRes");
  }
}
