/*
 * Holds the views of the video play screen and three nested bindings for layouts included in it: a
 * VideoBottomLayoutBinding, a VideoRightLayoutBinding and a VideoTitleLayoutBinding, whose own
 * fields are reached through them. The rest are plain views, among them a ProgressBar, a
 * FrameLayout and a TXCloudVideoView. VideoPlayFragmentBindingImpl fills all eleven fields from
 * its mapped array, where the nested bindings sit in slots 5, 8 and 9.
 */
package com.torribex.vchat.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of video_play_fragment.xml, one field a bound view (set once by the constructor).
 */
public abstract class VideoPlayFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivVideoPause;

  @NonNull
  public final android.view.View playErrorLayout;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.FrameLayout rootLayout;

  /**
   * This field is a binding, not a view; its root is the included layout. The outer Impl wires it
   * in as a contained binding, so invalidation, pending checks, execution and the lifecycle owner
   * all pass down to it.
   */
  @NonNull
  public final com.torribex.vchat.home.databinding.VideoBottomLayoutBinding videoBottomLayout;

  @NonNull
  public final android.widget.ImageView videoCover;

  @NonNull
  public final android.view.View videoLoadFail;

  @NonNull
  public final com.torribex.vchat.home.databinding.VideoRightLayoutBinding videoRightLayout;

  @NonNull
  public final com.torribex.vchat.home.databinding.VideoTitleLayoutBinding videoTitleLayout;

  @NonNull
  public final android.widget.TextView videoSendGiftTip;

  @NonNull
  public final com.tencent.rtmp.ui.TXCloudVideoView videoView;

  protected VideoPlayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivVideoPause, android.view.View playErrorLayout, android.widget.ProgressBar progressBar, android.widget.FrameLayout rootLayout, com.torribex.vchat.home.databinding.VideoBottomLayoutBinding videoBottomLayout, android.widget.ImageView videoCover, android.view.View videoLoadFail, com.torribex.vchat.home.databinding.VideoRightLayoutBinding videoRightLayout, com.torribex.vchat.home.databinding.VideoTitleLayoutBinding videoTitleLayout, android.widget.TextView videoSendGiftTip, com.tencent.rtmp.ui.TXCloudVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideoPause = ivVideoPause;
    this.playErrorLayout = playErrorLayout;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.videoBottomLayout = videoBottomLayout;
    this.videoCover = videoCover;
    this.videoLoadFail = videoLoadFail;
    this.videoRightLayout = videoRightLayout;
    this.videoTitleLayout = videoTitleLayout;
    this.videoSendGiftTip = videoSendGiftTip;
    this.videoView = videoView;
  }
}
