/*
 * Keeps final references to the sheet's action list and cancel text, stored once by a protected
 * constructor that a subclass calls with the views it finds.
 */
package com.torribex.vchat.dynamic.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the moment menu sheet: the grid of actions and the cancel button.
 */
public abstract class FragmentDialogDynamicMenuLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvCancel;

    /**
     * recyclerView comes first and tvCancel second; the subclass must match this order.
     */
    protected FragmentDialogDynamicMenuLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
            , TextView tvCancel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.tvCancel = tvCancel;
    }
}
