/*
 * Exposes seven views of one layout as final fields: an AppBarLayout, a MagicIndicator, a
 * ViewPager, a TextView, two ImageViews and a plain View. A subclass resolves the views and passes
 * them through the protected constructor, which stores each one once.
 */
package com.torribex.vchat.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of home_fragment.xml, one field a bound view (set once by the constructor).
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View addressTip;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator homeIndicator;

  @NonNull
  public final androidx.viewpager.widget.ViewPager homeViewPager;

  /**
   * Filled from the view with id ivTV, even though it is typed as a TextView.
   */
  @NonNull
  public final android.widget.TextView liveTvText;

  /**
   * Filled from the view with id ivSearch. switchIcon below comes from ivSwitch.
   */
  @NonNull
  public final android.widget.ImageView searchIcon;

  @NonNull
  public final android.widget.ImageView switchIcon;

  /**
   * Arguments are stored in order into the same-named fields. searchIcon and switchIcon are both
   * ImageViews, so swapping them would still compile but bind the wrong views.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View addressTip, com.google.android.material.appbar.AppBarLayout appBarLayout, net.lucode.hackware.magicindicator.MagicIndicator homeIndicator, androidx.viewpager.widget.ViewPager homeViewPager, android.widget.TextView liveTvText, android.widget.ImageView searchIcon, android.widget.ImageView switchIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTip = addressTip;
    this.appBarLayout = appBarLayout;
    this.homeIndicator = homeIndicator;
    this.homeViewPager = homeViewPager;
    this.liveTvText = liveTvText;
    this.searchIcon = searchIcon;
    this.switchIcon = switchIcon;
  }
}
