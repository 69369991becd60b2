/*
 * Exposes the eight views of the password setting screen as final fields, including a PasswordView
 * from the middleware widgets, the rlBack RelativeLayout and several TextViews.
 * ActivitySettingPasswordBindingImpl supplies them in constructor order.
 */
package com.torribex.vchat.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_setting_password.xml, one field a bound view (set once by the constructor).
 */
public abstract class ActivitySettingPasswordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivKefu;

  /**
   * A project widget type. The Impl casts slot 2 to PasswordView, so the view with id
   * password_view must be that class or construction fails with a ClassCastException.
   */
  @NonNull
  public final com.torribex.vchat.middleware.widget.PasswordView passwordView;

  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final android.widget.TextView tvKefu;

  @NonNull
  public final android.widget.TextView tvNext;

  @NonNull
  public final android.widget.TextView tvSubtitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvToolbarTitle;

  /**
   * Parameters follow the field order, so ivKefu comes from slot 1 and tvToolbarTitle from slot 8.
   */
  protected ActivitySettingPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivKefu, com.torribex.vchat.middleware.widget.PasswordView passwordView, android.widget.RelativeLayout rlBack, android.widget.TextView tvKefu, android.widget.TextView tvNext, android.widget.TextView tvSubtitle, android.widget.TextView tvTitle, android.widget.TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivKefu = ivKefu;
    this.passwordView = passwordView;
    this.rlBack = rlBack;
    this.tvKefu = tvKefu;
    this.tvNext = tvNext;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }
}
