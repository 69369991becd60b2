/*
 * Connects the monster red packet result layout to its eight view fields. A static table links
 * each view id to a slot from 1 to 8, and mapBindings fills a nine-slot array from the inflated
 * tree. The private constructor casts the slots in order into the parent's fields. One dirty flag
 * records whether a rebind is pending: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without updating any view.
 */
package com.torribex.vchat.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.room.R;

public class DialogRedPackageMonsterResBindingImpl extends DialogRedPackageMonsterResBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // A slot that pointed at a view of another type would make its cast fail with
        // ClassCastException during construction; for example, slot 4 must be a RecyclerView.
        sViewsWithIds.put(R.id.ivDivider, 1);
        sViewsWithIds.put(R.id.layoutGot, 2);
        sViewsWithIds.put(R.id.layoutNotGot, 3);
        sViewsWithIds.put(R.id.rvGifts, 4);
        sViewsWithIds.put(R.id.rvUsers, 5);
        sViewsWithIds.put(R.id.tvGot, 6);
        sViewsWithIds.put(R.id.tvGotSuccess, 7);
        sViewsWithIds.put(R.id.tvYourRes, 8);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogRedPackageMonsterResBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogRedPackageMonsterResBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
        );
        // Frees the root's tag after mapBindings used it to place the root in slot 0.
        if (bindings[0] != null) ((View) bindings[0]).setTag(null);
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
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id while storing nothing.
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
    }
}
