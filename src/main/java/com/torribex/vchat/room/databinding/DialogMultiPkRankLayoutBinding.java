/*
 * Keeps final, non-null references to the sort icon, the refresh layout, the rank list and the two
 * side labels. They are assigned once by the protected constructor after ViewDataBinding receives
 * the component, root and observed-field count. DialogMultiPkRankLayoutBindingImpl passes them
 * from mapped slots 1 to 5 in declaration order.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import me.dkzwm.widget.srl.SmoothRefreshLayout;

/**
 * Multi-room PK ranks: the two sides, sort switch and the rank list.
 */
public abstract class DialogMultiPkRankLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivChangeSort;
    @NonNull
    public final SmoothRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvRank;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvRight;

    protected DialogMultiPkRankLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivChangeSort
        , SmoothRefreshLayout refreshLayout
        , RecyclerView rvRank
        , TextView tvLeft
        , TextView tvRight) {
        // Must come first. The five references stay fixed once they are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChangeSort = ivChangeSort;
        this.refreshLayout = refreshLayout;
        this.rvRank = rvRank;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }
}
