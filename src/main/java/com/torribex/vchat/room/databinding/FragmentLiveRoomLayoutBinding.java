/*
 * Holds one final, typed reference to each view of the live room fragment's layout, so other code
 * reaches views through fields rather than by looking them up by id. A concrete subclass finds the
 * views, casts each one to its declared type and hands them all to the single protected
 * constructor, which stores them. After construction no reference can be re-pointed, though the
 * views' own state can still change. The fields mix plain platform views, ConstraintLayout helpers
 * (Group, Guideline, Barrier), RecyclerViews and custom widgets. Dirty tracking and rebinding
 * belong to the ViewDataBinding base and the subclass, not to this class.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import com.torribex.vchat.middleware.widget.NewBanner;
import com.torribex.vchat.middleware.widget.RoundProgressBar;
import com.torribex.vchat.middleware.widget.StickerCountDownView;
import com.torribex.vchat.middleware.widget.TouchEventEdgeTransparentView;
import com.torribex.vchat.middleware.widget.WaterRippleView;
import com.torribex.vchat.middleware.widget.WelcomeEffectView;
import com.torribex.vchat.middleware.widget.gift.EffectPlayView;
import com.torribex.vchat.middleware.widget.roomtask.TreasureBoxView;
import com.torribex.vchat.middleware.widget.wheelView.WheelView;
import com.torribex.vchat.room.widget.LiveBottomMenuView;
import com.torribex.vchat.room.widget.PlayExpressionImageView;
import com.torribex.vchat.room.widget.TouchEventRecyclerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract with only a protected constructor, so an instance can only come from a subclass such as
 * FragmentLiveRoomLayoutBindingImpl, which must supply every view.
 */
public abstract class FragmentLiveRoomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final PlayExpressionImageView LeftExpression;

  /**
   * Filled from slot 98 (R.id.activityBanner).
   */
  @NonNull
  public final NewBanner activityBanner;

  @NonNull
  public final MagicIndicator activityIndicator;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Filled from slot 3 (R.id.back_layout).
   */
  @NonNull
  public final RelativeLayout backLayout;

  /**
   * A plain View filled from slot 2 (R.id.banner_top).
   */
  @NonNull
  public final View bannerTop;

  /**
   * A ConstraintLayout Barrier: its position follows the outermost edge of the views it references
   * in the layout, so views constrained to it move with those views. Filled from slot 93.
   */
  @NonNull
  public final Barrier barrierSeat;

  @NonNull
  public final PlayExpressionImageView bigHeadExpression;

  /**
   * As a ConstraintLayout Group, changing its visibility changes the visibility of every view it
   * references in the layout. Filled from slot 29.
   */
  @NonNull
  public final Group bigHeadGroup;

  /**
   * Filled from slot 101, id R.id.lbmv.
   */
  @NonNull
  public final LiveBottomMenuView bottomMenuView;

  /**
   * Group filled from slot 36; the Impl reads the icons from slots 37 and 39 next to it.
   */
  @NonNull
  public final Group disconnectGroup;

  @NonNull
  public final ImageView disconnectIcon;

  /**
   * Filled from slot 39, id R.id.ivDisconnetTip, spelled as in the resources.
   */
  @NonNull
  public final ImageView disconnectTipIcon;

  /**
   * Filled from slot 46 (R.id.dcaivInviteAvatar); the constructor receives it right after
   * bigHeadGroup, not in this declaration order.
   */
  @NonNull
  public final DecorateCircleAvatarImageView inviteAvatarView;

  @NonNull
  public final DecorateCircleAvatarImageView otherAvatarView;

  @NonNull
  public final LottieAnimationView startPkLottieView;

  /**
   * Filled from slot 97, id R.id.efferct_play_view, spelled as in the resources.
   */
  @NonNull
  public final EffectPlayView effectPlayView;

  @NonNull
  public final WelcomeEffectView getIntoEffectView;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ImageView endPkIcon;

  @NonNull
  public final ImageView followOtherIcon;

  @NonNull
  public final ImageView noticeIcon;

  @NonNull
  public final ImageView openGuardIcon;

  @NonNull
  public final ImageView otherRedPackageIcon;

  @NonNull
  public final ImageView pkEndIcon;

  @NonNull
  public final ImageView pkIcon;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final ImageView resultLeftIcon;

  @NonNull
  public final ImageView resultRightIcon;

  @NonNull
  public final ImageView smallDisconnectIcon;

  @NonNull
  public final ImageView smallDisconnectTipIcon;

  @NonNull
  public final ImageView startConnectionIcon;

  /**
   * Declared as a TextView; the Impl fills it from slot 38, id R.id.ivTip, and casts it to
   * TextView.
   */
  @NonNull
  public final TextView tipText;

  @NonNull
  public final ConstraintLayout connectionInvitingLayout;

  @NonNull
  public final LinearLayout endTimeLayout;

  @NonNull
  public final LinearLayout nameLayout;

  /**
   * Group filled from slot 65 (R.id.group_pk_result).
   */
  @NonNull
  public final Group pkResultGroup;

  @NonNull
  public final ConstraintLayout pkProgressLayout;

  @NonNull
  public final ConstraintLayout pkSeatLayout;

  @NonNull
  public final ConstraintLayout pkStateAnchorLayout;

  @NonNull
  public final ConstraintLayout pkTimeLayout;

  @NonNull
  public final ConstraintLayout pkVideoLayout;

  @NonNull
  public final ConstraintLayout rankLayout;

  @NonNull
  public final ConstraintLayout roomNoticeLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ConstraintLayout toOtherLayout;

  @NonNull
  public final RecyclerView leftGiftRecycler;

  @NonNull
  public final RecyclerView leftSeatRecycler;

  @NonNull
  public final WheelView leftWheelView;

  /**
   * A Guideline is an invisible anchor that other views are constrained to; filled from slot 91
   * (R.id.line_center), while lineCenterVerGuideline comes from slot 60.
   */
  @NonNull
  public final Guideline lineCenterGuideline;

  @NonNull
  public final Guideline lineCenterVerGuideline;

  @NonNull
  public final LottieAnimationView inviteAnimView;

  @NonNull
  public final Guideline micGuideline;

  /**
   * A TouchEventRecyclerView filled from slot 95 (R.id.msgRV).
   */
  @NonNull
  public final TouchEventRecyclerView msgRecycler;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View progressLeftBg;

  @NonNull
  public final View progressRightBg;

  @NonNull
  public final ImageView pureModeTip;

  @NonNull
  public final PlayExpressionImageView rightExpression;

  @NonNull
  public final RecyclerView rightGiftRecycler;

  @NonNull
  public final RecyclerView rightSeatRecycler;

  @NonNull
  public final WheelView rightWheelView;

  @NonNull
  public final WaterRippleView rippleView;

  /**
   * Filled from slot 0, the one slot the Impl's id table never lists.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundProgressBar roundProgressBar;

  /**
   * countDownView1 and countDownView2 come from slots 18 and 19 (R.id.scdv1, R.id.scdv2).
   */
  @NonNull
  public final StickerCountDownView countDownView1;

  @NonNull
  public final StickerCountDownView countDownView2;

  @NonNull
  public final View setTopLine;

  @NonNull
  public final Group smallDisconnectGroup;

  @NonNull
  public final PlayExpressionImageView smallHeadExpression;

  /**
   * Typed WaterRippleView and filled from slot 20, id R.id.smallRav.
   */
  @NonNull
  public final WaterRippleView smallAvatarView;

  @NonNull
  public final RoundProgressBar smallRoundProgressBar;

  @NonNull
  public final WheelView smallWheelView;

  /**
   * Filled from slot 94, id R.id.teetv.
   */
  @NonNull
  public final TouchEventEdgeTransparentView touchEdgeTransparentView;

  /**
   * A plain View filled from slot 1, id R.id.toastLayout.
   */
  @NonNull
  public final View toastView;

  @NonNull
  public final TreasureBoxView treasureBoxView;

  @NonNull
  public final TextView closeMicCountDownText;

  @NonNull
  public final TextView connectTipText;

  @NonNull
  public final TextView endConnectionText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView focusText;

  @NonNull
  public final TextView giftTotalNumText;

  @NonNull
  public final TextView leftGiftText;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final TextView msgTipText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nameOtherText;

  @NonNull
  public final TextView ourText;

  @NonNull
  public final TextView pkStateAnchorText;

  @NonNull
  public final TextView pkStateUserText;

  @NonNull
  public final TextView pkTimeText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView rankDetailText;

  @NonNull
  public final TextView rightGiftText;

  @NonNull
  public final TextView roomPeopleText;

  @NonNull
  public final TextView roomTitleText;

  @NonNull
  public final TextView startPkText;

  @NonNull
  public final RecyclerView userRecycler;

  @NonNull
  public final Guideline userSetLine;

  @NonNull
  public final View favorLocationCenterView;

  @NonNull
  public final View headLocationView;

  @NonNull
  public final View otherBgView;

  /**
   * Filled from slot 35 and passed as the last constructor argument.
   */
  @NonNull
  public final WheelView wheelView;

  /**
   * Takes the binding component, root view and local field count for the base, then one view per
   * field. The parameter order differs from the field declaration order (bigHeadGroup is followed
   * by inviteAvatarView and otherAvatarView here, while disconnectGroup comes after them). Many
   * parameters share a type, so swapping two ImageView or TextView arguments still compiles but
   * wires the wrong views. The subclass's argument list must follow this order exactly.
   */
  protected FragmentLiveRoomLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PlayExpressionImageView LeftExpression, NewBanner activityBanner,
      MagicIndicator activityIndicator, LottieAnimationView animationView,
      RelativeLayout backLayout, View bannerTop, Barrier barrierSeat,
      PlayExpressionImageView bigHeadExpression, Group bigHeadGroup,
      DecorateCircleAvatarImageView inviteAvatarView,
      DecorateCircleAvatarImageView otherAvatarView, Group disconnectGroup,
      EffectPlayView effectPlayView, WelcomeEffectView getIntoEffectView, Group pkResultGroup,
      LottieAnimationView inviteAnimView, ImageView disconnectIcon, ImageView disconnectTipIcon,
      ImageView endIcon, ImageView endPkIcon, ImageView followOtherIcon, ImageView noticeIcon,
      ImageView openGuardIcon, ImageView otherRedPackageIcon, ImageView pkEndIcon, ImageView pkIcon,
      ImageView rankIcon, ImageView resultLeftIcon, ImageView resultRightIcon,
      ImageView smallDisconnectIcon, ImageView smallDisconnectTipIcon,
      ImageView startConnectionIcon, TextView tipText, ConstraintLayout connectionInvitingLayout,
      LinearLayout endTimeLayout, LinearLayout nameLayout, ConstraintLayout pkProgressLayout,
      ConstraintLayout pkSeatLayout, ConstraintLayout pkStateAnchorLayout,
      ConstraintLayout pkTimeLayout, ConstraintLayout pkVideoLayout,
      ConstraintLayout rankLayout, ConstraintLayout roomNoticeLayout,
      ConstraintLayout titleLayout, ConstraintLayout toOtherLayout,
      LiveBottomMenuView bottomMenuView, RecyclerView leftGiftRecycler,
      RecyclerView leftSeatRecycler, WheelView leftWheelView, Guideline lineCenterGuideline,
      Guideline lineCenterVerGuideline, LottieAnimationView startPkLottieView,
      Guideline micGuideline, TouchEventRecyclerView msgRecycler, ProgressBar progressBar,
      View progressLeftBg, View progressRightBg, ImageView pureModeTip,
      PlayExpressionImageView rightExpression, RecyclerView rightGiftRecycler,
      RecyclerView rightSeatRecycler, WheelView rightWheelView, WaterRippleView rippleView,
      ConstraintLayout rootLayout, RoundProgressBar roundProgressBar,
      StickerCountDownView countDownView1, StickerCountDownView countDownView2, View setTopLine,
      Group smallDisconnectGroup, PlayExpressionImageView smallHeadExpression,
      WaterRippleView smallAvatarView, RoundProgressBar smallRoundProgressBar,
      WheelView smallWheelView, TouchEventEdgeTransparentView touchEdgeTransparentView,
      View toastView, TreasureBoxView treasureBoxView, TextView closeMicCountDownText,
      TextView connectTipText, TextView endConnectionText, TextView endTimeText, TextView focusText,
      TextView giftTotalNumText, TextView leftGiftText, TextView limitText, TextView msgTipText,
      TextView nameText, TextView nameOtherText, TextView ourText, TextView pkStateAnchorText,
      TextView pkStateUserText, TextView pkTimeText, TextView rankText, TextView rankDetailText,
      TextView rightGiftText, TextView roomPeopleText, TextView roomTitleText,
      TextView startPkText, RecyclerView userRecycler, Guideline userSetLine,
      View favorLocationCenterView, View headLocationView, View otherBgView,
      WheelView wheelView) {
    // The base must be set up before any field is assigned. _localFieldCount sizes the base's
    // table of observed fields; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored exactly as received, with no null check.
    this.LeftExpression = LeftExpression;
    this.activityBanner = activityBanner;
    this.activityIndicator = activityIndicator;
    this.animationView = animationView;
    this.backLayout = backLayout;
    this.bannerTop = bannerTop;
    this.barrierSeat = barrierSeat;
    this.bigHeadExpression = bigHeadExpression;
    this.bigHeadGroup = bigHeadGroup;
    this.inviteAvatarView = inviteAvatarView;
    this.otherAvatarView = otherAvatarView;
    this.disconnectGroup = disconnectGroup;
    this.effectPlayView = effectPlayView;
    this.getIntoEffectView = getIntoEffectView;
    this.pkResultGroup = pkResultGroup;
    this.inviteAnimView = inviteAnimView;
    this.disconnectIcon = disconnectIcon;
    this.disconnectTipIcon = disconnectTipIcon;
    this.endIcon = endIcon;
    this.endPkIcon = endPkIcon;
    this.followOtherIcon = followOtherIcon;
    this.noticeIcon = noticeIcon;
    this.openGuardIcon = openGuardIcon;
    this.otherRedPackageIcon = otherRedPackageIcon;
    this.pkEndIcon = pkEndIcon;
    this.pkIcon = pkIcon;
    this.rankIcon = rankIcon;
    this.resultLeftIcon = resultLeftIcon;
    this.resultRightIcon = resultRightIcon;
    this.smallDisconnectIcon = smallDisconnectIcon;
    this.smallDisconnectTipIcon = smallDisconnectTipIcon;
    this.startConnectionIcon = startConnectionIcon;
    this.tipText = tipText;
    this.connectionInvitingLayout = connectionInvitingLayout;
    this.endTimeLayout = endTimeLayout;
    this.nameLayout = nameLayout;
    this.pkProgressLayout = pkProgressLayout;
    this.pkSeatLayout = pkSeatLayout;
    this.pkStateAnchorLayout = pkStateAnchorLayout;
    this.pkTimeLayout = pkTimeLayout;
    this.pkVideoLayout = pkVideoLayout;
    this.rankLayout = rankLayout;
    this.roomNoticeLayout = roomNoticeLayout;
    this.titleLayout = titleLayout;
    this.toOtherLayout = toOtherLayout;
    this.bottomMenuView = bottomMenuView;
    this.leftGiftRecycler = leftGiftRecycler;
    this.leftSeatRecycler = leftSeatRecycler;
    this.leftWheelView = leftWheelView;
    this.lineCenterGuideline = lineCenterGuideline;
    this.lineCenterVerGuideline = lineCenterVerGuideline;
    this.startPkLottieView = startPkLottieView;
    this.micGuideline = micGuideline;
    this.msgRecycler = msgRecycler;
    this.progressBar = progressBar;
    this.progressLeftBg = progressLeftBg;
    this.progressRightBg = progressRightBg;
    this.pureModeTip = pureModeTip;
    this.rightExpression = rightExpression;
    this.rightGiftRecycler = rightGiftRecycler;
    this.rightSeatRecycler = rightSeatRecycler;
    this.rightWheelView = rightWheelView;
    this.rippleView = rippleView;
    // rootLayout gets slot 0 in the Impl. The Impl later clears this view's tag by means of this
    // field.
    this.rootLayout = rootLayout;
    this.roundProgressBar = roundProgressBar;
    this.countDownView1 = countDownView1;
    this.countDownView2 = countDownView2;
    this.setTopLine = setTopLine;
    this.smallDisconnectGroup = smallDisconnectGroup;
    this.smallHeadExpression = smallHeadExpression;
    this.smallAvatarView = smallAvatarView;
    this.smallRoundProgressBar = smallRoundProgressBar;
    this.smallWheelView = smallWheelView;
    this.touchEdgeTransparentView = touchEdgeTransparentView;
    this.toastView = toastView;
    this.treasureBoxView = treasureBoxView;
    this.closeMicCountDownText = closeMicCountDownText;
    this.connectTipText = connectTipText;
    this.endConnectionText = endConnectionText;
    this.endTimeText = endTimeText;
    this.focusText = focusText;
    this.giftTotalNumText = giftTotalNumText;
    this.leftGiftText = leftGiftText;
    this.limitText = limitText;
    this.msgTipText = msgTipText;
    this.nameText = nameText;
    this.nameOtherText = nameOtherText;
    this.ourText = ourText;
    this.pkStateAnchorText = pkStateAnchorText;
    this.pkStateUserText = pkStateUserText;
    this.pkTimeText = pkTimeText;
    this.rankText = rankText;
    this.rankDetailText = rankDetailText;
    this.rightGiftText = rightGiftText;
    this.roomPeopleText = roomPeopleText;
    this.roomTitleText = roomTitleText;
    this.startPkText = startPkText;
    this.userRecycler = userRecycler;
    this.userSetLine = userSetLine;
    this.favorLocationCenterView = favorLocationCenterView;
    this.headLocationView = headLocationView;
    this.otherBgView = otherBgView;
    // Last of the one-to-one copies; after this the object holds every view reference it will ever
    // have.
    this.wheelView = wheelView;
  }
}
