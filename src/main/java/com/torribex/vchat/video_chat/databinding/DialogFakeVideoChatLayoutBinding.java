/*
 * Holds the views of a call dialog layout as final public fields, so dialog code can reach them by
 * name. A subclass looks the views up and hands them to the protected constructor. That
 * constructor passes the binding component, root and observed-field count up to ViewDataBinding,
 * then stores each view. The layout repeats one caller-card set of views three times, under the
 * prefixes bigv, video and voice. Around those cards sit the accept and cancel buttons, two
 * notices, and remark panels for video and voice. The fields are final and the class adds no
 * variables or binding code, so nothing changes after construction.
 */
package com.torribex.vchat.video_chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** The views of dialog_fake_video_chat_layout.xml that the code uses, as public fields. */
public abstract class DialogFakeVideoChatLayoutBinding extends ViewDataBinding {
    /**
     * flRoot is the layout root, slot 0 in DialogFakeVideoChatLayoutBindingImpl. Every other field
     * is a view beneath it, so hiding flRoot hides the whole dialog.
     */
    @NonNull
    public final android.widget.FrameLayout flRoot;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.TextView answerNotice;
    @NonNull
    public final android.widget.TextView callNotice;
    /**
     * The accept and cancel controls are both ImageButton. Swapping their order in the constructor
     * call compiles, but it stores the accept button in the cancel field and the reverse.
     */
    @NonNull
    public final android.widget.ImageButton ibCallAccept;
    @NonNull
    public final android.widget.ImageButton ibCallCancel;
    /**
     * Only the bigv set has a video area. It holds a TXCloudVideoView to render video into, the
     * ImageView bigvVideoCover and the LinearLayout bigvExtraLayout; the video and voice sets have
     * no player view.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bigvVideoLayout;
    @NonNull
    public final com.tencent.rtmp.ui.TXCloudVideoView bigvPlayerView;
    @NonNull
    public final android.widget.ImageView bigvVideoCover;
    @NonNull
    public final android.widget.LinearLayout bigvExtraLayout;
    /**
     * Despite its video prefix, this animation sits among the bigv views, between bigvExtraLayout
     * and bigvAvatar. It keeps that position both here and in the constructor, and the argument
     * order must keep it there too.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView videoWaveAnim;
    /**
     * From here the same ten roles repeat for each prefix: avatar, call tip, free tag, gift
     * animation, gift box layout, gift box tip, nickname, noble tip, price tip and wait-message
     * view. A field in one card therefore has a counterpart of the same type in each of the other
     * two.
     */
    @NonNull
    public final com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView bigvAvatar;
    @NonNull
    public final android.widget.TextView bigvCallTip;
    @NonNull
    public final android.widget.ImageView bigvFreeTag;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView bigvGiftAnim;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bigvGiftBoxLayout;
    @NonNull
    public final android.widget.TextView bigvGiftBoxTip;
    @NonNull
    public final android.widget.TextView bigvNickname;
    @NonNull
    public final android.widget.ImageView bigvNobleTip;
    @NonNull
    public final android.widget.TextView bigvPriceTip;
    /**
     * WaitMessageView comes from this module's widget package. The avatar views come from the
     * middleware module.
     */
    @NonNull
    public final com.torribex.vchat.video_chat.widget.WaitMessageView bigvWaitMsgView;
    @NonNull
    public final com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView videoAvatar;
    @NonNull
    public final android.widget.TextView videoCallTip;
    @NonNull
    public final android.widget.ImageView videoFreeTag;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView videoGiftAnim;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout videoGiftBoxLayout;
    @NonNull
    public final android.widget.TextView videoGiftBoxTip;
    @NonNull
    public final android.widget.TextView videoNickname;
    @NonNull
    public final android.widget.ImageView videoNobleTip;
    @NonNull
    public final android.widget.TextView videoPriceTip;
    @NonNull
    public final com.torribex.vchat.video_chat.widget.WaitMessageView videoWaitMsgView;
    @NonNull
    public final com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView voiceAvatar;
    @NonNull
    public final android.widget.TextView voiceCallTip;
    @NonNull
    public final android.widget.ImageView voiceFreeTag;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView voiceGiftAnim;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout voiceGiftBoxLayout;
    @NonNull
    public final android.widget.TextView voiceGiftBoxTip;
    @NonNull
    public final android.widget.TextView voiceNickname;
    @NonNull
    public final android.widget.ImageView voiceNobleTip;
    @NonNull
    public final android.widget.TextView voicePriceTip;
    @NonNull
    public final com.torribex.vchat.video_chat.widget.WaitMessageView voiceWaitMsgView;
    /**
     * Only the video and voice prefixes have a call layout, a remark text and a remark layout; the
     * bigv set has none of these three.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout videoCallLayout;
    @NonNull
    public final android.widget.TextView videoRemark;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout videoRemarkLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout voiceCallLayout;
    @NonNull
    public final android.widget.TextView voiceRemark;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout voiceRemarkLayout;

    /**
     * Arguments are positional, and many share a type, such as the TextView parameters. A
     * misordered call still compiles, so the only guard is keeping the argument order the same as
     * the field list.
     */
    protected DialogFakeVideoChatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout flRoot
            , androidx.constraintlayout.widget.ConstraintLayout contentLayout
            , android.widget.TextView answerNotice
            , android.widget.TextView callNotice
            , android.widget.ImageButton ibCallAccept
            , android.widget.ImageButton ibCallCancel
            , androidx.constraintlayout.widget.ConstraintLayout bigvVideoLayout
            , com.tencent.rtmp.ui.TXCloudVideoView bigvPlayerView
            , android.widget.ImageView bigvVideoCover
            , android.widget.LinearLayout bigvExtraLayout
            , com.airbnb.lottie.LottieAnimationView videoWaveAnim
            , com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView bigvAvatar
            , android.widget.TextView bigvCallTip
            , android.widget.ImageView bigvFreeTag
            , com.airbnb.lottie.LottieAnimationView bigvGiftAnim
            , androidx.constraintlayout.widget.ConstraintLayout bigvGiftBoxLayout
            , android.widget.TextView bigvGiftBoxTip
            , android.widget.TextView bigvNickname
            , android.widget.ImageView bigvNobleTip
            , android.widget.TextView bigvPriceTip
            , com.torribex.vchat.video_chat.widget.WaitMessageView bigvWaitMsgView
            , com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView videoAvatar
            , android.widget.TextView videoCallTip
            , android.widget.ImageView videoFreeTag
            , com.airbnb.lottie.LottieAnimationView videoGiftAnim
            , androidx.constraintlayout.widget.ConstraintLayout videoGiftBoxLayout
            , android.widget.TextView videoGiftBoxTip
            , android.widget.TextView videoNickname
            , android.widget.ImageView videoNobleTip
            , android.widget.TextView videoPriceTip
            , com.torribex.vchat.video_chat.widget.WaitMessageView videoWaitMsgView
            , com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView voiceAvatar
            , android.widget.TextView voiceCallTip
            , android.widget.ImageView voiceFreeTag
            , com.airbnb.lottie.LottieAnimationView voiceGiftAnim
            , androidx.constraintlayout.widget.ConstraintLayout voiceGiftBoxLayout
            , android.widget.TextView voiceGiftBoxTip
            , android.widget.TextView voiceNickname
            , android.widget.ImageView voiceNobleTip
            , android.widget.TextView voicePriceTip
            , com.torribex.vchat.video_chat.widget.WaitMessageView voiceWaitMsgView
            , androidx.constraintlayout.widget.ConstraintLayout videoCallLayout
            , android.widget.TextView videoRemark
            , androidx.constraintlayout.widget.ConstraintLayout videoRemarkLayout
            , androidx.constraintlayout.widget.ConstraintLayout voiceCallLayout
            , android.widget.TextView voiceRemark
            , androidx.constraintlayout.widget.ConstraintLayout voiceRemarkLayout) {
        // The super call comes first, as Java requires. The subclass passes 0 for
        // _localFieldCount, so ViewDataBinding tracks no observable fields for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned exactly once here. Because the fields are final, a view cannot be
        // swapped later; using a different view means building a new binding.
        this.flRoot = flRoot;
        this.contentLayout = contentLayout;
        this.answerNotice = answerNotice;
        this.callNotice = callNotice;
        this.ibCallAccept = ibCallAccept;
        this.ibCallCancel = ibCallCancel;
        this.bigvVideoLayout = bigvVideoLayout;
        this.bigvPlayerView = bigvPlayerView;
        this.bigvVideoCover = bigvVideoCover;
        this.bigvExtraLayout = bigvExtraLayout;
        this.videoWaveAnim = videoWaveAnim;
        this.bigvAvatar = bigvAvatar;
        this.bigvCallTip = bigvCallTip;
        this.bigvFreeTag = bigvFreeTag;
        this.bigvGiftAnim = bigvGiftAnim;
        this.bigvGiftBoxLayout = bigvGiftBoxLayout;
        this.bigvGiftBoxTip = bigvGiftBoxTip;
        this.bigvNickname = bigvNickname;
        this.bigvNobleTip = bigvNobleTip;
        this.bigvPriceTip = bigvPriceTip;
        this.bigvWaitMsgView = bigvWaitMsgView;
        this.videoAvatar = videoAvatar;
        this.videoCallTip = videoCallTip;
        this.videoFreeTag = videoFreeTag;
        this.videoGiftAnim = videoGiftAnim;
        this.videoGiftBoxLayout = videoGiftBoxLayout;
        this.videoGiftBoxTip = videoGiftBoxTip;
        this.videoNickname = videoNickname;
        this.videoNobleTip = videoNobleTip;
        this.videoPriceTip = videoPriceTip;
        this.videoWaitMsgView = videoWaitMsgView;
        this.voiceAvatar = voiceAvatar;
        this.voiceCallTip = voiceCallTip;
        this.voiceFreeTag = voiceFreeTag;
        this.voiceGiftAnim = voiceGiftAnim;
        this.voiceGiftBoxLayout = voiceGiftBoxLayout;
        this.voiceGiftBoxTip = voiceGiftBoxTip;
        this.voiceNickname = voiceNickname;
        this.voiceNobleTip = voiceNobleTip;
        this.voicePriceTip = voicePriceTip;
        this.voiceWaitMsgView = voiceWaitMsgView;
        this.videoCallLayout = videoCallLayout;
        this.videoRemark = videoRemark;
        this.videoRemarkLayout = videoRemarkLayout;
        this.voiceCallLayout = voiceCallLayout;
        this.voiceRemark = voiceRemark;
        this.voiceRemarkLayout = voiceRemarkLayout;
    }
}
