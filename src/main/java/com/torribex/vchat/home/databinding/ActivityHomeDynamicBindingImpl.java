/*
 * Fills ActivityHomeDynamicBinding from an 11-slot array that mapBindings builds from the inflated
 * root. Slot 0 is the CoordinatorLayout root, slot 1 the Toolbar, slot 2 the included toolbar
 * binding and slots 3 to 10 the views with ids. Its one observed field is that include: a change
 * reported by it sets bit 0x1, and invalidateAll sets 0x2. Invalidation, pending checks, lifecycle
 * and execution are all passed on to vhToolbar.
 */
package com.torribex.vchat.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torribex.vchat.home.BR;

public class ActivityHomeDynamicBindingImpl extends ActivityHomeDynamicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 slots are the root at 0, the Toolbar at 1, the include at 2 and eight views with
        // ids at 3 to 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The include sits inside the view at slot 1, the Toolbar, rather than the root, and its
        // binding lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"new_vh_toolbar"},
            new int[] {2},
            new int[] {com.torribex.vchat.home.R.layout.new_vh_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id ivBg goes to slot 3 and is passed to the superclass as its ImageView.
        sViewsWithIds.put(com.torribex.vchat.home.R.id.ivBg, 3);
        sViewsWithIds.put(com.torribex.vchat.home.R.id.appbar, 4);
        sViewsWithIds.put(com.torribex.vchat.home.R.id.collapsing_toolbar, 5);
        sViewsWithIds.put(com.torribex.vchat.home.R.id.clHead, 6);
        sViewsWithIds.put(com.torribex.vchat.home.R.id.dcaivAvatar, 7);
        sViewsWithIds.put(com.torribex.vchat.home.R.id.tvName, 8);
        sViewsWithIds.put(com.torribex.vchat.home.R.id.tvCityAndConstellation, 9);
        sViewsWithIds.put(com.torribex.vchat.home.R.id.flContent, 10);
    }

    public ActivityHomeDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityHomeDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 1 have no entry in sViewsWithIds and are found by tag, so both tags are
        // cleared below. The local field count of 1 is for vhToolbar.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.torribex.vchat.home.databinding.NewVhToolbarBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // This marks the included toolbar binding as contained by this one.
        setContainedBinding(this.vhToolbar);
        this.coordinatorLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten with the full-refresh bit 0x2; the include bit 0x1 is
                // left clear.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so the rebind requested next refreshes the toolbar
        // views.
        vhToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are 0.
        if (vhToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVhToolbar((com.torribex.vchat.home.databinding.NewVhToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVhToolbar(com.torribex.vchat.home.databinding.NewVhToolbarBinding VhToolbar, int fieldId) {
        // Only BR._all from the toolbar include sets bit 0x1. Other field ids return false.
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
        // The include receives the same lifecycle owner as this binding.
        vhToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the include executes, and executeBindingsOn then runs any
            // pending work in vhToolbar.
            mDirtyFlags = 0;
        }
        executeBindingsOn(vhToolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vhToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
