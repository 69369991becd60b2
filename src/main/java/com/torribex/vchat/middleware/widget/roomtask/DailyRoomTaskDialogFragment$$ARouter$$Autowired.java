/*
 * Fills the dialog's fields from its arguments bundle: the task list under roomTaskBeanList, plus
 * roomId and titleName. Those two keep their current values when their key is absent.
 */
package com.torribex.vchat.middleware.widget.roomtask;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DailyRoomTaskDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DailyRoomTaskDialogFragment substitute = (DailyRoomTaskDialogFragment)target;
    // Requires arguments to be set; the dialog calls this from createPresenter, after show has
    // attached the bundle.
    substitute.taskList = (java.util.ArrayList<com.torribex.vchat.middleware.model.RoomTaskBean>) substitute.getArguments().getSerializable("roomTaskBeanList");
    substitute.roomId = substitute.getArguments().getInt("roomId", substitute.roomId);
    substitute.titleName = substitute.getArguments().getString("titleName", substitute.titleName);
  }
}
