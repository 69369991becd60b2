/*
 * Binds a FrameLayout-rooted layout with sixteen id-tagged views. The public constructor has the
 * base class fill a seventeen-slot array through viewIdMap, and the private constructor casts
 * slots 1 to 16 into the parent's fields, keeping slot 0 as the root. No variables or observed
 * fields exist, so mDirtyFlags is the only state: invalidateAll raises it and executeBindings
 * clears it, both under this object's lock.
 */
package com.torribex.vchat.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torribex.vchat.home.R;

public class MainTabBindingImpl extends MainTabBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Null because no included layouts are collected, only views found by id.
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slots follow the parent's field order, not the id names. main_bar0 maps to 5 and becomes
        // tab0Button, tab0_icon maps to 6, main_bar1 maps to 7, and so on up to tab4_icon at 16.
        viewIdMap.put(R.id.bottom_bar, 1);
        viewIdMap.put(R.id.dynamic_red_dot, 2);
        viewIdMap.put(R.id.mine_red_point, 3);
        viewIdMap.put(R.id.msg_unread_dot, 4);
        viewIdMap.put(R.id.main_bar0, 5);
        viewIdMap.put(R.id.tab0_icon, 6);
        viewIdMap.put(R.id.main_bar1, 7);
        viewIdMap.put(R.id.tab1_icon, 8);
        viewIdMap.put(R.id.tab1_text, 9);
        viewIdMap.put(R.id.main_bar2, 10);
        viewIdMap.put(R.id.tab2_icon, 11);
        viewIdMap.put(R.id.tab2_text, 12);
        viewIdMap.put(R.id.main_bar3, 13);
        viewIdMap.put(R.id.tab3_icon, 14);
        viewIdMap.put(R.id.main_bar4, 15);
        viewIdMap.put(R.id.tab4_icon, 16);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * All bits are set at creation. Any nonzero value reads as pending.
     */
    private long mDirtyFlags = -1L;

    public MainTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root at 0 plus the sixteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap));
    }
    private MainTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot order. Slots 5, 7, 10, 13 and 15 are the RelativeLayout buttons, and
        // the slots between them hold icons and the two text views. Each view must have the type
        // cast at its index, or construction throws a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            );
        // Slot 0 holds the root layout, which has no public field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag this class uses.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. The base class schedules a pass that ends in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from creation, or from any invalidateAll, until executeBindings runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and its value dropped, since nothing here stores variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
