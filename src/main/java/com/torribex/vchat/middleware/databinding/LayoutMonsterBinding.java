package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout_monster layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class LayoutMonsterBinding extends ViewDataBinding {

  protected LayoutMonsterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }
}
