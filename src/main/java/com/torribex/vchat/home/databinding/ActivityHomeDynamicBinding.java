/*
 * Declares the views of a layout built from an AppBarLayout, a CollapsingToolbarLayout and a
 * Toolbar, with a header of avatar, name and text views plus a content frame. Eleven non-null
 * public fields are set once in the constructor. vhToolbar is a nested binding for an included
 * layout rather than a view, so the views inside that include are reached through it.
 */
package com.torribex.vchat.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;

public abstract class ActivityHomeDynamicBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * This binding belongs to the included toolbar layout. ActivityHomeDynamicBindingImpl registers
   * it as contained and forwards invalidation, lifecycle and execution to it.
   */
  @NonNull
  public final NewVhToolbarBinding vhToolbar;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DecorateCircleAvatarImageView dcaivAvatar;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCityAndConstellation;

  @NonNull
  public final TextView tvName;

  protected ActivityHomeDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, NewVhToolbarBinding vhToolbar, ConstraintLayout clHead,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout,
      DecorateCircleAvatarImageView dcaivAvatar, FrameLayout flContent, ImageView ivBg,
      Toolbar toolbar, TextView tvCityAndConstellation, TextView tvName) {
    // The super call must come first. Each field is then assigned exactly once, and the @NonNull
    // fields expect every argument to be non-null.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.vhToolbar = vhToolbar;
    this.clHead = clHead;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.dcaivAvatar = dcaivAvatar;
    this.flContent = flContent;
    this.ivBg = ivBg;
    this.toolbar = toolbar;
    this.tvCityAndConstellation = tvCityAndConstellation;
    this.tvName = tvName;
  }
}
