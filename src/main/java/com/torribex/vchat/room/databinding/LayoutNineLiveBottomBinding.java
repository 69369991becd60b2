/*
 * Gives typed access to the nine-seat room's bottom-layer views through ten public final fields,
 * each assigned once by the constructor from the view a subclass found. Several fields share a
 * type, so the constructor's parameter order is what ties each view to its name.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torribex.vchat.middleware.widget.NewBanner;
import com.torribex.vchat.middleware.widget.WelcomeEffectView;
import com.torribex.vchat.middleware.widget.gift.EffectPlayView;
import com.torribex.vchat.middleware.widget.roomtask.TreasureBoxView;
import com.torribex.vchat.room.widget.LiveBottomMenuView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Bottom layer of the nine-seat room: seats, messages, banner, effects, tasks, marquee and the bottom menu.
 */
public abstract class LayoutNineLiveBottomBinding extends ViewDataBinding {
    /**
     * The banner and its indicator are separate fields, and nothing in this class links them, so
     * any pairing is done by the code that uses the binding.
     */
    @NonNull
    public final NewBanner banner;
    @NonNull
    public final MagicIndicator bannerIndicator;
    @NonNull
    public final EffectPlayView effectPlayView;
    @NonNull
    public final WelcomeEffectView floatMessageView;
    @NonNull
    public final ImageView ivStartMarquee;
    @NonNull
    public final LiveBottomMenuView lbmv;
    /**
     * rvMessage and rvSeat are both RecyclerViews, so only their constructor positions keep them
     * apart.
     */
    @NonNull
    public final RecyclerView rvMessage;
    @NonNull
    public final RecyclerView rvSeat;
    @NonNull
    public final TreasureBoxView taskView;
    @NonNull
    public final TextView tvMsgTip;

    /**
     * The Impl passes slots 1 to 10 in this exact order; reordering the parameters without
     * changing its casts would attach views to the wrong fields or fail a cast at runtime.
     */
    protected LayoutNineLiveBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NewBanner banner
        , MagicIndicator bannerIndicator
        , EffectPlayView effectPlayView
        , WelcomeEffectView floatMessageView
        , ImageView ivStartMarquee
        , LiveBottomMenuView lbmv
        , RecyclerView rvMessage
        , RecyclerView rvSeat
        , TreasureBoxView taskView
        , TextView tvMsgTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.bannerIndicator = bannerIndicator;
        this.effectPlayView = effectPlayView;
        this.floatMessageView = floatMessageView;
        this.ivStartMarquee = ivStartMarquee;
        this.lbmv = lbmv;
        this.rvMessage = rvMessage;
        this.rvSeat = rvSeat;
        this.taskView = taskView;
        this.tvMsgTip = tvMsgTip;
    }
}
