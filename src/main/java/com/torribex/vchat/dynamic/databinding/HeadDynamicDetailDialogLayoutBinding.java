/*
 * Keeps typed references to the views of the dialog form of the moment detail header, so callers
 * reach each view through a field instead of looking it up by id. A concrete subclass finds the
 * views and hands them to the protected constructor, which passes the binding component, root and
 * observed-field count up to ViewDataBinding and then stores every view in a public final field
 * that cannot be reassigned afterwards.
 */
package com.torribex.vchat.dynamic.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the detail header: the moment (its content include, like, menu and follow), the gift row with its
 * count, the hot comments and the all-comments title.
 */
public abstract class HeadDynamicDetailDialogLayoutBinding extends ViewDataBinding {

    @NonNull
    public final Group giftLayout;
    @NonNull
    public final Group hotCommentLayout;
    @NonNull
    public final RecyclerView rvGift;
    @NonNull
    public final RecyclerView rvHotComment;
    @NonNull
    public final TextView tvAllComment;
    @NonNull
    public final TextView tvGiftPersonNum;
    @NonNull
    public final TextView tvGiftTitle;
    @NonNull
    public final TextView tvHotComment;
    /**
     * Nested binding of the included content layout; the views inside that include are reached
     * through this object, not through fields of this class.
     */
    @NonNull
    public final HeadDynamicContentBinding headContent;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final TextView tvLikeNo;
    @NonNull
    public final ImageView ivMenu;
    @NonNull
    public final TextView activityRightTv;

    /**
     * Arguments are matched by position only, so a caller that swaps two views of the same type,
     * such as two of the TextViews, still compiles but wires the wrong view to the field.
     */
    protected HeadDynamicDetailDialogLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , Group giftLayout
            , Group hotCommentLayout
            , RecyclerView rvGift
            , RecyclerView rvHotComment
            , TextView tvAllComment
            , TextView tvGiftPersonNum
            , TextView tvGiftTitle
            , TextView tvHotComment
            , HeadDynamicContentBinding headContent
            , ImageView ivLike
            , TextView tvLikeNo
            , ImageView ivMenu
            , TextView activityRightTv
    ) {
        // Java requires this call before any field is set, and ViewDataBinding uses
        // localFieldCount for the number of observable fields it tracks for this binding.
        super(bindingComponent, root, localFieldCount);
        this.giftLayout = giftLayout;
        this.hotCommentLayout = hotCommentLayout;
        this.rvGift = rvGift;
        this.rvHotComment = rvHotComment;
        this.tvAllComment = tvAllComment;
        this.tvGiftPersonNum = tvGiftPersonNum;
        this.tvGiftTitle = tvGiftTitle;
        this.tvHotComment = tvHotComment;
        this.headContent = headContent;
        this.ivLike = ivLike;
        this.tvLikeNo = tvLikeNo;
        this.ivMenu = ivMenu;
        this.activityRightTv = activityRightTv;
    }
}
