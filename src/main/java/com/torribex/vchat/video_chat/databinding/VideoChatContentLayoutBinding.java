/*
 * Declares the video chat content screen's views as final public fields, plus one bindable
 * variable, the VideoChatActivity. A subclass hands in all twenty-five views in constructor order,
 * each cast to its type. It also implements setActivity, so that a change of activity rebinds the
 * click listeners. Callers reach views directly through the fields, while mActivity is only read
 * by the subclass during binding.
 */
package com.torribex.vchat.video_chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** The views of video_chat_content_layout.xml that the code uses, as public fields. */
public abstract class VideoChatContentLayoutBinding extends ViewDataBinding {
    /**
     * The layout's root, in slot 0 of the view array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Filled from the view with id video_chat_connect_big_frameLayout. It is one of the four views
     * whose clicks go to the activity.
     */
    @NonNull
    public final android.widget.FrameLayout frameOne;
    /**
     * Filled from video_chat_connect_small_frameLayout; it also forwards clicks to the activity.
     */
    @NonNull
    public final android.widget.FrameLayout frameTwo;
    /**
     * Filled from ivSwitchDaoJu; its clicks go to the activity.
     */
    @NonNull
    public final android.widget.ImageView propButton;
    /**
     * Filled from ibTurnOff; its clicks go to the activity.
     */
    @NonNull
    public final android.widget.ImageView cameraToggle;
    @NonNull
    public final android.widget.TextView cameraHint;
    @NonNull
    public final android.widget.LinearLayout controlsLayout;
    /**
     * An instance of VoiceWaveView. Nothing in the binding starts it; the bars move only once
     * startWave is called on it.
     */
    @NonNull
    public final com.torribex.vchat.video_chat.widget.VoiceWaveView voiceWaveView;
    /**
     * The three gift badges pair by position with giftAmountOne to giftAmountThree below. They are
     * mapped from the ids llGiftBadgeOne/Two/Three and tvGiftAmountOne/Two/Three.
     */
    @NonNull
    public final android.widget.LinearLayout giftBadgeOne;
    @NonNull
    public final android.widget.LinearLayout giftBadgeTwo;
    @NonNull
    public final android.widget.LinearLayout giftBadgeThree;
    @NonNull
    public final android.widget.TextView giftAmountOne;
    @NonNull
    public final android.widget.TextView giftAmountTwo;
    @NonNull
    public final android.widget.TextView giftAmountThree;
    @NonNull
    public final com.torribex.vchat.middleware.widget.StickerCountDownView stickerOne;
    @NonNull
    public final com.torribex.vchat.middleware.widget.StickerCountDownView stickerTwo;
    @NonNull
    public final com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView avatarViewPrimary;
    @NonNull
    public final com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView avatarViewSecondary;
    @NonNull
    public final android.widget.TextView placeholderOne;
    @NonNull
    public final android.widget.TextView placeholderTwo;
    /**
     * Filled from tvPlaceholder, a view separate from placeholderOne and placeholderTwo.
     */
    @NonNull
    public final android.widget.TextView placeholder;
    @NonNull
    public final android.widget.LinearLayout userInfoContainer;
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.TextView nicknameText;
    @NonNull
    public final android.widget.ImageView cover;

    /**
     * Null until setActivity runs; while it is null, the four clickable views carry no listener.
     */
    @Bindable
    protected com.torribex.vchat.video_chat.ui.activity.VideoChatActivity mActivity;

    /**
     * The argument order must match the casts in the subclass, slot by slot from 0 to 24. A view
     * added in the middle shifts every later slot.
     */
    protected VideoChatContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.FrameLayout frameOne
            , android.widget.FrameLayout frameTwo
            , android.widget.ImageView propButton
            , android.widget.ImageView cameraToggle
            , android.widget.TextView cameraHint
            , android.widget.LinearLayout controlsLayout
            , com.torribex.vchat.video_chat.widget.VoiceWaveView voiceWaveView
            , android.widget.LinearLayout giftBadgeOne
            , android.widget.LinearLayout giftBadgeTwo
            , android.widget.LinearLayout giftBadgeThree
            , android.widget.TextView giftAmountOne
            , android.widget.TextView giftAmountTwo
            , android.widget.TextView giftAmountThree
            , com.torribex.vchat.middleware.widget.StickerCountDownView stickerOne
            , com.torribex.vchat.middleware.widget.StickerCountDownView stickerTwo
            , com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView avatarViewPrimary
            , com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView avatarViewSecondary
            , android.widget.TextView placeholderOne
            , android.widget.TextView placeholderTwo
            , android.widget.TextView placeholder
            , android.widget.LinearLayout userInfoContainer
            , android.widget.ImageView avatarImage
            , android.widget.TextView nicknameText
            , android.widget.ImageView cover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.propButton = propButton;
        this.cameraToggle = cameraToggle;
        this.cameraHint = cameraHint;
        this.controlsLayout = controlsLayout;
        this.voiceWaveView = voiceWaveView;
        this.giftBadgeOne = giftBadgeOne;
        this.giftBadgeTwo = giftBadgeTwo;
        this.giftBadgeThree = giftBadgeThree;
        this.giftAmountOne = giftAmountOne;
        this.giftAmountTwo = giftAmountTwo;
        this.giftAmountThree = giftAmountThree;
        this.stickerOne = stickerOne;
        this.stickerTwo = stickerTwo;
        this.avatarViewPrimary = avatarViewPrimary;
        this.avatarViewSecondary = avatarViewSecondary;
        this.placeholderOne = placeholderOne;
        this.placeholderTwo = placeholderTwo;
        this.placeholder = placeholder;
        this.userInfoContainer = userInfoContainer;
        this.avatarImage = avatarImage;
        this.nicknameText = nicknameText;
        this.cover = cover;
    }

    /**
     * The subclass stores the activity, sets its dirty bit and schedules a rebind. Passing null
     * removes the click listeners at the next binding pass.
     */
    public abstract void setActivity(@Nullable com.torribex.vchat.video_chat.ui.activity.VideoChatActivity activity);
}
