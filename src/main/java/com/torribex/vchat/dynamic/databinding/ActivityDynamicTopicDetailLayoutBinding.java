/*
 * Abstract base that holds the topic detail screen's bound views as public final fields. These are
 * an app bar, the included banner's binding, a coordinator layout, two frame layouts, an image, a
 * Lottie animation view, a toolbar, a collapsing toolbar layout and a TextView. A subclass
 * resolves each one from the inflated views and passes them to the protected constructor, which
 * stores them without any other work.
 */
package com.torribex.vchat.dynamic.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.torribex.vchat.middleware.databinding.ActivityBannerBinding;

public abstract class ActivityDynamicTopicDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ActivityBannerBinding banner;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LottieAnimationView lavLike;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvInvolvedNow;

  /**
   * Parameters arrive in alphabetical field order, not slot order, so the subclass's casts decide
   * which slot fills which field.
   */
  protected ActivityDynamicTopicDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ActivityBannerBinding banner,
      CoordinatorLayout coordinatorLayout, FrameLayout flContent, FrameLayout flImage,
      ImageView ivImage, LottieAnimationView lavLike, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, TextView tvInvolvedNow) {
    // _localFieldCount is the number of observed child objects, which the superclass uses to size
    // its listener storage.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.coordinatorLayout = coordinatorLayout;
    this.flContent = flContent;
    this.flImage = flImage;
    this.ivImage = ivImage;
    this.lavLike = lavLike;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvInvolvedNow = tvInvolvedNow;
  }
}
