/*
 * Gives screen code direct handles to nine views of the new fans blacklist intimate layout: a
 * ViewPager with a MagicIndicator, a LinearLayout and two plain View controls, two ImageViews and
 * two TextViews.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_new_fans_blacklist_intimate.xml, one field a bound view (set once by the constructor).
 */
public abstract class ActivityNewFansBlacklistIntimateBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager fansBlacklistIntimateVp;

  @NonNull
  public final android.widget.ImageView imageviewLeftIntimacy;

  @NonNull
  public final android.widget.ImageView imageviewLeftIntimacy2;

  /**
   * Typed as LinearLayout, unlike searchFl and seeAlllistLl, so layout methods are reachable
   * without a cast.
   */
  @NonNull
  public final android.widget.LinearLayout linIntimacyGoback;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator ranktopMagicIndicator;

  /**
   * searchFl and seeAlllistLl are plain View, so only View methods such as click listeners are
   * available without a cast.
   */
  @NonNull
  public final android.view.View searchFl;

  @NonNull
  public final android.view.View seeAlllistLl;

  @NonNull
  public final android.widget.TextView titleTv;

  @NonNull
  public final android.widget.TextView tvTitleName;

  /**
   * Parameters follow field order. The ImageView pair and the TextView pair share types, so a
   * swapped argument would still compile and bind the wrong view.
   */
  protected ActivityNewFansBlacklistIntimateBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager fansBlacklistIntimateVp, android.widget.ImageView imageviewLeftIntimacy, android.widget.ImageView imageviewLeftIntimacy2, android.widget.LinearLayout linIntimacyGoback, net.lucode.hackware.magicindicator.MagicIndicator ranktopMagicIndicator, android.view.View searchFl, android.view.View seeAlllistLl, android.widget.TextView titleTv, android.widget.TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fansBlacklistIntimateVp = fansBlacklistIntimateVp;
    this.imageviewLeftIntimacy = imageviewLeftIntimacy;
    this.imageviewLeftIntimacy2 = imageviewLeftIntimacy2;
    this.linIntimacyGoback = linIntimacyGoback;
    this.ranktopMagicIndicator = ranktopMagicIndicator;
    this.searchFl = searchFl;
    this.seeAlllistLl = seeAlllistLl;
    this.titleTv = titleTv;
    this.tvTitleName = tvTitleName;
  }
}
