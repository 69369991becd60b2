package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the room_notice_dialog layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class RoomNoticeDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView noNoticeText;

  @NonNull
  public final android.widget.ImageView roomCancelImage;

  @NonNull
  public final android.widget.TextView roomContentText;

  protected RoomNoticeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView noNoticeText, android.widget.ImageView roomCancelImage, android.widget.TextView roomContentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noNoticeText = noNoticeText;
    this.roomCancelImage = roomCancelImage;
    this.roomContentText = roomContentText;
  }
}
