/*
 * Exposes fourteen views of one inflated layout as public final fields, typed with their concrete
 * classes so holders call widget methods without casts. Three ConstraintLayouts, a FrameLayout and
 * the image, text and custom views are handed in by the subclass constructor and assigned once, in
 * declaration order.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the videochat_mini_layout layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class VideochatMiniLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clVideo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clVoice;

  @NonNull
  public final android.widget.FrameLayout flVideoContainer;

  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.ImageView ivVoice;

  @NonNull
  public final android.widget.ImageView ivVoiceTip;

  /**
   * Declared as plain View, so only View methods are available without a cast; the subclass casts
   * slot 8 to View, which any view satisfies.
   */
  @NonNull
  public final android.view.View rfl;

  @NonNull
  public final com.torribex.vchat.middleware.widget.WaterRippleView rippleView;

  @NonNull
  public final android.widget.TextView tvCameraClose;

  /**
   * Same widget class as tvVoiceCountDown, but a separate instance, taken from slot 11 rather than
   * slot 14.
   */
  @NonNull
  public final com.torribex.vchat.middleware.widget.TimeTextView tvVideoCountDown;

  @NonNull
  public final android.widget.TextView tvVideoTip;

  @NonNull
  public final android.widget.TextView tvViolations;

  @NonNull
  public final com.torribex.vchat.middleware.widget.TimeTextView tvVoiceCountDown;

  /**
   * The view parameters follow field order, matching bindings slots 1 to 14 in the subclass, so
   * reordering them requires the same change there.
   */
  protected VideochatMiniLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clContent, androidx.constraintlayout.widget.ConstraintLayout clVideo, androidx.constraintlayout.widget.ConstraintLayout clVoice, android.widget.FrameLayout flVideoContainer, android.widget.ImageView ivBg, android.widget.ImageView ivVoice, android.widget.ImageView ivVoiceTip, android.view.View rfl, com.torribex.vchat.middleware.widget.WaterRippleView rippleView, android.widget.TextView tvCameraClose, com.torribex.vchat.middleware.widget.TimeTextView tvVideoCountDown, android.widget.TextView tvVideoTip, android.widget.TextView tvViolations, com.torribex.vchat.middleware.widget.TimeTextView tvVoiceCountDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clVideo = clVideo;
    this.clVoice = clVoice;
    this.flVideoContainer = flVideoContainer;
    this.ivBg = ivBg;
    this.ivVoice = ivVoice;
    this.ivVoiceTip = ivVoiceTip;
    this.rfl = rfl;
    this.rippleView = rippleView;
    this.tvCameraClose = tvCameraClose;
    this.tvVideoCountDown = tvVideoCountDown;
    this.tvVideoTip = tvVideoTip;
    this.tvViolations = tvViolations;
    this.tvVoiceCountDown = tvVoiceCountDown;
  }
}
