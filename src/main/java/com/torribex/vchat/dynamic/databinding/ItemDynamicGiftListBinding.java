/*
 * Keeps typed references to the views of one gift sender row so an adapter can fill a row without
 * looking views up by id. A concrete subclass finds the views and passes them to the protected
 * constructor, which forwards the binding component, root and observed-field count to
 * ViewDataBinding and stores each view in a public final field.
 */
package com.torribex.vchat.dynamic.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;

/**
 * Base binding for one gift sender row: rank, avatar, name, sex and level icons, and the gift value.
 */
public abstract class ItemDynamicGiftListBinding extends ViewDataBinding {

    /**
     * A DecorateCircleAvatarImageView from the middleware widgets, so the avatar is set through
     * that class's own API.
     */
    @NonNull
    public final DecorateCircleAvatarImageView avatar;
    @NonNull
    public final FrameLayout flRank;
    /**
     * The row's ConstraintLayout, held separately from the root so callers can change its layout
     * parameters or click handling directly.
     */
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final ImageView giftValueImage;
    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final ImageView ivLevel;
    @NonNull
    public final LinearLayout lineLayout;
    @NonNull
    public final TextView rankView;
    @NonNull
    public final TextView tvGift;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvGiftNum;

    /**
     * Eleven views arrive by position; the three ImageViews and the four TextViews each sit in a
     * run, so a shift inside a run compiles and binds the wrong view.
     */
    protected ItemDynamicGiftListBinding(Object bindingComponent, View root, int localFieldCount
            , DecorateCircleAvatarImageView avatar
            , FrameLayout flRank
            , ConstraintLayout itemLayout
            , ImageView giftValueImage
            , ImageView ivSex
            , ImageView ivLevel
            , LinearLayout lineLayout
            , TextView rankView
            , TextView tvGift
            , TextView tvNickname
            , TextView tvGiftNum
    ) {
        // Must come first; ViewDataBinding uses localFieldCount for the number of observable
        // fields this binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.flRank = flRank;
        this.itemLayout = itemLayout;
        this.giftValueImage = giftValueImage;
        this.ivSex = ivSex;
        this.ivLevel = ivLevel;
        this.lineLayout = lineLayout;
        this.rankView = rankView;
        this.tvGift = tvGift;
        this.tvNickname = tvNickname;
        this.tvGiftNum = tvGiftNum;
    }
}
