/*
 * Exposes three dialog views, a TextView, an EditText and an ImageView, as final fields set only
 * by the protected constructor.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_set_v_password.xml, one field a bound view (set once by the constructor).
 */
public abstract class DialogSetVPasswordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnOk;

  /**
   * Comes from id editText, which is slot 2.
   */
  @NonNull
  public final android.widget.EditText editText;

  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * The implementing class passes these from slots 1 to 3, in this order.
   */
  protected DialogSetVPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnOk, android.widget.EditText editText, android.widget.ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.editText = editText;
    this.ivClose = ivClose;
  }
}
