/*
 * Binds ten views of a layout that has no data expressions. The public constructor has mapBindings
 * walk the inflated tree into an 11-slot array. The private one casts each slot to the parent's
 * parameter type, clears the root's tag, attaches this binding to the root and calls
 * invalidateAll. That schedules a rebind whose executeBindings only resets mDirtyFlags, since
 * nothing is bound to data.
 */
package com.torribex.vchat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torribex.vchat.mine.R;

public class ActivityUserCompileBindingImpl extends ActivityUserCompileBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slot numbers run in the same order as the parent constructor's parameters: audit_tag in
        // slot 1 becomes auditTag, and submit_view in slot 10 becomes submitView.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.audit_tag, 1);
        viewIdMap.put(R.id.avatar_view, 2);
        viewIdMap.put(R.id.boy_icon, 3);
        viewIdMap.put(R.id.boy_layout, 4);
        viewIdMap.put(R.id.boy_text, 5);
        viewIdMap.put(R.id.girl_icon, 6);
        viewIdMap.put(R.id.girl_layout, 7);
        viewIdMap.put(R.id.girl_text, 8);
        viewIdMap.put(R.id.nickname_edit, 9);
        viewIdMap.put(R.id.submit_view, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityUserCompileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }
    private ActivityUserCompileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.view.View) bindings[10]
            );
        // The cast needs the layout's root to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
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
        // No observable fields are tracked (the count passed up is 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
