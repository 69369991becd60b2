/*
 * Gives callers typed references to five views, an EditText, an ImageView and three TextViews. The
 * subclass looks these views up and passes them in slot order. The root view and rebind scheduling
 * stay in ViewDataBinding.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the input_password_dialog_fragment_layout layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class InputPasswordDialogFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etPassword;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvError;

  @NonNull
  public final android.widget.TextView tvInRoom;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Argument order must match the order in which the subclass passes slots 1 to 5; the types alone
   * would not catch tvError, tvInRoom and tvTitle being swapped.
   */
  protected InputPasswordDialogFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etPassword, android.widget.ImageView ivClose, android.widget.TextView tvError, android.widget.TextView tvInRoom, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.ivClose = ivClose;
    this.tvError = tvError;
    this.tvInRoom = tvInRoom;
    this.tvTitle = tvTitle;
  }
}
