/*
 * Abstract holder for a CheckBox and a Lottie animation view, each handed to the constructor by
 * the generated subclass from slots 1 and 2.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_search_mate.xml, one field a bound view (set once by the constructor).
 */
public abstract class ActivitySearchMateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkBox;

  /**
   * A view from the com.airbnb.lottie library rather than a framework widget.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieView;

  protected ActivitySearchMateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox checkBox, com.airbnb.lottie.LottieAnimationView lottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.lottieView = lottieView;
  }
}
