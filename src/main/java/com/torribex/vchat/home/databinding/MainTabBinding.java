/*
 * Exposes sixteen views of one layout. These are a LinearLayout, five RelativeLayouts from
 * tab0Button to tab4Button each paired with a LottieAnimationView icon, TextViews for tabs 1 and 2
 * only, and three plain Views. A subclass looks them up and passes all sixteen to the protected
 * constructor, which stores each one once.
 */
package com.torribex.vchat.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of main_tab.xml, one field a bound view (set once by the constructor).
 */
public abstract class MainTabBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bottomBar;

  /**
   * The three dot fields are plain Views, filled from slots 2 to 4.
   */
  @NonNull
  public final android.view.View dynamicRedDot;

  @NonNull
  public final android.view.View mineRedPoint;

  @NonNull
  public final android.view.View msgUnreadDot;

  /**
   * Each tabNButton is filled from the view with id main_barN. For example, tab3Button comes from
   * main_bar3 at slot 13.
   */
  @NonNull
  public final android.widget.RelativeLayout tab0Button;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView tab0Icon;

  @NonNull
  public final android.widget.RelativeLayout tab1Button;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView tab1Icon;

  /**
   * Only tabs 1 and 2 have a text field; tabs 0, 3 and 4 have none.
   */
  @NonNull
  public final android.widget.TextView tab1Text;

  @NonNull
  public final android.widget.RelativeLayout tab2Button;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView tab2Icon;

  @NonNull
  public final android.widget.TextView tab2Text;

  @NonNull
  public final android.widget.RelativeLayout tab3Button;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView tab3Icon;

  @NonNull
  public final android.widget.RelativeLayout tab4Button;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView tab4Icon;

  /**
   * The sixteen views follow the base-class arguments in field order. The three dot Views are
   * adjacent and share a type, so a reordered call would still compile but bind each field to the
   * wrong view.
   */
  protected MainTabBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout bottomBar, android.view.View dynamicRedDot, android.view.View mineRedPoint, android.view.View msgUnreadDot, android.widget.RelativeLayout tab0Button, com.airbnb.lottie.LottieAnimationView tab0Icon, android.widget.RelativeLayout tab1Button, com.airbnb.lottie.LottieAnimationView tab1Icon, android.widget.TextView tab1Text, android.widget.RelativeLayout tab2Button, com.airbnb.lottie.LottieAnimationView tab2Icon, android.widget.TextView tab2Text, android.widget.RelativeLayout tab3Button, com.airbnb.lottie.LottieAnimationView tab3Icon, android.widget.RelativeLayout tab4Button, com.airbnb.lottie.LottieAnimationView tab4Icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.dynamicRedDot = dynamicRedDot;
    this.mineRedPoint = mineRedPoint;
    this.msgUnreadDot = msgUnreadDot;
    this.tab0Button = tab0Button;
    this.tab0Icon = tab0Icon;
    this.tab1Button = tab1Button;
    this.tab1Icon = tab1Icon;
    this.tab1Text = tab1Text;
    this.tab2Button = tab2Button;
    this.tab2Icon = tab2Icon;
    this.tab2Text = tab2Text;
    this.tab3Button = tab3Button;
    this.tab3Icon = tab3Icon;
    this.tab4Button = tab4Button;
    this.tab4Icon = tab4Icon;
  }
}
