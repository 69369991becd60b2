/*
 * Typed references to the coin log screen, stored unchanged in public final fields by the
 * protected constructor. loadingLayout is a nested binding for an included layout rather than a
 * view, so a subclass has to keep it in step, as ActivityMessageVcoinBindingImpl does.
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
 * The coin log list with its empty text and the included loading view.
 */
public abstract class ActivityMessageVcoinBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LoadingViewLayoutBinding loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmoothRefreshLayout refreshLayout;

  protected ActivityMessageVcoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView,
      LoadingViewLayoutBinding loadingLayout,
      RecyclerView recyclerView,
      SmoothRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
