/*
 * Holds typed references to the call-record list screen's views: a SmoothRefreshLayout, the
 * RecyclerView, an empty-state TextView and a nested binding for the shared loading view. The
 * protected constructor first hands the binding component, root and observed-field count to
 * ViewDataBinding, then fills each final field once.
 */
package com.meldatra.message.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torribex.vchat.middleware.databinding.LoadingViewLayoutBinding;
import me.dkzwm.widget.srl.SmoothRefreshLayout;

/**
 * The call-record conversations list with its empty text and the included loading view.
 */
public abstract class ActivityMessageVideoBinding extends ViewDataBinding {
  @NonNull
  public final SmoothRefreshLayout dlsrlRefresh;

  /**
   * A whole child binding rather than a view, so the loading view's own widgets are reached
   * through it.
   */
  @NonNull
  public final LoadingViewLayoutBinding loadingLayout;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final TextView vEmpty;

  protected ActivityMessageVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmoothRefreshLayout dlsrlRefresh,
      LoadingViewLayoutBinding loadingLayout,
      RecyclerView rvRecycler,
      TextView vEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dlsrlRefresh = dlsrlRefresh;
    this.loadingLayout = loadingLayout;
    this.rvRecycler = rvRecycler;
    this.vEmpty = vEmpty;
  }
}
