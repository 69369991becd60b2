/*
 * Declares the typed view fields of a gift selection dialog layout as an abstract ViewDataBinding.
 * A generated subclass finds the views in the inflated tree and passes them to the protected
 * constructor. The constructor stores each view once in a public final field that callers read
 * directly.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the dialogfragmet_gift_select_layout layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class DialogfragmetGiftSelectLayoutBinding extends ViewDataBinding {
  /**
   * Every field is final, so a caller can read a view but never swap it after construction.
   */
  @NonNull
  public final android.widget.LinearLayout allSeatLayout;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView animationOpenNoble;

  @NonNull
  public final android.widget.ImageView ivAnonymous;

  @NonNull
  public final android.widget.ImageView ivFhb;

  @NonNull
  public final android.widget.ImageView ivGiftLuckyRule;

  @NonNull
  public final com.torribex.vchat.middleware.widget.LoopViewPager loopViewPager;

  /**
   * mysteryView, noSeatHint, selectView and viewSend are typed as plain View, so only View methods
   * are available on them without a cast.
   */
  @NonNull
  public final android.view.View mysteryView;

  @NonNull
  public final android.view.View noSeatHint;

  @NonNull
  public final android.widget.LinearLayout noSeatLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBanner;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvIndicator;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSeat;

  @NonNull
  public final android.view.View selectView;

  @NonNull
  public final android.widget.TextView tvLoadingFail;

  @NonNull
  public final android.widget.TextView tvSelectGiftNum;

  @NonNull
  public final android.widget.TextView tvVcoin;

  @NonNull
  public final android.view.View viewSend;

  /**
   * The parameter order is the contract with the subclass, which passes slots 1 to 17 of its
   * bindings array in exactly this order. Reordering parameters here without matching the
   * subclass's casts assigns views to the wrong fields or fails on a cast. Each view is stored as
   * given, with no null check.
   */
  protected DialogfragmetGiftSelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout allSeatLayout, com.airbnb.lottie.LottieAnimationView animationOpenNoble, android.widget.ImageView ivAnonymous, android.widget.ImageView ivFhb, android.widget.ImageView ivGiftLuckyRule, com.torribex.vchat.middleware.widget.LoopViewPager loopViewPager, android.view.View mysteryView, android.view.View noSeatHint, android.widget.LinearLayout noSeatLayout, androidx.recyclerview.widget.RecyclerView rvBanner, androidx.recyclerview.widget.RecyclerView rvIndicator, androidx.recyclerview.widget.RecyclerView rvSeat, android.view.View selectView, android.widget.TextView tvLoadingFail, android.widget.TextView tvSelectGiftNum, android.widget.TextView tvVcoin, android.view.View viewSend) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.allSeatLayout = allSeatLayout;
    this.animationOpenNoble = animationOpenNoble;
    this.ivAnonymous = ivAnonymous;
    this.ivFhb = ivFhb;
    this.ivGiftLuckyRule = ivGiftLuckyRule;
    this.loopViewPager = loopViewPager;
    this.mysteryView = mysteryView;
    this.noSeatHint = noSeatHint;
    this.noSeatLayout = noSeatLayout;
    this.rvBanner = rvBanner;
    this.rvIndicator = rvIndicator;
    this.rvSeat = rvSeat;
    this.selectView = selectView;
    this.tvLoadingFail = tvLoadingFail;
    this.tvSelectGiftNum = tvSelectGiftNum;
    this.tvVcoin = tvVcoin;
    this.viewSend = viewSend;
  }
}
