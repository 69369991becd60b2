/*
 * Holds three views of one layout: a plain View, a RecyclerView and a SmoothRefreshLayout. The
 * protected constructor stores each once, using the views a subclass looked up.
 */
package com.torribex.vchat.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragmnet_home_comment.xml, one field a bound view (set once by the constructor).
 */
public abstract class FragmnetHomeCommentBinding extends ViewDataBinding {
  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View layoutNoCom;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final me.dkzwm.widget.srl.SmoothRefreshLayout refreshLayout;

  /**
   * Each argument is stored in the same-named field, in this order.
   */
  protected FragmnetHomeCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View layoutNoCom, androidx.recyclerview.widget.RecyclerView recyclerView, me.dkzwm.widget.srl.SmoothRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoCom = layoutNoCom;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
