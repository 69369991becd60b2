/*
 * Typed references to the gift screen's four views, stored unchanged in public final fields by the
 * protected constructor. Unlike the coin log layout, the loading view here is a plain LoadingView,
 * not an included binding, so it has no bindings of its own to run.
 */
package com.meldatra.message.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torribex.vchat.middleware.widget.LoadingView;
import me.dkzwm.widget.srl.SmoothRefreshLayout;

/**
 * The received-gift list with its empty text and loading view.
 */
public abstract class ActivityMessageGiftBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LoadingView loadStatusView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmoothRefreshLayout refreshLayout;

  protected ActivityMessageGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView,
      LoadingView loadStatusView,
      RecyclerView recyclerView,
      SmoothRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.loadStatusView = loadStatusView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
