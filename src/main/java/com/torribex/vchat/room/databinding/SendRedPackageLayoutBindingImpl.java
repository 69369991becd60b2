/*
 * Binds the red-package sending layout: mapBindings finds its seventeen id-tagged views plus the
 * root NestedScrollView, and the private constructor hands them to SendRedPackageLayoutBinding.
 * The static table maps each view id to a slot in the array that mapBindings fills, and the
 * constructor casts those slots into typed views. There are no variables or observed fields, so
 * the dirty-flag cycle only marks work as pending. The constructor calls invalidateAll,
 * requestRebind asks the base class to schedule a pass, and executeBindings clears the flag
 * without touching any view.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torribex.vchat.room.R;

public class SendRedPackageLayoutBindingImpl extends SendRedPackageLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot index. Slot 0 is kept for the root, so the
        // indices run from 1 to 17 and the array that mapBindings fills needs 18 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clContent, 1);
        sViewsWithIds.put(R.id.iv_cancel, 2);
        sViewsWithIds.put(R.id.et_title_name, 3);
        sViewsWithIds.put(R.id.tv_title_info, 4);
        sViewsWithIds.put(R.id.et_v_coin, 5);
        sViewsWithIds.put(R.id.tv_v_coin_info, 6);
        sViewsWithIds.put(R.id.et_red_package_num, 7);
        sViewsWithIds.put(R.id.tv_red_package_num_info, 8);
        sViewsWithIds.put(R.id.tv_time_info, 9);
        sViewsWithIds.put(R.id.rg_red_package_time, 10);
        sViewsWithIds.put(R.id.rb_time1, 11);
        sViewsWithIds.put(R.id.rb_time2, 12);
        sViewsWithIds.put(R.id.rb_time3, 13);
        sViewsWithIds.put(R.id.rg_red_package_permission, 14);
        sViewsWithIds.put(R.id.etWord, 15);
        sViewsWithIds.put(R.id.iv_send_red_package, 16);
        sViewsWithIds.put(R.id.animationView_start_grab, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public SendRedPackageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: the root at index 0 plus the 17 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SendRedPackageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the super constructor's parameter order, not slot order. So
        // bindings[17], the LottieAnimationView, comes first and bindings[1], the
        // ConstraintLayout, comes second. Each cast must match the view type in the layout, or
        // construction fails with ClassCastException. The 0 is the count of observed local fields,
        // which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[16]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root, so the binding can
        // be retrieved from the root view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer of mDirtyFlags. The all-ones starting value is
        // therefore replaced by 0x1 before construction ends, and a first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variable or field can be dirty on its own. The
                // lock is shared with hasPendingBindings and executeBindings, which read and clear
                // the same flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value. Only
            // executeBindings brings the flag back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId and value, including null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so no field change can mark it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag and writes no view. After this, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
