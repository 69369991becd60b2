/*
 * Holds typed references to the layout's included title banner and six views, each final and set
 * once by the constructor.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of beauty_setting_layout.xml that the code uses.
 */
public abstract class BeautySettingLayoutBinding extends ViewDataBinding {
    /**
     * A binding, not a view: the banner's views are reached as layoutTitle.ivBack,
     * layoutTitle.ivRight and so on.
     */
    @NonNull
    public final ActivityTitleBannerBinding layoutTitle;

    @NonNull
    public final android.widget.ImageView ivCameraChange;

    @NonNull
    public final android.widget.ImageView ivSave;

    @NonNull
    public final android.widget.ImageView ivBeauty;

    @NonNull
    public final android.view.View questionTip;

    @NonNull
    public final android.widget.TextView tvOpenPermisssion;

    @NonNull
    public final android.widget.LinearLayout bottomBar;

    /**
     * Order must match the subclass's super call; the three ImageViews come in a row, so swapping
     * them would still compile.
     */
    protected BeautySettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ActivityTitleBannerBinding layoutTitle,
            android.widget.ImageView ivCameraChange,
            android.widget.ImageView ivSave,
            android.widget.ImageView ivBeauty,
            android.view.View questionTip,
            android.widget.TextView tvOpenPermisssion,
            android.widget.LinearLayout bottomBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        this.ivCameraChange = ivCameraChange;
        this.ivSave = ivSave;
        this.ivBeauty = ivBeauty;
        this.questionTip = questionTip;
        this.tvOpenPermisssion = tvOpenPermisssion;
        this.bottomBar = bottomBar;
    }
}
