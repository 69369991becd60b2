package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_new_fans_blacklist_intimate.xml, one field a bound view (set once by the constructor).
 */
public abstract class FragmentNewFansBlacklistIntimateBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView a;

  @NonNull
  public final me.dkzwm.widget.srl.SmoothRefreshLayout b;

  @NonNull
  public final com.torribex.vchat.middleware.widget.LoadingView c;

  @NonNull
  public final android.widget.TextView d;

  protected FragmentNewFansBlacklistIntimateBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView a, me.dkzwm.widget.srl.SmoothRefreshLayout b, com.torribex.vchat.middleware.widget.LoadingView c, android.widget.TextView d) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }
}
