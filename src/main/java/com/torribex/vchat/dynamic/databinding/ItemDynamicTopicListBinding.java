/*
 * Holds final references to the views of a topic list item: a ConstraintLayout, a RecyclerView, an
 * ImageView and two TextViews. A subclass finds them in the inflated tree and passes them in once
 * through the constructor.
 */
package com.torribex.vchat.dynamic.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDynamicTopicListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout consTopicList;
    @NonNull
    public final RecyclerView reTopic;
    @NonNull
    public final ImageView tvImage;
    @NonNull
    public final TextView tvMomNum;
    @NonNull
    public final TextView tvTitle;

    protected ItemDynamicTopicListBinding(Object bindingComponent, View view, int localFieldCount
            , ConstraintLayout consTopicList
            , RecyclerView reTopic
            , ImageView tvImage
            , TextView tvMomNum
            , TextView tvTitle
    ) {
        // localFieldCount sizes the base class's table of observed fields; the views are never
        // reassigned after this.
        super(bindingComponent, view, localFieldCount);

        this.consTopicList = consTopicList;
        this.reTopic = reTopic;
        this.tvImage = tvImage;
        this.tvMomNum = tvMomNum;
        this.tvTitle = tvTitle;
    }

}
