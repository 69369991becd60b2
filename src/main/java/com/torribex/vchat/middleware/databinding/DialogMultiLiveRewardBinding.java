/*
 * Holds typed references to eighteen views of the multi-live reward dialog as public final fields.
 * The protected constructor assigns them once; DialogMultiLiveRewardBindingImpl calls it with
 * binding slots 1 to 18. The views include two CountDownView instances of the app's own widget
 * class, two ConstraintLayout Group objects, and a set of ImageViews and TextViews.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the dialog_multi_live_reward layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class DialogMultiLiveRewardBinding extends ViewDataBinding {
  /**
   * cdv is typed as the app's CountDownView, so that class's methods can be called on it without a
   * cast.
   */
  @NonNull
  public final com.torribex.vchat.middleware.widget.CountDownView cdv;

  @NonNull
  public final com.torribex.vchat.middleware.widget.CountDownView cdv2;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so hiding
   * gpProfit hides all of its members at once.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group gpProfit;

  /**
   * gpTime works the same way as gpProfit for its own set of referenced views.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group gpTime;

  @NonNull
  public final android.widget.ImageView ivIncomeBg;

  @NonNull
  public final android.widget.ImageView ivIncomeGift;

  @NonNull
  public final android.widget.ImageView ivNowIncomeGift;

  @NonNull
  public final android.widget.ImageView ivNowTimeGift;

  @NonNull
  public final android.widget.ImageView ivRewardComplete1;

  @NonNull
  public final android.widget.ImageView ivRewardComplete2;

  @NonNull
  public final android.widget.ImageView ivTimeBg;

  @NonNull
  public final android.widget.ImageView ivTimeComplete;

  @NonNull
  public final android.widget.ImageView ivTimeGift;

  @NonNull
  public final android.widget.TextView tvCdv;

  @NonNull
  public final android.widget.TextView tvCdv2;

  @NonNull
  public final android.widget.TextView tvNextTip;

  @NonNull
  public final android.widget.TextView tvUpgradeReward;

  @NonNull
  public final android.widget.TextView tvUpgradeReward2;

  /**
   * The parameters are positional and mirror the field order; the subclass passes bindings[1] to
   * bindings[18] in exactly this sequence, so same-typed ImageView or TextView parameters must not
   * be reordered on one side only.
   */
  protected DialogMultiLiveRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, com.torribex.vchat.middleware.widget.CountDownView cdv, com.torribex.vchat.middleware.widget.CountDownView cdv2, androidx.constraintlayout.widget.Group gpProfit, androidx.constraintlayout.widget.Group gpTime, android.widget.ImageView ivIncomeBg, android.widget.ImageView ivIncomeGift, android.widget.ImageView ivNowIncomeGift, android.widget.ImageView ivNowTimeGift, android.widget.ImageView ivRewardComplete1, android.widget.ImageView ivRewardComplete2, android.widget.ImageView ivTimeBg, android.widget.ImageView ivTimeComplete, android.widget.ImageView ivTimeGift, android.widget.TextView tvCdv, android.widget.TextView tvCdv2, android.widget.TextView tvNextTip, android.widget.TextView tvUpgradeReward, android.widget.TextView tvUpgradeReward2) {
    // Passes the component, the root and a local field count of 0 to ViewDataBinding before any
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.cdv = cdv;
    this.cdv2 = cdv2;
    this.gpProfit = gpProfit;
    this.gpTime = gpTime;
    this.ivIncomeBg = ivIncomeBg;
    this.ivIncomeGift = ivIncomeGift;
    this.ivNowIncomeGift = ivNowIncomeGift;
    this.ivNowTimeGift = ivNowTimeGift;
    this.ivRewardComplete1 = ivRewardComplete1;
    this.ivRewardComplete2 = ivRewardComplete2;
    this.ivTimeBg = ivTimeBg;
    this.ivTimeComplete = ivTimeComplete;
    this.ivTimeGift = ivTimeGift;
    this.tvCdv = tvCdv;
    this.tvCdv2 = tvCdv2;
    this.tvNextTip = tvNextTip;
    this.tvUpgradeReward = tvUpgradeReward;
    this.tvUpgradeReward2 = tvUpgradeReward2;
  }
}
