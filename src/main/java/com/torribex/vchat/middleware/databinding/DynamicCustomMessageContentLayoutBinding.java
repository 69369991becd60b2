/*
 * Declares typed fields for the four identified views of the custom message content layout, filled
 * once by a generated subclass.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dynamic_custom_message_content_layout.xml that the code uses.
 */
public abstract class DynamicCustomMessageContentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivPicture;

    @NonNull
    public final android.widget.ImageView ivVideoTag;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * The subclass supplies slots 1 to 4 in this parameter order: picture, video tag, content,
     * time. Each view is assigned to a final field as given.
     */
    protected DynamicCustomMessageContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivPicture,
            android.widget.ImageView ivVideoTag,
            android.widget.TextView tvContent,
            android.widget.TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPicture = ivPicture;
        this.ivVideoTag = ivVideoTag;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
    }
}
