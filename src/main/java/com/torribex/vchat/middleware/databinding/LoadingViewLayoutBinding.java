/*
 * Holds the loading, load-failure and refresh views of one inflated layout as final fields,
 * assigned once in the constructor from views that a subclass has already found.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of loading_view_layout.xml that the code uses.
 */
public abstract class LoadingViewLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View llLoading;

    @NonNull
    public final android.view.View llLoadFailure;

    @NonNull
    public final android.widget.ImageView ivRefresh;

    /**
     * The three views come in the same order as the subclass's binding slots 1 to 3.
     */
    protected LoadingViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View llLoading,
            android.view.View llLoadFailure,
            android.widget.ImageView ivRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llLoading = llLoading;
        this.llLoadFailure = llLoadFailure;
        this.ivRefresh = ivRefresh;
    }
}
