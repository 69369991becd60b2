/*
 * Abstract base that holds the message screen's bound views as public final fields: the included
 * banner's binding, an empty-state view, a swipe-menu list and a refresh layout. A subclass finds
 * these views and passes them in through the protected constructor, which forwards the local field
 * count to ViewDataBinding.
 */
package com.torribex.vchat.dynamic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.middleware.databinding.ActivityBannerBinding;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

public abstract class ActivityDynamicMessageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ActivityBannerBinding bannerBinding;

  @NonNull
  public final View layoutEmpty;

  @NonNull
  public final SwipeMenuRecyclerView rcvMessage;

  @NonNull
  public final SmoothRefreshLayout srl;

  protected ActivityDynamicMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityBannerBinding bannerBinding, View layoutEmpty, SwipeMenuRecyclerView rcvMessage,
      SmoothRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBinding = bannerBinding;
    this.layoutEmpty = layoutEmpty;
    this.rcvMessage = rcvMessage;
    this.srl = srl;
  }
}
