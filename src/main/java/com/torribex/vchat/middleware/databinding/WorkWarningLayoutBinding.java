/*
 * Holds the five views of the work warning layout as public final fields, set once through the
 * protected constructor.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of work_warning_layout.xml that the code uses.
 */
public abstract class WorkWarningLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.torribex.vchat.middleware.widget.TopTipView topTipView;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lavWarning;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieView;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView networkWarningButton;

    /**
     * lavWarning and lottieView are both LottieAnimationView, and tvContent and
     * networkWarningButton are both TextView. The parameter order alone decides which view lands
     * in which field.
     */
    protected WorkWarningLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.torribex.vchat.middleware.widget.TopTipView topTipView,
            com.airbnb.lottie.LottieAnimationView lavWarning,
            com.airbnb.lottie.LottieAnimationView lottieView,
            android.widget.TextView tvContent,
            android.widget.TextView networkWarningButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topTipView = topTipView;
        this.lavWarning = lavWarning;
        this.lottieView = lottieView;
        this.tvContent = tvContent;
        this.networkWarningButton = networkWarningButton;
    }
}
