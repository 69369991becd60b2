package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the dialog_buy_guard_header layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class DialogBuyGuardHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivWechat;

  @NonNull
  public final android.widget.TextView tvWechat;

  @NonNull
  public final android.widget.TextView tvWechatDesc;

  protected DialogBuyGuardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivWechat, android.widget.TextView tvWechat, android.widget.TextView tvWechatDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWechat = ivWechat;
    this.tvWechat = tvWechat;
    this.tvWechatDesc = tvWechatDesc;
  }
}
