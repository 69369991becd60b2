/*
 * Holds the multi-person room host's views as final fields, including a ConstraintLayout root, a
 * proxy for the warning stub and the win-rank tip view. Callers reach the warning layout through
 * warningStub, since its views exist only after the stub inflates. Subclasses pass all seven in
 * the declared order.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;
import com.torribex.vchat.middleware.widget.WinRankTipView;
import com.torribex.vchat.room.widget.CirclePageIndicator;

/**
 * Host page of the multi-person rooms: background, the room/rank pager with its indicator, the warning stub and the win-rank tip.
 */
public abstract class ActivityMultipersonLiveroomLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView background;
    @NonNull
    public final CirclePageIndicator indicator;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View viewBgMask;
    @NonNull
    public final ViewPager viewPager;
    /**
     * A proxy rather than a view: check isInflated() on it before reading the inflated root or its
     * binding.
     */
    @NonNull
    public final ViewStubProxy warningStub;
    @NonNull
    public final WinRankTipView winRankTipView;

    protected ActivityMultipersonLiveroomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView background
        , CirclePageIndicator indicator
        , ConstraintLayout rootLayout
        , View viewBgMask
        , ViewPager viewPager
        , ViewStubProxy warningStub
        , WinRankTipView winRankTipView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.indicator = indicator;
        this.rootLayout = rootLayout;
        this.viewBgMask = viewBgMask;
        this.viewPager = viewPager;
        this.warningStub = warningStub;
        this.winRankTipView = winRankTipView;
    }
}
