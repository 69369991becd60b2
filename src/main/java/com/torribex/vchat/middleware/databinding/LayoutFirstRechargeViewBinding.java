package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout_first_recharge_view layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class LayoutFirstRechargeViewBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView firstRecharge;

  @NonNull
  public final android.widget.TextView firstRechargeTV;

  @NonNull
  public final android.widget.FrameLayout rootLayout;

  protected LayoutFirstRechargeViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.airbnb.lottie.LottieAnimationView firstRecharge, android.widget.TextView firstRechargeTV, android.widget.FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRecharge = firstRecharge;
    this.firstRechargeTV = firstRechargeTV;
    this.rootLayout = rootLayout;
  }
}
