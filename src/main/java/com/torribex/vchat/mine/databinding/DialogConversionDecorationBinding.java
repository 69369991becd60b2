/*
 * Collects fourteen views of the decoration conversion dialog as final public fields. They range
 * from the decorated avatar and the background and finish images to a ProgressBar, a Lottie
 * animation view and a WelcomeContentView. The protected constructor stores each reference as
 * given and passes the root and local field count to ViewDataBinding. Locating the views and
 * checking their types happens in the subclass.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_conversion_decoration.xml, one field a bound view (set once by the constructor).
 */
public abstract class DialogConversionDecorationBinding extends ViewDataBinding {
  @NonNull
  public final com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView decorateCircleAvatarImageView;

  /**
   * Typed only as View, as is middleClearView, so any specific API on them needs a cast.
   */
  @NonNull
  public final android.view.View gpTaskPb;

  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.ImageView ivFinish;

  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieDecoration;

  @NonNull
  public final android.view.View middleClearView;

  /**
   * Stored as the platform ProgressBar; no progress value is set here.
   */
  @NonNull
  public final android.widget.ProgressBar pbTask;

  @NonNull
  public final android.widget.TextView tvDeName;

  @NonNull
  public final android.widget.TextView tvOk;

  @NonNull
  public final android.widget.TextView tvOkRight;

  @NonNull
  public final android.widget.TextView tvTask;

  @NonNull
  public final android.widget.TextView tvType;

  @NonNull
  public final com.torribex.vchat.middleware.widget.WelcomeContentView welcomeContentView;

  /**
   * Parameters are in alphabetical field order, decorateCircleAvatarImageView first and
   * welcomeContentView fourteenth. Eight of them are TextView or ImageView, so a swap among
   * same-typed arguments still compiles and fills the wrong field.
   */
  protected DialogConversionDecorationBinding(Object _bindingComponent, View _root, int _localFieldCount, com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView decorateCircleAvatarImageView, android.view.View gpTaskPb, android.widget.ImageView ivBg, android.widget.ImageView ivFinish, android.widget.ImageView ivImage, com.airbnb.lottie.LottieAnimationView lottieDecoration, android.view.View middleClearView, android.widget.ProgressBar pbTask, android.widget.TextView tvDeName, android.widget.TextView tvOk, android.widget.TextView tvOkRight, android.widget.TextView tvTask, android.widget.TextView tvType, com.torribex.vchat.middleware.widget.WelcomeContentView welcomeContentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decorateCircleAvatarImageView = decorateCircleAvatarImageView;
    this.gpTaskPb = gpTaskPb;
    this.ivBg = ivBg;
    this.ivFinish = ivFinish;
    this.ivImage = ivImage;
    this.lottieDecoration = lottieDecoration;
    this.middleClearView = middleClearView;
    this.pbTask = pbTask;
    this.tvDeName = tvDeName;
    this.tvOk = tvOk;
    this.tvOkRight = tvOkRight;
    this.tvTask = tvTask;
    this.tvType = tvType;
    this.welcomeContentView = welcomeContentView;
  }
}
