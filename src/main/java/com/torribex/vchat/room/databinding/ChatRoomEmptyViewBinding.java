/*
 * Exposes the empty image and text as final, non-null references, set once by the protected
 * constructor after ViewDataBinding receives the binding component, root and observed-field count.
 * ChatRoomEmptyViewBindingImpl fills both from mapped slots 1 and 2.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Empty view of the chat room list (included in fragment_chat_room as chatRoomEmptyView).
 */
public abstract class ChatRoomEmptyViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final TextView emptyText;

    protected ChatRoomEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView emptyImage, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
    }
}
