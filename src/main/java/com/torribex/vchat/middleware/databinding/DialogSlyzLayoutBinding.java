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
  public final com.torribex.vchat.middleware.widget.CountDownView tvMsg;

  protected DialogSlyzLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.torribex.vchat.middleware.widget.CountDownView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsg = tvMsg;
  }
}
