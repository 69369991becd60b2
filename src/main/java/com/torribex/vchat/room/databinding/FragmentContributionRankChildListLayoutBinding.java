/*
 * Exposes a rank list page's four views as final fields: a plain bottom view, a LoadingView, a
 * RecyclerView and a SmoothRefreshLayout. Callers use them directly once a subclass has passed
 * them to the constructor.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import me.dkzwm.widget.srl.SmoothRefreshLayout;

/**
 * A rank list: list with refresh, loading view and the bottom bar.
 */
public abstract class FragmentContributionRankChildListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View bottomView;
    @NonNull
    public final com.torribex.vchat.middleware.widget.LoadingView loadingView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmoothRefreshLayout smoothRefreshLayout;

    /**
     * The order of the view arguments is fixed, and a subclass must pass each view in its own
     * position, since the fields are set straight from these arguments.
     */
    protected FragmentContributionRankChildListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomView
        , com.torribex.vchat.middleware.widget.LoadingView loadingView
        , RecyclerView recyclerView
        , SmoothRefreshLayout smoothRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.smoothRefreshLayout = smoothRefreshLayout;
    }
}
