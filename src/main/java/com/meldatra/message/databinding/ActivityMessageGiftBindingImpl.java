/*
 * Builds the gift screen's binding from its inflated layout; the layout has no includes, no
 * variables and no observed fields. The constructor casts the four found views into the parent's
 * fields, clears the root's tag and schedules one rebind. mDirtyFlags has a single bit, 0x1, and
 * executing bindings only clears it.
 */
package com.meldatra.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.meldatra.message.R;

/**
 * The root at slot 0, then the views found by id: 5 slots in all.
 */
public class ActivityMessageGiftBindingImpl extends ActivityMessageGiftBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Null because nothing is included; the views come only from viewIdMap.
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_empty, 1);
        viewIdMap.put(R.id.loadingView, 2);
        viewIdMap.put(R.id.recyclerView, 3);
        viewIdMap.put(R.id.refreshLayout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1L marks everything dirty until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityMessageGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private ActivityMessageGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: there is nothing for onFieldChange to observe.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.torribex.vchat.middleware.widget.LoadingView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (me.dkzwm.widget.srl.SmoothRefreshLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Nothing to bind; clearing the flag turns hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
