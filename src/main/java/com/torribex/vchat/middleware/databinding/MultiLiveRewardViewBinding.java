package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the multi_live_reward_view layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class MultiLiveRewardViewBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View viewTip;

  protected MultiLiveRewardViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View viewTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewTip = viewTip;
  }
}
