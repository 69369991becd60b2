/*
 * Connects the views of one inflated dialog layout to typed fields and keeps a single dirty flag
 * for them. The public constructor has mapBindings walk the view tree once and put each view with
 * a listed id into a numbered slot. The private constructor then casts slots 1 to 21 into the base
 * class fields in the same order. The layout has no variables or observed fields, so the only
 * state is a long guarded by the instance lock. invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.torribex.vchat.middleware.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.middleware.R;

/**
 * Binding for a layout with no variables, so a rebind only clears the dirty flag.
 */
public class DialogStandUpBindingImpl extends DialogStandUpBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to slot in the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the cast at that position in the private constructor. For
        // example, slot 1 becomes the first CountDownView argument and slot 21 the last TextView.
        // Renumbering one side without the other hands the wrong view to a field or throws
        // ClassCastException.
        sViewsWithIds.put(R.id.cdv, 1);
        sViewsWithIds.put(R.id.cdv2, 2);
        sViewsWithIds.put(R.id.ivIncomeBg, 3);
        sViewsWithIds.put(R.id.ivIncomeGift, 4);
        sViewsWithIds.put(R.id.ivRewardComplete1, 5);
        sViewsWithIds.put(R.id.ivRewardComplete2, 6);
        sViewsWithIds.put(R.id.ivTimeBg, 7);
        sViewsWithIds.put(R.id.ivTimeComplete, 8);
        sViewsWithIds.put(R.id.ivTimeComplete1, 9);
        sViewsWithIds.put(R.id.ivTimeGift, 10);
        sViewsWithIds.put(R.id.startGroup, 11);
        sViewsWithIds.put(R.id.tvCdv, 12);
        sViewsWithIds.put(R.id.tvCdv2, 13);
        sViewsWithIds.put(R.id.tvIntervalTime, 14);
        sViewsWithIds.put(R.id.tvLotteryTime, 15);
        sViewsWithIds.put(R.id.tvNextTip, 16);
        sViewsWithIds.put(R.id.tvTimeTip, 17);
        sViewsWithIds.put(R.id.tvTip, 18);
        sViewsWithIds.put(R.id.tvUpgradeReward, 19);
        sViewsWithIds.put(R.id.tvUpgradeReward2, 20);
        sViewsWithIds.put(R.id.tvValue, 21);
    }

    public DialogStandUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length: slot 0 for the root plus the 21 ids above. A smaller count would
        // put the highest slots past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogStandUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (com.torribex.vchat.middleware.widget.CountDownView) bindings[1]
            , (com.torribex.vchat.middleware.widget.CountDownView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.torribex.vchat.middleware.widget.CountDownView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        ((View) bindings[0]).setTag(null);
        // The line above clears the root's layout tag once mapping no longer needs it. This call
        // then stores the binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // The mDirtyFlags initializer runs right after super returns, before this body. So this
        // call leaves the flag at 0x1 with a rebind scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the layout's only flag. requestRebind schedules executeBindings instead
                // of running it now.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read is locked so that a flag set by invalidateAll on another thread is seen. Any
        // nonzero value counts as pending, including the all-ones start value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; this returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing can report a change here and no rebind is triggered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind. hasPendingBindings then returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
