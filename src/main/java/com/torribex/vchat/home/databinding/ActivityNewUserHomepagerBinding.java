/*
 * Keeps typed references to every view of the new user homepage: the app bar with avatar, badges,
 * names, ids and counters, the tab indicator and view pager, the refresh layout and several state
 * and action containers. ActivityNewUserHomepagerBindingImpl finds the views, casts each one and
 * passes them to the protected constructor, which hands the binding component, root and
 * observed-field count to ViewDataBinding and stores each view in a public final field.
 */
package com.torribex.vchat.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_new_user_homepager.xml, one field a bound view (set once by the constructor).
 */
public abstract class ActivityNewUserHomepagerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView accountIdText;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final android.widget.ImageView avatarImage;

  @NonNull
  public final android.widget.ImageView badgeImage;

  /**
   * Several containers, this one, coverLayout, errorLayout, imChatLayout, infoLayout and
   * loadingLayout, are typed only as View, so reaching their children or layout-specific API needs
   * a lookup or a cast.
   */
  @NonNull
  public final android.view.View bottomActionLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView cornerMarkList;

  @NonNull
  public final android.widget.TextView costTotalText;

  @NonNull
  public final android.view.View coverLayout;

  @NonNull
  public final android.view.View errorLayout;

  @NonNull
  public final android.widget.TextView fansNumText;

  /**
   * Filled from the view with id ib_focus, so the field name and the layout id differ.
   */
  @NonNull
  public final android.widget.ImageView focusButton;

  @NonNull
  public final android.widget.TextView focusNumText;

  @NonNull
  public final com.torribex.vchat.middleware.widget.GoodNumberView goodIdText;

  /**
   * Filled from the view with id ll_vhome_imchat.
   */
  @NonNull
  public final android.view.View imChatLayout;

  @NonNull
  public final android.view.View infoLayout;

  @NonNull
  public final android.view.View levelView;

  @NonNull
  public final android.view.View loadingLayout;

  @NonNull
  public final android.widget.TextView nicknameText;

  @NonNull
  public final android.view.View onlineStatusView;

  /**
   * SmoothRefreshLayout from a pull-to-refresh library; refresh listeners and state are set
   * through that library's API.
   */
  @NonNull
  public final me.dkzwm.widget.srl.SmoothRefreshLayout refreshLayout;

  /**
   * Filled from id user_send_red_bg, while sendRedView below comes from id send_red.
   */
  @NonNull
  public final android.view.View sendRedBg;

  /**
   * A LottieAnimationView, so it is started and stopped through the Lottie API.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView sendRedView;

  @NonNull
  public final android.widget.ImageView sexImage;

  @NonNull
  public final android.view.View statusBarView;

  /**
   * MagicIndicator from a tab-indicator library; this binding only holds it, and any link to
   * viewPager is made by callers.
   */
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator tabIndicator;

  @NonNull
  public final android.widget.FrameLayout toolbarContainer;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Twenty-seven views arrive by position; the subclass passes bindings[1] through bindings[27] in
   * exactly this order, so reordering either list binds wrong views or throws ClassCastException.
   */
  protected ActivityNewUserHomepagerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView accountIdText, com.google.android.material.appbar.AppBarLayout appBarLayout, android.widget.ImageView avatarImage, android.widget.ImageView badgeImage, android.view.View bottomActionLayout, androidx.recyclerview.widget.RecyclerView cornerMarkList, android.widget.TextView costTotalText, android.view.View coverLayout, android.view.View errorLayout, android.widget.TextView fansNumText, android.widget.ImageView focusButton, android.widget.TextView focusNumText, com.torribex.vchat.middleware.widget.GoodNumberView goodIdText, android.view.View imChatLayout, android.view.View infoLayout, android.view.View levelView, android.view.View loadingLayout, android.widget.TextView nicknameText, android.view.View onlineStatusView, me.dkzwm.widget.srl.SmoothRefreshLayout refreshLayout, android.view.View sendRedBg, com.airbnb.lottie.LottieAnimationView sendRedView, android.widget.ImageView sexImage, android.view.View statusBarView, net.lucode.hackware.magicindicator.MagicIndicator tabIndicator, android.widget.FrameLayout toolbarContainer, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountIdText = accountIdText;
    this.appBarLayout = appBarLayout;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.bottomActionLayout = bottomActionLayout;
    this.cornerMarkList = cornerMarkList;
    this.costTotalText = costTotalText;
    this.coverLayout = coverLayout;
    this.errorLayout = errorLayout;
    this.fansNumText = fansNumText;
    this.focusButton = focusButton;
    this.focusNumText = focusNumText;
    this.goodIdText = goodIdText;
    this.imChatLayout = imChatLayout;
    this.infoLayout = infoLayout;
    this.levelView = levelView;
    this.loadingLayout = loadingLayout;
    this.nicknameText = nicknameText;
    this.onlineStatusView = onlineStatusView;
    this.refreshLayout = refreshLayout;
    this.sendRedBg = sendRedBg;
    this.sendRedView = sendRedView;
    this.sexImage = sexImage;
    this.statusBarView = statusBarView;
    this.tabIndicator = tabIndicator;
    this.toolbarContainer = toolbarContainer;
    this.viewPager = viewPager;
  }
}
