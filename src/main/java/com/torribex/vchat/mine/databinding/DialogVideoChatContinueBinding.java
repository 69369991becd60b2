/*
 * Keeps six views of a dialog as public final fields. They are set once by the protected
 * constructor from views that the implementing class casts.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_video_chat_continue.xml, one field a bound view (set once by the constructor).
 */
public abstract class DialogVideoChatContinueBinding extends ViewDataBinding {
  /**
   * Typed as the middleware DecorateCircleAvatarImageView, so the view with id dcaivContinueAvatar
   * must be of that class.
   */
  @NonNull
  public final com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView dcaivContinueAvatar;

  @NonNull
  public final android.widget.TextView tvContinueContent;

  @NonNull
  public final android.widget.TextView tvContinueName;

  @NonNull
  public final android.widget.TextView tvContinueTitle;

  /**
   * Typed only as View, as is tvWait, so callers get just View methods from these two fields.
   */
  @NonNull
  public final android.view.View tvNow;

  @NonNull
  public final android.view.View tvWait;

  /**
   * The implementing class passes slots 1 to 6 in this argument order.
   */
  protected DialogVideoChatContinueBinding(Object _bindingComponent, View _root, int _localFieldCount, com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView dcaivContinueAvatar, android.widget.TextView tvContinueContent, android.widget.TextView tvContinueName, android.widget.TextView tvContinueTitle, android.view.View tvNow, android.view.View tvWait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dcaivContinueAvatar = dcaivContinueAvatar;
    this.tvContinueContent = tvContinueContent;
    this.tvContinueName = tvContinueName;
    this.tvContinueTitle = tvContinueTitle;
    this.tvNow = tvNow;
    this.tvWait = tvWait;
  }
}
