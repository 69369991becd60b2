/*
 * Wires the decoration status bar layout into DecorationStatusbarBinding. One mapBindings pass
 * over the root fills a four-slot array; the three mapped views go to the superclass as plain View
 * references and the LinearLayout root stays in mboundView0. No data is bound, so the only
 * changing state is the dirty flag that invalidateAll raises and executeBindings lowers.
 */
package com.torribex.vchat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torribex.vchat.mine.R;

public class DecorationStatusbarBindingImpl extends DecorationStatusbarBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // R.id.tv_back also appears in other layouts' maps, but each binding class keeps its own
        // map, so this entry affects only this layout.
        viewIdMap.put(R.id.tv_back, 1);
        viewIdMap.put(R.id.view_red_tip, 2);
        viewIdMap.put(R.id.tv_my_decoration, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public DecorationStatusbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root and indices 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    private DecorationStatusbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts to View always succeed, so a wrong view type in the layout is not caught here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After this call the binding is reachable through root's tag.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
