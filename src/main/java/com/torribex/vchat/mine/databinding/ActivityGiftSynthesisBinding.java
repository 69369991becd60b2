/*
 * Holds references to twenty views of the gift synthesis screen: image buttons, text views, two
 * RecyclerViews, two Lottie animation views, a horizontal smooth refresh layout and a custom drag
 * scroll bar. A subclass finds the views and hands them to the constructor, and screen code then
 * reads the public fields instead of calling findViewById.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout ActivityGiftSynthesisBindingImpl binds, one field a view (set once by the constructor).
 */
public abstract class ActivityGiftSynthesisBinding extends ViewDataBinding {
  @NonNull
  public final com.torribex.vchat.middleware.widget.materialscrollbar.DragScrollBar dragScrollBar;

  @NonNull
  public final android.widget.FrameLayout flAnim;

  @NonNull
  public final android.widget.ImageButton ibAdd;

  @NonNull
  public final android.widget.ImageButton ibSubtract;

  @NonNull
  public final android.widget.ImageButton ibSynthesis;

  @NonNull
  public final android.widget.ImageView ivEmpty;

  @NonNull
  public final android.widget.ImageView ivGiftSynthesisBg;

  /**
   * Typed as a FrameLayout, so code reaching it gets container methods and can add child views,
   * but not ImageView methods.
   */
  @NonNull
  public final android.widget.FrameLayout ivTargetGift;

  /**
   * Declared as a plain View rather than a LottieAnimationView, so only View methods are available
   * on it without a cast.
   */
  @NonNull
  public final android.view.View lavAnimBg;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lavGiftSynthesisBtm;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lavGiftSynthesisTop;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBackpackGift;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTarget;

  @NonNull
  public final me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout srflTarget;

  @NonNull
  public final android.widget.TextView tvAllValue;

  @NonNull
  public final android.widget.TextView tvBackpackGift;

  @NonNull
  public final android.widget.TextView tvGiftNum;

  @NonNull
  public final android.widget.TextView tvNeedAllValue;

  @NonNull
  public final android.widget.TextView tvTip;

  @NonNull
  public final android.view.View viewBottomBg;

  protected ActivityGiftSynthesisBinding(Object _bindingComponent, View _root, int _localFieldCount, com.torribex.vchat.middleware.widget.materialscrollbar.DragScrollBar dragScrollBar, android.widget.FrameLayout flAnim, android.widget.ImageButton ibAdd, android.widget.ImageButton ibSubtract, android.widget.ImageButton ibSynthesis, android.widget.ImageView ivEmpty, android.widget.ImageView ivGiftSynthesisBg, android.widget.FrameLayout ivTargetGift, android.view.View lavAnimBg, com.airbnb.lottie.LottieAnimationView lavGiftSynthesisBtm, com.airbnb.lottie.LottieAnimationView lavGiftSynthesisTop, androidx.recyclerview.widget.RecyclerView rvBackpackGift, androidx.recyclerview.widget.RecyclerView rvTarget, me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout srflTarget, android.widget.TextView tvAllValue, android.widget.TextView tvBackpackGift, android.widget.TextView tvGiftNum, android.widget.TextView tvNeedAllValue, android.widget.TextView tvTip, android.view.View viewBottomBg) {
    // Passed straight to the base class, which sizes its list of observed local fields with it.
    super(_bindingComponent, _root, _localFieldCount);
    this.dragScrollBar = dragScrollBar;
    this.flAnim = flAnim;
    this.ibAdd = ibAdd;
    this.ibSubtract = ibSubtract;
    this.ibSynthesis = ibSynthesis;
    this.ivEmpty = ivEmpty;
    this.ivGiftSynthesisBg = ivGiftSynthesisBg;
    this.ivTargetGift = ivTargetGift;
    this.lavAnimBg = lavAnimBg;
    this.lavGiftSynthesisBtm = lavGiftSynthesisBtm;
    this.lavGiftSynthesisTop = lavGiftSynthesisTop;
    this.rvBackpackGift = rvBackpackGift;
    this.rvTarget = rvTarget;
    this.srflTarget = srflTarget;
    this.tvAllValue = tvAllValue;
    this.tvBackpackGift = tvBackpackGift;
    this.tvGiftNum = tvGiftNum;
    this.tvNeedAllValue = tvNeedAllValue;
    this.tvTip = tvTip;
    this.viewBottomBg = viewBottomBg;
  }
}
