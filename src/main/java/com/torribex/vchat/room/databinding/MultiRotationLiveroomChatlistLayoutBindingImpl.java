/*
 * Maps a five-slot rotation-mode chat list layout onto its base class fields and schedules one
 * rebind. With no variables and no observed fields, that rebind only clears the dirty flags, and
 * the flag word under the instance lock is the only state the methods share.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.room.R;

public class MultiRotationLiveroomChatlistLayoutBindingImpl extends MultiRotationLiveroomChatlistLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 follow the registration order here; slot 0 is the root, which is why
        // mapBindings is given a size of 5.
        sViewsWithIds.put(R.id.viewRotationListTop, 1);
        sViewsWithIds.put(R.id.rlChatList, 2);
        sViewsWithIds.put(R.id.chatList, 3);
        sViewsWithIds.put(R.id.tvChatListMsgTip, 4);
    }

    public MultiRotationLiveroomChatlistLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MultiRotationLiveroomChatlistLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field names do not match view ids. chatListInput receives slot 3, the view with id
        // chatList, and chatList receives slot 2, the view with id rlChatList. chatListMsgTip gets
        // slot 4, listTopView gets slot 1 (viewRotationListTop), and the root in slot 0 becomes
        // rootLayout.
        super(bindingComponent, root, 0
            , (com.torribex.vchat.room.widget.ChatListInputView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // The root is exposed as rootLayout, so its mapping tag is cleared through that field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after every field is set, because it requests the first rebind.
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
            // With nothing bound, the rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
