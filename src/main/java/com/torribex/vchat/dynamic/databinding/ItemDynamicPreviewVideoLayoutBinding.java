/*
 * Declares the fields of a video preview item: a nested binding for the included media content, a
 * cover image, a player view and a plain View.
 */
package com.torribex.vchat.dynamic.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.middleware.widget.CoustomTXVodPlayer;

public abstract class ItemDynamicPreviewVideoLayoutBinding extends ViewDataBinding {

    @NonNull
    public final DynamicMediaContentLayoutBinding mediaContent;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final CoustomTXVodPlayer videoView;
    @NonNull
    public final View viewClick;

    protected ItemDynamicPreviewVideoLayoutBinding(Object bindingComponent, View view, int localFieldCount
            , DynamicMediaContentLayoutBinding mediaContent
            , ImageView ivCover
            , CoustomTXVodPlayer videoView
            , View viewClick
    ) {
        // localFieldCount is passed up so a subclass can reserve a slot for observing
        // mediaContent.
        super(bindingComponent, view, localFieldCount);

        this.mediaContent = mediaContent;
        this.ivCover = ivCover;
        this.videoView = videoView;
        this.viewClick = viewClick;
    }

}
