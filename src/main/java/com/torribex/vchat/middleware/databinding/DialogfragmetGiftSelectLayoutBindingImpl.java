/*
 * Builds the binding for the gift selection layout. The public constructor has mapBindings walk
 * the view tree once and place each view with a listed id into its slot. The private constructor
 * casts slots 1 to 17 into the base class fields in declaration order. No variables or observed
 * fields exist, so the only state is one dirty-flag long under the instance lock. invalidateAll
 * sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings reads it.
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
public class DialogfragmetGiftSelectLayoutBindingImpl extends DialogfragmetGiftSelectLayoutBinding  {

    /**
     * Null because this layout includes no other layouts, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to slot in the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // Slots must line up with the casts in the private constructor. For example,
        // animation_open_noble is slot 2 and becomes the LottieAnimationView argument, and
        // viewSend is slot 17, the last plain View.
        sViewsWithIds.put(R.id.allSeatLayout, 1);
        sViewsWithIds.put(R.id.animation_open_noble, 2);
        sViewsWithIds.put(R.id.ivAnonymous, 3);
        sViewsWithIds.put(R.id.ivFhb, 4);
        sViewsWithIds.put(R.id.ivGiftLuckyRule, 5);
        sViewsWithIds.put(R.id.loopViewPager, 6);
        sViewsWithIds.put(R.id.mysteryView, 7);
        sViewsWithIds.put(R.id.noSeatHint, 8);
        sViewsWithIds.put(R.id.noSeatLayout, 9);
        sViewsWithIds.put(R.id.rvBanner, 10);
        sViewsWithIds.put(R.id.rvIndicator, 11);
        sViewsWithIds.put(R.id.rvSeat, 12);
        sViewsWithIds.put(R.id.selectView, 13);
        sViewsWithIds.put(R.id.tv_loading_fail, 14);
        sViewsWithIds.put(R.id.tvSelectGiftNum, 15);
        sViewsWithIds.put(R.id.tvVcoin, 16);
        sViewsWithIds.put(R.id.viewSend, 17);
    }

    public DialogfragmetGiftSelectLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the bindings array length: the root in slot 0 plus the 17 ids. Adding an id means
        // raising this count, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogfragmetGiftSelectLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are declared, matching an onFieldChange that never reacts.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.torribex.vchat.middleware.widget.LoopViewPager) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            );
        ((View) bindings[0]).setTag(null);
        // The root's layout tag has just been cleared. This attaches the binding to the root view
        // so it can be retrieved from that view.
        setRootTag(root);
        // The field initializer for mDirtyFlags has already run after super returned. This call
        // lowers the flag to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag under the lock. requestRebind then schedules
                // executeBindings for later rather than binding inline.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Locking makes a write from another thread visible here. Any nonzero flag value means
            // pending.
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
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all a rebind does, since the layout has no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
