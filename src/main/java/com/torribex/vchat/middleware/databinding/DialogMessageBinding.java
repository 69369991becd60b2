/*
 * Holds typed references to the message dialog's two views, a SmoothRefreshLayout from the
 * me.dkzwm library and a RecyclerView. Both are public final fields set once in the protected
 * constructor, which DialogMessageBindingImpl calls with binding slots 1 and 2.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_message.xml that the code uses.
 */
public abstract class DialogMessageBinding extends ViewDataBinding {
    @NonNull
    public final me.dkzwm.widget.srl.SmoothRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView messageRecyclerView;

    protected DialogMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            me.dkzwm.widget.srl.SmoothRefreshLayout refreshLayout,
            androidx.recyclerview.widget.RecyclerView messageRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.messageRecyclerView = messageRecyclerView;
    }
}
