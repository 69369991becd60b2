package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the dialog_slyz_layout layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class DialogSlyzLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvMsg;

  protected DialogSlyzLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsg = tvMsg;
  }
}
