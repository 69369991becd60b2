/*
 * Connects the open-camera dialog layout to its binding. mapBindings fills a four-slot array with
 * the root and the three views listed in sViewsWithIds. The private constructor casts those slots
 * into the superclass fields and tags the root with this binding. invalidateAll then sets the
 * single dirty flag and requests a rebind, and executeBindings, which writes no views, only resets
 * the flag to zero.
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
 * Binding of dialog_rotation_room_open_camera_layout.xml: no variables; slot 0 is the root, then the views by id.
 */
public class DialogRotationRoomOpenCameraLayoutBindingImpl extends DialogRotationRoomOpenCameraLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The ids map to slots 1 to 3 in the same order as the superclass constructor parameters.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlvContent, 1);
        sViewsWithIds.put(R.id.btnIsTop, 2);
        sViewsWithIds.put(R.id.ivCancel, 3);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogRotationRoomOpenCameraLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the three mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogRotationRoomOpenCameraLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.rlvContent lands in slot 1 and is cast to RecyclerView, so a view of
        // another type under that id throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1, so hasPendingBindings returns true until the
        // first rebind runs.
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
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Claims success for every id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
