/*
 * Abstract holder for the one-anchor live page's fourteen views, each passed once through the
 * constructor and kept as a final public field. Most are plain views, but rootLayout is the
 * layout's own root. warningStub is a ViewStubProxy, so its content exists only after the stub is
 * inflated. The FrameLayouts and target Views are only references; nothing here places video,
 * covers or gifts in them.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;
import com.torribex.vchat.middleware.widget.WinRankTipView;
import com.torribex.vchat.room.widget.CirclePageIndicator;

/**
 * One-anchor live page: room background, the anchor's and the PK opponent's video (with their gift targets), PK cover, poison warning, win-rank notice, the pager (pure / room / rank pages), its page dots and the warning stub.
 */
public abstract class FragmentBeautifulLiveBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bigvContainer;
    /**
     * bigvGiftTarget, pkGiftTarget and poisonWarningView are typed as plain View, so anything
     * beyond View methods needs a cast.
     */
    @NonNull
    public final View bigvGiftTarget;
    @NonNull
    public final FrameLayout bigvLayout;
    @NonNull
    public final ImageView ivPkCover;
    @NonNull
    public final ImageView ivRoomBg;
    @NonNull
    public final CirclePageIndicator pageIndicator;
    @NonNull
    public final FrameLayout pkContainer;
    @NonNull
    public final View pkGiftTarget;
    @NonNull
    public final FrameLayout pkLayout;
    @NonNull
    public final View poisonWarningView;
    /**
     * The page root itself, filled from slot 0 rather than from an id.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Before inflation, use getViewStub(); once the stub is inflated, getViewStub() returns null
     * and getRoot() returns the inflated view, so check isInflated() first.
     */
    @NonNull
    public final ViewStubProxy warningStub;
    @NonNull
    public final WinRankTipView winRankNoticeView;

    protected FragmentBeautifulLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout bigvContainer
        , View bigvGiftTarget
        , FrameLayout bigvLayout
        , ImageView ivPkCover
        , ImageView ivRoomBg
        , CirclePageIndicator pageIndicator
        , FrameLayout pkContainer
        , View pkGiftTarget
        , FrameLayout pkLayout
        , View poisonWarningView
        , ConstraintLayout rootLayout
        , ViewPager viewPager
        , ViewStubProxy warningStub
        , WinRankTipView winRankNoticeView) {
        // The subclass passes 0 local fields, so ViewDataBinding observes none.
        super(_bindingComponent, _root, _localFieldCount);
        this.bigvContainer = bigvContainer;
        this.bigvGiftTarget = bigvGiftTarget;
        this.bigvLayout = bigvLayout;
        this.ivPkCover = ivPkCover;
        this.ivRoomBg = ivRoomBg;
        this.pageIndicator = pageIndicator;
        this.pkContainer = pkContainer;
        this.pkGiftTarget = pkGiftTarget;
        this.pkLayout = pkLayout;
        this.poisonWarningView = poisonWarningView;
        this.rootLayout = rootLayout;
        this.viewPager = viewPager;
        this.warningStub = warningStub;
        this.winRankNoticeView = winRankNoticeView;
    }
}
