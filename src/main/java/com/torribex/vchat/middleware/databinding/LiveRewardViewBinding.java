package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the live_reward_view layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class LiveRewardViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backgroundIcon;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView rewardAnimation;

  protected LiveRewardViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backgroundIcon, com.airbnb.lottie.LottieAnimationView rewardAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundIcon = backgroundIcon;
    this.rewardAnimation = rewardAnimation;
  }
}
