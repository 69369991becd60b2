package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout_mini_live layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class LayoutMiniLiveBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.widget.ImageView ivRoom;

  @NonNull
  public final android.widget.TextView tvRoomName;

  protected LayoutMiniLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView close, android.widget.ImageView ivRoom, android.widget.TextView tvRoomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.ivRoom = ivRoom;
    this.tvRoomName = tvRoomName;
  }
}
