/*
 * Gives code direct handles on four views of one layout: an image, a RecyclerView, a
 * SmoothRefreshLayout and a text view. A subclass looks the views up and passes them to the
 * protected constructor, which stores each one in its final field.
 */
package com.torribex.vchat.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_mine_fate_layout.xml, one field a bound view (set once by the constructor).
 */
public abstract class FragmentMineFateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivFate;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final me.dkzwm.widget.srl.SmoothRefreshLayout smoothRefreshLayout;

  @NonNull
  public final android.widget.TextView tvOpen;

  /**
   * Each argument is stored in the field of the same name, so a subclass must pass the views in
   * exactly this order. _localFieldCount goes to the base class unchanged.
   */
  protected FragmentMineFateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivFate, androidx.recyclerview.widget.RecyclerView rv, me.dkzwm.widget.srl.SmoothRefreshLayout smoothRefreshLayout, android.widget.TextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFate = ivFate;
    this.rv = rv;
    this.smoothRefreshLayout = smoothRefreshLayout;
    this.tvOpen = tvOpen;
  }
}
