/*
 * Binds seven views of a layout with no data expressions. mapBindings fills an 8-slot array from
 * the inflated tree, and the private constructor casts slots 1 to 7 into the parent's fields and
 * slot 0 into the root. It then attaches this binding to the root and requests a first rebind.
 * mDirtyFlags is the only mutable state and is read and written only while holding this object's
 * lock.
 */
package com.torribex.vchat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torribex.vchat.mine.R;

public class ActivityUserGuardianBindingImpl extends ActivityUserGuardianBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.back_container, 1);
        viewIdMap.put(R.id.layout_indicator, 2);
        // queenLevelIntroduce and recyclerView are camel-case ids, unlike the rest, but map to
        // slots the same way.
        viewIdMap.put(R.id.queenLevelIntroduce, 3);
        viewIdMap.put(R.id.recyclerView, 4);
        viewIdMap.put(R.id.refresh_layout, 5);
        viewIdMap.put(R.id.title_text, 6);
        viewIdMap.put(R.id.view_pager, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Holds -1L until invalidateAll sets the single bit 1; any nonzero value means a rebind is
     * pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserGuardianBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }
    private ActivityUserGuardianBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (me.dkzwm.widget.srl.SmoothRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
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
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind here; the views keep whatever state callers
            // set on them.
            mDirtyFlags = 0;
        }
    }
}
