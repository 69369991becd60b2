package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_common_web_layout.xml, one field a bound view (set once by the constructor).
 */
public abstract class ActivityCommonWebLayoutBinding extends ViewDataBinding {
  protected ActivityCommonWebLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
