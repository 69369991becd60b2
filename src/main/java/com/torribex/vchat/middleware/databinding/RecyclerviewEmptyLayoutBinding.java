package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the recyclerview_empty_layout layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class RecyclerviewEmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flEmpty;

  @NonNull
  public final android.widget.FrameLayout flError;

  @NonNull
  public final android.widget.FrameLayout flRefresh;

  protected RecyclerviewEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flEmpty, android.widget.FrameLayout flError, android.widget.FrameLayout flRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEmpty = flEmpty;
    this.flError = flError;
    this.flRefresh = flRefresh;
  }
}
