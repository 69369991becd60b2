/*
 * Abstract binding for bigv_head_layout that holds 23 final references to its views: several
 * ImageViews, a LottieAnimationView, the project's own avatar, number, frame and rating widgets,
 * and fourteen TextViews. BigvHeadLayoutBindingImpl builds the view array with mapBindings and
 * passes slots 1 to 23 to the constructor here in the same order, so each field matches one id in
 * the layout. Fields and parameters follow the alphabetical order of the view ids.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the bigv_head_layout layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class BigvHeadLayoutBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the Impl's bindings array; the cast there throws ClassCastException if
   * the layout's view with id dcaivAvatar is not this widget type.
   */
  @NonNull
  public final com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView dcaivAvatar;

  @NonNull
  public final com.torribex.vchat.middleware.widget.GoodNumberView goodIdView;

  @NonNull
  public final com.torribex.vchat.middleware.widget.RoundAngleFrameLayout headContainer;

  @NonNull
  public final android.widget.ImageView ivBackground;

  @NonNull
  public final android.widget.ImageView ivBadge;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivSex;

  /**
   * Filled from slot 8, where the entry is cast to LottieAnimationView, so the layout must declare
   * that class for this id.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieDecoration;

  /**
   * Comes from slot 9 and is the project's own RatingBar type, not android.widget.RatingBar.
   */
  @NonNull
  public final com.torribex.vchat.middleware.widget.RatingBar starView;

  /**
   * tvCity through tvUserId take slots 10 to 23 in alphabetical id order, matching the order of
   * the constructor parameters.
   */
  @NonNull
  public final android.widget.TextView tvCity;

  @NonNull
  public final android.widget.TextView tvConstellation;

  @NonNull
  public final android.widget.TextView tvCostLabel;

  @NonNull
  public final android.widget.TextView tvCostNum;

  @NonNull
  public final android.widget.TextView tvFansLabel;

  @NonNull
  public final android.widget.TextView tvFansNum;

  @NonNull
  public final android.widget.TextView tvFocusLabel;

  @NonNull
  public final android.widget.TextView tvFocusNum;

  @NonNull
  public final android.widget.TextView tvGuardLabel;

  @NonNull
  public final android.widget.TextView tvGuardNum;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvReport;

  @NonNull
  public final android.widget.TextView tvTopic;

  @NonNull
  public final android.widget.TextView tvUserId;

  /**
   * Each parameter is stored in the field of the same name without checks, so a null passed here
   * stays null in a field marked NonNull. The order of the 23 view parameters is the order in
   * which the Impl reads slots 1 to 23, so inserting a view means changing both together.
   */
  protected BigvHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView dcaivAvatar, com.torribex.vchat.middleware.widget.GoodNumberView goodIdView, com.torribex.vchat.middleware.widget.RoundAngleFrameLayout headContainer, android.widget.ImageView ivBackground, android.widget.ImageView ivBadge, android.widget.ImageView ivClose, android.widget.ImageView ivSex, com.airbnb.lottie.LottieAnimationView lottieDecoration, com.torribex.vchat.middleware.widget.RatingBar starView, android.widget.TextView tvCity, android.widget.TextView tvConstellation, android.widget.TextView tvCostLabel, android.widget.TextView tvCostNum, android.widget.TextView tvFansLabel, android.widget.TextView tvFansNum, android.widget.TextView tvFocusLabel, android.widget.TextView tvFocusNum, android.widget.TextView tvGuardLabel, android.widget.TextView tvGuardNum, android.widget.TextView tvNickname, android.widget.TextView tvReport, android.widget.TextView tvTopic, android.widget.TextView tvUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dcaivAvatar = dcaivAvatar;
    this.goodIdView = goodIdView;
    this.headContainer = headContainer;
    this.ivBackground = ivBackground;
    this.ivBadge = ivBadge;
    this.ivClose = ivClose;
    this.ivSex = ivSex;
    this.lottieDecoration = lottieDecoration;
    this.starView = starView;
    this.tvCity = tvCity;
    this.tvConstellation = tvConstellation;
    this.tvCostLabel = tvCostLabel;
    this.tvCostNum = tvCostNum;
    this.tvFansLabel = tvFansLabel;
    this.tvFansNum = tvFansNum;
    this.tvFocusLabel = tvFocusLabel;
    this.tvFocusNum = tvFocusNum;
    this.tvGuardLabel = tvGuardLabel;
    this.tvGuardNum = tvGuardNum;
    this.tvNickname = tvNickname;
    this.tvReport = tvReport;
    this.tvTopic = tvTopic;
    this.tvUserId = tvUserId;
  }
}
