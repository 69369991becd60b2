/*
 * Declares the layout's views as public final typed fields, so callers can reach each one without
 * a lookup by id. The protected constructor assigns each field once from views that
 * ActivityNewHomepageBindingImpl resolves from its 66-slot array and passes in positionally. That
 * subclass also supplies all the rebind logic. One field, vhToolbar, is itself a binding for an
 * included layout rather than a view.
 */
package com.torribex.vchat.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.torribex.vchat.middleware.widget.BtnAddFriendView;
import com.torribex.vchat.middleware.widget.CustomBanner;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import com.torribex.vchat.middleware.widget.GoodNumberView;
import com.torribex.vchat.middleware.widget.RatingBar;
import com.torribex.vchat.middleware.widget.TimeTextView2;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract because it only holds the fields. The subclass resolves the views and implements
 * invalidateAll, executeBindings and the other binding hooks.
 */
public abstract class ActivityNewHomepageBinding extends ViewDataBinding {
  /**
   * This field shares its name with its type. Java keeps type and variable names apart, so the
   * declaration compiles. In an expression inside this class, though, the bare name means the
   * field, so the type has to be written fully qualified there.
   */
  @NonNull
  public final CoordinatorLayout CoordinatorLayout;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView audioCallPer;

  @NonNull
  public final TextView audioCallPerTip;

  @NonNull
  public final TextView audioCallTip;

  @NonNull
  public final ImageView audioNobleTipImg;

  /**
   * A nested binding for the included toolbar layout, not a view. The subclass keeps its dirty
   * state and lifecycle owner in step with this binding.
   */
  @NonNull
  public final NewVhToolbarBinding vhToolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final DecorateCircleAvatarImageView dcaivAvatar;

  /**
   * A ConstraintLayout Group applies visibility to all the views it references at once. gpVoice
   * works the same way.
   */
  @NonNull
  public final Group gpCity;

  @NonNull
  public final Group gpVoice;

  @NonNull
  public final CustomBanner header;

  @NonNull
  public final ImageView ibFocus;

  @NonNull
  public final BtnAddFriendView ivAddFriend;

  @NonNull
  public final ImageView ivAudioHomeChat;

  @NonNull
  public final ConstraintLayout ivAudioView;

  @NonNull
  public final TextView ivCallPer;

  @NonNull
  public final TextView ivCallPerTip;

  @NonNull
  public final TextView ivCallTip;

  @NonNull
  public final ConstraintLayout ivCallView;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final GoodNumberView ivGoodNumber;

  @NonNull
  public final ImageView ivLiveType;

  @NonNull
  public final ImageView ivNoble;

  @NonNull
  public final ImageView ivOpenGuard;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivVHomeChat;

  @NonNull
  public final ImageView ivVoiceAnim;

  @NonNull
  public final ImageView ivVoiceStart;

  @NonNull
  public final ImageView ivZtImg;

  @NonNull
  public final LottieAnimationView lavSendGift;

  @NonNull
  public final ConstraintLayout linBasics;

  @NonNull
  public final LinearLayout llLoadFailure;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final ImageView llVhomeImchat;

  @NonNull
  public final ImageView nobleTipImg;

  /**
   * This is the project's RatingBar from the middleware widget package, not
   * android.widget.RatingBar.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ImageView redPoint;

  /**
   * relayoutToup and relayouttoup differ only in case and hold different views. The subclass
   * passes slot 0, the layout root, as relayoutToup.
   */
  @NonNull
  public final ConstraintLayout relayoutToup;

  /**
   * This one is slot 7 in the subclass, a view nested below the root.
   */
  @NonNull
  public final ConstraintLayout relayouttoup;

  @NonNull
  public final RecyclerView rvCornerMark;

  @NonNull
  public final TextView seductionContentTv;

  @NonNull
  public final TextView seductionNameTv;

  @NonNull
  public final ConstraintLayout seductionTalkLl;

  @NonNull
  public final ImageView sendRedBg;

  @NonNull
  public final SmoothRefreshLayout smoothReshlayout;

  /**
   * Despite its name, this field is a MagicIndicator, not a material TabLayout.
   */
  @NonNull
  public final MagicIndicator tabLayout;

  /**
   * The view that contains the included toolbar layout. The subclass resolves it from slot 1, the
   * slot named in its include table.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFansTitle;

  @NonNull
  public final TextView tvFocusCount;

  @NonNull
  public final TextView tvFocusTitle;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvLoveNum;

  @NonNull
  public final TextView tvMgNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnLoveNum;

  @NonNull
  public final TimeTextView2 tvVoiceTime;

  @NonNull
  public final ImageView userSendRedBg;

  @NonNull
  public final ImageView userVhomeImchat;

  /**
   * Typed as plain View, so only View methods are available without a cast. viewBottom, viewCity
   * and viewHeng are the same.
   */
  @NonNull
  public final View vhomeBannerTop;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewCity;

  @NonNull
  public final View viewHeng;

  /**
   * The androidx ViewPager rather than ViewPager2, so it takes a PagerAdapter.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Parameters are positional, and many share a type: there are dozens of TextView and ImageView.
   * Swapping two of them in the subclass call still compiles but wires the wrong views, so any
   * change here needs the same change in the subclass's argument list, in the same order.
   */
  protected ActivityNewHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout CoordinatorLayout, AppBarLayout appbar, TextView audioCallPer,
      TextView audioCallPerTip, TextView audioCallTip, ImageView audioNobleTipImg,
      NewVhToolbarBinding vhToolbar, CollapsingToolbarLayout collapsingToolbar,
      DecorateCircleAvatarImageView dcaivAvatar, Group gpCity, Group gpVoice,
      CustomBanner header, ImageView ibFocus, BtnAddFriendView ivAddFriend, ImageView ivAudioHomeChat,
      ConstraintLayout ivAudioView, TextView ivCallPer, TextView ivCallPerTip, TextView ivCallTip,
      ConstraintLayout ivCallView, ImageView ivGender, GoodNumberView ivGoodNumber,
      ImageView ivLiveType, ImageView ivNoble, ImageView ivOpenGuard, ImageView ivRefresh,
      ImageView ivVHomeChat, ImageView ivVoiceAnim, ImageView ivVoiceStart, ImageView ivZtImg,
      LottieAnimationView lavSendGift, ConstraintLayout linBasics, LinearLayout llLoadFailure,
      LinearLayout llLoading, ImageView llVhomeImchat, ImageView nobleTipImg, RatingBar ratingBar,
      ImageView redPoint, ConstraintLayout relayoutToup, ConstraintLayout relayouttoup,
      RecyclerView rvCornerMark, TextView seductionContentTv, TextView seductionNameTv,
      ConstraintLayout seductionTalkLl, ImageView sendRedBg, SmoothRefreshLayout smoothReshlayout,
      MagicIndicator tabLayout, Toolbar toolbar, TextView tvCity, TextView tvFansCount,
      TextView tvFansTitle, TextView tvFocusCount, TextView tvFocusTitle, TextView tvIdentity,
      TextView tvLoveNum, TextView tvMgNumber, TextView tvName, TextView tvUnLoveNum,
      TimeTextView2 tvVoiceTime, ImageView userSendRedBg, ImageView userVhomeImchat,
      View vhomeBannerTop, View viewBottom, View viewCity, View viewHeng, ViewPager viewpager) {
    // _localFieldCount sizes the base class's table of observed fields. The subclass passes 1, for
    // the toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain assignments with no null checks. The @NonNull markers depend on the subclass
    // passing a resolved object for every slot.
    this.CoordinatorLayout = CoordinatorLayout;
    this.appbar = appbar;
    this.audioCallPer = audioCallPer;
    this.audioCallPerTip = audioCallPerTip;
    this.audioCallTip = audioCallTip;
    this.audioNobleTipImg = audioNobleTipImg;
    this.vhToolbar = vhToolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.dcaivAvatar = dcaivAvatar;
    this.gpCity = gpCity;
    this.gpVoice = gpVoice;
    this.header = header;
    this.ibFocus = ibFocus;
    this.ivAddFriend = ivAddFriend;
    this.ivAudioHomeChat = ivAudioHomeChat;
    this.ivAudioView = ivAudioView;
    this.ivCallPer = ivCallPer;
    this.ivCallPerTip = ivCallPerTip;
    this.ivCallTip = ivCallTip;
    this.ivCallView = ivCallView;
    this.ivGender = ivGender;
    this.ivGoodNumber = ivGoodNumber;
    this.ivLiveType = ivLiveType;
    this.ivNoble = ivNoble;
    this.ivOpenGuard = ivOpenGuard;
    this.ivRefresh = ivRefresh;
    this.ivVHomeChat = ivVHomeChat;
    this.ivVoiceAnim = ivVoiceAnim;
    this.ivVoiceStart = ivVoiceStart;
    this.ivZtImg = ivZtImg;
    this.lavSendGift = lavSendGift;
    this.linBasics = linBasics;
    this.llLoadFailure = llLoadFailure;
    this.llLoading = llLoading;
    this.llVhomeImchat = llVhomeImchat;
    this.nobleTipImg = nobleTipImg;
    this.ratingBar = ratingBar;
    this.redPoint = redPoint;
    this.relayoutToup = relayoutToup;
    this.relayouttoup = relayouttoup;
    this.rvCornerMark = rvCornerMark;
    this.seductionContentTv = seductionContentTv;
    this.seductionNameTv = seductionNameTv;
    this.seductionTalkLl = seductionTalkLl;
    this.sendRedBg = sendRedBg;
    this.smoothReshlayout = smoothReshlayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvCity = tvCity;
    this.tvFansCount = tvFansCount;
    this.tvFansTitle = tvFansTitle;
    this.tvFocusCount = tvFocusCount;
    this.tvFocusTitle = tvFocusTitle;
    this.tvIdentity = tvIdentity;
    this.tvLoveNum = tvLoveNum;
    this.tvMgNumber = tvMgNumber;
    this.tvName = tvName;
    this.tvUnLoveNum = tvUnLoveNum;
    this.tvVoiceTime = tvVoiceTime;
    this.userSendRedBg = userSendRedBg;
    this.userVhomeImchat = userVhomeImchat;
    this.vhomeBannerTop = vhomeBannerTop;
    this.viewBottom = viewBottom;
    this.viewCity = viewCity;
    this.viewHeng = viewHeng;
    this.viewpager = viewpager;
  }
}
