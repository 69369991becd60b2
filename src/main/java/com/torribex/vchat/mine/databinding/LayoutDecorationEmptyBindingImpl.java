/*
 * Binds the decoration empty state, whose root LinearLayout includes the shared loading layout.
 * mapBindings uses includedLayouts to create the child binding in slot 1 and viewIdMap to place
 * the empty text in slot 2. The child is then tied to this binding, and invalidation, pending
 * checks, the lifecycle owner and execution are all forwarded to it.
 */
package com.torribex.vchat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torribex.vchat.mine.BR;
import com.torribex.vchat.mine.R;

public class LayoutDecorationEmptyBindingImpl extends LayoutDecorationEmptyBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Slot 0 is the root (stateLayout), 1 the included loading/failure view, 2 the empty text.
        includedLayouts = new IncludedLayouts(3);
        // The include sits inside the root (slot 0), and its binding, inflated from the middleware
        // module's layout, is stored in slot 1.
        includedLayouts.setIncludes(0,
            new String[] {"loading_view_layout"},
            new int[] {1},
            new int[] {com.torribex.vchat.middleware.R.layout.loading_view_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvEmpty, 2);
    }

    private long mDirtyFlags = -1L;

    public LayoutDecorationEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private LayoutDecorationEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 pairs with onFieldChange, which handles local field id 0.
        super(bindingComponent, root, 1
            , (com.torribex.vchat.middleware.databinding.LoadingViewLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.netStateBinding);
        // stateLayout is slot 0, the root, so this clears the root's tag after mapping.
        this.stateLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the whole-invalidation bit; bit 0x1 is set by onFieldChange for local
            // field 0.
            mDirtyFlags = 0x2L;
        }
        netStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding is dirty or the included binding still has work.
        return netStateBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so both observe on one owner.
        netStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings as part of this pass.
        executeBindingsOn(netStateBinding);
    }
}
