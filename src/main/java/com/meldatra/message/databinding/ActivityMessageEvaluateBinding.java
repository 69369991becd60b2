/*
 * Gives callers the evaluation list screen's views as final public fields: the included loading
 * view's binding, the recycler view, the pull-to-refresh container and the empty-state text. A
 * concrete subclass locates them and assigns each once through the constructor.
 */
package com.meldatra.message.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torribex.vchat.middleware.databinding.LoadingViewLayoutBinding;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

public abstract class ActivityMessageEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final LoadingViewLayoutBinding loadingBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmoothRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * Unlike the appointment screen's base, this one keeps no root layout field.
   */
  protected ActivityMessageEvaluateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingViewLayoutBinding loadingBinding,
      RecyclerView recyclerView, SmoothRefreshLayout refreshLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingBinding = loadingBinding;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }
}
