/*
 * Exposes the me decoration screen's banner, page indicator and ViewPager to screen code.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_me_decoration.xml, one field a bound view (set once by the constructor).
 */
public abstract class ActivityMeDecorationBinding extends ViewDataBinding {
  /**
   * This is a whole binding for an included layout, not a view. Its own fields give access to the
   * banner's views, and the subclass keeps it bound together with this one.
   */
  @NonNull
  public final com.torribex.vchat.middleware.databinding.ActivityBannerBinding banner;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPage;

  protected ActivityMeDecorationBinding(Object _bindingComponent, View _root, int _localFieldCount, com.torribex.vchat.middleware.databinding.ActivityBannerBinding banner, net.lucode.hackware.magicindicator.MagicIndicator indicator, androidx.viewpager.widget.ViewPager viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.indicator = indicator;
    this.viewPage = viewPage;
  }
}
