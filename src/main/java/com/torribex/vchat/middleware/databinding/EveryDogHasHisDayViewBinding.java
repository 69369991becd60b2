package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the every_dog_has_his_day_view layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class EveryDogHasHisDayViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Group endGroup;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lavBg;

  @NonNull
  public final android.view.View mainCl;

  protected EveryDogHasHisDayViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Group endGroup, com.airbnb.lottie.LottieAnimationView lavBg, android.view.View mainCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endGroup = endGroup;
    this.lavBg = lavBg;
    this.mainCl = mainCl;
  }
}
