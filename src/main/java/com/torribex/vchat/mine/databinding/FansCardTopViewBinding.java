/*
 * Holds four views of a layout as public final fields, written once by the protected constructor.
 * Three are typed only as View and one as the middleware FansCardView.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fans_card_top_view.xml, one field a bound view (set once by the constructor).
 */
public abstract class FansCardTopViewBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View badgeView;

  /**
   * Must be a FansCardView in the layout; the implementing class casts slot 2 to that class.
   */
  @NonNull
  public final com.torribex.vchat.middleware.widget.FansCardView fansCardView;

  @NonNull
  public final android.view.View noCardLayout;

  @NonNull
  public final android.view.View serviceHelp;

  /**
   * Receives slots 1 to 4 from the implementing class in this order and forwards the component,
   * the root and a field count of 0 to ViewDataBinding first.
   */
  protected FansCardTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View badgeView, com.torribex.vchat.middleware.widget.FansCardView fansCardView,
      android.view.View noCardLayout, android.view.View serviceHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.fansCardView = fansCardView;
    this.noCardLayout = noCardLayout;
    this.serviceHelp = serviceHelp;
  }
}
