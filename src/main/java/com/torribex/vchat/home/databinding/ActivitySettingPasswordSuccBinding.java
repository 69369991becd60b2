/*
 * Exposes three views of the password success screen as final fields: the rlBack RelativeLayout
 * and the tvAskKefu and tvClose TextViews. They are set from
 * ActivitySettingPasswordSuccBindingImpl's slots 1 to 3, in that order.
 */
package com.torribex.vchat.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_setting_password_succ.xml, one field a bound view (set once by the constructor).
 */
public abstract class ActivitySettingPasswordSuccBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final android.widget.TextView tvAskKefu;

  @NonNull
  public final android.widget.TextView tvClose;

  protected ActivitySettingPasswordSuccBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rlBack, android.widget.TextView tvAskKefu, android.widget.TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBack = rlBack;
    this.tvAskKefu = tvAskKefu;
    this.tvClose = tvClose;
  }
}
