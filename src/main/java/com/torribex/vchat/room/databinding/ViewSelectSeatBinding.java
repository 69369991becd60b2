/*
 * Holds typed references to the seat-selection layout's views. Subclasses supply them through the
 * constructor, and they stay fixed once assigned. ViewSelectSeatBindingImpl passes its root view,
 * slot 0, as overlayLayout. frameLayout, constraintLayout and recyclerView come from the ids fl,
 * cl and rv, so the field names do not match the layout ids.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewSelectSeatBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final FrameLayout overlayLayout;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvManagerTip;

    /**
     * Each argument is assigned to the field of the same name. A subclass that passed tvTitle,
     * tvTitle2 and tvManagerTip in another order would still compile, because all three are
     * TextViews, but each field would then hold the wrong view.
     */
    protected ViewSelectSeatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintLayout, FrameLayout frameLayout, FrameLayout overlayLayout
        , ImageView ivClose, RecyclerView recyclerView, TextView tvTitle, TextView tvTitle2
        , TextView tvManagerTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.frameLayout = frameLayout;
        this.overlayLayout = overlayLayout;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
        this.tvManagerTip = tvManagerTip;
    }
}
