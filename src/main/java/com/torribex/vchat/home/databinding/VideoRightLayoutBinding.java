/*
 * Gives typed references to thirteen views of one layout: four LinearLayouts, three ImageViews,
 * two LottieAnimationViews and four TextViews. VideoRightLayoutBindingImpl fills them from slots 1
 * to 13 of its mapped array. VideoPlayFragmentBinding reaches them through its videoRightLayout
 * field.
 */
package com.torribex.vchat.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of video_right_layout.xml, one field a bound view (set once by the constructor).
 */
public abstract class VideoRightLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout freeOnlyLayout;

  @NonNull
  public final android.widget.ImageView ivFollowVideo;

  /**
   * Typed as a LottieAnimationView rather than a plain ImageView, so callers can drive it as a
   * Lottie animation; likeAnimView below is the same.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView ivSendGift;

  @NonNull
  public final android.widget.ImageView ivShare;

  @NonNull
  public final android.widget.ImageView ivVideoChat;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView likeAnimView;

  @NonNull
  public final android.widget.LinearLayout otherUserLayout;

  @NonNull
  public final android.widget.LinearLayout selfIncomeLayout;

  @NonNull
  public final android.widget.TextView tvFollowNum;

  @NonNull
  public final android.widget.TextView tvIncome;

  @NonNull
  public final android.widget.TextView tvSeeNum;

  @NonNull
  public final android.widget.TextView tvShareNum;

  @NonNull
  public final android.widget.LinearLayout videoChatLayout;

  /**
   * Parameter order follows the Impl's slots 1 to 13. Several parameters share a type (four
   * LinearLayouts, four TextViews), so a reordering would still compile and assign the wrong
   * views.
   */
  protected VideoRightLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout freeOnlyLayout, android.widget.ImageView ivFollowVideo, com.airbnb.lottie.LottieAnimationView ivSendGift, android.widget.ImageView ivShare, android.widget.ImageView ivVideoChat, com.airbnb.lottie.LottieAnimationView likeAnimView, android.widget.LinearLayout otherUserLayout, android.widget.LinearLayout selfIncomeLayout, android.widget.TextView tvFollowNum, android.widget.TextView tvIncome, android.widget.TextView tvSeeNum, android.widget.TextView tvShareNum, android.widget.LinearLayout videoChatLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeOnlyLayout = freeOnlyLayout;
    this.ivFollowVideo = ivFollowVideo;
    this.ivSendGift = ivSendGift;
    this.ivShare = ivShare;
    this.ivVideoChat = ivVideoChat;
    this.likeAnimView = likeAnimView;
    this.otherUserLayout = otherUserLayout;
    this.selfIncomeLayout = selfIncomeLayout;
    this.tvFollowNum = tvFollowNum;
    this.tvIncome = tvIncome;
    this.tvSeeNum = tvSeeNum;
    this.tvShareNum = tvShareNum;
    this.videoChatLayout = videoChatLayout;
  }
}
