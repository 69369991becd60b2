/*
 * Holds the three id-bearing views of activity_video_paly.xml as final fields, each assigned once
 * by the subclass constructor from array slots 1 to 3.
 */
package com.torribex.vchat.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_video_paly.xml, one field a bound view (set once by the constructor).
 */
public abstract class ActivityVideoPalyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivVideoLoading;

  @NonNull
  public final me.dkzwm.widget.srl.SmoothRefreshLayout refreshLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * The parameter order must match the casts in ActivityVideoPalyBindingImpl, which pass
   * bindings[1], [2] and [3] in exactly this order.
   */
  protected ActivityVideoPalyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivVideoLoading, me.dkzwm.widget.srl.SmoothRefreshLayout refreshLayout, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideoLoading = ivVideoLoading;
    this.refreshLayout = refreshLayout;
    this.viewPager = viewPager;
  }
}
