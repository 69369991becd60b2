/*
 * Holds the back container and next text view of activity_young_module_introduce.xml, filled once
 * from slots 1 and 2.
 */
package com.torribex.vchat.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_young_module_introduce.xml, one field a bound view (set once by the constructor).
 */
public abstract class ActivityYoungModuleIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final android.widget.TextView tvNext;

  /**
   * The arguments arrive as bindings[1] then bindings[2], so rlBack must stay first.
   */
  protected ActivityYoungModuleIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rlBack, android.widget.TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBack = rlBack;
    this.tvNext = tvNext;
  }
}
