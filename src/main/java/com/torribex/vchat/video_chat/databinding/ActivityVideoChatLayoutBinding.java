/*
 * Holds the root FrameLayout of the video chat layout, which the protected constructor stores once
 * and which is marked non-null.
 */
package com.torribex.vchat.video_chat.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoChatLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  protected ActivityVideoChatLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
  }
}
