/*
 * Exposes the twenty views of the comment submission screen as final fields. They include like and
 * dislike images with their TextViews, a RatingBar, a LabelsView, a SignSeekBar with plain-View
 * tip and title, an avatar, a noble discount area and several TextViews.
 * ActivitySubmitCommentBindingImpl supplies each field once, in parameter order, from its mapped
 * view array.
 */
package com.torribex.vchat.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_submit_comment.xml, one field a bound view (set once by the constructor).
 */
public abstract class ActivitySubmitCommentBinding extends ViewDataBinding {
  @NonNull
  public final com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView avatarView;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivDislike;

  @NonNull
  public final android.widget.ImageView ivLike;

  @NonNull
  public final com.torribex.common.widget.LabelsView labelsView;

  /**
   * Typed as plain View, so callers get no subclass methods without a cast; seekBarTip and
   * seekBarTitle are the same.
   */
  @NonNull
  public final android.view.View nobleDiscountLayout;

  /**
   * The Impl casts slot 7 to SignSeekBar, so the view with id seek_bar must be that class.
   */
  @NonNull
  public final com.zhouyou.view.seekbar.SignSeekBar seekBar;

  @NonNull
  public final android.view.View seekBarTip;

  @NonNull
  public final android.view.View seekBarTitle;

  /**
   * This is the middleware RatingBar, not android.widget.RatingBar; the fully qualified name keeps
   * the two apart.
   */
  @NonNull
  public final com.torribex.vchat.middleware.widget.RatingBar starView;

  @NonNull
  public final android.widget.TextView tvAmount;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvDislike;

  @NonNull
  public final android.widget.TextView tvIntimacy;

  @NonNull
  public final android.widget.TextView tvLike;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvNobleDiscount;

  @NonNull
  public final android.widget.TextView tvReport;

  @NonNull
  public final android.widget.TextView tvSubmit;

  @NonNull
  public final android.widget.TextView tvTalkTime;

  /**
   * Twenty positional parameters in alphabetical field order, matching slots 1 to 20 of the Impl.
   * Swapping two TextView arguments compiles but misroutes both fields.
   */
  protected ActivitySubmitCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView avatarView, android.widget.ImageView ivBack, android.widget.ImageView ivDislike, android.widget.ImageView ivLike, com.torribex.common.widget.LabelsView labelsView, android.view.View nobleDiscountLayout, com.zhouyou.view.seekbar.SignSeekBar seekBar, android.view.View seekBarTip, android.view.View seekBarTitle, com.torribex.vchat.middleware.widget.RatingBar starView, android.widget.TextView tvAmount, android.widget.TextView tvCancel, android.widget.TextView tvDislike, android.widget.TextView tvIntimacy, android.widget.TextView tvLike, android.widget.TextView tvNickname, android.widget.TextView tvNobleDiscount, android.widget.TextView tvReport, android.widget.TextView tvSubmit, android.widget.TextView tvTalkTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.ivBack = ivBack;
    this.ivDislike = ivDislike;
    this.ivLike = ivLike;
    this.labelsView = labelsView;
    this.nobleDiscountLayout = nobleDiscountLayout;
    this.seekBar = seekBar;
    this.seekBarTip = seekBarTip;
    this.seekBarTitle = seekBarTitle;
    this.starView = starView;
    this.tvAmount = tvAmount;
    this.tvCancel = tvCancel;
    this.tvDislike = tvDislike;
    this.tvIntimacy = tvIntimacy;
    this.tvLike = tvLike;
    this.tvNickname = tvNickname;
    this.tvNobleDiscount = tvNobleDiscount;
    this.tvReport = tvReport;
    this.tvSubmit = tvSubmit;
    this.tvTalkTime = tvTalkTime;
  }
}
