/*
 * Exposes the six views of the phone form: captchaVerifyTv, countdownBtn, the etCaptcha,
 * etPassword and etPhone inputs, and tvError.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_bind_phone.xml, one field a bound view (set once by the constructor).
 */
public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView captchaVerifyTv;

  /**
   * Typed as the module's CountdownButton, so callers reach its methods without a cast.
   */
  @NonNull
  public final com.torribex.vchat.mine.widget.CountdownButton countdownBtn;

  @NonNull
  public final android.widget.EditText etCaptcha;

  @NonNull
  public final android.widget.EditText etPassword;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.TextView tvError;

  /**
   * Arguments come in field order, so the subclass's slots 1 to 6 must line up with them.
   */
  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView captchaVerifyTv, com.torribex.vchat.mine.widget.CountdownButton countdownBtn, android.widget.EditText etCaptcha, android.widget.EditText etPassword, android.widget.EditText etPhone, android.widget.TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captchaVerifyTv = captchaVerifyTv;
    this.countdownBtn = countdownBtn;
    this.etCaptcha = etCaptcha;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.tvError = tvError;
  }
}
