/*
 * Binds dialog_fragment_tape_layout.xml, which has no variables. mapBindings collects six slots:
 * slot 0 is the ConstraintLayout root, and slots 1 to 5 go to the base fields. mDirtyFlags is the
 * shared state and is touched only inside synchronized(this). The constructor sets it to 0x1
 * through invalidateAll, and executeBindings sets it back to 0, leaving hasPendingBindings false.
 */
package com.torribex.vchat.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torribex.vchat.home.R;

public class DialogFragmentTapeLayoutBindingImpl extends DialogFragmentTapeLayoutBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.btnVoiceStart, 1);
        viewIdMap.put(R.id.ivStatus, 2);
        viewIdMap.put(R.id.progress, 3);
        viewIdMap.put(R.id.tvVoiceTime, 4);
        // Ids are looked up exactly as written, camel-case or underscore, so each key must equal
        // the id in the layout.
        viewIdMap.put(R.id.tv_voice_tip, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public DialogFragmentTapeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five mapped ids plus the root give the size 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    private DialogFragmentTapeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.torribex.vchat.home.widget.RecordProgressView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is cast to ConstraintLayout, so the layout's root must be that type for
        // construction to succeed.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Runs outside the lock, after the flag is already set.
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
            // With no expressions, the pass consists only of marking the binding clean.
            mDirtyFlags = 0;
        }
    }
}
