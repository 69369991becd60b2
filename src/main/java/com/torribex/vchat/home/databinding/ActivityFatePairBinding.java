/*
 * Holds typed handles for a layout whose inner ConstraintLayout carries two Lottie animation
 * views, a tip text and an included banner binding. The generated subclass supplies each reference
 * through the constructor.
 */
package com.torribex.vchat.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torribex.vchat.middleware.databinding.ActivityBannerBinding;

public abstract class ActivityFatePairBinding extends ViewDataBinding {
  /**
   * This is the inner ConstraintLayout, not the View passed as _root, which the subclass takes
   * from a different slot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ActivityBannerBinding bannerBinding;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final LottieAnimationView lavLightning;

  @NonNull
  public final TextView tvTip3;

  protected ActivityFatePairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ActivityBannerBinding bannerBinding, LottieAnimationView lav,
      LottieAnimationView lavLightning, TextView tvTip3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.bannerBinding = bannerBinding;
    this.lav = lav;
    this.lavLightning = lavLightning;
    this.tvTip3 = tvTip3;
  }
}
