package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of discover_video_empty_view.xml, one field a bound view (set once by the constructor).
 */
public abstract class DiscoverVideoEmptyViewBinding extends ViewDataBinding {
  protected DiscoverVideoEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
