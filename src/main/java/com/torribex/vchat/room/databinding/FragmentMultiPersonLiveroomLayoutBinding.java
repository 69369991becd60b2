/*
 * Exposes the room page's twenty-one views as final fields, set once by a subclass constructor and
 * kept for the life of the binding. The views include plain Views, layouts, ImageViews, an
 * ImageButton, TextViews, a ViewPager and custom widgets. Callers reach each one with its real
 * type, with no cast or id lookup.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import com.torribex.vchat.middleware.widget.WaterRippleView;
import com.torribex.vchat.middleware.widget.wheelView.WheelView;
import com.torribex.vchat.room.widget.PlayExpressionImageView;

/**
 * Four-seat room page: host seat, room name and counts, rank, pager of chat/bottom layers, emoji and dice views.
 */
public abstract class FragmentMultiPersonLiveroomLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final FrameLayout hostLayout;
    /**
     * Typed as the custom WaterRippleView, so its own methods can be called without a cast.
     */
    @NonNull
    public final WaterRippleView hostSpeakingView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final ImageView ivEmptyHost;
    @NonNull
    public final PlayExpressionImageView ivExpression;
    @NonNull
    public final DecorateCircleAvatarImageView ivHostAvatar;
    @NonNull
    public final ImageView ivHostGift;
    /**
     * Unlike the other icons this is an ImageButton, so it takes focus and click handling as a
     * button.
     */
    @NonNull
    public final ImageButton ivHostMic;
    @NonNull
    public final ImageView ivRank;
    /**
     * Held as a plain View, so only View methods, such as visibility and click listeners, can be
     * used through it.
     */
    @NonNull
    public final View requestMicView;
    @NonNull
    public final WheelView tigerMachineView;
    @NonNull
    public final TextView tvHostGiftNum;
    @NonNull
    public final TextView tvHostName;
    @NonNull
    public final TextView tvRoomMsg;
    @NonNull
    public final TextView tvRoomName;
    @NonNull
    public final TextView tvSeatNum;
    /**
     * A plain View like requestMicView, so only View methods can be used through it.
     */
    @NonNull
    public final View viewFavorLocation;
    @NonNull
    public final View viewHostClick;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Takes twenty-one views in a fixed order and stores each one unchanged after the superclass
     * is set up. Several share a type, such as the five plain ImageViews, the five TextViews and
     * the three plain Views, so a swap among them would still compile.
     */
    protected FragmentMultiPersonLiveroomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clRoot
        , FrameLayout hostLayout
        , WaterRippleView hostSpeakingView
        , ImageView ivBack
        , ImageView ivBackground
        , ImageView ivEmptyHost
        , PlayExpressionImageView ivExpression
        , DecorateCircleAvatarImageView ivHostAvatar
        , ImageView ivHostGift
        , ImageButton ivHostMic
        , ImageView ivRank
        , View requestMicView
        , WheelView tigerMachineView
        , TextView tvHostGiftNum
        , TextView tvHostName
        , TextView tvRoomMsg
        , TextView tvRoomName
        , TextView tvSeatNum
        , View viewFavorLocation
        , View viewHostClick
        , ViewPager viewPager) {
        // The superclass call comes first, as Java requires, and the fields are filled only after
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.hostLayout = hostLayout;
        this.hostSpeakingView = hostSpeakingView;
        this.ivBack = ivBack;
        this.ivBackground = ivBackground;
        this.ivEmptyHost = ivEmptyHost;
        this.ivExpression = ivExpression;
        this.ivHostAvatar = ivHostAvatar;
        this.ivHostGift = ivHostGift;
        this.ivHostMic = ivHostMic;
        this.ivRank = ivRank;
        this.requestMicView = requestMicView;
        this.tigerMachineView = tigerMachineView;
        this.tvHostGiftNum = tvHostGiftNum;
        this.tvHostName = tvHostName;
        this.tvRoomMsg = tvRoomMsg;
        this.tvRoomName = tvRoomName;
        this.tvSeatNum = tvSeatNum;
        this.viewFavorLocation = viewFavorLocation;
        this.viewHostClick = viewHostClick;
        this.viewPager = viewPager;
    }
}
