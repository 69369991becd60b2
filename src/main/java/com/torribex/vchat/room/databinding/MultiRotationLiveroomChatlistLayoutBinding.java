/*
 * Holds the same four chat list view references as the multi-person chat list binding, plus
 * listTopView, a plain View. All five are final and assigned once in the constructor from views a
 * concrete subclass maps out of the layout.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MultiRotationLiveroomChatlistLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.torribex.vchat.room.widget.ChatListInputView chatListInput;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView chatList;
    @NonNull
    public final android.widget.TextView chatListMsgTip;
    @NonNull
    public final View listTopView;
    /**
     * Views are passed positionally in this order, with listTopView last. Because it is typed only
     * as View, any view in that position would compile. The local field count goes straight to
     * ViewDataBinding.
     */
    protected MultiRotationLiveroomChatlistLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.torribex.vchat.room.widget.ChatListInputView chatListInput, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.recyclerview.widget.RecyclerView chatList, android.widget.TextView chatListMsgTip, View listTopView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatListInput = chatListInput;
        this.rootLayout = rootLayout;
        this.chatList = chatList;
        this.chatListMsgTip = chatListMsgTip;
        this.listTopView = listTopView;
    }
}
