/*
 * Holds typed references to the fans card screen's views and to the bindings of its three included
 * layouts, so callers reach them as fields instead of looking them up by id. A subclass finds each
 * view in the inflated tree and passes it up through the protected constructor, which stores it
 * once in a final field. Views inside an included layout are reached one step further, through
 * that layout's own binding field.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.torribex.vchat.middleware.databinding.ActivityBannerBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityFansCardBinding extends ViewDataBinding {
  @NonNull
  public final ActivityBannerBinding bannerBinding;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final LayoutDecorationEmptyBinding emptyBinding;

  @NonNull
  public final TextView haveTextView;

  @NonNull
  public final FansCardTopViewBinding topViewBinding;

  @NonNull
  public final RelativeLayout layoutIndicator;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final ConsecutiveViewPager viewPager;

  @NonNull
  public final RecyclerView wearRecyclerView;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields. Every other
   * argument is stored as it is, in the same order as the fields above, so a subclass must pass
   * them in exactly that order.
   */
  protected ActivityFansCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityBannerBinding bannerBinding, ConsecutiveScrollerLayout scrollerLayout,
      LayoutDecorationEmptyBinding emptyBinding, TextView haveTextView,
      FansCardTopViewBinding topViewBinding, RelativeLayout layoutIndicator,
      MagicIndicator magicIndicator, TextView tvBottom, ConsecutiveViewPager viewPager,
      RecyclerView wearRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBinding = bannerBinding;
    this.scrollerLayout = scrollerLayout;
    this.emptyBinding = emptyBinding;
    this.haveTextView = haveTextView;
    this.topViewBinding = topViewBinding;
    this.layoutIndicator = layoutIndicator;
    this.magicIndicator = magicIndicator;
    this.tvBottom = tvBottom;
    this.viewPager = viewPager;
    this.wearRecyclerView = wearRecyclerView;
  }
}
