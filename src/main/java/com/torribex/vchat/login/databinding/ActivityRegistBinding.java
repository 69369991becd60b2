/*
 * Gives the sign-up screen typed access to its form views, filled once by the subclass from the id
 * lookup and held in public final fields. The screen reads and writes the phone, password and
 * captcha edits, the captcha buttons and the hint line through these fields.
 */
package com.torribex.vchat.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.torribex.vchat.login.widget.BottomAgreementLayout;
import com.torribex.vchat.middleware.widget.ClearEditText;

/**
 * Holds the sign-up form: area code, phone, password, captcha, the agreement box and the error line.
 */
public abstract class ActivityRegistBinding extends ViewDataBinding {
  /**
   * BottomAgreementLayout holds the agreement checkbox that has to be ticked before the form is
   * submitted.
   */
  @NonNull
  public final BottomAgreementLayout agreementLayout;

  @NonNull
  public final TextView btnCaptcha;

  @NonNull
  public final TextView btnCaptchaVerify;

  @NonNull
  public final ClearEditText captchaEdit;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView locationNumText;

  @NonNull
  public final ClearEditText passwordEdit;

  @NonNull
  public final ClearEditText phoneEdit;

  /**
   * Parameters follow bindings slots 1 to 8 in the subclass; the two lists have to stay in the
   * same order.
   */
  protected ActivityRegistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomAgreementLayout agreementLayout,
      TextView btnCaptcha,
      TextView btnCaptchaVerify,
      ClearEditText captchaEdit,
      TextView hintText,
      TextView locationNumText,
      ClearEditText passwordEdit,
      ClearEditText phoneEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementLayout = agreementLayout;
    this.btnCaptcha = btnCaptcha;
    this.btnCaptchaVerify = btnCaptchaVerify;
    this.captchaEdit = captchaEdit;
    this.hintText = hintText;
    this.locationNumText = locationNumText;
    this.passwordEdit = passwordEdit;
    this.phoneEdit = phoneEdit;
  }
}
