package com.torribex.vchat.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of no_bigv_view.xml, one field a bound view (set once by the constructor).
 */
public abstract class NoBigvViewBinding extends ViewDataBinding {
  protected NoBigvViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
