/*
 * Holds two views, a RecyclerView and a SmoothRefreshLayout from the me.dkzwm library, as public
 * final fields set once by the protected constructor.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_fans_item.xml, one field a bound view (set once by the constructor).
 */
public abstract class FragmentFansItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView haveRecyclerView;

  /**
   * Stored exactly as passed in; the constructor does no check on either view.
   */
  @NonNull
  public final me.dkzwm.widget.srl.SmoothRefreshLayout refreshLayout;

  /**
   * ViewDataBinding's constructor must run first, as the language requires, before the two views
   * are assigned.
   */
  protected FragmentFansItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView haveRecyclerView, me.dkzwm.widget.srl.SmoothRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.haveRecyclerView = haveRecyclerView;
    this.refreshLayout = refreshLayout;
  }
}
