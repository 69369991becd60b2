/*
 * Builds the reserve activity binding from an inflated root by mapping four ids to slots, casting
 * the slots into the parent's fields and then requesting a first rebind. mDirtyFlags is the only
 * instance state: invalidateAll sets it to 0x1, hasPendingBindings reports whether it is nonzero
 * and executeBindings zeroes it.
 */
package com.torribex.vchat.middleware.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.middleware.R;

/**
 * Binding of reserve_activity.xml: no variables; slot 0 is the root, then the views by id.
 */
public class ReserveActivityBindingImpl extends ReserveActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.textTop, 2);
        sViewsWithIds.put(R.id.textView_appointment, 3);
        sViewsWithIds.put(R.id.imageView_cancel_appoinment, 4);
    }

    /**
     * Starts at all ones, which is -1 as a long and so reads as pending; the constructor replaces
     * it with 0x1 through invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ReserveActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root at 0 and the four mapped views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ReserveActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Accepts any id without storing the value, since the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
