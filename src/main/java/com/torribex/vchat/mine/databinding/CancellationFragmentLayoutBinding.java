/*
 * Exposes the agree checkbox and three text views of the cancellation fragment layout as fixed
 * references. They are set once by the protected constructor, which the binding subclass calls
 * with views it found in the inflated tree.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of cancellation_fragment_layout.xml, one field a bound view (set once by the constructor).
 */
public abstract class CancellationFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbAgree;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvGiveUp;

  @NonNull
  public final android.widget.TextView tvGoOnCancel;

  /**
   * Argument order must match cbAgree, tvContent, tvGiveUp, tvGoOnCancel; no views are looked up
   * here.
   */
  protected CancellationFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cbAgree, android.widget.TextView tvContent, android.widget.TextView tvGiveUp, android.widget.TextView tvGoOnCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.tvContent = tvContent;
    this.tvGiveUp = tvGiveUp;
    this.tvGoOnCancel = tvGoOnCancel;
  }
}
