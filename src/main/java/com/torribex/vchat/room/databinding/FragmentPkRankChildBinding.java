/*
 * Exposes three views of a rank list page as final, typed fields: an empty-state text, the list,
 * and its pull-to-refresh container. The protected constructor sets each one once.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import me.dkzwm.widget.srl.SmoothRefreshLayout;

/**
 * A PK rank page: list with refresh and the empty view.
 */
public abstract class FragmentPkRankChildBinding extends ViewDataBinding {
    @NonNull
    public final TextView noData;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmoothRefreshLayout refreshLayout;

    /**
     * The subclass passes bindings[1] to bindings[3] in this order, so noData, recyclerView and
     * refreshLayout must keep this sequence.
     */
    protected FragmentPkRankChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView noData
        , RecyclerView recyclerView
        , SmoothRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noData = noData;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
