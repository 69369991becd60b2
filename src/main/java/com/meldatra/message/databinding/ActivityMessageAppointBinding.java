/*
 * Exposes the appointment list screen's views as final public fields: the root layout, the
 * included loading view's own binding, the recycler view, the pull-to-refresh container and the
 * empty-state text. A concrete subclass resolves them and hands them to the constructor in this
 * order.
 */
package com.meldatra.message.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torribex.vchat.middleware.databinding.LoadingViewLayoutBinding;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

public abstract class ActivityMessageAppointBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LoadingViewLayoutBinding loadingBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmoothRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * loadingBinding is a nested binding rather than a view, so the loading view's own views are
   * reached through it.
   */
  protected ActivityMessageAppointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, LoadingViewLayoutBinding loadingBinding,
      RecyclerView recyclerView, SmoothRefreshLayout refreshLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.loadingBinding = loadingBinding;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }
}
