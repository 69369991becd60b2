/*
 * Concrete binding for the record layout. mapBindings gathers five slots: the root in slot 0 and
 * four views located by id. The private constructor casts them into the superclass fields. There
 * are no variables or observed fields, so dirtyFlags only records a pending pass: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reports it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torribex.vchat.mine.R;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

public class FragmentGuardRecordBindingImpl extends FragmentGuardRecordBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Maps each view id to its slot in the array that mapBindings returns; here that is slots
        // 1 to 4.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.fresh_layout, 1);
        viewIdMap.put(R.id.recycler_view, 2);
        viewIdMap.put(R.id.tv_empty, 3);
        viewIdMap.put(R.id.tv_bottom, 4);
    }

    public FragmentGuardRecordBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Five slots: the root plus the four ids above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includedLayouts, viewIdMap));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flag is the whole pass.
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
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Local field count is 0, so no observed field can report a change.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for every id without storing the value.
        return true;
    }

    private FragmentGuardRecordBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (SmoothRefreshLayout) objArr[1], (RecyclerView) objArr[2], (TextView) objArr[4], (TextView) objArr[3]);
        // The value -1 marks every bit dirty until invalidateAll below narrows it to 1 and
        // requests the first rebind.
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
