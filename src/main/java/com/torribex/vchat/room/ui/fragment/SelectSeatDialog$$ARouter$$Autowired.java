/*
 * Copies the arguments bundle into the fields of a SelectSeatDialog. It requires a non-null
 * getArguments() and a target of that exact type, and a wrong type throws ClassCastException.
 */
package com.torribex.vchat.room.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class SelectSeatDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectSeatDialog substitute = (SelectSeatDialog)target;
    // Each key matches the bundle key used in SelectSeatDialog.show. For booleans and floats the
    // field's current value is the default when a key is missing.
    substitute.seats = (ArrayList)substitute.getArguments().getSerializable("seatBeans");
    substitute.isManager = substitute.getArguments().getBoolean("isManager", substitute.isManager);
    substitute.canLockSeat = substitute.getArguments().getBoolean("canLockSeat", substitute.canLockSeat);
    substitute.width = substitute.getArguments().getFloat("width", substitute.width);
    substitute.height = substitute.getArguments().getFloat("height", substitute.height);
    substitute.toTop = substitute.getArguments().getFloat("toTop", substitute.toTop);
  }
}
