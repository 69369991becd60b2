/*
 * Callbacks the presenter makes into the dialog: error text, a failed-load hook, a successful
 * claim and a fresh task list.
 */
package com.torribex.vchat.middleware.widget.roomtask;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.RoomTaskBean;

import java.util.ArrayList;

public interface DailyRoomTaskView extends BaseView {
     void showError(String error);
     void onRequestFailed();
     void onReceiveSuccess();
     void showTaskList(ArrayList<RoomTaskBean> taskList);
}
