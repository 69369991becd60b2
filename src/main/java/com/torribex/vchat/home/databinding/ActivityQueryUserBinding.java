/*
 * Keeps typed references to the views of the query user screen: back view, menu row, list with its
 * refresh layout, empty and item-type texts and a background view. ActivityQueryUserBindingImpl
 * passes them in order to the protected constructor, which forwards the binding component, root
 * and observed-field count to ViewDataBinding and stores each one in a public final field.
 */
package com.torribex.vchat.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_query_user.xml, one field a bound view (set once by the constructor).
 */
public abstract class ActivityQueryUserBinding extends ViewDataBinding {
  /**
   * Plain View, so it can take clicks but offers no image or text API without a cast.
   */
  @NonNull
  public final android.view.View back;

  @NonNull
  public final android.widget.LinearLayout llMenu;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final me.dkzwm.widget.srl.SmoothRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvEmpty;

  @NonNull
  public final android.widget.TextView tvItemType;

  @NonNull
  public final android.view.View viewBackground;

  /**
   * The subclass passes bindings[1] through bindings[7] in this order; tvEmpty and tvItemType are
   * adjacent TextViews, so swapping them compiles but shows the wrong text.
   */
  protected ActivityQueryUserBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View back, android.widget.LinearLayout llMenu, androidx.recyclerview.widget.RecyclerView recyclerView, me.dkzwm.widget.srl.SmoothRefreshLayout refreshLayout, android.widget.TextView tvEmpty, android.widget.TextView tvItemType, android.view.View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.llMenu = llMenu;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvItemType = tvItemType;
    this.viewBackground = viewBackground;
  }
}
