/*
 * Binds the privilege detail layout, whose root LinearLayout holds eight id-bearing views. The
 * public constructor maps them in one pass into a 9-slot array. The private constructor casts
 * slots 1 to 8 in the base-class parameter order and keeps slot 0 as the root. Refresh state is
 * the single mDirtyFlags word, guarded by this object's lock and shared by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.torribex.vchat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torribex.vchat.mine.R;

public class FragmentPrivilegeDelBindingImpl extends FragmentPrivilegeDelBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slots follow the base constructor's parameter order, so iv_chartlet is 1 and
        // tv_two_remark is 8. Reordering these entries without reordering the casts would store
        // views in the wrong fields.
        viewIdMap.put(R.id.iv_chartlet, 1);
        viewIdMap.put(R.id.root_layout, 2);
        viewIdMap.put(R.id.show_type_two_view, 3);
        viewIdMap.put(R.id.tv_know, 4);
        viewIdMap.put(R.id.tv_name, 5);
        viewIdMap.put(R.id.tv_one_remark, 6);
        viewIdMap.put(R.id.tv_show_string, 7);
        viewIdMap.put(R.id.tv_two_remark, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentPrivilegeDelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is 1 root slot plus the 8 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    private FragmentPrivilegeDelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets 1, the only flag bit in use, then asks for a rebind.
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
            // Clearing the flag is the whole rebind, since no view here takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
