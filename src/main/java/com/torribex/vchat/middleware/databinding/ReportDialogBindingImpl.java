/*
 * Wires the report dialog binding. The static table gives each of eleven view ids a slot,
 * mapBindings fills a twelve-slot array from the inflated root, and the constructor casts the
 * slots into the parent's fields before requesting a first rebind. No variables or observed fields
 * exist, so rebinding only resets mDirtyFlags, which invalidateAll, hasPendingBindings and
 * executeBindings all touch under the instance lock.
 */
package com.torribex.vchat.middleware.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.middleware.R;

/**
 * Binding for a layout with no variables, so a rebind only clears the dirty flag.
 */
public class ReportDialogBindingImpl extends ReportDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Static and shared by every instance; it is built once when the class loads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to slot in the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blockLine, 1);
        sViewsWithIds.put(R.id.frame_content, 2);
        sViewsWithIds.put(R.id.menuLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.remarksLine, 5);
        sViewsWithIds.put(R.id.reportLayout, 6);
        sViewsWithIds.put(R.id.tv_block, 7);
        sViewsWithIds.put(R.id.tv_cencel, 8);
        sViewsWithIds.put(R.id.tvRemarks, 9);
        sViewsWithIds.put(R.id.tv_report, 10);
        sViewsWithIds.put(R.id.tv_report_delete, 11);
    }

    public ReportDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the eleven mapped ids plus slot 0 for the root; the count must exceed the
        // highest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ReportDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view under the library's keyed tag, after the root's
        // plain tag has been cleared on the line above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule a pending-bindings pass, which ends in executeBindings
        // clearing the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in invalidateAll and executeBindings, so a call from
        // another thread sees the latest flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; this returns true without storing anything.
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
            // There is nothing to apply to the views, so this resets the flag to 0, and
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
