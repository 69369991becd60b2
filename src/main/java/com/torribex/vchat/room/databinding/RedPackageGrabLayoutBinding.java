/*
 * Holds the grab page's seven views as public final fields, each assigned once by the subclass
 * constructor from its mapped slots. It declares no data variables.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;

/**
 * Red packet grabbed: owner avatar, badge, title, name, your coins, count and the grab list.
 */
public abstract class RedPackageGrabLayoutBinding extends ViewDataBinding {
    @NonNull
    public final DecorateCircleAvatarImageView ivOwnerAvatar;
    @NonNull
    public final ImageView ivOwnerBadge;
    @NonNull
    public final RecyclerView rvGrabList;
    @NonNull
    public final TextView tvGrabResult;
    @NonNull
    public final TextView tvGotCoins;
    @NonNull
    public final TextView tvRedPackageTitle;
    @NonNull
    public final TextView tvOwnerName;

    /**
     * The parameter order must match the slot order used by RedPackageGrabLayoutBindingImpl,
     * because it passes slots 1 to 7 positionally. Two TextViews swapped in either place would
     * compile but fill the wrong fields.
     */
    protected RedPackageGrabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DecorateCircleAvatarImageView ivOwnerAvatar
        , ImageView ivOwnerBadge
        , RecyclerView rvGrabList
        , TextView tvGrabResult
        , TextView tvGotCoins
        , TextView tvRedPackageTitle
        , TextView tvOwnerName) {
        // The local field count tells the base class how many observable fields to track; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOwnerAvatar = ivOwnerAvatar;
        this.ivOwnerBadge = ivOwnerBadge;
        this.rvGrabList = rvGrabList;
        this.tvGrabResult = tvGrabResult;
        this.tvGotCoins = tvGotCoins;
        this.tvRedPackageTitle = tvRedPackageTitle;
        this.tvOwnerName = tvOwnerName;
    }
}
