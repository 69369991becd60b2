/*
 * Exposes fourteen views of a single-anchor live room's end screen as final, typed fields. A
 * subclass finds the views by id and passes them to the protected constructor, which stores each
 * one once. Nothing here reads or writes the views, so filling in the anchor, reason, time, gift,
 * coin and fan values is left to the code holding the binding.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;

/**
 * One-anchor live over: anchor, close reason, time, gifts, coins, fans, follow and countdown.
 */
public abstract class FragmentOverRoomBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout audienceLayout;
    @NonNull
    public final DecorateCircleAvatarImageView avatarView;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final LinearLayout statsLayout;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvCloseReason;
    @NonNull
    public final TextView tvConcern;
    @NonNull
    public final TextView tvCountDown;
    @NonNull
    public final TextView tvFans;
    @NonNull
    public final TextView tvGiftNums;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvNotice;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvVcoin;

    /**
     * Order is what matters: the subclass passes bindings[1] through bindings[14] by position. So
     * audienceLayout receives slot 1 and tvVcoin receives slot 14. Swapping two TextView
     * parameters would silently swap their views.
     */
    protected FragmentOverRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout audienceLayout
        , DecorateCircleAvatarImageView avatarView
        , ImageView ivBackground
        , LinearLayout statsLayout
        , TextView tvClose
        , TextView tvCloseReason
        , TextView tvConcern
        , TextView tvCountDown
        , TextView tvFans
        , TextView tvGiftNums
        , TextView tvNickname
        , TextView tvNotice
        , TextView tvTime
        , TextView tvVcoin) {
        // The count of observed local fields comes from the subclass, which passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.audienceLayout = audienceLayout;
        this.avatarView = avatarView;
        this.ivBackground = ivBackground;
        this.statsLayout = statsLayout;
        this.tvClose = tvClose;
        this.tvCloseReason = tvCloseReason;
        this.tvConcern = tvConcern;
        this.tvCountDown = tvCountDown;
        this.tvFans = tvFans;
        this.tvGiftNums = tvGiftNums;
        this.tvNickname = tvNickname;
        this.tvNotice = tvNotice;
        this.tvTime = tvTime;
        this.tvVcoin = tvVcoin;
    }
}
