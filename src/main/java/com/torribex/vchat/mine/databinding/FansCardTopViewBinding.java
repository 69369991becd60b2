package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fans_card_top_view.xml, one field a bound view (set once by the constructor).
 */
public abstract class FansCardTopViewBinding extends ViewDataBinding {
  protected FansCardTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
