/*
 * Connects the PK layout's 29 id-tagged views to the typed fields of PkLayoutBinding. It declares
 * no data variables, so a bind pass only clears the dirty state. The public constructor has
 * mapBindings walk the inflated tree into a 30-slot array, with sViewsWithIds choosing each view's
 * slot. The private constructor then casts each slot to its field type in slot order. mDirtyFlags
 * is the only mutable state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock.
 */
package com.torribex.vchat.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.room.R;

public class PkLayoutBindingImpl extends PkLayoutBinding {

    /**
     * Null because the layout has no include tags whose bindings would need slots of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // numbers run 1 to 29 and must match the cast order in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.countDownView, 1);
        sViewsWithIds.put(R.id.gpPkStatus, 2);
        sViewsWithIds.put(R.id.gpPunish, 3);
        sViewsWithIds.put(R.id.gpboxNum, 4);
        sViewsWithIds.put(R.id.ivBoxLeft, 5);
        sViewsWithIds.put(R.id.ivBoxRight, 6);
        sViewsWithIds.put(R.id.ivPkFrame, 7);
        sViewsWithIds.put(R.id.ivResultBgLeft, 8);
        sViewsWithIds.put(R.id.ivResultBgRight, 9);
        sViewsWithIds.put(R.id.iv_result_left, 10);
        sViewsWithIds.put(R.id.iv_result_right, 11);
        sViewsWithIds.put(R.id.lavStartPk, 12);
        sViewsWithIds.put(R.id.leftGiftRv, 13);
        sViewsWithIds.put(R.id.pkHeaderView, 14);
        sViewsWithIds.put(R.id.pkInfoGroup, 15);
        sViewsWithIds.put(R.id.pkTimeLayout, 16);
        sViewsWithIds.put(R.id.rewardBoxView, 17);
        sViewsWithIds.put(R.id.rightGiftRv, 18);
        sViewsWithIds.put(R.id.sbPk, 19);
        sViewsWithIds.put(R.id.tvConnect, 20);
        sViewsWithIds.put(R.id.tvLeftBoxNum, 21);
        sViewsWithIds.put(R.id.tvLeftNums, 22);
        sViewsWithIds.put(R.id.tvResultLeft, 23);
        sViewsWithIds.put(R.id.tvResultRight, 24);
        sViewsWithIds.put(R.id.tvRightBoxNum, 25);
        sViewsWithIds.put(R.id.tvRightNums, 26);
        sViewsWithIds.put(R.id.viewLeft, 27);
        sViewsWithIds.put(R.id.viewLeftCenter, 28);
        sViewsWithIds.put(R.id.viewRightCenter, 29);
    }

    /**
     * All bits start set until the constructor's invalidateAll narrows the value to 1; any
     * non-zero value counts as pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PkLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 30 slots are the 29 mapped ids plus slot 0. A smaller count would leave no slot for
        // index 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private PkLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing observable is bound. Each cast must
        // match the view class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.torribex.vchat.middleware.widget.CountDownView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.torribex.vchat.middleware.widget.PKRewardBoxView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.SeekBar) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
        );
        // Slot 0 holds the root when mapBindings filled it, and its binding tag is cleared here.
        if (bindings[0] != null) ((View) bindings[0]).setTag(null);
        // Records this binding on the root so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag is enough. For example, right after construction hasPendingBindings returns
            // true until executeBindings sets this back to 0.
            mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and asks the base class to schedule a pass that ends in
        // executeBindings.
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
        // No variables are declared, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole bind pass; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
