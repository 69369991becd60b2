/*
 * Concrete binding for the four-TextView layout. mapBindings fills five slots, and the private
 * constructor passes slots 2, 4, 3 and 1 as accept, cancel, help and not-accept, keeping slot 0 as
 * the root. With no variables or observed fields, dirtyFlags only marks that a pass is pending.
 */
package com.torribex.vchat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.mine.R;

public class FragmentMessagePushLayoutBindingImpl extends FragmentMessagePushLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Each id is paired with its slot: not-accept 1, accept 2, help 3, cancel 4.
        sparseIntArray.put(R.id.tvNotAcceptPush, 1);
        viewIdMap.put(R.id.tvAcceptPush, 2);
        viewIdMap.put(R.id.tvHelp, 3);
        viewIdMap.put(R.id.tv_cancel, 4);
    }

    public FragmentMessagePushLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Five slots: the root plus four ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includedLayouts, viewIdMap));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions, so a pass is just clearing the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Bit 1 is the only flag used; requestRebind schedules executeBindings.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // There are no observed fields, so no change is ever handled.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    private FragmentMessagePushLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Local field count is 0; the -1 below is overwritten by invalidateAll.
        super(dataBindingComponent, view, 0, (TextView) objArr[2], (TextView) objArr[4], (TextView) objArr[3], (TextView) objArr[1]);
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        // Sets the flag and schedules the first pass.
        invalidateAll();
    }
}
