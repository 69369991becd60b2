/*
 * Exposes the empty-state layout's LinearLayout root, its empty-text view and the nested binding
 * of the included loading layout as public final fields, set once by the generated subclass.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.middleware.databinding.LoadingViewLayoutBinding;

/**
 * Views of layout_decoration_empty.xml, one field a bound view (set once by the constructor).
 */
public abstract class LayoutDecorationEmptyBinding extends ViewDataBinding {
  /**
   * A child binding, not a view; the subclass registers it as contained so its rebinds run with
   * this one.
   */
  @NonNull
  public final LoadingViewLayoutBinding netStateBinding;

  @NonNull
  public final android.widget.LinearLayout stateLayout;

  @NonNull
  public final android.widget.TextView tvEmpty;

  protected LayoutDecorationEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingViewLayoutBinding netStateBinding, android.widget.LinearLayout stateLayout,
      android.widget.TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.netStateBinding = netStateBinding;
    this.stateLayout = stateLayout;
    this.tvEmpty = tvEmpty;
  }
}
