/*
 * Connects the result page's six id-tagged views to the fields of RedPackageResultLayoutBinding
 * through a 7-slot array filled by mapBindings. The private constructor casts the slots in order.
 * Each bind pass only clears the dirty flag that construction and invalidateAll set.
 */
package com.torribex.vchat.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.room.R;

public class RedPackageResultLayoutBindingImpl extends RedPackageResultLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 in this order, matched one to one by the casts in the private constructor.
        sViewsWithIds.put(R.id.iv_owner_avatar, 1);
        sViewsWithIds.put(R.id.iv_owner_badge, 2);
        sViewsWithIds.put(R.id.rv_grab_list, 3);
        sViewsWithIds.put(R.id.tv_grab_result, 4);
        sViewsWithIds.put(R.id.tv_red_package_title, 5);
        sViewsWithIds.put(R.id.tv_owner_name, 6);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public RedPackageResultLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots are the six ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RedPackageResultLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is cast to TextView for tvRedPackageTitle and slot 6 for tvOwnerName, the same
        // order as the superclass parameters.
        super(bindingComponent, root, 0
            , (com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
        );
        // Clears the binding tag on the root in slot 0 when it was mapped.
        if (bindings[0] != null) ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 under the lock makes hasPendingBindings return true until the next
            // executeBindings.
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
        // There are no variables to set, so the id is ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the entire pass.
            mDirtyFlags = 0;
        }
    }
}
