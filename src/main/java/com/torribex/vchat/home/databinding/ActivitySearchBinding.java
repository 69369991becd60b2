/*
 * Exposes the five views of the search screen as final fields: the search EditText, a
 * SmoothRefreshLayout, a RecyclerView and two TextViews. ActivitySearchBindingImpl's constructor
 * fills them once.
 */
package com.torribex.vchat.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_search.xml, one field a bound view (set once by the constructor).
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final me.dkzwm.widget.srl.SmoothRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSearch;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvRecommend;

  /**
   * Argument order must match the casts of bindings[1] to bindings[5] in the Impl; refreshLayout,
   * for example, arrives from slot 2.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etSearch, me.dkzwm.widget.srl.SmoothRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvSearch, android.widget.TextView tvCancel, android.widget.TextView tvRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.refreshLayout = refreshLayout;
    this.rvSearch = rvSearch;
    this.tvCancel = tvCancel;
    this.tvRecommend = tvRecommend;
  }
}
