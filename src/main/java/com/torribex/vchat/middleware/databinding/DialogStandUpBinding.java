/*
 * Holds twenty-one views of the stand-up dialog as public final fields. Three of them (cdv, cdv2,
 * tvLotteryTime) are CountDownView, seven are ImageView, ten are TextView, and one is a
 * ConstraintLayout Group. The constructor takes them in exactly the order of its parameter list
 * and stores each once, so a subclass must pass its casts in that same order. Swapping two
 * arguments of the same type would compile but bind the wrong view.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the dialog_stand_up layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class DialogStandUpBinding extends ViewDataBinding {
  /**
   * One of three CountDownView fields; the others are cdv2 and tvLotteryTime.
   */
  @NonNull
  public final com.torribex.vchat.middleware.widget.CountDownView cdv;

  @NonNull
  public final com.torribex.vchat.middleware.widget.CountDownView cdv2;

  @NonNull
  public final android.widget.ImageView ivIncomeBg;

  @NonNull
  public final android.widget.ImageView ivIncomeGift;

  @NonNull
  public final android.widget.ImageView ivRewardComplete1;

  @NonNull
  public final android.widget.ImageView ivRewardComplete2;

  @NonNull
  public final android.widget.ImageView ivTimeBg;

  @NonNull
  public final android.widget.ImageView ivTimeComplete;

  @NonNull
  public final android.widget.ImageView ivTimeComplete1;

  @NonNull
  public final android.widget.ImageView ivTimeGift;

  /**
   * A ConstraintLayout Group, whose visibility is applied to the views it references, so changing
   * it shows or hides those views together.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group startGroup;

  @NonNull
  public final android.widget.TextView tvCdv;

  @NonNull
  public final android.widget.TextView tvCdv2;

  @NonNull
  public final android.widget.TextView tvIntervalTime;

  /**
   * Typed as CountDownView, not TextView, so code that uses it must go through that widget's type.
   */
  @NonNull
  public final com.torribex.vchat.middleware.widget.CountDownView tvLotteryTime;

  @NonNull
  public final android.widget.TextView tvNextTip;

  @NonNull
  public final android.widget.TextView tvTimeTip;

  @NonNull
  public final android.widget.TextView tvTip;

  @NonNull
  public final android.widget.TextView tvUpgradeReward;

  @NonNull
  public final android.widget.TextView tvUpgradeReward2;

  @NonNull
  public final android.widget.TextView tvValue;

  /**
   * Twenty-one view parameters follow the three base ones, in the same order as the field
   * declarations above.
   */
  protected DialogStandUpBinding(Object _bindingComponent, View _root, int _localFieldCount, com.torribex.vchat.middleware.widget.CountDownView cdv, com.torribex.vchat.middleware.widget.CountDownView cdv2, android.widget.ImageView ivIncomeBg, android.widget.ImageView ivIncomeGift, android.widget.ImageView ivRewardComplete1, android.widget.ImageView ivRewardComplete2, android.widget.ImageView ivTimeBg, android.widget.ImageView ivTimeComplete, android.widget.ImageView ivTimeComplete1, android.widget.ImageView ivTimeGift, androidx.constraintlayout.widget.Group startGroup, android.widget.TextView tvCdv, android.widget.TextView tvCdv2, android.widget.TextView tvIntervalTime, com.torribex.vchat.middleware.widget.CountDownView tvLotteryTime, android.widget.TextView tvNextTip, android.widget.TextView tvTimeTip, android.widget.TextView tvTip, android.widget.TextView tvUpgradeReward, android.widget.TextView tvUpgradeReward2, android.widget.TextView tvValue) {
    // The base constructor runs first, and then each final field is assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.cdv = cdv;
    this.cdv2 = cdv2;
    this.ivIncomeBg = ivIncomeBg;
    this.ivIncomeGift = ivIncomeGift;
    this.ivRewardComplete1 = ivRewardComplete1;
    this.ivRewardComplete2 = ivRewardComplete2;
    this.ivTimeBg = ivTimeBg;
    this.ivTimeComplete = ivTimeComplete;
    this.ivTimeComplete1 = ivTimeComplete1;
    this.ivTimeGift = ivTimeGift;
    this.startGroup = startGroup;
    this.tvCdv = tvCdv;
    this.tvCdv2 = tvCdv2;
    this.tvIntervalTime = tvIntervalTime;
    this.tvLotteryTime = tvLotteryTime;
    this.tvNextTip = tvNextTip;
    this.tvTimeTip = tvTimeTip;
    this.tvTip = tvTip;
    this.tvUpgradeReward = tvUpgradeReward;
    this.tvUpgradeReward2 = tvUpgradeReward2;
    this.tvValue = tvValue;
  }
}
