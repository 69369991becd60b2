/*
 * Binds a layout with several top-level views, so both constructors take a View array rather than
 * one root. mapBindings walks every view in the array into a nine-slot array, and slots 1 to 8 are
 * cast into the parent's fields. root[0] becomes the binding's root. With no variables or observed
 * fields, dirty tracking only records the first bind and then clears it.
 */
package com.torribex.vchat.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.room.R;

public class BottomChatlistInputLayoutBindingImpl extends BottomChatlistInputLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are array slots. For example, R.id.horn lands in slot 3 and is cast to ImageView
        // for horn, and R.id.tvSend lands in slot 8 for tvSend.
        sViewsWithIds.put(R.id.edge, 1);
        sViewsWithIds.put(R.id.etChatList, 2);
        sViewsWithIds.put(R.id.horn, 3);
        sViewsWithIds.put(R.id.labelsView, 4);
        sViewsWithIds.put(R.id.more, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.scBottom, 7);
        sViewsWithIds.put(R.id.tvSend, 8);
    }

    /**
     * All bits set until the constructor's invalidateAll reduces it to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BottomChatlistInputLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Nine slots: index 0 plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BottomChatlistInputLayoutBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Only the first array element reaches the parent as its root. Zero observed fields are
        // declared.
        super(bindingComponent, root[0], 0
            , (com.torribex.vchat.middleware.widget.EdgeTransparentView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.torribex.common.widget.LabelsView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[8]
        );
        // With several top-level views, slot 0 may stay empty, so its tag is cleared only when a
        // view is there.
        if (bindings[0] != null) ((View) bindings[0]).setTag(null);
        // The array overload stores this binding on each view in root, so any of them leads back
        // to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Narrows the flags to the one bit meaning "needs bind" before asking ViewDataBinding
            // to schedule the rebind outside the lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings has run once.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here. Any id is answered with true and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The whole bind is this reset, since no expressions feed the views.
            mDirtyFlags = 0;
        }
    }
}
