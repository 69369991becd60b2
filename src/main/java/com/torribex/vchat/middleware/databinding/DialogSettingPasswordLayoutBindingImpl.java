/*
 * Binds the password-setting dialog. mapBindings fills a seven-slot array with the root and the
 * six views keyed in sViewsWithIds. The private constructor casts those slots into the superclass
 * fields and then tags the root with this binding. invalidateAll sets flag 0x1 and requests a
 * rebind, and executeBindings, with no variables to apply, just clears the flag so
 * hasPendingBindings turns false.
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
 * Binding of dialog_setting_password_layout.xml: no variables; slot 0 is the root, then the views by id.
 */
public class DialogSettingPasswordLayoutBindingImpl extends DialogSettingPasswordLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Six ids map to slots 1 to 6 in the same order as the superclass parameters.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tvPasswordTip, 2);
        sViewsWithIds.put(R.id.etPassword, 3);
        sViewsWithIds.put(R.id.layoutNoPassWord, 4);
        sViewsWithIds.put(R.id.cbNoPassword, 5);
        sViewsWithIds.put(R.id.tvGetInto, 6);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSettingPasswordLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the highest slot, 6, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogSettingPasswordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.layoutNoPassWord is in slot 4 and is cast to LinearLayout, so a view
        // of another type under that id throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[6]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and queues the first rebind, replacing the all-ones start value.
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
        // Guarded by the same lock that invalidateAll and executeBindings use to write the flag.
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always reports that the variable was set, even though nothing is kept.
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
