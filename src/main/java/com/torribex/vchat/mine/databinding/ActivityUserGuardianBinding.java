/*
 * Holds final references to seven views of one inflated layout, including a ViewPager, a
 * RecyclerView and a SmoothRefreshLayout from a third-party library. A subclass finds them and
 * passes them to the constructor.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_user_guardian.xml, one field a bound view (set once by the constructor).
 */
public abstract class ActivityUserGuardianBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout backContainer;

  /**
   * Typed only as View, as is queenLevelIntroduce; widget calls on either need a cast.
   */
  @NonNull
  public final android.view.View layoutIndicator;

  @NonNull
  public final android.view.View queenLevelIntroduce;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Pull-to-refresh container from the me.dkzwm SmoothRefreshLayout library.
   */
  @NonNull
  public final me.dkzwm.widget.srl.SmoothRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Parameter order matches field order, with backContainer first and viewPager last.
   */
  protected ActivityUserGuardianBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout backContainer, android.view.View layoutIndicator, android.view.View queenLevelIntroduce, androidx.recyclerview.widget.RecyclerView recyclerView, me.dkzwm.widget.srl.SmoothRefreshLayout refreshLayout, android.widget.TextView titleText, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backContainer = backContainer;
    this.layoutIndicator = layoutIndicator;
    this.queenLevelIntroduce = queenLevelIntroduce;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}
