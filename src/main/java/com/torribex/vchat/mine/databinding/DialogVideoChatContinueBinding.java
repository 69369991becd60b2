package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_video_chat_continue.xml, one field a bound view (set once by the constructor).
 */
public abstract class DialogVideoChatContinueBinding extends ViewDataBinding {
  @NonNull
  public final com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView b;

  @NonNull
  public final android.widget.TextView c;

  @NonNull
  public final android.widget.TextView d;

  @NonNull
  public final android.widget.TextView e;

  @NonNull
  public final android.view.View f;

  @NonNull
  public final android.view.View g;

  protected DialogVideoChatContinueBinding(Object _bindingComponent, View _root, int _localFieldCount, com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView b, android.widget.TextView c, android.widget.TextView d, android.widget.TextView e, android.view.View f, android.view.View g) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
  }
}
