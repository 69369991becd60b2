/*
 * Holds the five views of the decorated circle avatar layout as public final fields, filled once
 * through the protected constructor and never changed here.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the view_decorate_circle_avatar_imageview layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class ViewDecorateCircleAvatarImageviewBinding extends ViewDataBinding {
  @NonNull
  public final com.torribex.common.widget.CircleImageView avatar;

  @NonNull
  public final android.view.View badge;

  @NonNull
  public final android.widget.FrameLayout frame;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.view.View label;

  /**
   * The views are stored in parameter order. badge and label are both plain View, so swapping them
   * at a call site compiles but mixes up the fields.
   */
  protected ViewDecorateCircleAvatarImageviewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.torribex.common.widget.CircleImageView avatar, android.view.View badge, android.widget.FrameLayout frame, android.widget.ImageView icon, android.view.View label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.badge = badge;
    this.frame = frame;
    this.icon = icon;
    this.label = label;
  }
}
