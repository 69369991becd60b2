package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_decoration_special.xml, one field a bound view (set once by the constructor).
 */
public abstract class ItemDecorationSpecialBinding extends ViewDataBinding {
  protected ItemDecorationSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
