/*
 * Holds the contact screen's views as final public fields, so callers reach the back button, top
 * banner, indicator row, tab indicator, search box, title and pager directly. A concrete subclass
 * locates the views and passes them into the constructor, which assigns each one once.
 */
package com.meldatra.message.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityContactBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backView;

  @NonNull
  public final View bannerTop;

  @NonNull
  public final RelativeLayout indicatorLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0 because nothing here
   * is observed.
   */
  protected ActivityContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backView, View bannerTop, RelativeLayout indicatorLayout,
      MagicIndicator magicIndicator, FrameLayout searchLayout, TextView titleText,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.bannerTop = bannerTop;
    this.indicatorLayout = indicatorLayout;
    this.magicIndicator = magicIndicator;
    this.searchLayout = searchLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}
