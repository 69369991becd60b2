/*
 * Gives typed access to fourteen views of a nine-seat room's closing summary. These are the
 * owner's avatar and name, four container layouts, and text views for counts, time, notice and
 * cost. The constructor stores each view in a final field once, and the class adds no behaviour of
 * its own, so it depends on a subclass that finds the views by id.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;

/**
 * Nine-seat room over: owner, notice, play time, gifts, award and cost.
 */
public abstract class FragmentOverNineLiveRoomBinding extends ViewDataBinding {
    @NonNull
    public final DecorateCircleAvatarImageView avatar;
    @NonNull
    public final LinearLayout liveDataLayout;
    @NonNull
    public final LinearLayout noticeLayout;
    @NonNull
    public final LinearLayout ratioLayout;
    @NonNull
    public final LinearLayout summaryLayout;
    @NonNull
    public final TextView tvAwardNum;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvFocus;
    @NonNull
    public final TextView tvGiftNum;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvNotice;
    @NonNull
    public final TextView tvPlayTime;
    @NonNull
    public final TextView tvRoomCost;
    @NonNull
    public final TextView tvTotalNum;

    /**
     * Parameters are positional. The subclass passes bindings[1] to bindings[14] in this order, so
     * the four LinearLayouts and nine TextViews must stay in the same sequence as the subclass's
     * id table.
     */
    protected FragmentOverNineLiveRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DecorateCircleAvatarImageView avatar
        , LinearLayout liveDataLayout
        , LinearLayout noticeLayout
        , LinearLayout ratioLayout
        , LinearLayout summaryLayout
        , TextView tvAwardNum
        , TextView tvClose
        , TextView tvFocus
        , TextView tvGiftNum
        , TextView tvNickname
        , TextView tvNotice
        , TextView tvPlayTime
        , TextView tvRoomCost
        , TextView tvTotalNum) {
        // The subclass passes 0 as the local field count, so the base class tracks no observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.liveDataLayout = liveDataLayout;
        this.noticeLayout = noticeLayout;
        this.ratioLayout = ratioLayout;
        this.summaryLayout = summaryLayout;
        this.tvAwardNum = tvAwardNum;
        this.tvClose = tvClose;
        this.tvFocus = tvFocus;
        this.tvGiftNum = tvGiftNum;
        this.tvNickname = tvNickname;
        this.tvNotice = tvNotice;
        this.tvPlayTime = tvPlayTime;
        this.tvRoomCost = tvRoomCost;
        this.tvTotalNum = tvTotalNum;
    }
}
