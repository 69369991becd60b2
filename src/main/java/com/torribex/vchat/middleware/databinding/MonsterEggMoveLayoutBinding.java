package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the monster_egg_move_layout layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class MonsterEggMoveLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lavEgg;

  protected MonsterEggMoveLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.airbnb.lottie.LottieAnimationView lavEgg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lavEgg = lavEgg;
  }
}
