/*
 * Abstract holder for the chat room list page: the refreshable list and an included empty-view
 * layout, kept as final public fields.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

/**
 * Chat room list page: the refreshable room list and the included empty view.
 */
public abstract class FragmentChatRoomBinding extends ViewDataBinding {
    /**
     * This is a binding, not a view; reach its view through getRoot(). The subclass runs its
     * pending bindings together with its own.
     */
    @NonNull
    public final ChatRoomEmptyViewBinding chatRoomEmptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmoothRefreshLayout smoothRefreshLayout;

    protected FragmentChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ChatRoomEmptyViewBinding chatRoomEmptyView, RecyclerView recyclerView, SmoothRefreshLayout smoothRefreshLayout) {
        // The subclass passes 1 as the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.chatRoomEmptyView = chatRoomEmptyView;
        this.recyclerView = recyclerView;
        this.smoothRefreshLayout = smoothRefreshLayout;
    }
}
