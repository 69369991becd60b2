/*
 * Holds direct references to the views of the dynamic video list screen, so callers reach them
 * without lookups. A subclass fills the four final fields through the protected constructor, which
 * first hands the binding component, root and local field count to ViewDataBinding.
 */
package com.torribex.vchat.dynamic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torribex.vchat.middleware.databinding.ActivityBannerBinding;
import com.torribex.vchat.middleware.databinding.LoadingViewLayoutBinding;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

public abstract class ActivityDynamicVideoListBinding extends ViewDataBinding {
  /**
   * Included layouts are exposed as their own binding objects, not as plain views.
   */
  @NonNull
  public final LoadingViewLayoutBinding loadingView;

  @NonNull
  public final SmoothRefreshLayout refreshLayout;

  @NonNull
  public final ActivityBannerBinding banner;

  @NonNull
  public final RecyclerView videoList;

  protected ActivityDynamicVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingViewLayoutBinding loadingView, SmoothRefreshLayout refreshLayout,
      ActivityBannerBinding banner, RecyclerView videoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.banner = banner;
    this.videoList = videoList;
  }
}
