/*
 * Builds the binding for a LinearLayout-rooted layout with twenty-five id-tagged views. The public
 * constructor asks the base class to walk the inflated tree and fill a twenty-six-slot array, with
 * viewIdMap deciding each view's slot. The private constructor then casts slots 1 to 25 into the
 * parent's fields and keeps slot 0 as the root. No variables or observed fields exist, so the only
 * mutable state is mDirtyFlags. It is raised by invalidateAll and cleared by executeBindings,
 * always under this object's lock.
 */
package com.torribex.vchat.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torribex.vchat.home.R;

public class FragmentVInfoBindingImpl extends FragmentVInfoBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Null because no included layouts are collected, only views found by id.
        includedLayouts = null;
        // Keys are view ids and values are slots in the bindings array. For example, R.id.rvGift
        // maps to 8, so bindings[8] becomes the rvGift field. Each slot must hold a view of the
        // type cast at that index below, or construction throws a ClassCastException.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.clHonor, 1);
        viewIdMap.put(R.id.ivAppraiseMore, 2);
        viewIdMap.put(R.id.ivRightDynamic, 3);
        viewIdMap.put(R.id.ivRightText, 4);
        viewIdMap.put(R.id.layoutTags, 5);
        viewIdMap.put(R.id.rvDynamic, 6);
        viewIdMap.put(R.id.rvEvaluate, 7);
        viewIdMap.put(R.id.rvGift, 8);
        viewIdMap.put(R.id.rvGuard, 9);
        viewIdMap.put(R.id.rvHonor, 10);
        viewIdMap.put(R.id.rvIntimate, 11);
        viewIdMap.put(R.id.tvAppraiseMore, 12);
        viewIdMap.put(R.id.tvBigvFigure, 13);
        viewIdMap.put(R.id.tvBirthday, 14);
        viewIdMap.put(R.id.tvCity, 15);
        viewIdMap.put(R.id.tvConstellation, 16);
        viewIdMap.put(R.id.tvDynamicTitle, 17);
        viewIdMap.put(R.id.tvGuardNum, 18);
        viewIdMap.put(R.id.tvLastLogin, 19);
        viewIdMap.put(R.id.tvLookAtAll, 20);
        viewIdMap.put(R.id.tvTopic, 21);
        viewIdMap.put(R.id.viewGiftClick, 22);
        viewIdMap.put(R.id.viewGuardClick, 23);
        viewIdMap.put(R.id.viewHonorClick, 24);
        viewIdMap.put(R.id.viewIntimateClick, 25);
    }
    /**
     * The root layout from slot 0. It is kept private because the parent exposes no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits are set at creation, and the constructor's invalidateAll replaces them with 0x1.
     * Either value reads as pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentVInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-six slots: the root at 0 plus the 25 mapped views at 1 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includedLayouts, viewIdMap));
    }
    private FragmentVInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, means no observable fields are tracked. That is why onFieldChange
        // never has work to do.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.torribex.vchat.middleware.widget.FlowLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag. The next call then attaches this binding to the root view
        // so it can be fetched from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind so a pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used, because there are no variables whose changes would need bits of
            // their own.
            mDirtyFlags = 0x1L;
        }
        // Runs outside the lock. The base class schedules a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from creation until the first executeBindings, and true again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and ignores the value, since nothing here stores variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole rebind pass; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
