/*
 * Binds the chat room list page, including a nested binding for the empty view. The include table
 * and id table tell mapBindings how to fill four slots. The private constructor casts them into
 * the parent's fields and adopts the nested binding. Each lifecycle method also reaches the child:
 * invalidateAll invalidates it, hasPendingBindings asks it, and executeBindings runs its bindings
 * after clearing its own flag.
 */
package com.torribex.vchat.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.room.R;

/**
 * Binding of fragment_chat_room.xml: slot 0 is the root, 1 the included empty view, then the views by id.
 */
public class FragmentChatRoomBindingImpl extends FragmentChatRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots in all; setIncludes(0, ...) means the include is a direct child of slot 0,
        // the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"chat_room_empty_view"},
            new int[] {1},
            new int[] {R.layout.chat_room_empty_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smoothRefreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentChatRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentChatRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the field order, not the slot order: recyclerView comes from slot 3 and
        // smoothRefreshLayout from slot 2.
        super(bindingComponent, root, 1
            , (ChatRoomEmptyViewBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (me.dkzwm.widget.srl.SmoothRefreshLayout) bindings[2]
        );
        ((View) bindings[0]).setTag(null);
        // Makes this the parent of the empty-view binding, so a rebind the child requests is
        // routed through this binding.
        setContainedBinding(this.chatRoomEmptyView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        chatRoomEmptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Reports pending when either this binding or the empty view still has work left.
        return chatRoomEmptyView.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(chatRoomEmptyView);
    }
}
