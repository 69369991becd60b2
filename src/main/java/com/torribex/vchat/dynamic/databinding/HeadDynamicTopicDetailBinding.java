/*
 * Keeps typed references to the views of the topic header: its ConstraintLayout container, the
 * picture, three text views and a bottom view. A concrete subclass passes them to the protected
 * constructor, which forwards the binding component, root and observed-field count to
 * ViewDataBinding and stores each view in a public final field.
 */
package com.torribex.vchat.dynamic.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the topic header above a topic list: picture, title, description and moment count.
 */
public abstract class HeadDynamicTopicDetailBinding extends ViewDataBinding {

    /**
     * Typed as ConstraintLayout, so callers can reach its layout parameters and constraint API
     * without a cast.
     */
    @NonNull
    public final ConstraintLayout clTopicHead;
    @NonNull
    public final ImageView ivTopicPicture;
    @NonNull
    public final TextView tvTopicDes;
    @NonNull
    public final TextView tvMomNum;
    @NonNull
    public final TextView tvTopicTitle;
    @NonNull
    public final View viewBottom;

    /**
     * tvTopicDes, tvMomNum and tvTopicTitle are adjacent TextViews, so swapping any two still
     * compiles but puts text in the wrong place.
     */
    protected HeadDynamicTopicDetailBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout clTopicHead
            , ImageView ivTopicPicture
            , TextView tvTopicDes
            , TextView tvMomNum
            , TextView tvTopicTitle
            , View viewBottom
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clTopicHead = clTopicHead;
        this.ivTopicPicture = ivTopicPicture;
        this.tvTopicDes = tvTopicDes;
        this.tvMomNum = tvMomNum;
        this.tvTopicTitle = tvTopicTitle;
        this.viewBottom = viewBottom;
    }
}
