package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the dialog_slyz_sign_up_layout layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class DialogSlyzSignUpLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvBtn;

  @NonNull
  public final android.widget.TextView tvMsg;

  protected DialogSlyzSignUpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvBtn, android.widget.TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBtn = tvBtn;
    this.tvMsg = tvMsg;
  }
}
