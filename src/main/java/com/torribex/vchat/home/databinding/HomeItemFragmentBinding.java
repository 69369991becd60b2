/*
 * Holds a RecyclerView and a SmoothRefreshLayout from one layout. The protected constructor sets
 * each once from views a subclass has looked up.
 */
package com.torribex.vchat.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of home_item_fragment.xml, one field a bound view (set once by the constructor).
 */
public abstract class HomeItemFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final me.dkzwm.widget.srl.SmoothRefreshLayout refreshLayout;

  /**
   * The two views are stored in the order given. Their types differ, so passing them swapped would
   * not compile.
   */
  protected HomeItemFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, me.dkzwm.widget.srl.SmoothRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
