/*
 * Abstract holder for a seat's gift rank dialog: the close image, name, empty-state text, list and
 * refresh layout, each passed once and kept as a final public field. Nothing here loads pages or
 * switches between noDataText and the list.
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
 * A seat's gift rank: name, list with refresh, empty text and close.
 */
public abstract class DialogUserGiftRankListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView noDataText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmoothRefreshLayout refreshLayout;

    protected DialogUserGiftRankListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeImage
        , TextView nameText
        , TextView noDataText
        , RecyclerView recyclerView
        , SmoothRefreshLayout refreshLayout) {
        // A local field count of 0 comes from the subclass, so nothing is observed for changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.nameText = nameText;
        this.noDataText = noDataText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
