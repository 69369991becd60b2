/*
 * Connects the start page's thirteen id-tagged views to the fields of
 * RedPackageStartLayoutBinding. mapBindings fills a 14-slot array, with sViewsWithIds choosing
 * each view's slot, and the private constructor casts the slots in order. There are no variables
 * or observed fields. The dirty flag is set by construction and invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings, each under the instance lock.
 */
package com.torribex.vchat.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.room.R;

public class RedPackageStartLayoutBindingImpl extends RedPackageStartLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 13 follow the superclass parameter order. Inserting an id means shifting
        // every later number and cast.
        sViewsWithIds.put(R.id.bt_grab_red_package, 1);
        sViewsWithIds.put(R.id.iv_owner_avatar, 2);
        sViewsWithIds.put(R.id.iv_owner_badge, 3);
        sViewsWithIds.put(R.id.tv_coins_label, 4);
        sViewsWithIds.put(R.id.tv_opens_in, 5);
        sViewsWithIds.put(R.id.tv_has_grab_num, 6);
        sViewsWithIds.put(R.id.tv_red_package_desc, 7);
        sViewsWithIds.put(R.id.tv_red_package_num, 8);
        sViewsWithIds.put(R.id.tv_all_taken, 9);
        sViewsWithIds.put(R.id.tv_red_package_value, 10);
        sViewsWithIds.put(R.id.tv_countdown, 11);
        sViewsWithIds.put(R.id.tv_red_package_title, 12);
        sViewsWithIds.put(R.id.tv_owner_name, 13);
    }

    /**
     * All bits start set until invalidateAll narrows the value to 1; only zero counts as clean.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RedPackageStartLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots are the thirteen ids plus slot 0 for the root. For example, dropping to 13
        // would leave no slot for tv_owner_name at index 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private RedPackageStartLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5 and 9 are cast only to View, so those layout views may be of any class. Slot
        // 11 must be a TimeTextView, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.torribex.vchat.middleware.widget.TimeTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
        );
        // Clears the binding tag on the root in slot 0 when it was mapped.
        if (bindings[0] != null) ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The write happens under the lock; the rebind request below is made after the lock is
            // released.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Reached only when the flag was 0, meaning the last pass cleared it and nothing has
        // invalidated since.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, the id is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The bind pass only marks the binding clean; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
