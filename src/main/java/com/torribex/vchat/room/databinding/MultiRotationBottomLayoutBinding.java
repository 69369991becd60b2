/*
 * Declares typed view references for the rotation-mode bottom layout of a live room. These cover
 * an empty-seat state, two avatar areas with mic, expression and wheel views, a room tip row, user
 * and message lists, effect players, a bottom menu and an activity banner. All 45 fields are final
 * and set only by the constructor, so each keeps pointing at the same view for the life of the
 * binding. A concrete subclass maps the layout and passes each view in from its slot.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MultiRotationBottomLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.torribex.vchat.middleware.widget.NewBanner activityBanner;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator activityIndicator;
    /**
     * A plain View, as are ten other fields such as the Location, Click, Bg and Bottom views. Only
     * position in the constructor tells these apart, so swapped arguments would still compile.
     */
    @NonNull
    public final View anchorLocationView;
    /**
     * anchorWheelView and hostWheelView share the WheelView type but are separate instances bound
     * from different ids.
     */
    @NonNull
    public final com.torribex.vchat.middleware.widget.wheelView.WheelView anchorWheelView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHost;
    /**
     * Typed only as View here, so code that needs container behaviour must cast it.
     */
    @NonNull
    public final View clSeat;
    @NonNull
    public final com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView dcaivHostAvatar;
    @NonNull
    public final com.torribex.vchat.middleware.widget.gift.EffectPlayView efferctPlayView;
    @NonNull
    public final com.torribex.vchat.middleware.widget.TouchEventEdgeTransparentView etvMsg;
    @NonNull
    public final android.widget.FrameLayout flContent;
    @NonNull
    public final com.torribex.vchat.middleware.widget.WelcomeEffectView getIntoEffectView;
    /**
     * A ConstraintLayout Group: changing its visibility applies to every view it references, so
     * the empty-seat views show or hide together through this one field.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupNobody;
    @NonNull
    public final View hostBg;
    @NonNull
    public final com.torribex.vchat.middleware.widget.wheelView.WheelView hostWheelView;
    @NonNull
    public final com.torribex.vchat.room.widget.PlayExpressionImageView ivAnchorExpression;
    @NonNull
    public final android.widget.ImageView ivAnchorOpenMic;
    @NonNull
    public final android.widget.ImageView ivBigVAvatarBig;
    @NonNull
    public final com.torribex.vchat.room.widget.PlayExpressionImageView ivHostExpression;
    /**
     * The only ImageButton among the fields; the other mic indicators are ImageViews.
     */
    @NonNull
    public final android.widget.ImageButton ivHostMic;
    @NonNull
    public final android.widget.ImageView ivHostOpenMic;
    @NonNull
    public final android.widget.ImageView ivNobody;
    @NonNull
    public final android.widget.ImageView ivRoomIcom;
    /**
     * Despite the iv prefix this is a TextView, so it takes text rather than an image.
     */
    @NonNull
    public final android.widget.TextView ivRoomNotice;
    @NonNull
    public final View ivRoomTipBg;
    @NonNull
    public final com.torribex.vchat.room.widget.LiveBottomMenuView lbmv;
    /**
     * A Guideline is an invisible positioning line inside a ConstraintLayout; moving it shifts
     * every view constrained to it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline micGuideline;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView msgRV;
    @NonNull
    public final com.torribex.vchat.middleware.widget.WaterRippleView ravHost;
    /**
     * A Group like groupNobody; setting its visibility toggles all of the room tip views it
     * references at once.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group roomTipGroup;
    @NonNull
    public final com.torribex.vchat.middleware.widget.StickerCountDownView scdv;
    @NonNull
    public final com.torribex.vchat.middleware.widget.roomtask.TreasureBoxView treasureBoxView;
    @NonNull
    public final android.widget.TextView tvCloseMicCountDown;
    @NonNull
    public final android.widget.TextView tvHostSig;
    @NonNull
    public final android.widget.TextView tvMsgTip;
    @NonNull
    public final android.widget.TextView tvNobody;
    @NonNull
    public final android.widget.TextView tvNobodyTip;
    /**
     * A MarqueeTimeTextView, so the room tip text is handled by that widget rather than a plain
     * TextView.
     */
    @NonNull
    public final com.torribex.vchat.middleware.widget.MarqueeTimeTextView tvRoomTip;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView userRV;
    @NonNull
    public final View viewAnchorClick;
    @NonNull
    public final View viewAnchorFavorLocation;
    @NonNull
    public final View viewHostBottom;
    @NonNull
    public final View viewHostClick;
    @NonNull
    public final View viewHostFavorLocation;
    @NonNull
    public final View viewNobodyBg;
    @NonNull
    public final View viewRotationBottomTop;
    /**
     * Parameters follow the alphabetical order of the field names, from activityBanner to
     * viewRotationBottomTop. Callers pass all 45 views positionally, so a new field must go in at
     * its alphabetical place both here and in the subclass argument list. Eleven parameters are
     * plain View, six are TextView and five are ImageView, so a misordered argument of the same
     * type would not be caught at compile time.
     */
    protected MultiRotationBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.torribex.vchat.middleware.widget.NewBanner activityBanner, net.lucode.hackware.magicindicator.MagicIndicator activityIndicator, View anchorLocationView, com.torribex.vchat.middleware.widget.wheelView.WheelView anchorWheelView, androidx.constraintlayout.widget.ConstraintLayout clHost, View clSeat, com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView dcaivHostAvatar, com.torribex.vchat.middleware.widget.gift.EffectPlayView efferctPlayView, com.torribex.vchat.middleware.widget.TouchEventEdgeTransparentView etvMsg, android.widget.FrameLayout flContent, com.torribex.vchat.middleware.widget.WelcomeEffectView getIntoEffectView, androidx.constraintlayout.widget.Group groupNobody, View hostBg, com.torribex.vchat.middleware.widget.wheelView.WheelView hostWheelView, com.torribex.vchat.room.widget.PlayExpressionImageView ivAnchorExpression, android.widget.ImageView ivAnchorOpenMic, android.widget.ImageView ivBigVAvatarBig, com.torribex.vchat.room.widget.PlayExpressionImageView ivHostExpression, android.widget.ImageButton ivHostMic, android.widget.ImageView ivHostOpenMic, android.widget.ImageView ivNobody, android.widget.ImageView ivRoomIcom, android.widget.TextView ivRoomNotice, View ivRoomTipBg, com.torribex.vchat.room.widget.LiveBottomMenuView lbmv, androidx.constraintlayout.widget.Guideline micGuideline, androidx.recyclerview.widget.RecyclerView msgRV, com.torribex.vchat.middleware.widget.WaterRippleView ravHost, androidx.constraintlayout.widget.Group roomTipGroup, com.torribex.vchat.middleware.widget.StickerCountDownView scdv, com.torribex.vchat.middleware.widget.roomtask.TreasureBoxView treasureBoxView, android.widget.TextView tvCloseMicCountDown, android.widget.TextView tvHostSig, android.widget.TextView tvMsgTip, android.widget.TextView tvNobody, android.widget.TextView tvNobodyTip, com.torribex.vchat.middleware.widget.MarqueeTimeTextView tvRoomTip, androidx.recyclerview.widget.RecyclerView userRV, View viewAnchorClick, View viewAnchorFavorLocation, View viewHostBottom, View viewHostClick, View viewHostFavorLocation, View viewNobodyBg, View viewRotationBottomTop) {
        // The local field count is forwarded to ViewDataBinding; the subclass shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment matches its parameter one to one, and since the fields are final this is
        // the only place they are set.
        this.activityBanner = activityBanner;
        this.activityIndicator = activityIndicator;
        this.anchorLocationView = anchorLocationView;
        this.anchorWheelView = anchorWheelView;
        this.clHost = clHost;
        this.clSeat = clSeat;
        this.dcaivHostAvatar = dcaivHostAvatar;
        this.efferctPlayView = efferctPlayView;
        this.etvMsg = etvMsg;
        this.flContent = flContent;
        this.getIntoEffectView = getIntoEffectView;
        this.groupNobody = groupNobody;
        this.hostBg = hostBg;
        this.hostWheelView = hostWheelView;
        this.ivAnchorExpression = ivAnchorExpression;
        this.ivAnchorOpenMic = ivAnchorOpenMic;
        this.ivBigVAvatarBig = ivBigVAvatarBig;
        this.ivHostExpression = ivHostExpression;
        this.ivHostMic = ivHostMic;
        this.ivHostOpenMic = ivHostOpenMic;
        this.ivNobody = ivNobody;
        this.ivRoomIcom = ivRoomIcom;
        this.ivRoomNotice = ivRoomNotice;
        this.ivRoomTipBg = ivRoomTipBg;
        this.lbmv = lbmv;
        this.micGuideline = micGuideline;
        this.msgRV = msgRV;
        this.ravHost = ravHost;
        this.roomTipGroup = roomTipGroup;
        this.scdv = scdv;
        this.treasureBoxView = treasureBoxView;
        this.tvCloseMicCountDown = tvCloseMicCountDown;
        this.tvHostSig = tvHostSig;
        this.tvMsgTip = tvMsgTip;
        this.tvNobody = tvNobody;
        this.tvNobodyTip = tvNobodyTip;
        this.tvRoomTip = tvRoomTip;
        this.userRV = userRV;
        this.viewAnchorClick = viewAnchorClick;
        this.viewAnchorFavorLocation = viewAnchorFavorLocation;
        this.viewHostBottom = viewHostBottom;
        this.viewHostClick = viewHostClick;
        this.viewHostFavorLocation = viewHostFavorLocation;
        this.viewNobodyBg = viewNobodyBg;
        this.viewRotationBottomTop = viewRotationBottomTop;
    }
}
