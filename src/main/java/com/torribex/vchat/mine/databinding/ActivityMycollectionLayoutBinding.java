/*
 * Gives my collection screen code a back control, a MagicIndicator tab strip and a ViewPager
 * without id lookups.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_mycollection_layout.xml, one field a bound view (set once by the constructor).
 */
public abstract class ActivityMycollectionLayoutBinding extends ViewDataBinding {
  /**
   * Only a View, so just View methods such as click listeners are reachable without a cast.
   */
  @NonNull
  public final android.view.View mycollectionBackLl;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator mycollectionTab;

  @NonNull
  public final androidx.viewpager.widget.ViewPager mycollectionVp;

  /**
   * Copies the three views in parameter order with no checks. The subclass decides which view goes
   * to each parameter.
   */
  protected ActivityMycollectionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View mycollectionBackLl, net.lucode.hackware.magicindicator.MagicIndicator mycollectionTab, androidx.viewpager.widget.ViewPager mycollectionVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mycollectionBackLl = mycollectionBackLl;
    this.mycollectionTab = mycollectionTab;
    this.mycollectionVp = mycollectionVp;
  }
}
