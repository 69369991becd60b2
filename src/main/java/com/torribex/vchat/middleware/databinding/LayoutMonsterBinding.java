/*
 * Exposes eighteen views of one layout as final fields, among them four Lottie animation views, a
 * GiftRainView, a MoveView, a ProgressBar and three TextViews. The subclass finds them and passes
 * them to the constructor in slot order. The base ViewDataBinding keeps the root and the rebind
 * scheduling.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout_monster layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class LayoutMonsterBinding extends ViewDataBinding {
  /**
   * Eight fields are typed as plain View: progressLabel, showDecor, standView, progressFrame and
   * decor1 to decor4. Only View methods are callable on them without a cast.
   */
  @NonNull
  public final View progressLabel;

  /**
   * GiftRainView and MoveView come from this module's widget packages; the binding only holds
   * references to them.
   */
  @NonNull
  public final com.torribex.vchat.middleware.widget.giftrain.GiftRainView giftRainView;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView fightLav;

  @NonNull
  public final View showDecor;

  @NonNull
  public final View standView;

  @NonNull
  public final View progressFrame;

  @NonNull
  public final View decor1;

  @NonNull
  public final View decor2;

  @NonNull
  public final View decor3;

  @NonNull
  public final View decor4;

  @NonNull
  public final com.torribex.vchat.middleware.widget.MoveView eggMoveView;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView monsterInLav;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView monsterOutLav;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView monsterStayLav;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView tvJackpot;

  @NonNull
  public final android.widget.TextView tvSay;

  @NonNull
  public final android.widget.TextView tvFightTip;


  /**
   * The eighteen view arguments follow slots 1 to 18 of the subclass; since eight of them are
   * plain View, a swap among those would compile and bind the wrong view.
   */
  protected LayoutMonsterBinding(Object _bindingComponent, View _root, int _localFieldCount, View progressLabel, com.torribex.vchat.middleware.widget.giftrain.GiftRainView giftRainView, com.airbnb.lottie.LottieAnimationView fightLav, View showDecor, View standView, View progressFrame, View decor1, View decor2, View decor3, View decor4, com.torribex.vchat.middleware.widget.MoveView eggMoveView, com.airbnb.lottie.LottieAnimationView monsterInLav, com.airbnb.lottie.LottieAnimationView monsterOutLav, com.airbnb.lottie.LottieAnimationView monsterStayLav, android.widget.ProgressBar progressBar, android.widget.TextView tvJackpot, android.widget.TextView tvSay, android.widget.TextView tvFightTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLabel = progressLabel;
    this.giftRainView = giftRainView;
    this.fightLav = fightLav;
    this.showDecor = showDecor;
    this.standView = standView;
    this.progressFrame = progressFrame;
    this.decor1 = decor1;
    this.decor2 = decor2;
    this.decor3 = decor3;
    this.decor4 = decor4;
    this.eggMoveView = eggMoveView;
    this.monsterInLav = monsterInLav;
    this.monsterOutLav = monsterOutLav;
    this.monsterStayLav = monsterStayLav;
    this.progressBar = progressBar;
    this.tvJackpot = tvJackpot;
    this.tvSay = tvSay;
    this.tvFightTip = tvFightTip;
  }
}
