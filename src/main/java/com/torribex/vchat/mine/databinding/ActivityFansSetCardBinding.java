/*
 * Holds typed references to the fans set card screen's views and to the bindings of its two
 * included layouts, so callers use fields instead of id lookups. A subclass locates each view and
 * passes it through the protected constructor, which stores it in a final field.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.middleware.databinding.ActivityBannerBinding;

public abstract class ActivityFansSetCardBinding extends ViewDataBinding {
  @NonNull
  public final ActivityBannerBinding bannerBinding;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FansCardTopViewBinding topViewBinding;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView titleTest;

  /**
   * _localFieldCount sizes the observer table in ViewDataBinding. The other arguments are stored
   * unchanged, in field order.
   */
  protected ActivityFansSetCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityBannerBinding bannerBinding, EditText editText, FansCardTopViewBinding topViewBinding,
      ConstraintLayout rootLayout, TextView submitBtn, TextView titleTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBinding = bannerBinding;
    this.editText = editText;
    this.topViewBinding = topViewBinding;
    this.rootLayout = rootLayout;
    this.submitBtn = submitBtn;
    this.titleTest = titleTest;
  }
}
