/*
 * Holds the views of a media preview screen: an included banner binding, an included media content
 * binding, a ViewPager and a horizontal refresh layout. The constructor only stores them.
 */
package com.torribex.vchat.dynamic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torribex.vchat.middleware.databinding.ActivityBannerBinding;

import me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout;

public abstract class ActivityDynamicMediaPreviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ActivityBannerBinding banner;

  @NonNull
  public final DynamicMediaContentLayoutBinding mediaContent;

  @NonNull
  public final ViewPager mediaPager;

  @NonNull
  public final HorizontalSmoothRefreshLayout refreshLayout;

  /**
   * Parameters differ from the field order: mediaContent, refreshLayout, banner, then mediaPager.
   * Callers must pass the views in this order.
   */
  protected ActivityDynamicMediaPreviewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DynamicMediaContentLayoutBinding mediaContent,
      HorizontalSmoothRefreshLayout refreshLayout, ActivityBannerBinding banner,
      ViewPager mediaPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.mediaContent = mediaContent;
    this.mediaPager = mediaPager;
    this.refreshLayout = refreshLayout;
  }
}
