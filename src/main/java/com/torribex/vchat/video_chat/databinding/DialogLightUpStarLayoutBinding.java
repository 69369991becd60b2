/*
 * Gives the code direct references to the thirteen views of a light-up dialog layout through final
 * fields. A subclass finds the views and passes them to the protected constructor. That
 * constructor hands the binding component, root and observed-field count to ViewDataBinding before
 * storing each reference.
 */
package com.torribex.vchat.video_chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** The views of dialog_light_up_star_layout.xml that the code uses, as public fields. */
public abstract class DialogLightUpStarLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flRoot;
    /**
     * clLightUp and clLightUpSuccess are two separate ConstraintLayout panels. Nothing here ties
     * their visibility together, so switching between them means setting each one's visibility.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLightUp;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLightUpSuccess;
    @NonNull
    public final com.torribex.vchat.middleware.widget.CountDownView countdown;
    @NonNull
    public final android.widget.ImageView flyStart;
    @NonNull
    public final android.widget.ImageView ivDoubt;
    @NonNull
    public final android.widget.ImageView ivDoubt2;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    /**
     * tvBtn, tvBtn1 and tvBtn2 are all TextViews, so their constructor arguments can be swapped
     * without a compile error. Their order must match the field order.
     */
    @NonNull
    public final android.widget.TextView tvBtn;
    @NonNull
    public final android.widget.TextView tvBtn1;
    @NonNull
    public final android.widget.TextView tvBtn2;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvWeChatCode;

    /**
     * Each final field is assigned exactly once here and cannot be replaced later. The super call
     * has to come before the assignments.
     */
    protected DialogLightUpStarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout flRoot
            , androidx.constraintlayout.widget.ConstraintLayout clLightUp
            , androidx.constraintlayout.widget.ConstraintLayout clLightUpSuccess
            , com.torribex.vchat.middleware.widget.CountDownView countdown
            , android.widget.ImageView flyStart
            , android.widget.ImageView ivDoubt
            , android.widget.ImageView ivDoubt2
            , androidx.recyclerview.widget.RecyclerView rv
            , android.widget.TextView tvBtn
            , android.widget.TextView tvBtn1
            , android.widget.TextView tvBtn2
            , android.widget.TextView tvTitle
            , android.widget.TextView tvWeChatCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRoot = flRoot;
        this.clLightUp = clLightUp;
        this.clLightUpSuccess = clLightUpSuccess;
        this.countdown = countdown;
        this.flyStart = flyStart;
        this.ivDoubt = ivDoubt;
        this.ivDoubt2 = ivDoubt2;
        this.rv = rv;
        this.tvBtn = tvBtn;
        this.tvBtn1 = tvBtn1;
        this.tvBtn2 = tvBtn2;
        this.tvTitle = tvTitle;
        this.tvWeChatCode = tvWeChatCode;
    }
}
