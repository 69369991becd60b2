/*
 * Turns an inflated per-peer call-record layout into a binding and drives the nested loading-view
 * binding with it. The static include and id tables let mapBindings fill four slots, which the
 * private constructor casts into the parent's fields. mDirtyFlags uses bit 0 for a change reported
 * by the include and bit 1 for invalidateAll, and setLifecycleOwner, invalidateAll and
 * executeBindings repeat their call on the include.
 */
package com.meldatra.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.meldatra.message.BR;
import com.meldatra.message.R;

/**
 * The root at slot 0, the included layout at 1, then the views found by id: 4 slots in all.
 */
public class ActivityMessageVideoListBindingImpl extends ActivityMessageVideoListBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new IncludedLayouts(4);
        // Slot 0, the root, is the parent of the include; the include maps to slot 1 and to the
        // loading layout from the middleware module.
        includedLayouts.setIncludes(0,
            new String[] {"loading_view_layout"},
            new int[] {1},
            new int[] {com.torribex.vchat.middleware.R.layout.loading_view_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recyclerView, 2);
        viewIdMap.put(R.id.refreshLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits set until the first executeBindings, so a pending bind is reported from the start.
     */
    private long mDirtyFlags = -1L;

    public ActivityMessageVideoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    private ActivityMessageVideoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the loading include as local field 0; slot 1 holds a binding object
        // rather than a view, hence that cast.
        super(bindingComponent, root, 1
            , (com.torribex.vchat.middleware.databinding.LoadingViewLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (me.dkzwm.widget.srl.SmoothRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include under this binding so its bind pass is run from here.
        setContainedBinding(this.loadingLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 only; the include's bit 0 stays clear until it reports a change.
                mDirtyFlags = 0x2L;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id returns true, though the layout has no variables and nothing is kept.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each included binding is field <its index>; any change to it marks its bit.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 1) {
            synchronized(this) {
                // For localFieldId 0 this ORs in 1L << 0 = 0x1.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change made while the include binds marks this binding dirty
            // again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingLayout);
    }
}
