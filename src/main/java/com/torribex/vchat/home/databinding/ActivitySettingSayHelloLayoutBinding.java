/*
 * Exposes the say-hello settings screen as final fields: an included banner binding plus a
 * RecyclerView, a SmoothRefreshLayout and two TextViews. ActivitySettingSayHelloLayoutBindingImpl
 * fills them.
 */
package com.torribex.vchat.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_setting_say_hello_layout.xml, one field a bound view (set once by the constructor).
 */
public abstract class ActivitySettingSayHelloLayoutBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included activity_banner layout rather than a view. The Impl takes it
   * from slot 1 and registers it as a contained binding; its root view is bannerTop.getRoot().
   */
  @NonNull
  public final com.torribex.vchat.middleware.databinding.ActivityBannerBinding bannerTop;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;

  @NonNull
  public final me.dkzwm.widget.srl.SmoothRefreshLayout srl;

  @NonNull
  public final android.widget.TextView tvSubmit;

  @NonNull
  public final android.widget.TextView tvTip;

  protected ActivitySettingSayHelloLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.torribex.vchat.middleware.databinding.ActivityBannerBinding bannerTop, androidx.recyclerview.widget.RecyclerView rvContent, me.dkzwm.widget.srl.SmoothRefreshLayout srl, android.widget.TextView tvSubmit, android.widget.TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerTop = bannerTop;
    this.rvContent = rvContent;
    this.srl = srl;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
  }
}
