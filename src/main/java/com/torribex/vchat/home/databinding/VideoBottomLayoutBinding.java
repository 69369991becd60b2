/*
 * Exposes seven views of one layout as non-null fields: four ImageViews, a plain View and two
 * TextViews. VideoBottomLayoutBindingImpl supplies them from slots 1 to 7 of its mapped array.
 * VideoPlayFragmentBinding holds an instance of this type as its videoBottomLayout field.
 */
package com.torribex.vchat.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of video_bottom_layout.xml, one field a bound view (set once by the constructor).
 */
public abstract class VideoBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.view.View followedView;

  @NonNull
  public final android.widget.ImageView ivFollowV;

  @NonNull
  public final android.widget.ImageView ivOnlineStatus;

  @NonNull
  public final android.widget.ImageView ivPayLock;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Argument order must match the Impl's slot order. avatar, ivFollowV, ivOnlineStatus and
   * ivPayLock share a type, so a mix-up among them would not be caught at compile time.
   */
  protected VideoBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avatar, android.view.View followedView, android.widget.ImageView ivFollowV, android.widget.ImageView ivOnlineStatus, android.widget.ImageView ivPayLock, android.widget.TextView tvNickname, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.followedView = followedView;
    this.ivFollowV = ivFollowV;
    this.ivOnlineStatus = ivOnlineStatus;
    this.ivPayLock = ivPayLock;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
  }
}
