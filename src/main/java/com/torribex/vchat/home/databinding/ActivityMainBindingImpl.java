/*
 * Fills ActivityMainBinding from a 7-slot array built by mapBindings. The root FrameLayout is at
 * slot 0, the included tab binding at slot 1 and five views with ids at slots 2 to 6. The only
 * observed field is that include, whose changes set bit 0x1, while invalidateAll sets 0x2. Every
 * lifecycle step is repeated on mainTab, so the tab layout stays in step with this binding.
 */
package com.torribex.vchat.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torribex.vchat.home.BR;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 7 slots are the root, one include and five views with ids, matching the 7 passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The tab include lives inside the root at slot 0 and takes slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"main_tab"},
            new int[] {1},
            new int[] {com.torribex.vchat.home.R.layout.main_tab});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id main_frame goes to slot 2, which the constructor casts to FrameLayout
        // and passes as mainFrame.
        sViewsWithIds.put(com.torribex.vchat.home.R.id.main_frame, 2);
        sViewsWithIds.put(com.torribex.vchat.home.R.id.debug_view, 3);
        sViewsWithIds.put(com.torribex.vchat.home.R.id.btnTestTim, 4);
        sViewsWithIds.put(com.torribex.vchat.home.R.id.flHeartBeat, 5);
        sViewsWithIds.put(com.torribex.vchat.home.R.id.slyzView, 6);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the observed mainTab, which onFieldChange handles as
        // localFieldId 0. Slot 0, the root, becomes rootFrame.
        super(bindingComponent, root, 1
            , (com.torribex.vchat.home.databinding.MainTabBinding) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (com.torribex.vchat.middleware.widget.LiveSlyzView) bindings[6]
            );
        setContainedBinding(this.mainTab);
        // The root's tag is cleared, and setRootTag then attaches this binding to root.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x2 instead of ORing it drops any earlier bits, including the all-ones
                // starting value.
                mDirtyFlags = 0x2L;
        }
        mainTab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include is checked only after this binding's own flags read 0.
        if (mainTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainTab((com.torribex.vchat.home.databinding.MainTabBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainTab(com.torribex.vchat.home.databinding.MainTabBinding MainTab, int fieldId) {
        // Only BR._all from mainTab sets bit 0x1. Other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainTab.setLifecycleOwner(lifecycleOwner);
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
        // After the flags are cleared, this runs any pending work in the tab binding.
        executeBindingsOn(mainTab);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainTab
        flag 1 (0x2L): null
    flag mapping end*/
}
