/*
 * Keeps final references to six views of one inflated layout, a RelativeLayout and five TextViews,
 * which a subclass finds and passes to the constructor.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout ActivitySetTimeValueBindingImpl binds, one field a view (set once by the constructor).
 */
public abstract class ActivitySetTimeValueBinding extends ViewDataBinding {
  /**
   * The only field that is not a TextView.
   */
  @NonNull
  public final android.widget.RelativeLayout percentLayout;

  @NonNull
  public final android.widget.TextView timeValueTipsTv;

  @NonNull
  public final android.widget.TextView timeValueTv;

  @NonNull
  public final android.widget.TextView timeValueUnitTv;

  @NonNull
  public final android.widget.TextView tvKefuWeixin;

  @NonNull
  public final android.widget.TextView tvMyPercent;

  /**
   * Five of the parameters are TextViews, so passing them in the wrong order compiles but leaves
   * each field pointing at another view. The order here matches the field order, with
   * percentLayout first.
   */
  protected ActivitySetTimeValueBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout percentLayout, android.widget.TextView timeValueTipsTv, android.widget.TextView timeValueTv, android.widget.TextView timeValueUnitTv, android.widget.TextView tvKefuWeixin, android.widget.TextView tvMyPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.percentLayout = percentLayout;
    this.timeValueTipsTv = timeValueTipsTv;
    this.timeValueTv = timeValueTv;
    this.timeValueUnitTv = timeValueUnitTv;
    this.tvKefuWeixin = tvKefuWeixin;
    this.tvMyPercent = tvMyPercent;
  }
}
