/*
 * Declares the views of a layout with a top and a bottom ConstraintLayout, an included banner
 * binding, title, subtitle and action text views, an icon ImageView and a Lottie animation view.
 * Each is a non-null public field assigned once in the constructor, which a subclass calls with
 * the views it pulls out of the inflated layout.
 */
package com.torribex.vchat.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torribex.vchat.middleware.databinding.ActivityBannerBinding;

public abstract class ActivityMysticalPairPrepareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * This is the binding of an included banner layout rather than a view, so the views inside the
   * banner are reached through it.
   */
  @NonNull
  public final ActivityBannerBinding banner;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView actionText;

  protected ActivityMysticalPairPrepareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout topLayout, ConstraintLayout bottomLayout,
      ActivityBannerBinding banner, TextView titleText, ImageView iconImage, TextView subtitleText,
      LottieAnimationView animationView, TextView actionText) {
    // The super call must precede the assignments. The eight final fields are then set once each,
    // in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.banner = banner;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.animationView = animationView;
    this.actionText = actionText;
  }
}
