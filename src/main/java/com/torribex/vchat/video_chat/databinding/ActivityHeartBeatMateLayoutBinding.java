/*
 * Holds the views of one screen layout as final public fields, so screen code can reach each view
 * by name without searching the view tree. The constructor is protected and the class is abstract,
 * so only a subclass builds it. That subclass finds the views and passes them in; the constructor
 * hands the binding component, root view and observed-field count to ViewDataBinding, then stores
 * each view. The class adds no variables or binding logic, so its only state is these references,
 * fixed once the constructor returns. The views fall into a few kinds: containers, image views,
 * Lottie animations, widgets from the middleware module and text views.
 */
package com.torribex.vchat.video_chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The views of the layout ActivityHeartBeatMateLayoutBindingImpl binds, as public fields. */
public abstract class ActivityHeartBeatMateLayoutBinding extends ViewDataBinding {
    /**
     * banner is a whole binding object rather than a single view, so the views inside it are
     * reached through banner's own fields, not through this class.
     */
    @NonNull
    public final com.torribex.vchat.middleware.databinding.ActivityBannerBinding banner;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTask;
    @NonNull
    public final android.widget.FrameLayout flRoot;
    @NonNull
    public final android.widget.FrameLayout topTipLayout;
    /**
     * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to every view
     * it references, so hiding peerInfoLayout hides all of them at once and overrides their own
     * visibility settings.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group peerInfoLayout;
    @NonNull
    public final android.widget.ImageView ivIWantTalk;
    @NonNull
    public final android.widget.ImageView ivPeerBackground;
    /**
     * The left and right sets (heart, heart background, mic status, lightning, love-up) share
     * their types in pairs. A swapped constructor argument therefore still compiles, but it
     * silently stores a left view in a right field.
     */
    @NonNull
    public final android.widget.ImageView ivHeartLeft;
    @NonNull
    public final android.widget.ImageView ivHeartLeftBg;
    @NonNull
    public final android.widget.ImageView ivLeftMicStaus;
    @NonNull
    public final android.widget.ImageView ivMaskBottom;
    @NonNull
    public final android.widget.ImageView ivMaskTop;
    @NonNull
    public final android.widget.ImageView ivPeerAvatar;
    @NonNull
    public final android.widget.ImageView ivRightCameraStaus;
    @NonNull
    public final android.widget.ImageView ivHeartRight;
    @NonNull
    public final android.widget.ImageView ivHeartRightBg;
    @NonNull
    public final android.widget.ImageView ivRightMicStaus;
    /**
     * There are ten separate LottieAnimationView fields, from lavInMate to lavOpenBox. Each is its
     * own view instance, so each must be started, stopped or cancelled by itself; acting on one
     * leaves the others untouched.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lavInMate;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lavLightningLeft;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lavLoveUpLeft;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lavMatched;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lavLightningCenter;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lavTogether;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lavPoliceCar;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lavLightningRight;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lavLoveUpRight;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lavOpenBox;
    @NonNull
    public final com.torribex.vchat.middleware.widget.RatingBar starView;
    /**
     * Its type is RadioButton, not TextView. Besides its text it therefore carries a checked
     * state, which a tap sets.
     */
    @NonNull
    public final android.widget.RadioButton tvTopTip;
    @NonNull
    public final com.torribex.vchat.middleware.widget.RoundAngleFrameLayout localVideoContainer;
    @NonNull
    public final com.torribex.vchat.middleware.widget.RoundAngleFrameLayout remoteVideoContainer;
    @NonNull
    public final com.torribex.vchat.middleware.widget.TopTipView topTipView;
    @NonNull
    public final android.widget.TextView waitingLayout;
    @NonNull
    public final android.widget.TextView cameraLimitLayout;
    @NonNull
    public final android.widget.TextView tvNoTestingFrame;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.TextView tvNext;
    @NonNull
    public final android.widget.TextView tvReport;
    @NonNull
    public final android.widget.TextView peerCameraLimitLayout;
    @NonNull
    public final android.widget.TextView tvNoCamera;
    @NonNull
    public final com.torribex.vchat.middleware.widget.DrawableTextView tvTaskReward;
    @NonNull
    public final android.widget.TextView tvTaskProgress;
    @NonNull
    public final android.widget.TextView tvTopic;
    /**
     * These four fields are typed as plain View, so only View methods such as visibility,
     * background and layout params work without a cast. A cast to a narrower type fails at run
     * time if the layout element is something else.
     */
    @NonNull
    public final android.view.View togetherLayout;
    @NonNull
    public final android.view.View countdownView;
    @NonNull
    public final android.view.View viewProgressBg;
    @NonNull
    public final android.view.View viewTaskBg;

    /**
     * Parameters are positional and follow the field order exactly. Adding a view means adding a
     * field, a parameter here, an assignment below and the matching argument in the subclass; a
     * final field left unassigned stops the class from compiling.
     */
    protected ActivityHeartBeatMateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.torribex.vchat.middleware.databinding.ActivityBannerBinding banner
        , androidx.constraintlayout.widget.ConstraintLayout clContent
        , androidx.constraintlayout.widget.ConstraintLayout clTask
        , android.widget.FrameLayout flRoot
        , android.widget.FrameLayout topTipLayout
        , androidx.constraintlayout.widget.Group peerInfoLayout
        , android.widget.ImageView ivIWantTalk
        , android.widget.ImageView ivPeerBackground
        , android.widget.ImageView ivHeartLeft
        , android.widget.ImageView ivHeartLeftBg
        , android.widget.ImageView ivLeftMicStaus
        , android.widget.ImageView ivMaskBottom
        , android.widget.ImageView ivMaskTop
        , android.widget.ImageView ivPeerAvatar
        , android.widget.ImageView ivRightCameraStaus
        , android.widget.ImageView ivHeartRight
        , android.widget.ImageView ivHeartRightBg
        , android.widget.ImageView ivRightMicStaus
        , com.airbnb.lottie.LottieAnimationView lavInMate
        , com.airbnb.lottie.LottieAnimationView lavLightningLeft
        , com.airbnb.lottie.LottieAnimationView lavLoveUpLeft
        , com.airbnb.lottie.LottieAnimationView lavMatched
        , com.airbnb.lottie.LottieAnimationView lavLightningCenter
        , com.airbnb.lottie.LottieAnimationView lavTogether
        , com.airbnb.lottie.LottieAnimationView lavPoliceCar
        , com.airbnb.lottie.LottieAnimationView lavLightningRight
        , com.airbnb.lottie.LottieAnimationView lavLoveUpRight
        , com.airbnb.lottie.LottieAnimationView lavOpenBox
        , com.torribex.vchat.middleware.widget.RatingBar starView
        , android.widget.RadioButton tvTopTip
        , com.torribex.vchat.middleware.widget.RoundAngleFrameLayout localVideoContainer
        , com.torribex.vchat.middleware.widget.RoundAngleFrameLayout remoteVideoContainer
        , com.torribex.vchat.middleware.widget.TopTipView topTipView
        , android.widget.TextView waitingLayout
        , android.widget.TextView cameraLimitLayout
        , android.widget.TextView tvNoTestingFrame
        , android.widget.TextView tvNickname
        , android.widget.TextView tvNext
        , android.widget.TextView tvReport
        , android.widget.TextView peerCameraLimitLayout
        , android.widget.TextView tvNoCamera
        , com.torribex.vchat.middleware.widget.DrawableTextView tvTaskReward
        , android.widget.TextView tvTaskProgress
        , android.widget.TextView tvTopic
        , android.view.View togetherLayout
        , android.view.View countdownView
        , android.view.View viewProgressBg
        , android.view.View viewTaskBg) {
        // Java requires the super call first. Every field in this class is still null until the
        // assignments below run.
        super(_bindingComponent, _root, _localFieldCount);
        // @NonNull is only read by tools; nothing here checks the arguments. A null view would be
        // stored as is and fail only when the field is first used.
        this.banner = banner;
        this.clContent = clContent;
        this.clTask = clTask;
        this.flRoot = flRoot;
        this.topTipLayout = topTipLayout;
        this.peerInfoLayout = peerInfoLayout;
        this.ivIWantTalk = ivIWantTalk;
        this.ivPeerBackground = ivPeerBackground;
        this.ivHeartLeft = ivHeartLeft;
        this.ivHeartLeftBg = ivHeartLeftBg;
        this.ivLeftMicStaus = ivLeftMicStaus;
        this.ivMaskBottom = ivMaskBottom;
        this.ivMaskTop = ivMaskTop;
        this.ivPeerAvatar = ivPeerAvatar;
        this.ivRightCameraStaus = ivRightCameraStaus;
        this.ivHeartRight = ivHeartRight;
        this.ivHeartRightBg = ivHeartRightBg;
        this.ivRightMicStaus = ivRightMicStaus;
        this.lavInMate = lavInMate;
        this.lavLightningLeft = lavLightningLeft;
        this.lavLoveUpLeft = lavLoveUpLeft;
        this.lavMatched = lavMatched;
        this.lavLightningCenter = lavLightningCenter;
        this.lavTogether = lavTogether;
        this.lavPoliceCar = lavPoliceCar;
        this.lavLightningRight = lavLightningRight;
        this.lavLoveUpRight = lavLoveUpRight;
        this.lavOpenBox = lavOpenBox;
        this.starView = starView;
        this.tvTopTip = tvTopTip;
        this.localVideoContainer = localVideoContainer;
        this.remoteVideoContainer = remoteVideoContainer;
        this.topTipView = topTipView;
        this.waitingLayout = waitingLayout;
        this.cameraLimitLayout = cameraLimitLayout;
        this.tvNoTestingFrame = tvNoTestingFrame;
        this.tvNickname = tvNickname;
        this.tvNext = tvNext;
        this.tvReport = tvReport;
        this.peerCameraLimitLayout = peerCameraLimitLayout;
        this.tvNoCamera = tvNoCamera;
        this.tvTaskReward = tvTaskReward;
        this.tvTaskProgress = tvTaskProgress;
        this.tvTopic = tvTopic;
        this.togetherLayout = togetherLayout;
        this.countdownView = countdownView;
        this.viewProgressBg = viewProgressBg;
        this.viewTaskBg = viewTaskBg;
    }
}
