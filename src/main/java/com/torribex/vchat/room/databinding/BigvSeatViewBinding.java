/*
 * Holds the seat layout's views as final, non-null fields, plus two child bindings for the
 * included info layouts. The constructor takes all twenty-four in the declared order and only
 * stores them, so a subclass must pass each argument in the position of the field it fills. Code
 * working with a seat reaches the name, mic and blood views of the small info layout through
 * smallSeatInfo rather than through fields here.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.torribex.vchat.middleware.widget.InterceptTouchConstraintLayout;
import com.torribex.vchat.middleware.widget.PkLevelLayout;
import com.torribex.vchat.middleware.widget.StickerCountDownView;
import com.torribex.vchat.middleware.widget.wheelView.WheelView;
import com.torribex.vchat.room.widget.PlayExpressionImageView;

/**
 * One seat of the four-seat room: video, avatar, name/blood bars, state icons, value and the gift countdown decal.
 */
public abstract class BigvSeatViewBinding extends ViewDataBinding {
    /**
     * A child binding for an included layout, not a view; its own views are reached through it,
     * and the parent's invalidateAll and executeBindings cascade to it.
     */
    @NonNull
    public final BloodProgressLayoutBinding bigSeatInfo;
    @NonNull
    public final InterceptTouchConstraintLayout bottomLayout;
    @NonNull
    public final WheelView diceView;
    @NonNull
    public final View favorLocation;
    @NonNull
    public final FrameLayout flVideo;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final PlayExpressionImageView ivExpression;
    @NonNull
    public final ImageView ivHeart;
    @NonNull
    public final ImageView ivIdentity;
    @NonNull
    public final ImageView ivManager;
    @NonNull
    public final ImageView ivNewUser;
    @NonNull
    public final ImageView ivRequestMic;
    @NonNull
    public final ImageView ivSeatBg;
    @NonNull
    public final ImageView ivSupport;
    @NonNull
    public final PkLevelLayout pkLevelView;
    @NonNull
    public final RelativeLayout rlValue;
    @NonNull
    public final View roleView;
    @NonNull
    public final StickerCountDownView scdv;
    /**
     * Second child binding, of a different type than bigSeatInfo, so the two cannot be swapped or
     * handled through one field type.
     */
    @NonNull
    public final BloodProgressLayout2Binding smallSeatInfo;
    @NonNull
    public final TextView tvIndex;
    @NonNull
    public final TextView tvLeave;
    @NonNull
    public final TextView tvLeaveSelf;
    @NonNull
    public final TextView tvSeatStatus;
    @NonNull
    public final TextView tvValue;

    /**
     * Parameters run in the same alphabetical order as the fields, with the two child bindings
     * placed among the views by name, first and nineteenth; passing them out of place would fail
     * the subclass's casts or silently swap two fields of the same type.
     */
    protected BigvSeatViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BloodProgressLayoutBinding bigSeatInfo
        , InterceptTouchConstraintLayout bottomLayout
        , WheelView diceView
        , View favorLocation
        , FrameLayout flVideo
        , ImageView ivAvatar
        , PlayExpressionImageView ivExpression
        , ImageView ivHeart
        , ImageView ivIdentity
        , ImageView ivManager
        , ImageView ivNewUser
        , ImageView ivRequestMic
        , ImageView ivSeatBg
        , ImageView ivSupport
        , PkLevelLayout pkLevelView
        , RelativeLayout rlValue
        , View roleView
        , StickerCountDownView scdv
        , BloodProgressLayout2Binding smallSeatInfo
        , TextView tvIndex
        , TextView tvLeave
        , TextView tvLeaveSelf
        , TextView tvSeatStatus
        , TextView tvValue) {
        // _localFieldCount goes to the base class, which sizes its observed-field slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.bigSeatInfo = bigSeatInfo;
        this.bottomLayout = bottomLayout;
        this.diceView = diceView;
        this.favorLocation = favorLocation;
        this.flVideo = flVideo;
        this.ivAvatar = ivAvatar;
        this.ivExpression = ivExpression;
        this.ivHeart = ivHeart;
        this.ivIdentity = ivIdentity;
        this.ivManager = ivManager;
        this.ivNewUser = ivNewUser;
        this.ivRequestMic = ivRequestMic;
        this.ivSeatBg = ivSeatBg;
        this.ivSupport = ivSupport;
        this.pkLevelView = pkLevelView;
        this.rlValue = rlValue;
        this.roleView = roleView;
        this.scdv = scdv;
        this.smallSeatInfo = smallSeatInfo;
        this.tvIndex = tvIndex;
        this.tvLeave = tvLeave;
        this.tvLeaveSelf = tvLeaveSelf;
        this.tvSeatStatus = tvSeatStatus;
        this.tvValue = tvValue;
    }
}
