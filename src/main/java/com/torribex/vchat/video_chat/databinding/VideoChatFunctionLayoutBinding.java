/*
 * Declares typed handles for a function layout's views plus a bindable activity variable. The
 * binding logic is left to a subclass, which passes each resolved view to the protected
 * constructor. The fields are public and final, so callers use the views directly and no field can
 * be reassigned after construction.
 */
package com.torribex.vchat.video_chat.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torribex.vchat.middleware.widget.CustomBanner;
import com.torribex.vchat.middleware.widget.TimeTextView;
import com.torribex.vchat.video_chat.ui.activity.VideoChatActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class VideoChatFunctionLayoutBinding extends ViewDataBinding {
  /**
   * Several fields use project widget classes or third-party view classes. The layout must declare
   * exactly these classes at the matching views, or the subclass's casts fail.
   */
  @NonNull
  public final CustomBanner bannerView;

  @NonNull
  public final MagicIndicator indicatorView;

  @NonNull
  public final CheckBox firstCheckBox;

  @NonNull
  public final CheckBox secondCheckBox;

  @NonNull
  public final CheckBox thirdCheckBox;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageButton firstImageButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TimeTextView timeText;

  @NonNull
  public final ImageButton secondImageButton;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ImageButton thirdImageButton;

  @NonNull
  public final ImageButton fourthImageButton;

  @NonNull
  public final LottieAnimationView firstLottieView;

  @NonNull
  public final LottieAnimationView secondLottieView;

  @NonNull
  public final ImageButton fifthImageButton;

  @NonNull
  public final ImageButton sixthImageButton;

  @NonNull
  public final ImageView secondImage;

  @Bindable
  protected VideoChatActivity mActivity;

  /**
   * Parameters are positional and several share a type: six ImageButtons, three CheckBoxes and
   * three TextViews. A caller that passes them in a different order still compiles but puts views
   * into the wrong fields.
   */
  protected VideoChatFunctionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomBanner bannerView, MagicIndicator indicatorView,
      CheckBox firstCheckBox, CheckBox secondCheckBox, CheckBox thirdCheckBox, ImageView firstImage,
      ImageButton firstImageButton, ProgressBar progressBar, TextView firstText,
      TextView secondText, ConstraintLayout firstLayout, TextView thirdText, TimeTextView timeText,
      ImageButton secondImageButton, ConstraintLayout secondLayout, ImageButton thirdImageButton,
      ImageButton fourthImageButton, LottieAnimationView firstLottieView,
      LottieAnimationView secondLottieView, ImageButton fifthImageButton,
      ImageButton sixthImageButton, ImageView secondImage) {
    // The base class sets up its observer tracking for _localFieldCount fields before any view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.indicatorView = indicatorView;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.thirdCheckBox = thirdCheckBox;
    this.firstImage = firstImage;
    this.firstImageButton = firstImageButton;
    this.progressBar = progressBar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.firstLayout = firstLayout;
    this.thirdText = thirdText;
    this.timeText = timeText;
    this.secondImageButton = secondImageButton;
    this.secondLayout = secondLayout;
    this.thirdImageButton = thirdImageButton;
    this.fourthImageButton = fourthImageButton;
    this.firstLottieView = firstLottieView;
    this.secondLottieView = secondLottieView;
    this.fifthImageButton = fifthImageButton;
    this.sixthImageButton = sixthImageButton;
    this.secondImage = secondImage;
  }

  /**
   * Abstract, so the concrete subclass decides how a new activity is stored and when the views are
   * rebound.
   */
  public abstract void setActivity(@Nullable VideoChatActivity activity);
}
