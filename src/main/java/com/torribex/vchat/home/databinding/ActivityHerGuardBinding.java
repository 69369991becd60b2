/*
 * Declares the views that a layout binding exposes as five non-null public fields, each set once
 * in the constructor from views a subclass pulls out of the inflated layout.
 */
package com.torribex.vchat.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

public abstract class ActivityHerGuardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout back;

  @NonNull
  public final View bannerTop;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmoothRefreshLayout refreshLayout;

  protected ActivityHerGuardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout back, View bannerTop, RelativeLayout layoutTitle, RecyclerView recyclerView,
      SmoothRefreshLayout refreshLayout) {
    // _localFieldCount tells ViewDataBinding how many observed slots to reserve.
    // ActivityHerGuardBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bannerTop = bannerTop;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
