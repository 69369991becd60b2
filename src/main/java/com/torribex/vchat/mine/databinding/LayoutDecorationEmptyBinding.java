package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout_decoration_empty.xml, one field a bound view (set once by the constructor).
 */
public abstract class LayoutDecorationEmptyBinding extends ViewDataBinding {
  protected LayoutDecorationEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
