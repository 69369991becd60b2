/*
 * Locates the five views by id in one pass over the inflated tree and passes them to the parent in
 * a fixed order. The layout binds no data, so setVariable, onFieldChange and executeBindings do no
 * view work. mDirtyFlags only records whether a rebind was requested: invalidateAll, called from
 * the constructor, sets it to 1 and asks for a rebind, and executeBindings resets it to 0.
 */
package com.torribex.vchat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torribex.vchat.mine.R;

public class ActivitySelectUploadVideoTypeBindingImpl extends ActivitySelectUploadVideoTypeBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // The number beside each id is its slot in the array mapBindings returns; for example
        // rl_upload_pay_video goes to bindings[3], which is passed third, as rlUploadPayVideo.
        viewIdMap.put(R.id.iv_pay, 1);
        viewIdMap.put(R.id.rl_upload_no_pay_video, 2);
        viewIdMap.put(R.id.rl_upload_pay_video, 3);
        viewIdMap.put(R.id.tv_uploaded_free_video_amount, 4);
        viewIdMap.put(R.id.tv_uploaded_pay_video_amount, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivitySelectUploadVideoTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    private ActivitySelectUploadVideoTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 holds the root, which this cast requires to be a LinearLayout.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every id.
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
