/*
 * Abstract base that holds the picture preview screen's bound parts as public final fields: two
 * included layout bindings (title banner and media content), a TextView and a ViewPager. A
 * subclass resolves these from the inflated views and passes them in through the protected
 * constructor.
 */
package com.torribex.vchat.dynamic.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torribex.vchat.middleware.databinding.ActivityTitleBannerBinding;

public abstract class ActivityDynamicPicturePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ActivityTitleBannerBinding titleBanner;

  @NonNull
  public final DynamicMediaContentLayoutBinding mediaContent;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityDynamicPicturePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityTitleBannerBinding titleBanner,
      DynamicMediaContentLayoutBinding mediaContent, TextView tvPage, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBanner = titleBanner;
    this.mediaContent = mediaContent;
    this.tvPage = tvPage;
    this.viewPager = viewPager;
  }
}
