package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout_new_user_welfare_view layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class LayoutNewUserWelfareViewBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView welfareAnimation;

  protected LayoutNewUserWelfareViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.airbnb.lottie.LottieAnimationView welfareAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.welfareAnimation = welfareAnimation;
  }
}
