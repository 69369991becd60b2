/*
 * Fills ActivityHerGuardBinding from a layout that has a ConstraintLayout root, five views with
 * ids and no includes. mapBindings fills a six-slot array, and the private constructor casts the
 * slots in superclass order. With nothing observed and no expressions, the rest of the class keeps
 * one dirty bit meaning a rebind was requested, and executeBindings only clears it.
 */
package com.torribex.vchat.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityHerGuardBindingImpl extends ActivityHerGuardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so null goes to mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root and the five ids take slots 1 to 5, which is why mapBindings
        // is given 6.
        sViewsWithIds.put(com.torribex.vchat.home.R.id.banner_top, 1);
        sViewsWithIds.put(com.torribex.vchat.home.R.id.layout_title, 2);
        sViewsWithIds.put(com.torribex.vchat.home.R.id.back, 3);
        sViewsWithIds.put(com.torribex.vchat.home.R.id.refresh_layout, 4);
        sViewsWithIds.put(com.torribex.vchat.home.R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityHerGuardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHerGuardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0, nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (me.dkzwm.widget.srl.SmoothRefreshLayout) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // This clears the tag used to locate the root, and setRootTag then ties this binding to
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag: invalidateAll sets it and executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
