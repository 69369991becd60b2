/*
 * Binds the sign-up layout by mapping eight view ids to slots and casting each slot to the
 * matching constructor argument. The root LinearLayout sits at slot 0. Because the layout has no
 * variables or expressions, binding consists only of setting and clearing one dirty flag.
 */
package com.torribex.vchat.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torribex.vchat.login.R;

/**
 * No includes; 8 ids plus the root at slot 0 give the 9 slots passed to mapBindings.
 */
public class ActivityRegistBindingImpl extends ActivityRegistBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // The numbers are array indexes into bindings; an entry that disagrees with the cast below
        // puts the wrong view in a field or throws on the cast.
        viewIdMap.put(R.id.agreementLayout, 1);
        viewIdMap.put(R.id.btn_captcha, 2);
        viewIdMap.put(R.id.btn_captcha_verify, 3);
        viewIdMap.put(R.id.captcha_et, 4);
        viewIdMap.put(R.id.hint_text, 5);
        viewIdMap.put(R.id.tvLocationNum, 6);
        viewIdMap.put(R.id.password_et, 7);
        viewIdMap.put(R.id.phone_et, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * A value of -1 means dirty before anything runs; invalidateAll sets it to 1 and
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityRegistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold the root plus the eight mapped ids, each filled during a single pass
        // over the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    private ActivityRegistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torribex.vchat.login.widget.BottomAgreementLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.torribex.vchat.middleware.widget.ClearEditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.torribex.vchat.middleware.widget.ClearEditText) bindings[7]
            , (com.torribex.vchat.middleware.widget.ClearEditText) bindings[8]
            );
        // The root is taken from slot 0 and its tag cleared; setRootTag then links the root view
        // back to this binding.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the ones in hasPendingBindings and executeBindings so the flag is
        // never read halfway through a change.
        synchronized(this) {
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
        // No variables are declared, so any id is reported as set while nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are bound, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, because no expression writes to a view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
