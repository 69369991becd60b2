/*
 * Keeps typed references to the views of the full moment detail header: the included moment
 * content, the like, comment, gift and menu icons, two Lottie animations, the gift and hot-comment
 * lists with their counters, and the greeting row. A concrete subclass locates each view and
 * passes it to the protected constructor, which forwards the binding component, root and
 * observed-field count to ViewDataBinding before storing each view in a public final field.
 */
package com.torribex.vchat.dynamic.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Base binding for the moment detail header: the moment content include, the gift and hot-comment rows.
 */
public abstract class HeadDynamicDetailLayoutBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group: setting its visibility shows or hides every view it references at
     * once, so the grouped views are toggled together through this one field.
     */
    @NonNull
    public final Group gpGiftRank;
    @NonNull
    public final Group gpHotComment;
    @NonNull
    public final Group greetGroup;
    @NonNull
    public final HeadDynamicContentBinding headContent;
    @NonNull
    public final ImageView ivComment;
    @NonNull
    public final ImageView ivGift;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final ImageView ivMenu;
    /**
     * Despite the iv prefix this is a LottieAnimationView, so it is driven through the Lottie
     * animation API as well as the usual View methods.
     */
    @NonNull
    public final LottieAnimationView ivSayHello;
    @NonNull
    public final LottieAnimationView lavLike;
    @NonNull
    public final RecyclerView rvGift;
    @NonNull
    public final RecyclerView rvHotComment;
    @NonNull
    public final TextView tvAllComment;
    @NonNull
    public final TextView tvCommentNo;
    @NonNull
    public final TextView tvDynamicGreet;
    @NonNull
    public final TextView tvGiftNum;
    @NonNull
    public final TextView tvGiftPersonNum;
    @NonNull
    public final TextView tvGiftTitle;
    @NonNull
    public final TextView tvHotComment;
    @NonNull
    public final TextView tvLikeNo;
    /**
     * Typed only as View, so nothing beyond View methods such as visibility or background is
     * reachable without a cast.
     */
    @NonNull
    public final View viewHeadLine;

    /**
     * Twenty-one views arrive by position; several runs share a type (four ImageViews, eight
     * TextViews), so a misordered call compiles and silently binds the wrong view.
     */
    protected HeadDynamicDetailLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , Group gpGiftRank
            , Group gpHotComment
            , Group greetGroup
            , HeadDynamicContentBinding content
            , ImageView ivComment
            , ImageView ivGift
            , ImageView ivLike
            , ImageView ivMenu
            , LottieAnimationView ivSayHello
            , LottieAnimationView lavLike
            , RecyclerView rvGift
            , RecyclerView rvHotComment
            , TextView tvAllComment
            , TextView tvCommentNo
            , TextView tvDynamicGreet
            , TextView tvGiftNum
            , TextView tvGiftPersonNum
            , TextView tvGiftTitle
            , TextView tvHotComment
            , TextView tvLikeNo
            , View viewHeadLine
    ) {
        super(bindingComponent, root, localFieldCount);
        this.gpGiftRank = gpGiftRank;
        this.gpHotComment = gpHotComment;
        this.greetGroup = greetGroup;
        // The parameter named content is kept in the field headContent.
        this.headContent = content;
        this.ivComment = ivComment;
        this.ivGift = ivGift;
        this.ivLike = ivLike;
        this.ivMenu = ivMenu;
        this.ivSayHello = ivSayHello;
        this.lavLike = lavLike;
        this.rvGift = rvGift;
        this.rvHotComment = rvHotComment;
        this.tvAllComment = tvAllComment;
        this.tvCommentNo = tvCommentNo;
        this.tvDynamicGreet = tvDynamicGreet;
        this.tvGiftNum = tvGiftNum;
        this.tvGiftPersonNum = tvGiftPersonNum;
        this.tvGiftTitle = tvGiftTitle;
        this.tvHotComment = tvHotComment;
        this.tvLikeNo = tvLikeNo;
        this.viewHeadLine = viewHeadLine;
    }
}
