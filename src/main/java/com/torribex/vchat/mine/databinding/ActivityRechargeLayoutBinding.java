/*
 * Abstract holder for six parts of a layout: a FrameLayout, a nested banner binding, a
 * ProgressBar, a SmoothRefreshLayout, a WebView and an ImageView, all passed in by the generated
 * subclass.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_recharge_layout.xml, one field a bound view (set once by the constructor).
 */
public abstract class ActivityRechargeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout frameLayout;

  /**
   * A nested binding for the included activity_banner layout, not a view itself.
   */
  @NonNull
  public final com.torribex.vchat.middleware.databinding.ActivityBannerBinding includedBanner;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * A layout class from the me.dkzwm.widget.srl package, not a framework widget.
   */
  @NonNull
  public final me.dkzwm.widget.srl.SmoothRefreshLayout refreshLayout;

  @NonNull
  public final android.webkit.WebView webView;

  @NonNull
  public final android.widget.ImageView wllImage;

  /**
   * The subclass passes its slots 1 to 6 in this parameter order, with the banner binding from
   * slot 2.
   */
  protected ActivityRechargeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout frameLayout, com.torribex.vchat.middleware.databinding.ActivityBannerBinding includedBanner, android.widget.ProgressBar progressBar, me.dkzwm.widget.srl.SmoothRefreshLayout refreshLayout, android.webkit.WebView webView, android.widget.ImageView wllImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.includedBanner = includedBanner;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.webView = webView;
    this.wllImage = wllImage;
  }
}
