/*
 * Holds typed references to a layout's included banner binding, its text input and its submit
 * label. A subclass finds these views and passes them to the protected constructor, which stores
 * them once in public final fields.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.middleware.databinding.ActivityBannerBinding;

public abstract class ActivitySetWxLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ActivityBannerBinding bannerBinding;

  @NonNull
  public final EditText wxEditText;

  @NonNull
  public final TextView submitText;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks; the
   * subclass passes 1, for the banner.
   */
  protected ActivitySetWxLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityBannerBinding bannerBinding, EditText wxEditText, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBinding = bannerBinding;
    this.wxEditText = wxEditText;
    this.submitText = submitText;
  }
}
