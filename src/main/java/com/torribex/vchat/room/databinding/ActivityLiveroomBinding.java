/*
 * Holds the three live room views as final fields set once from the constructor: rootLayout, the
 * pull-to-refresh container and the vertical pager. Subclasses must pass them in that order.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.middleware.widget.VerticalViewPagerSlide;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

/**
 * Live room host: the vertical room pager inside the refresh layout, and the layer the room pages sit on.
 */
public abstract class ActivityLiveroomBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final SmoothRefreshLayout smoothRefreshLayout;
    @NonNull
    public final VerticalViewPagerSlide viewPagerSlide;

    /**
     * rootLayout is the layout's root itself, the same view the base class receives as _root.
     */
    protected ActivityLiveroomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout rootLayout, SmoothRefreshLayout smoothRefreshLayout, VerticalViewPagerSlide viewPagerSlide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.smoothRefreshLayout = smoothRefreshLayout;
        this.viewPagerSlide = viewPagerSlide;
    }
}
