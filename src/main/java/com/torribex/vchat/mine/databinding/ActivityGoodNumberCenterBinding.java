/*
 * Gives typed access to the good number center screen's views: two images, a tab indicator, a
 * pager and the banner include's binding. A subclass locates each view and hands it to the
 * protected constructor, which stores it in a final field. _localFieldCount sizes the observer
 * table in ViewDataBinding.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torribex.vchat.middleware.databinding.ActivityBannerBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityGoodNumberCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ActivityBannerBinding bannerBinding;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityGoodNumberCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBanner, MagicIndicator magicIndicator, ImageView ivTop,
      ActivityBannerBinding bannerBinding, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.magicIndicator = magicIndicator;
    this.ivTop = ivTop;
    this.bannerBinding = bannerBinding;
    this.viewPager = viewPager;
  }
}
