/*
 * Locates six views of a layout with a LinearLayout root and no variables and hands them to the
 * base class. viewIdMap numbers the views 1 to 6 in an order that differs from the base
 * constructor's parameters, so the super call picks slots out of sequence. The dirty flag is set
 * at construction and by invalidateAll, and cleared by executeBindings.
 */
package com.torribex.vchat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torribex.vchat.mine.R;

public class ActivitySelectDynamicUploadVideoCoverBindingImpl extends ActivitySelectDynamicUploadVideoCoverBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cover_image, 1);
        viewIdMap.put(R.id.recyclerView, 2);
        viewIdMap.put(R.id.tip_text, 3);
        viewIdMap.put(R.id.title_text, 4);
        // The back and upload views get the last two slots, 5 and 6, though the base class takes
        // them first.
        viewIdMap.put(R.id.bt_back, 5);
        viewIdMap.put(R.id.bt_upload, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivitySelectDynamicUploadVideoCoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    private ActivitySelectDynamicUploadVideoCoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked case: the first view parameter, btBack, is cast from bindings[5], the view found
        // by R.id.bt_back; swapping these indices would give a field the wrong view or fail a
        // cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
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
