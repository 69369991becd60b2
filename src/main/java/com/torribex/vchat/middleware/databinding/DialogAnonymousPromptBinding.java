package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the dialog_anonymous_prompt layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class DialogAnonymousPromptBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout rootFrame;

  protected DialogAnonymousPromptBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout rootFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
  }
}
