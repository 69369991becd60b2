/*
 * Holds the result page's six views as public final fields, assigned once from the subclass's
 * slots. The set matches the grab page's binding minus tvGotCoins.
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
 * Red packet result: owner avatar, badge, grab list, count, title and name.
 */
public abstract class RedPackageResultLayoutBinding extends ViewDataBinding {
    @NonNull
    public final DecorateCircleAvatarImageView ivOwnerAvatar;
    @NonNull
    public final ImageView ivOwnerBadge;
    @NonNull
    public final RecyclerView rvGrabList;
    @NonNull
    public final TextView tvGrabResult;
    @NonNull
    public final TextView tvRedPackageTitle;
    @NonNull
    public final TextView tvOwnerName;

    /**
     * The positional order must match slots 1 to 6 in RedPackageResultLayoutBindingImpl, so the
     * three TextViews cannot be reordered in one place only.
     */
    protected RedPackageResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DecorateCircleAvatarImageView ivOwnerAvatar
        , ImageView ivOwnerBadge
        , RecyclerView rvGrabList
        , TextView tvGrabResult
        , TextView tvRedPackageTitle
        , TextView tvOwnerName) {
        // The base class receives the local field count; the subclass passes 0 because nothing is
        // observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOwnerAvatar = ivOwnerAvatar;
        this.ivOwnerBadge = ivOwnerBadge;
        this.rvGrabList = rvGrabList;
        this.tvGrabResult = tvGrabResult;
        this.tvRedPackageTitle = tvRedPackageTitle;
        this.tvOwnerName = tvOwnerName;
    }
}
