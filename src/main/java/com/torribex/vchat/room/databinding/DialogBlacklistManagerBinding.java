/*
 * Holds final, non-null references to the dialog's cancel, title and empty-text labels, its list
 * and its SmoothRefreshLayout. All are assigned once by the protected constructor after
 * ViewDataBinding gets the component, root and observed-field count.
 * DialogBlacklistManagerBindingImpl passes them in from mapped slots 1 to 5, in the order the
 * fields are declared here.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import me.dkzwm.widget.srl.SmoothRefreshLayout;

/**
 * Admin / black list dialog: title, list with refresh, empty text and cancel.
 */
public abstract class DialogBlacklistManagerBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmoothRefreshLayout refreshLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvNoData;

    protected DialogBlacklistManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancel
        , RecyclerView recyclerView
        , SmoothRefreshLayout refreshLayout
        , TextView title
        , TextView tvNoData) {
        // Must precede the assignments. The five references are fixed once they are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.title = title;
        this.tvNoData = tvNoData;
    }
}
