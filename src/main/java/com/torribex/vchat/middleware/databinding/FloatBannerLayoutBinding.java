package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the float_banner_layout layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class FloatBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager vp;

  protected FloatBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vp = vp;
  }
}
