/*
 * Abstract holder for a nested banner binding, a LinearLayout and a ViewPager; the generated
 * subclass supplies all three to the constructor in that order.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_preview_select_image_layout.xml, one field a bound view (set once by the constructor).
 */
public abstract class ActivityPreviewSelectImageLayoutBinding extends ViewDataBinding {
  /**
   * A binding object for the included activity_banner layout rather than a view, so it has its own
   * dirty state and lifecycle.
   */
  @NonNull
  public final com.torribex.vchat.middleware.databinding.ActivityBannerBinding includedBanner;

  @NonNull
  public final android.widget.LinearLayout linear;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Each argument is assigned to the field of the same name, so the subclass must pass them in
   * exactly this order.
   */
  protected ActivityPreviewSelectImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.torribex.vchat.middleware.databinding.ActivityBannerBinding includedBanner, android.widget.LinearLayout linear, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBanner = includedBanner;
    this.linear = linear;
    this.viewPager = viewPager;
  }
}
