/*
 * Holds the thirteen views of the page shown before grabbing as public final fields, each assigned
 * once from the subclass's slots. Three of them are typed only as View.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import com.torribex.vchat.middleware.widget.TimeTextView;

/**
 * Red packet before grabbing: grab button, owner, badge, state views, description, count, value, countdown, title and name.
 */
public abstract class RedPackageStartLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView btGrabRedPackage;
    @NonNull
    public final DecorateCircleAvatarImageView ivOwnerAvatar;
    @NonNull
    public final ImageView ivOwnerBadge;
    /**
     * Typed as plain View, so callers get only View methods such as visibility without a cast, and
     * the layout may use any view class here.
     */
    @NonNull
    public final View tvCoinsLabel;
    /**
     * Also plain View, so it carries no text methods through this field.
     */
    @NonNull
    public final View tvOpensIn;
    @NonNull
    public final TextView tvHasGrabNum;
    @NonNull
    public final TextView tvRedPackageDesc;
    @NonNull
    public final TextView tvRedPackageNum;
    /**
     * Plain View like tvCoinsLabel and tvOpensIn.
     */
    @NonNull
    public final View tvAllTaken;
    @NonNull
    public final TextView tvRedPackageValue;
    /**
     * TimeTextView is a widget from the middleware package; it is held here as is.
     */
    @NonNull
    public final TimeTextView tvCountdown;
    @NonNull
    public final TextView tvRedPackageTitle;
    @NonNull
    public final TextView tvOwnerName;

    /**
     * The thirteen parameters must stay in the same order as slots 1 to 13 in
     * RedPackageStartLayoutBindingImpl, because that subclass passes them positionally.
     */
    protected RedPackageStartLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btGrabRedPackage
        , DecorateCircleAvatarImageView ivOwnerAvatar
        , ImageView ivOwnerBadge
        , View tvCoinsLabel
        , View tvOpensIn
        , TextView tvHasGrabNum
        , TextView tvRedPackageDesc
        , TextView tvRedPackageNum
        , View tvAllTaken
        , TextView tvRedPackageValue
        , TimeTextView tvCountdown
        , TextView tvRedPackageTitle
        , TextView tvOwnerName) {
        // The local field count goes to the base class; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btGrabRedPackage = btGrabRedPackage;
        this.ivOwnerAvatar = ivOwnerAvatar;
        this.ivOwnerBadge = ivOwnerBadge;
        this.tvCoinsLabel = tvCoinsLabel;
        this.tvOpensIn = tvOpensIn;
        this.tvHasGrabNum = tvHasGrabNum;
        this.tvRedPackageDesc = tvRedPackageDesc;
        this.tvRedPackageNum = tvRedPackageNum;
        this.tvAllTaken = tvAllTaken;
        this.tvRedPackageValue = tvRedPackageValue;
        this.tvCountdown = tvCountdown;
        this.tvRedPackageTitle = tvRedPackageTitle;
        this.tvOwnerName = tvOwnerName;
    }
}
