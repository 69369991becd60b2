package com.torribex.vchat.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of no_focus_view.xml, one field a bound view (set once by the constructor).
 */
public abstract class NoFocusViewBinding extends ViewDataBinding {
  protected NoFocusViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
