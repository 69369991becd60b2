/*
 * Holds typed references to the per-peer call-record screen: a nested loading-view binding, the
 * RecyclerView and the SmoothRefreshLayout around it. The protected constructor passes the binding
 * component, root and observed-field count to ViewDataBinding, then sets each final field once.
 */
package com.meldatra.message.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torribex.vchat.middleware.databinding.LoadingViewLayoutBinding;
import me.dkzwm.widget.srl.SmoothRefreshLayout;

/**
 * The call records with one peer and the included loading view.
 */
public abstract class ActivityMessageVideoListBinding extends ViewDataBinding {
  /**
   * A child binding object, so the loading view's widgets are reached through it.
   */
  @NonNull
  public final LoadingViewLayoutBinding loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmoothRefreshLayout refreshLayout;

  protected ActivityMessageVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingViewLayoutBinding loadingLayout,
      RecyclerView recyclerView,
      SmoothRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
