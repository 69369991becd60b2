/*
 * Builds the binding for a layout rooted in a ConstraintLayout. The public constructor has the
 * base class walk the inflated views and place each id-tagged one into a five-slot array, using
 * viewIdMap to pick the slot. The private constructor then casts slots 1 to 4 into the parent's
 * fields. With no variables or observed fields, the only state is mDirtyFlags: invalidateAll sets
 * it and executeBindings clears it.
 */
package com.torribex.vchat.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torribex.vchat.home.R;

public class FragmentMineFateLayoutBindingImpl extends FragmentMineFateLayoutBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Null because no included layouts are collected, only views found by id.
        includedLayouts = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // mapped slots start at 1.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivFate, 1);
        viewIdMap.put(R.id.rv, 2);
        viewIdMap.put(R.id.smooth_refresh_layout, 3);
        viewIdMap.put(R.id.tvOpen, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Every bit is set at creation, and the constructor's invalidateAll then narrows it to 0x1.
     * Any nonzero value counts as pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentMineFateLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private FragmentMineFateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (me.dkzwm.widget.srl.SmoothRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 holds the root layout, which the parent exposes through no field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then attaches this binding to the root view so
        // it can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag bit this class uses.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. The base class schedules a pass that ends in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The class holds no variables, so it accepts any id and drops the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing here needs binding, so clearing the flags is the whole pass. After it,
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
}
