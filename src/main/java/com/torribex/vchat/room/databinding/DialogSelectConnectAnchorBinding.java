/*
 * Abstract holder for the connect-anchor picker dialog's five views, passed in once and kept as
 * final public fields. It holds references only. Nothing here attaches click handlers to backImage
 * or refreshImage, an adapter to the list, or a listener to the refresh layout.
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
 * Pick an anchor to connect with: title, back, refresh and the anchor list.
 */
public abstract class DialogSelectConnectAnchorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView refreshImage;
    @NonNull
    public final SmoothRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleText;

    protected DialogSelectConnectAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage
        , RecyclerView recyclerView
        , ImageView refreshImage
        , SmoothRefreshLayout refreshLayout
        , TextView titleText) {
        // The local field count is forwarded unchanged; the subclass gives 0, so no observable
        // field is tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.recyclerView = recyclerView;
        this.refreshImage = refreshImage;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }
}
