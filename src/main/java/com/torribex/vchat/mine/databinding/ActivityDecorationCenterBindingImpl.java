/*
 * Turns the decoration center layout into typed view fields and keeps its included status bar
 * binding in step with it. The public constructor walks the root into six slots using the static
 * tables, and the private one casts each slot into a base class field. Every invalidate, pending
 * check, lifecycle change and bind pass is forwarded to the included binding.
 */
package com.torribex.vchat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torribex.vchat.mine.R;

public class ActivityDecorationCenterBindingImpl extends ActivityDecorationCenterBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Six slots: 0 is the root, 1 is banner_layout, 2 is the included decoration_statusbar
        // (which sits inside the slot 0 view), and 3 to 5 are the three RecyclerViews. These
        // indexes must match the casts in the private constructor.
        includedLayouts = new IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[] {"decoration_statusbar"}, new int[] {2}, new int[] {R.layout.decoration_statusbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.banner_layout, 1);
        viewIdMap.put(R.id.rv_decoration_big_special, 3);
        viewIdMap.put(R.id.rv_decoration_special, 4);
        viewIdMap.put(R.id.rv_decoration_type, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with all bits set, the constructor's invalidateAll drops it to 1, and executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityDecorationCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    private ActivityDecorationCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (com.torribex.vchat.mine.databinding.DecorationStatusbarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Links the include to this binding before invalidateAll runs, so the include's rebind
        // requests go through this binding instead of being scheduled on their own.
        setContainedBinding(this.titleBar);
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
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, since this layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
}
