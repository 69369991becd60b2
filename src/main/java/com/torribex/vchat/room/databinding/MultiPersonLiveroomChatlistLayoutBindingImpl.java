/*
 * Maps a four-slot chat list layout onto its base class fields, then schedules a rebind. Because
 * the layout has no variables and no observed fields, that rebind only clears the dirty flags, and
 * the flag word under the instance lock is the only state the methods share.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.room.R;

public class MultiPersonLiveroomChatlistLayoutBindingImpl extends MultiPersonLiveroomChatlistLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is rlChatList, slot 2 is chatList and slot 3 is tvChatListMsgTip. Slot 0 is the
        // root, which is why mapBindings gets a size of 4.
        sViewsWithIds.put(R.id.rlChatList, 1);
        sViewsWithIds.put(R.id.chatList, 2);
        sViewsWithIds.put(R.id.tvChatListMsgTip, 3);
    }

    public MultiPersonLiveroomChatlistLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MultiPersonLiveroomChatlistLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field names do not match view ids here. chatListInput receives slot 2, the view with id
        // chatList, and chatList receives slot 1, the view with id rlChatList. The root
        // ConstraintLayout in slot 0 becomes rootLayout.
        super(bindingComponent, root, 0
            , (com.torribex.vchat.room.widget.ChatListInputView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root is exposed publicly as rootLayout, so its mapping tag is cleared through that
        // field and no private root copy is kept.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must follow the field assignments, since it requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId, stores nothing and returns true in every case.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
