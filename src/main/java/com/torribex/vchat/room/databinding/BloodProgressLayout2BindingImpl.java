/*
 * Binds the small seat info layout: nine id'd views go to slots 1 to 9 and reach the parent in
 * slot order, while slot 0 holds the root. With no variables or observed fields, the only state is
 * a dirty flag. When it serves as smallSeatInfo inside the seat binding, that parent invalidates
 * it, checks its pending state and runs its bindings.
 */
package com.torribex.vchat.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.room.R;

public class BloodProgressLayout2BindingImpl extends BloodProgressLayout2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bloodBg, 1);
        sViewsWithIds.put(R.id.blood_group, 2);
        sViewsWithIds.put(R.id.bloodLayout, 3);
        sViewsWithIds.put(R.id.blood_progress, 4);
        sViewsWithIds.put(R.id.bloodWarning, 5);
        sViewsWithIds.put(R.id.ivMic, 6);
        sViewsWithIds.put(R.id.nameBg, 7);
        sViewsWithIds.put(R.id.speakAnim, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public BloodProgressLayout2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BloodProgressLayout2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (com.torribex.vchat.middleware.widget.WaterRippleView) bindings[8]
            , (android.widget.TextView) bindings[9]
        );
        // Slot 0 is the root; its tag is cleared, then setRootTag attaches this binding to the
        // root view so a later lookup from it finds this binding.
        if (bindings[0] != null) ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0; executeBindings resets it to 0 but updates no view, since nothing
            // is bound to data.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
