/*
 * Creates ChatRoomEmptyViewBinding from an inflated root. mapBindings fills a three-slot array
 * using the id table, and the private constructor casts slots 1 and 2 into the image and text
 * fields. No variables or observed fields exist, so binding only sets and clears a single dirty
 * bit, and setVariable and onFieldChange leave everything unchanged.
 */
package com.torribex.vchat.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.room.R;

public class ChatRoomEmptyViewBindingImpl extends ChatRoomEmptyViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // emptyImage takes slot 1 and emptyText takes slot 2, matching the casts in the
        // constructor. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyImage, 1);
        sViewsWithIds.put(R.id.emptyText, 2);
    }

    /**
     * All bits set until invalidateAll narrows the flags to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChatRoomEmptyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ChatRoomEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so the root leads back to it. invalidateAll then
        // schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that executeBindings takes to clear the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and its value dropped, since there is nothing to store.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A bind only resets the flags, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
