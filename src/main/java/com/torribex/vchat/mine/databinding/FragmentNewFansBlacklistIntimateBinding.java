/*
 * Gives a list screen's RecyclerView, SmoothRefreshLayout, LoadingView and count TextView as
 * public final fields. The protected constructor sets them once from views a subclass has already
 * located.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_new_fans_blacklist_intimate.xml, one field a bound view (set once by the constructor).
 */
public abstract class FragmentNewFansBlacklistIntimateBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final me.dkzwm.widget.srl.SmoothRefreshLayout refreshLayout;

  @NonNull
  public final com.torribex.vchat.middleware.widget.LoadingView loadingView;

  @NonNull
  public final android.widget.TextView tvListNum;

  /**
   * Parameter order matches the field order and the subclass's bindings slots 1 to 4.
   */
  protected FragmentNewFansBlacklistIntimateBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, me.dkzwm.widget.srl.SmoothRefreshLayout refreshLayout, com.torribex.vchat.middleware.widget.LoadingView loadingView, android.widget.TextView tvListNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.loadingView = loadingView;
    this.tvListNum = tvListNum;
  }
}
