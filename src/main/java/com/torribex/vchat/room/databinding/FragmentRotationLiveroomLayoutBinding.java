/*
 * Gives final, typed access to seventeen views of a rotation room page. Among them are the
 * anchor's avatar, ripple and name, the room name and counters, and the back, background, guard
 * and rank images. The rest are the root layout, two plain views and a pager. The protected
 * constructor stores each view once, and the class holds no data variables and updates none of the
 * views.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import com.torribex.vchat.middleware.widget.WaterRippleView;

/**
 * Rotation room page: the anchor seat, room name and counts, rank, guard, follow and the chat/bottom pager.
 */
public abstract class FragmentRotationLiveroomLayoutBinding extends ViewDataBinding {
    @NonNull
    public final DecorateCircleAvatarImageView anchorAvatar;
    @NonNull
    public final WaterRippleView anchorRipple;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final ImageView ivGuard;
    @NonNull
    public final ImageView ivRank;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvAnchorName;
    @NonNull
    public final TextView tvBigvNum;
    @NonNull
    public final TextView tvFocus;
    @NonNull
    public final TextView tvGiftNum;
    @NonNull
    public final TextView tvNoAnchor;
    @NonNull
    public final TextView tvPeople;
    @NonNull
    public final TextView tvRoomName;
    @NonNull
    public final View viewFocusSpace;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final View viewTopAnchorClick;

    /**
     * The subclass must pass all seventeen views in exactly this order. Several share a type, such
     * as the seven TextViews from tvAnchorName to tvRoomName and the two Views viewFocusSpace and
     * viewTopAnchorClick, so reordering them compiles but assigns the wrong views.
     */
    protected FragmentRotationLiveroomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DecorateCircleAvatarImageView anchorAvatar
        , WaterRippleView anchorRipple
        , ImageView ivBack
        , ImageView ivBackground
        , ImageView ivGuard
        , ImageView ivRank
        , ConstraintLayout rootLayout
        , TextView tvAnchorName
        , TextView tvBigvNum
        , TextView tvFocus
        , TextView tvGiftNum
        , TextView tvNoAnchor
        , TextView tvPeople
        , TextView tvRoomName
        , View viewFocusSpace
        , ViewPager viewPager
        , View viewTopAnchorClick) {
        // Runs first, as Java requires, so the base class is set up before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorAvatar = anchorAvatar;
        this.anchorRipple = anchorRipple;
        this.ivBack = ivBack;
        this.ivBackground = ivBackground;
        this.ivGuard = ivGuard;
        this.ivRank = ivRank;
        this.rootLayout = rootLayout;
        this.tvAnchorName = tvAnchorName;
        this.tvBigvNum = tvBigvNum;
        this.tvFocus = tvFocus;
        this.tvGiftNum = tvGiftNum;
        this.tvNoAnchor = tvNoAnchor;
        this.tvPeople = tvPeople;
        this.tvRoomName = tvRoomName;
        this.viewFocusSpace = viewFocusSpace;
        this.viewPager = viewPager;
        this.viewTopAnchorClick = viewTopAnchorClick;
    }
}
