/*
 * Holds the views of a gift list screen: an app bar, an included banner binding, an included gift
 * list item binding, a text view, a RecyclerView and a refresh layout. The constructor only stores
 * them.
 */
package com.torribex.vchat.dynamic.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.torribex.vchat.middleware.databinding.ActivityBannerBinding;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

public abstract class ActivityDynamicGiftListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ActivityBannerBinding banner;

  @NonNull
  public final ItemDynamicGiftListBinding giftListItem;

  @NonNull
  public final TextView giftTxt;

  @NonNull
  public final RecyclerView rvGiftView;

  @NonNull
  public final SmoothRefreshLayout searchRefresh;

  /**
   * giftTxt comes last in the parameter list, though it is the fourth field declared; callers must
   * follow the parameter order.
   */
  protected ActivityDynamicGiftListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ActivityBannerBinding banner,
      ItemDynamicGiftListBinding giftListItem, RecyclerView rvGiftView,
      SmoothRefreshLayout searchRefresh, TextView giftTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.banner = banner;
    this.giftListItem = giftListItem;
    this.giftTxt = giftTxt;
    this.rvGiftView = rvGiftView;
    this.searchRefresh = searchRefresh;
  }
}
