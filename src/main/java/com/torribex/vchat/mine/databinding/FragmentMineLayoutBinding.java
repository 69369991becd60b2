/*
 * Exposes the mine screen's included head binding, two RecyclerViews and a SmoothRefreshLayout as
 * public final fields. The protected constructor sets them once from objects a subclass has
 * already found.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_mine_layout.xml, one field a bound view (set once by the constructor).
 */
public abstract class FragmentMineLayoutBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view; FragmentMineLayoutBindingImpl registers it as contained, so its
   * pending work runs together with this binding's.
   */
  @NonNull
  public final com.torribex.vchat.mine.databinding.FragmentMineHeadLayoutBinding headLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView headRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mineRecyclerView;

  @NonNull
  public final me.dkzwm.widget.srl.SmoothRefreshLayout mineSwipeRefresh;

  /**
   * The two RecyclerView parameters are adjacent and share a type, so swapping them compiles but
   * binds the wrong list.
   */
  protected FragmentMineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.torribex.vchat.mine.databinding.FragmentMineHeadLayoutBinding headLayout, androidx.recyclerview.widget.RecyclerView headRecyclerView, androidx.recyclerview.widget.RecyclerView mineRecyclerView, me.dkzwm.widget.srl.SmoothRefreshLayout mineSwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headLayout = headLayout;
    this.headRecyclerView = headRecyclerView;
    this.mineRecyclerView = mineRecyclerView;
    this.mineSwipeRefresh = mineSwipeRefresh;
  }
}
