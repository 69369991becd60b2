package com.torribex.vchat.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_user_impression.xml, one field a bound view (set once by the constructor).
 */
public abstract class ActivityUserImpressionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flowLayoutImpression;

  protected ActivityUserImpressionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flowLayoutImpression) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayoutImpression = flowLayoutImpression;
  }
}
