/*
 * Gives backpack screen code direct handles to seven views: a RecyclerView, a SmoothRefreshLayout,
 * two TextViews, an ImageView and two controls typed as plain View.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_mine_backpack.xml, one field a bound view (set once by the constructor).
 */
public abstract class ActivityMineBackpackBinding extends ViewDataBinding {
  /**
   * autoComposeLayout and ibGiftSynthesis are typed as View. They can be any view class in the
   * layout, but offer only View methods, such as visibility and click listeners, without a cast.
   */
  @NonNull
  public final android.view.View autoComposeLayout;

  @NonNull
  public final android.view.View ibGiftSynthesis;

  @NonNull
  public final android.widget.ImageView ivOneKeyMake;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final me.dkzwm.widget.srl.SmoothRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvGiftCount;

  @NonNull
  public final android.widget.TextView tvGiftValue;

  /**
   * Parameters follow field order. The two TextViews share a type, so swapping them in a subclass
   * call would compile and bind the wrong views.
   */
  protected ActivityMineBackpackBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View autoComposeLayout, android.view.View ibGiftSynthesis, android.widget.ImageView ivOneKeyMake, androidx.recyclerview.widget.RecyclerView recyclerView, me.dkzwm.widget.srl.SmoothRefreshLayout refreshLayout, android.widget.TextView tvGiftCount, android.widget.TextView tvGiftValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoComposeLayout = autoComposeLayout;
    this.ibGiftSynthesis = ibGiftSynthesis;
    this.ivOneKeyMake = ivOneKeyMake;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftValue = tvGiftValue;
  }
}
