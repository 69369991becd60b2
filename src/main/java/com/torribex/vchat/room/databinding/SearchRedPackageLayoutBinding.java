/*
 * Holds the dialog frame's animation, icon and page stub as public final fields, assigned once by
 * the subclass constructor.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Red packet dialog frame: the opening animation, close and the stub the start/grab/result page inflates into.
 */
public abstract class SearchRedPackageLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView lottieLoading;
    @NonNull
    public final ImageView ivRedPackageIcon;
    /**
     * Held as a ViewStubProxy rather than the stub itself because the stub leaves the tree once
     * inflated. The proxy keeps the inflated view and its binding, reachable through it
     * afterwards.
     */
    @NonNull
    public final ViewStubProxy stubRedPackagePage;

    protected SearchRedPackageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView lottieLoading
        , ImageView ivRedPackageIcon
        , ViewStubProxy stubRedPackagePage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieLoading = lottieLoading;
        this.ivRedPackageIcon = ivRedPackageIcon;
        this.stubRedPackagePage = stubRedPackagePage;
    }
}
