package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the daily_room_task_layout layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class DailyRoomTaskLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDailyRoomTask;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected DailyRoomTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvDailyRoomTask, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDailyRoomTask = rvDailyRoomTask;
    this.tvTitle = tvTitle;
  }
}
