/*
 * Gives typed access to the four-seat room's bottom-layer views through nineteen public final
 * fields, each set once in the constructor from a view a subclass passes in. The constructor takes
 * its views positionally, in the same order the fields are declared. That order matters because
 * several fields share a type, and swapping two arguments of the same type compiles but binds
 * views to the wrong names.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Bottom layer of the four-seat room page: the seats, mic order and chat list, PK layer, gift effects,
 * activity banner, room tasks and the bottom menu.
 */
public abstract class MultiPersonLiveroomBottomLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.torribex.vchat.middleware.widget.NewBanner activityBanner;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator activityIndicator;
    @NonNull
    public final com.torribex.vchat.room.widget.LatticeView clSeat;
    @NonNull
    public final com.torribex.vchat.middleware.widget.gift.EffectPlayView efferctPlayView;
    @NonNull
    public final com.torribex.vchat.middleware.widget.WelcomeEffectView getIntoEffectView;
    @NonNull
    public final com.torribex.vchat.room.widget.LiveBottomMenuView lbmv;
    /**
     * A Guideline is an invisible positioning helper in ConstraintLayout: other views can be
     * constrained to it, and it draws nothing itself.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline micGuideline;
    /**
     * msgRV and userRV are both RecyclerViews; only their positions in the constructor keep them
     * apart.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView msgRV;
    @NonNull
    public final com.torribex.vchat.room.widget.PkLayout pkLayout;
    /**
     * The four seat fields are declared, and passed to the constructor, in the order First,
     * Fourth, Second, Third, so a caller that lists the seats by number must reorder them to
     * match.
     */
    @NonNull
    public final com.torribex.vchat.room.widget.BigVSeatView seatViewFirst;
    @NonNull
    public final com.torribex.vchat.room.widget.BigVSeatView seatViewFourth;
    @NonNull
    public final com.torribex.vchat.room.widget.BigVSeatView seatViewSecond;
    @NonNull
    public final com.torribex.vchat.room.widget.BigVSeatView seatViewThird;
    @NonNull
    public final com.torribex.vchat.middleware.widget.TouchEventEdgeTransparentView teetv;
    @NonNull
    public final com.torribex.vchat.middleware.widget.roomtask.TreasureBoxView treasureBoxView;
    @NonNull
    public final android.widget.TextView tvCloseMicCountDown;
    @NonNull
    public final android.widget.TextView tvMsgTip;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView userRV;
    /**
     * Typed as a plain View, so only generic View operations are available on it without a cast.
     */
    @NonNull
    public final View viewSeat;

    /**
     * Assigns each argument to the field of the same name and does no checks, so whatever a
     * subclass passes is exactly what callers get.
     */
    protected MultiPersonLiveroomBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.torribex.vchat.middleware.widget.NewBanner activityBanner
        , net.lucode.hackware.magicindicator.MagicIndicator activityIndicator
        , com.torribex.vchat.room.widget.LatticeView clSeat
        , com.torribex.vchat.middleware.widget.gift.EffectPlayView efferctPlayView
        , com.torribex.vchat.middleware.widget.WelcomeEffectView getIntoEffectView
        , com.torribex.vchat.room.widget.LiveBottomMenuView lbmv
        , androidx.constraintlayout.widget.Guideline micGuideline
        , androidx.recyclerview.widget.RecyclerView msgRV
        , com.torribex.vchat.room.widget.PkLayout pkLayout
        , com.torribex.vchat.room.widget.BigVSeatView seatViewFirst
        , com.torribex.vchat.room.widget.BigVSeatView seatViewFourth
        , com.torribex.vchat.room.widget.BigVSeatView seatViewSecond
        , com.torribex.vchat.room.widget.BigVSeatView seatViewThird
        , com.torribex.vchat.middleware.widget.TouchEventEdgeTransparentView teetv
        , com.torribex.vchat.middleware.widget.roomtask.TreasureBoxView treasureBoxView
        , android.widget.TextView tvCloseMicCountDown
        , android.widget.TextView tvMsgTip
        , androidx.recyclerview.widget.RecyclerView userRV
        , View viewSeat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityBanner = activityBanner;
        this.activityIndicator = activityIndicator;
        this.clSeat = clSeat;
        this.efferctPlayView = efferctPlayView;
        this.getIntoEffectView = getIntoEffectView;
        this.lbmv = lbmv;
        this.micGuideline = micGuideline;
        this.msgRV = msgRV;
        this.pkLayout = pkLayout;
        this.seatViewFirst = seatViewFirst;
        this.seatViewFourth = seatViewFourth;
        this.seatViewSecond = seatViewSecond;
        this.seatViewThird = seatViewThird;
        this.teetv = teetv;
        this.treasureBoxView = treasureBoxView;
        this.tvCloseMicCountDown = tvCloseMicCountDown;
        this.tvMsgTip = tvMsgTip;
        this.userRV = userRV;
        this.viewSeat = viewSeat;
    }
}
