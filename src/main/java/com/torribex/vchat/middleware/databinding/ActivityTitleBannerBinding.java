/*
 * Holds typed references to six views of the title banner, each final and set once by the
 * constructor, so BeautySettingLayoutBinding reaches them through its layoutTitle field.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_title_banner.xml that the code uses.
 */
public abstract class ActivityTitleBannerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout activityBack;

    @NonNull
    public final android.widget.ImageView backIcon;

    @NonNull
    public final android.widget.LinearLayout titleRoot;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivRight;

    @NonNull
    public final android.widget.LinearLayout activityRight;

    /**
     * Order must match the subclass's super call: there are three LinearLayouts and three
     * ImageViews, so swapping two of one kind would still compile.
     */
    protected ActivityTitleBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout activityBack,
            android.widget.ImageView backIcon,
            android.widget.LinearLayout titleRoot,
            android.widget.ImageView ivBack,
            android.widget.ImageView ivRight,
            android.widget.LinearLayout activityRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityBack = activityBack;
        this.backIcon = backIcon;
        this.titleRoot = titleRoot;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.activityRight = activityRight;
    }
}
