/*
 * Holds two final view references for an online fans layout, an ImageView icon and a RecyclerView
 * list, both assigned once by the constructor from views a concrete subclass supplies.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OnlineFansLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView onlineFansIcon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView onlineFansList;
    /**
     * The icon comes before the list in the parameter order, and the local field count is
     * forwarded to ViewDataBinding.
     */
    protected OnlineFansLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView onlineFansIcon, androidx.recyclerview.widget.RecyclerView onlineFansList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.onlineFansIcon = onlineFansIcon;
        this.onlineFansList = onlineFansList;
    }
}
