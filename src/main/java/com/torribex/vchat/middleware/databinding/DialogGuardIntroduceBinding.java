package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the dialog_guard_introduce layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class DialogGuardIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivFinish;

  @NonNull
  public final android.webkit.WebView wv;

  @NonNull
  public final android.view.View wvMain;

  protected DialogGuardIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivFinish, android.webkit.WebView wv, android.view.View wvMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFinish = ivFinish;
    this.wv = wv;
    this.wvMain = wvMain;
  }
}
