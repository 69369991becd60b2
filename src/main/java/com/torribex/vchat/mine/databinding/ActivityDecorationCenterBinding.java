/*
 * Holds activity_decoration_center's banner view, the title bar's included binding and three
 * RecyclerViews, passed in constructor order.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_decoration_center.xml, one field a bound view (set once by the constructor).
 */
public abstract class ActivityDecorationCenterBinding extends ViewDataBinding {
  /**
   * It is typed as a plain View, so no banner binding fields are reachable through it.
   */
  @NonNull
  public final android.view.View bannerLayout;

  /**
   * This is a binding rather than a view; the title bar's views are reached through
   * DecorationStatusbarBinding's fields.
   */
  @NonNull
  public final com.torribex.vchat.mine.databinding.DecorationStatusbarBinding titleBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDecorationBigSpecial;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDecorationSpecial;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDecorationType;

  protected ActivityDecorationCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View bannerLayout, com.torribex.vchat.mine.databinding.DecorationStatusbarBinding titleBar, androidx.recyclerview.widget.RecyclerView rvDecorationBigSpecial, androidx.recyclerview.widget.RecyclerView rvDecorationSpecial, androidx.recyclerview.widget.RecyclerView rvDecorationType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.titleBar = titleBar;
    this.rvDecorationBigSpecial = rvDecorationBigSpecial;
    this.rvDecorationSpecial = rvDecorationSpecial;
    this.rvDecorationType = rvDecorationType;
  }
}
