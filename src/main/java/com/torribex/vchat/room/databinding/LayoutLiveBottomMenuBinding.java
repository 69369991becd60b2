/*
 * Holds typed references to the bottom menu's ten views as public final fields, assigned once by
 * the constructor from whatever a subclass passes in, so callers reach each view without a lookup.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.torribex.vchat.room.widget.RedPackageView;

/**
 * Room bottom menu merged into LiveBottomMenuView: messages, mic, comment, emoji, more, speak, gift, red packet and counts.
 */
public abstract class LayoutLiveBottomMenuBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivComment;
    @NonNull
    public final ImageView ivExpression;
    @NonNull
    public final ImageView ivMic;
    @NonNull
    public final ImageView ivMoreFunctionMenu;
    @NonNull
    public final ImageView ivMsg;
    /**
     * Typed as a Lottie animation view rather than an ImageView, so callers can start and stop
     * animation playback on this view through the field.
     */
    @NonNull
    public final LottieAnimationView ivSendGift;
    @NonNull
    public final ImageView ivSpeak;
    @NonNull
    public final RedPackageView redPackageView;
    @NonNull
    public final TextView tvGiftTip;
    @NonNull
    public final TextView tvMsgNum;

    /**
     * Arguments are positional and eight of them share the ImageView or TextView type, so a caller
     * that swaps two of the same type still compiles but binds the wrong view; this order must
     * match the casts in the Impl.
     */
    protected LayoutLiveBottomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivComment
        , ImageView ivExpression
        , ImageView ivMic
        , ImageView ivMoreFunctionMenu
        , ImageView ivMsg
        , LottieAnimationView ivSendGift
        , ImageView ivSpeak
        , RedPackageView redPackageView
        , TextView tvGiftTip
        , TextView tvMsgNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivComment = ivComment;
        this.ivExpression = ivExpression;
        this.ivMic = ivMic;
        this.ivMoreFunctionMenu = ivMoreFunctionMenu;
        this.ivMsg = ivMsg;
        this.ivSendGift = ivSendGift;
        this.ivSpeak = ivSpeak;
        this.redPackageView = redPackageView;
        this.tvGiftTip = tvGiftTip;
        this.tvMsgNum = tvMsgNum;
    }
}
