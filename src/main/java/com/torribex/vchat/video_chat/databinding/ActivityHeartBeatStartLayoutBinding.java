/*
 * Holds typed references to the views of the heart-beat start layout and to the binding of its
 * included banner. Each field is set once by the protected constructor, which receives views
 * already found in the inflated tree. All fields are final and marked non-null.
 */
package com.torribex.vchat.video_chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torribex.vchat.middleware.databinding.ActivityBannerBinding;

public abstract class ActivityHeartBeatStartLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ActivityBannerBinding banner;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivStartBg;

  @NonNull
  public final LottieAnimationView lavStartBtn;

  @NonNull
  public final TextView tvStartContent;

  @NonNull
  public final TextView tvStartTitle;

  @NonNull
  public final TextView tvTip;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding, then stores each
   * argument in the field of the same name. Nothing is checked for null here.
   */
  protected ActivityHeartBeatStartLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityBannerBinding banner, ConstraintLayout contentLayout,
      ImageView ivCenter, ImageView ivStartBg, LottieAnimationView lavStartBtn,
      TextView tvStartContent, TextView tvStartTitle, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.contentLayout = contentLayout;
    this.ivCenter = ivCenter;
    this.ivStartBg = ivStartBg;
    this.lavStartBtn = lavStartBtn;
    this.tvStartContent = tvStartContent;
    this.tvStartTitle = tvStartTitle;
    this.tvTip = tvTip;
  }
}
