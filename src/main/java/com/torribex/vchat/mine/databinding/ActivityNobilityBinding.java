/*
 * Gives nobility screen code direct handles to thirteen views: a MagicIndicator, a ViewPager, a
 * RecyclerView, six TextViews and four controls typed only as View.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_nobility.xml, one field a bound view (set once by the constructor).
 */
public abstract class ActivityNobilityBinding extends ViewDataBinding {
  /**
   * back, extraPriceLayout, rightLayout and tipLayout are plain View. Visibility and click
   * handling work directly, but container or text methods need a cast.
   */
  @NonNull
  public final android.view.View back;

  @NonNull
  public final android.view.View extraPriceLayout;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final android.view.View rightLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvExtraPrice;

  @NonNull
  public final android.view.View tipLayout;

  /**
   * The six TextViews, from tvDiscount to tvTip, share one type. Text meant for one of them
   * compiles just as well when set on another, so the field name is the only guard.
   */
  @NonNull
  public final android.widget.TextView tvDiscount;

  @NonNull
  public final android.widget.TextView tvDiscountPrice;

  @NonNull
  public final android.widget.TextView tvGiveGold;

  @NonNull
  public final android.widget.TextView tvOpen;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvTip;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Arguments are copied in field order with no null or type checks beyond the declared types, and
   * _localFieldCount goes unchanged to the base class.
   */
  protected ActivityNobilityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View back, android.view.View extraPriceLayout, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator, android.view.View rightLayout, androidx.recyclerview.widget.RecyclerView rvExtraPrice, android.view.View tipLayout, android.widget.TextView tvDiscount, android.widget.TextView tvDiscountPrice, android.widget.TextView tvGiveGold, android.widget.TextView tvOpen, android.widget.TextView tvPrice, android.widget.TextView tvTip, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.extraPriceLayout = extraPriceLayout;
    this.magicIndicator = magicIndicator;
    this.rightLayout = rightLayout;
    this.rvExtraPrice = rvExtraPrice;
    this.tipLayout = tipLayout;
    this.tvDiscount = tvDiscount;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvGiveGold = tvGiveGold;
    this.tvOpen = tvOpen;
    this.tvPrice = tvPrice;
    this.tvTip = tvTip;
    this.viewPager = viewPager;
  }
}
