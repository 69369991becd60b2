/*
 * Gives typed references to six views of one layout: a LinearLayout, a RecyclerView, a TextView
 * and three ImageViews. VideoTitleLayoutBindingImpl supplies them from slots 1 to 6 of its mapped
 * array. VideoPlayFragmentBinding holds this type as videoTitleLayout.
 */
package com.torribex.vchat.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of video_title_layout.xml, one field a bound view (set once by the constructor).
 */
public abstract class VideoTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout giftRankLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGiftRank;

  @NonNull
  public final android.widget.TextView tvNoGiftRank;

  @NonNull
  public final android.widget.ImageView videoReportOrDelete;

  @NonNull
  public final android.widget.ImageView videoTitleBack;

  @NonNull
  public final android.widget.ImageView videoTitleGift;

  /**
   * Arguments follow the Impl's slots 1 to 6. The three ImageViews are the last three and must
   * stay in that order, since their shared type hides a swap.
   */
  protected VideoTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout giftRankLayout, androidx.recyclerview.widget.RecyclerView rvGiftRank, android.widget.TextView tvNoGiftRank, android.widget.ImageView videoReportOrDelete, android.widget.ImageView videoTitleBack, android.widget.ImageView videoTitleGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftRankLayout = giftRankLayout;
    this.rvGiftRank = rvGiftRank;
    this.tvNoGiftRank = tvNoGiftRank;
    this.videoReportOrDelete = videoReportOrDelete;
    this.videoTitleBack = videoTitleBack;
    this.videoTitleGift = videoTitleGift;
  }
}
