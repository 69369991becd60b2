/*
 * Keeps three views of the decoration status bar layout in final fields filled by the protected
 * constructor. They are typed only as View, so callers need a cast to use any TextView or other
 * specific API on them.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of decoration_statusbar.xml, one field a bound view (set once by the constructor).
 */
public abstract class DecorationStatusbarBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View tvBack;

  @NonNull
  public final android.view.View viewRedTip;

  @NonNull
  public final android.view.View tvMyDecoration;

  /**
   * The order is tvBack, viewRedTip, tvMyDecoration, matching slots 1, 2 and 3 of the subclass.
   */
  protected DecorationStatusbarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View tvBack, android.view.View viewRedTip, android.view.View tvMyDecoration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
    this.viewRedTip = viewRedTip;
    this.tvMyDecoration = tvMyDecoration;
  }
}
