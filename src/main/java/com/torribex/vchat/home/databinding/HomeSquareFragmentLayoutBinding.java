/*
 * Holds a RecyclerView and two TextViews from one layout. The protected constructor sets each one
 * once.
 */
package com.torribex.vchat.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of home_square_fragment_layout.xml, one field a bound view (set once by the constructor).
 */
public abstract class HomeSquareFragmentLayoutBinding extends ViewDataBinding {
  /**
   * Filled from the view with id register_view.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView registerView;

  @NonNull
  public final android.widget.TextView tvSayAll;

  @NonNull
  public final android.widget.TextView tvSayConfig;

  /**
   * tvSayAll and tvSayConfig share a type, so passing them swapped would still compile but bind
   * each field to the other view.
   */
  protected HomeSquareFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView registerView, android.widget.TextView tvSayAll, android.widget.TextView tvSayConfig) {
    super(_bindingComponent, _root, _localFieldCount);
    this.registerView = registerView;
    this.tvSayAll = tvSayAll;
    this.tvSayConfig = tvSayConfig;
  }
}
