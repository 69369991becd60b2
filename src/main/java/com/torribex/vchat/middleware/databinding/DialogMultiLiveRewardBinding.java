package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the dialog_multi_live_reward layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class DialogMultiLiveRewardBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Group gpProfit;

  @NonNull
  public final androidx.constraintlayout.widget.Group gpTime;

  @NonNull
  public final android.widget.ImageView ivNowIncomeGift;

  @NonNull
  public final android.widget.ImageView ivNowTimeGift;

  @NonNull
  public final android.widget.TextView tvUpgradeReward;

  @NonNull
  public final android.widget.TextView tvUpgradeReward2;

  protected DialogMultiLiveRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Group gpProfit, androidx.constraintlayout.widget.Group gpTime, android.widget.ImageView ivNowIncomeGift, android.widget.ImageView ivNowTimeGift, android.widget.TextView tvUpgradeReward, android.widget.TextView tvUpgradeReward2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gpProfit = gpProfit;
    this.gpTime = gpTime;
    this.ivNowIncomeGift = ivNowIncomeGift;
    this.ivNowTimeGift = ivNowTimeGift;
    this.tvUpgradeReward = tvUpgradeReward;
    this.tvUpgradeReward2 = tvUpgradeReward2;
  }
}
