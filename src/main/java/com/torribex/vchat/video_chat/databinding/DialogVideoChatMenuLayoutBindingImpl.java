/*
 * Binds dialog_video_chat_menu_layout.xml, which declares no variables. mapBindings fills a
 * three-slot array, the private constructor casts slots 0 to 2 into the superclass fields, and the
 * dirty-flag methods only run the rebind cycle. executeBindings sets no view, so a rebind just
 * clears the flags.
 */
package com.torribex.vchat.video_chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torribex.vchat.video_chat.R;

/** Finds the views of dialog_video_chat_menu_layout.xml by id (the root at slot 0) and hands them to DialogVideoChatMenuLayoutBinding. */
public class DialogVideoChatMenuLayoutBindingImpl extends DialogVideoChatMenuLayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rcBasic, 1);
        sViewsWithIds.put(R.id.rcRecreation, 2);
    }

    public DialogVideoChatMenuLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 is the root plus the two ids in sViewsWithIds; a view added to the table
        // needs this number raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogVideoChatMenuLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.llRoot.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused, since the layout has none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * invalidateAll at the end of the constructor replaces this with 0x1, because this initializer
     * runs first.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
