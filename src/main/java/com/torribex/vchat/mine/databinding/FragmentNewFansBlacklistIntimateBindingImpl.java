/*
 * Binds a layout whose root is a FrameLayout holding a RecyclerView, a SmoothRefreshLayout, a
 * LoadingView and a list-count TextView. The public constructor finds all five views in one
 * mapBindings pass, and the private one passes slots 1 to 4 to the base class. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under this object's lock. Nothing is
 * bound to data, so executeBindings only resets that flag.
 */
package com.torribex.vchat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torribex.vchat.mine.R;

public class FragmentNewFansBlacklistIntimateBindingImpl extends FragmentNewFansBlacklistIntimateBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Four ids fill slots 1 to 4 after the root in slot 0, giving the 5 slots used below.
        viewIdMap.put(R.id.recycler_view, 1);
        viewIdMap.put(R.id.refresh_layout, 2);
        viewIdMap.put(R.id.loading_view, 3);
        viewIdMap.put(R.id.tv_list_num, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * -1L marks everything dirty until invalidateAll sets 1 and executeBindings sets 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentNewFansBlacklistIntimateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private FragmentNewFansBlacklistIntimateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (me.dkzwm.widget.srl.SmoothRefreshLayout) bindings[2]
            , (com.torribex.vchat.middleware.widget.LoadingView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the root's layout tag once mapping is done; setRootTag then links the root back to
        // this binding.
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
            // The check runs under the same lock that writes the flag, so it sees the latest value
            // from either writer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every id.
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
