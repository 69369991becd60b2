/*
 * Abstract base that holds the topic list screen's bound parts as public final fields: two
 * included layout bindings (banner and loading view), a RecyclerView and a refresh layout. A
 * subclass resolves these from the inflated views and hands them to the protected constructor,
 * which forwards the local field count to ViewDataBinding and stores each part.
 */
package com.torribex.vchat.dynamic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torribex.vchat.middleware.databinding.ActivityBannerBinding;
import com.torribex.vchat.middleware.databinding.LoadingViewLayoutBinding;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

public abstract class ActivityDynamicTopicListBinding extends ViewDataBinding {
  @NonNull
  public final ActivityBannerBinding banner;

  @NonNull
  public final LoadingViewLayoutBinding loadingView;

  @NonNull
  public final RecyclerView rvTopicView;

  @NonNull
  public final SmoothRefreshLayout srl;

  protected ActivityDynamicTopicListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityBannerBinding banner, LoadingViewLayoutBinding loadingView,
      RecyclerView rvTopicView, SmoothRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.loadingView = loadingView;
    this.rvTopicView = rvTopicView;
    this.srl = srl;
  }
}
