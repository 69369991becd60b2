/*
 * Binds dialog_hunting_girl.xml, which has no variables. The public constructor has mapBindings
 * fill eleven slots. The private one casts slots 1 to 10 into the base fields and slot 0 into the
 * ConstraintLayout root, then tags the root and calls invalidateAll. mDirtyFlags, under the
 * instance lock, is the only changing state. It becomes 0x1 at construction and 0 after
 * executeBindings, which sets no view values.
 */
package com.torribex.vchat.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torribex.vchat.home.R;

public class DialogHuntingGirlBindingImpl extends DialogHuntingGirlBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.btnView, 1);
        viewIdMap.put(R.id.ivBg, 2);
        viewIdMap.put(R.id.ivFinish, 3);
        viewIdMap.put(R.id.ivPhoto, 4);
        viewIdMap.put(R.id.ivTitle, 5);
        viewIdMap.put(R.id.tvSpecialDate, 6);
        viewIdMap.put(R.id.tvSpecialInA, 7);
        viewIdMap.put(R.id.tvSpecialName, 8);
        viewIdMap.put(R.id.tvSpecialTopic, 9);
        // The ten ids take slots 1 to 10 in alphabetical order, which is also the order of the
        // base parameters.
        viewIdMap.put(R.id.tvSpecialVideoChat, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public DialogHuntingGirlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten mapped ids plus root slot 0 give the size 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }
    private DialogHuntingGirlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is never in viewIdMap. mapBindings supplies it from the root view itself.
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
        // Called from the constructor as well, so a new binding always has one pass scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any non-zero value counts, including the initial -1 if it is read before the
                // constructor finishes.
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
        // Always false, because no observable field was registered (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
