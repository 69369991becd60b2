/*
 * Gives typed access to nine views of the bind-phone dialog: three EditText inputs, a
 * CountdownButton, a close ImageView and several TextViews. Each is stored once by the protected
 * constructor and never reassigned, so a holder of the binding always sees the views of the tree
 * it was built from.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_bind_phone.xml, one field a bound view (set once by the constructor).
 */
public abstract class DialogBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView captchaVerifyTv;

  @NonNull
  public final com.torribex.vchat.mine.widget.CountdownButton countdownBtn;

  @NonNull
  public final android.widget.EditText etMobileNum;

  @NonNull
  public final android.widget.EditText etPassword;

  @NonNull
  public final android.widget.EditText etPicVerify;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvErrorTip;

  @NonNull
  public final android.widget.TextView tvLocationNum;

  @NonNull
  public final android.widget.TextView tvTips;

  /**
   * Arguments run in field order from captchaVerifyTv to tvTips. The three EditText parameters sit
   * at positions 3 to 5 and can be swapped without a compile error.
   */
  protected DialogBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView captchaVerifyTv, com.torribex.vchat.mine.widget.CountdownButton countdownBtn, android.widget.EditText etMobileNum, android.widget.EditText etPassword, android.widget.EditText etPicVerify, android.widget.ImageView ivClose, android.widget.TextView tvErrorTip, android.widget.TextView tvLocationNum, android.widget.TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captchaVerifyTv = captchaVerifyTv;
    this.countdownBtn = countdownBtn;
    this.etMobileNum = etMobileNum;
    this.etPassword = etPassword;
    this.etPicVerify = etPicVerify;
    this.ivClose = ivClose;
    this.tvErrorTip = tvErrorTip;
    this.tvLocationNum = tvLocationNum;
    this.tvTips = tvTips;
  }
}
