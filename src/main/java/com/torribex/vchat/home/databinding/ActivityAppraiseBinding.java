/*
 * Keeps typed references to the views of the appraise screen: avatar and name, like, dislike and
 * love icons, a star rating, a labels view, a seek bar, noble price and discount views, an
 * included banner binding and the submit and cancel texts. A concrete subclass passes each view to
 * the protected constructor in declaration order, which forwards the binding component, root and
 * observed-field count to ViewDataBinding and stores each one in a public final field.
 */
package com.torribex.vchat.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout in the order the Impl passes them; one field a bound view.
 */
public abstract class ActivityAppraiseBinding extends ViewDataBinding {
  @NonNull
  public final com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView ivAvatar;

  /**
   * A ConstraintLayout Group, not a LinearLayout as the prefix suggests; changing its visibility
   * shows or hides every view it references at once.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group llNobleDiscount;

  @NonNull
  public final android.widget.ImageView ivChatMoney;

  @NonNull
  public final android.widget.ImageView ivDislike;

  @NonNull
  public final android.widget.ImageView ivLike;

  @NonNull
  public final android.widget.ImageView ivLove;

  @NonNull
  public final android.widget.ImageView ivNoblePrice;

  /**
   * LabelsView from the common widget package, filled through that class's own API rather than as
   * a plain layout.
   */
  @NonNull
  public final com.torribex.common.widget.LabelsView labelsView;

  /**
   * This RatingBar is the middleware widget class, not android.widget.RatingBar, so its methods
   * come from that class.
   */
  @NonNull
  public final com.torribex.vchat.middleware.widget.RatingBar starView;

  /**
   * Public like the other fields, so callers can reach this FrameLayout directly rather than
   * through the binding root.
   */
  @NonNull
  public final android.widget.FrameLayout mboundView0;

  /**
   * SignSeekBar from a seek-bar library; its progress and listener are set through that library's
   * API.
   */
  @NonNull
  public final com.zhouyou.view.seekbar.SignSeekBar seekBar;

  /**
   * Nested binding of the included banner layout; the banner's views are reached through it.
   */
  @NonNull
  public final com.torribex.vchat.middleware.databinding.ActivityBannerBinding bannerBinding;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvCurrency;

  @NonNull
  public final android.widget.TextView tvTalkTime;

  @NonNull
  public final android.widget.TextView tvDislike;

  @NonNull
  public final android.widget.TextView tvIntimacy;

  @NonNull
  public final android.widget.TextView tvLike;

  @NonNull
  public final android.widget.TextView tvMyEvaluate;

  @NonNull
  public final android.widget.TextView tvMyFeel;

  @NonNull
  public final android.widget.TextView tvNobleDiscount;

  @NonNull
  public final android.widget.TextView tvScoreTitle;

  @NonNull
  public final android.widget.TextView tvScoreHint;

  @NonNull
  public final android.widget.TextView tvSubmit;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.view.View viewLineCenter;

  @NonNull
  public final android.view.View viewLineTop;

  @NonNull
  public final android.view.View viewNoblePrice;

  /**
   * Twenty-eight view and binding arguments arrive by position; thirteen TextViews from tvCancel
   * to tvNickname sit in one run, so shifting one of them compiles and binds the wrong text view.
   */
  protected ActivityAppraiseBinding(Object _bindingComponent, View _root, int _localFieldCount, com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView ivAvatar, androidx.constraintlayout.widget.Group llNobleDiscount, android.widget.ImageView ivChatMoney, android.widget.ImageView ivDislike, android.widget.ImageView ivLike, android.widget.ImageView ivLove, android.widget.ImageView ivNoblePrice, com.torribex.common.widget.LabelsView labelsView, com.torribex.vchat.middleware.widget.RatingBar starView, android.widget.FrameLayout mboundView0, com.zhouyou.view.seekbar.SignSeekBar seekBar, com.torribex.vchat.middleware.databinding.ActivityBannerBinding bannerBinding, android.widget.TextView tvCancel, android.widget.TextView tvCurrency, android.widget.TextView tvTalkTime, android.widget.TextView tvDislike, android.widget.TextView tvIntimacy, android.widget.TextView tvLike, android.widget.TextView tvMyEvaluate, android.widget.TextView tvMyFeel, android.widget.TextView tvNobleDiscount, android.widget.TextView tvScoreTitle, android.widget.TextView tvScoreHint, android.widget.TextView tvSubmit, android.widget.TextView tvNickname, android.view.View viewLineCenter, android.view.View viewLineTop, android.view.View viewNoblePrice) {
    // Must run before the fields are set; ViewDataBinding uses _localFieldCount for the number of
    // observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llNobleDiscount = llNobleDiscount;
    this.ivChatMoney = ivChatMoney;
    this.ivDislike = ivDislike;
    this.ivLike = ivLike;
    this.ivLove = ivLove;
    this.ivNoblePrice = ivNoblePrice;
    this.labelsView = labelsView;
    this.starView = starView;
    this.mboundView0 = mboundView0;
    this.seekBar = seekBar;
    this.bannerBinding = bannerBinding;
    this.tvCancel = tvCancel;
    this.tvCurrency = tvCurrency;
    this.tvTalkTime = tvTalkTime;
    this.tvDislike = tvDislike;
    this.tvIntimacy = tvIntimacy;
    this.tvLike = tvLike;
    this.tvMyEvaluate = tvMyEvaluate;
    this.tvMyFeel = tvMyFeel;
    this.tvNobleDiscount = tvNobleDiscount;
    this.tvScoreTitle = tvScoreTitle;
    this.tvScoreHint = tvScoreHint;
    this.tvSubmit = tvSubmit;
    this.tvNickname = tvNickname;
    this.viewLineCenter = viewLineCenter;
    this.viewLineTop = viewLineTop;
    this.viewNoblePrice = viewNoblePrice;
  }
}
