package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_check_camera_layout.xml, one field a bound view (set once by the constructor).
 */
public abstract class DialogCheckCameraLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView ivLoading;

  protected DialogCheckCameraLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.airbnb.lottie.LottieAnimationView ivLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
  }
}
