package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_new_fans_blacklist_intimate.xml, one field a bound view (set once by the constructor).
 */
public abstract class FragmentNewFansBlacklistIntimateBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView fragmentNewFansBlacklistIntimateA;

  @NonNull
  public final me.dkzwm.widget.srl.SmoothRefreshLayout fragmentNewFansBlacklistIntimateB;

  @NonNull
  public final com.torribex.vchat.middleware.widget.LoadingView fragmentNewFansBlacklistIntimateC;

  @NonNull
  public final android.widget.TextView fragmentNewFansBlacklistIntimateD;

  protected FragmentNewFansBlacklistIntimateBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView fragmentNewFansBlacklistIntimateA, me.dkzwm.widget.srl.SmoothRefreshLayout fragmentNewFansBlacklistIntimateB, com.torribex.vchat.middleware.widget.LoadingView fragmentNewFansBlacklistIntimateC, android.widget.TextView fragmentNewFansBlacklistIntimateD) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentNewFansBlacklistIntimateA = fragmentNewFansBlacklistIntimateA;
    this.fragmentNewFansBlacklistIntimateB = fragmentNewFansBlacklistIntimateB;
    this.fragmentNewFansBlacklistIntimateC = fragmentNewFansBlacklistIntimateC;
    this.fragmentNewFansBlacklistIntimateD = fragmentNewFansBlacklistIntimateD;
  }
}
