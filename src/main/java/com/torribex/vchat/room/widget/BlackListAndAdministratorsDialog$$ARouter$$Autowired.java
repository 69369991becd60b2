/*
 * Copies the dialog's launch arguments into its fields. The ints under "type" and "roomId" go into
 * type and roomId; if a key is absent, that field keeps its current value. It also stores the
 * serialization service from the router in its own field. inject must run only after the
 * fragment's arguments bundle has been set.
 */
package com.torribex.vchat.room.widget;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BlackListAndAdministratorsDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BlackListAndAdministratorsDialog substitute = (BlackListAndAdministratorsDialog)target;
    substitute.type = substitute.getArguments().getInt("type", substitute.type);
    substitute.roomId = substitute.getArguments().getInt("roomId", substitute.roomId);
  }
}
