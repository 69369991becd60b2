/*
 * Creates the bind-phone dialog binding. A single mapBindings walk over the LinearLayout-rooted
 * tree fills ten slots, and slots 1 to 9 are cast and handed to DialogBindPhoneBinding in index
 * order. invalidateAll then marks the binding dirty and schedules a bind. No variables or
 * observable fields exist, so executeBindings does nothing but clear mDirtyFlags.
 */
package com.torribex.vchat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torribex.vchat.mine.R;

public class DialogBindPhoneBindingImpl extends DialogBindPhoneBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // The ids mix naming styles, for example et_mobile_num at 3 and etPassword at 4; the
        // index, not the id's spelling, decides that they become etMobileNum and etPassword.
        viewIdMap.put(R.id.captcha_verify_tv, 1);
        viewIdMap.put(R.id.countdown_btn, 2);
        viewIdMap.put(R.id.et_mobile_num, 3);
        viewIdMap.put(R.id.etPassword, 4);
        viewIdMap.put(R.id.et_pic_verify, 5);
        viewIdMap.put(R.id.ivClose, 6);
        viewIdMap.put(R.id.tv_error_tip, 7);
        viewIdMap.put(R.id.tvLocationNum, 8);
        viewIdMap.put(R.id.tv_tips, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public DialogBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine mapped ids, the largest index being 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }
    private DialogBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.torribex.vchat.mine.widget.CountdownButton) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any earlier flags with the single bit 0x1. The lock keeps this write from
            // interleaving with the reads in hasPendingBindings and the reset in executeBindings.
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
            mDirtyFlags = 0;
        }
    }
}
