/*
 * Holds final, non-null references to the close icon, the list and the refresh layout. They are
 * set once by the protected constructor after ViewDataBinding receives the component, root and
 * observed-field count. DialogOnlineListBindingImpl supplies them from mapped slots 1 to 3.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import me.dkzwm.widget.srl.SmoothRefreshLayout;

/**
 * Online users not on a seat: list with refresh and close.
 */
public abstract class DialogOnlineListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmoothRefreshLayout refreshLayout;

    protected DialogOnlineListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeImage
        , RecyclerView recyclerView
        , SmoothRefreshLayout refreshLayout) {
        // Runs before the three assignments, which are fixed from then on.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
