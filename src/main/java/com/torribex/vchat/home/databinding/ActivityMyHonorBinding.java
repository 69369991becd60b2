/*
 * Declares a layout binding that holds two included bindings, a loading view and a banner, plus a
 * RecyclerView. All three are non-null public fields set once in the constructor.
 */
package com.torribex.vchat.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torribex.vchat.middleware.databinding.ActivityBannerBinding;
import com.torribex.vchat.middleware.databinding.LoadingViewLayoutBinding;

public abstract class ActivityMyHonorBinding extends ViewDataBinding {
  @NonNull
  public final LoadingViewLayoutBinding loadingView;

  @NonNull
  public final ActivityBannerBinding banner;

  @NonNull
  public final RecyclerView honorList;

  protected ActivityMyHonorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingViewLayoutBinding loadingView, ActivityBannerBinding banner, RecyclerView honorList) {
    // The super call is made first, then each include and the list are assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.banner = banner;
    this.honorList = honorList;
  }
}
