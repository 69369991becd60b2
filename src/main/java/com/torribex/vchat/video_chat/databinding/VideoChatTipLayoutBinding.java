/*
 * Declares the typed view fields of the video chat tip layout and the bindable activity reference,
 * which a concrete subclass fills and binds. The protected constructor takes each view already
 * resolved from the layout and stores it in a final field, so callers reach views by field instead
 * of by lookup. setActivity is left abstract because the subclass must also raise its dirty bit
 * and request a rebind.
 */
package com.torribex.vchat.video_chat.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.torribex.vchat.middleware.widget.RatingBar;
import com.torribex.vchat.middleware.widget.TimeTextView;
import com.torribex.vchat.middleware.widget.TimeTextView2;
import com.torribex.vchat.middleware.widget.TopTipView;
import com.torribex.vchat.middleware.widget.VideoChatGameView;
import com.torribex.vchat.middleware.widget.gift.EffectPlayView;
import com.torribex.vchat.middleware.widget.gift.GiftUiView;
import com.torribex.vchat.middleware.widget.roomtask.TreasureBoxView;
import com.torribex.vchat.video_chat.ui.activity.VideoChatActivity;

/**
 * Abstract so that only the subclass that knows the layout's slot layout can build it and
 * implement setActivity.
 */
public abstract class VideoChatTipLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView avchatRechargeTv;
    @NonNull
    public final TextView avchatWarningTv;
    @NonNull
    public final TopTipView caveatTopTip;
    @NonNull
    public final RadioButton caveatRadio;
    @NonNull
    public final TimeTextView chatMinCountdownView;
    @NonNull
    public final ConstraintLayout actionContainer;
    @NonNull
    public final ConstraintLayout priceLayout;
    @NonNull
    public final EffectPlayView effectPlayView;
    @NonNull
    public final FrameLayout networkWarningFrame;
    @NonNull
    public final GiftUiView giftUiView;
    @NonNull
    public final ImageView fateKeyIcon;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView priceIcon;
    @NonNull
    public final LottieAnimationView fateKeyAnimation;
    @NonNull
    public final LottieAnimationView policeCarAnimation;
    @NonNull
    public final RadioButton networkWarningRadio;
    @NonNull
    public final RatingBar priceRatingBar;
    @NonNull
    public final TopTipView reservationTopTip;
    @NonNull
    public final TextView reservationTv;
    /**
     * One of the three views, with actionContainer and closeButton, that the subclass gives the
     * activity click listener.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TreasureBoxView treasureBoxView;
    @NonNull
    public final TopTipView networkWarningTopTip;
    @NonNull
    public final TextView priceNameTv;
    @NonNull
    public final TextView priceUnitTv;
    @NonNull
    public final TextView priceValueTv;
    @NonNull
    public final VideoChatGameView gameView;
    @NonNull
    public final TimeTextView2 freeVideoCountdownView;
    /**
     * The subclass passes its slot 0, the layout's root view, into this field.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TopTipView warningTopTip;
    /**
     * The subclass reads this field in executeBindings to build its click listener; it stays null
     * until setActivity is called.
     */
    @Bindable
    protected VideoChatActivity mActivity;

    /**
     * Parameters must arrive in this exact order. Several share a type (six TextViews and four
     * TopTipViews, for instance), so swapping two of the same type still compiles but stores the
     * wrong view in each field.
     */
    protected VideoChatTipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView avchatRechargeTv, TextView avchatWarningTv, TopTipView caveatTopTip
        , RadioButton caveatRadio, TimeTextView chatMinCountdownView, ConstraintLayout actionContainer
        , ConstraintLayout priceLayout, EffectPlayView effectPlayView
        , FrameLayout networkWarningFrame, GiftUiView giftUiView
        , ImageView fateKeyIcon, ImageView closeButton, ImageView priceIcon
        , LottieAnimationView fateKeyAnimation, LottieAnimationView policeCarAnimation
        , RadioButton networkWarningRadio, RatingBar priceRatingBar, TopTipView reservationTopTip
        , TextView reservationTv, RecyclerView recyclerView, TreasureBoxView treasureBoxView
        , TopTipView networkWarningTopTip, TextView priceNameTv, TextView priceUnitTv
        , TextView priceValueTv, VideoChatGameView gameView
        , TimeTextView2 freeVideoCountdownView, ConstraintLayout rootLayout
        , TopTipView warningTopTip) {
        // _localFieldCount sizes the base class's observer slots; the subclass passes 0 because it
        // observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.avchatRechargeTv = avchatRechargeTv;
        this.avchatWarningTv = avchatWarningTv;
        this.caveatTopTip = caveatTopTip;
        this.caveatRadio = caveatRadio;
        this.chatMinCountdownView = chatMinCountdownView;
        this.actionContainer = actionContainer;
        this.priceLayout = priceLayout;
        this.effectPlayView = effectPlayView;
        this.networkWarningFrame = networkWarningFrame;
        this.giftUiView = giftUiView;
        this.fateKeyIcon = fateKeyIcon;
        this.closeButton = closeButton;
        this.priceIcon = priceIcon;
        this.fateKeyAnimation = fateKeyAnimation;
        this.policeCarAnimation = policeCarAnimation;
        this.networkWarningRadio = networkWarningRadio;
        this.priceRatingBar = priceRatingBar;
        this.reservationTopTip = reservationTopTip;
        this.reservationTv = reservationTv;
        this.recyclerView = recyclerView;
        this.treasureBoxView = treasureBoxView;
        this.networkWarningTopTip = networkWarningTopTip;
        this.priceNameTv = priceNameTv;
        this.priceUnitTv = priceUnitTv;
        this.priceValueTv = priceValueTv;
        this.gameView = gameView;
        this.freeVideoCountdownView = freeVideoCountdownView;
        this.rootLayout = rootLayout;
        this.warningTopTip = warningTopTip;
    }

    /**
     * Implementations store the activity in mActivity and schedule a rebind so that listeners are
     * attached to the new activity.
     */
    public abstract void setActivity(@Nullable VideoChatActivity Activity);
}
