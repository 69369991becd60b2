/*
 * Builds the report list binding by scanning the inflated view tree once. mapBindings fills a
 * 15-slot array: slot 0 holds the root LinearLayout and slots 1 to 14 hold the views whose ids
 * appear in viewIdMap. The private constructor then casts each slot into the matching base-class
 * field. With no variables or observed fields, a single dirty flag tracks whether a rebind is
 * pending, and executeBindings only clears it.
 */
package com.torribex.vchat.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torribex.vchat.home.R;

public class ActivityReportListBindingImpl extends ActivityReportListBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // The number given to each id is its slot in the bindings array and must match the index
        // cast in the private constructor. For example, R.id.content3_tv maps to 6, so bindings[6]
        // is passed as content3Tv.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.content1_cb, 1);
        viewIdMap.put(R.id.content1_tv, 2);
        viewIdMap.put(R.id.content2_cb, 3);
        viewIdMap.put(R.id.content2_tv, 4);
        viewIdMap.put(R.id.content3_cb, 5);
        viewIdMap.put(R.id.content3_tv, 6);
        viewIdMap.put(R.id.content4_cb, 7);
        viewIdMap.put(R.id.content4_tv, 8);
        viewIdMap.put(R.id.content5_cb, 9);
        viewIdMap.put(R.id.content5_tv, 10);
        viewIdMap.put(R.id.content6_cb, 11);
        viewIdMap.put(R.id.content6_tv, 12);
        viewIdMap.put(R.id.report_other_reason_rl, 13);
        viewIdMap.put(R.id.other_reason_tv, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts at -1, all bits set. The constructor's invalidateAll narrows it to 0x1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityReportListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 15 is the highest index in viewIdMap, 14, plus one for the root at slot
        // 0. Adding a view needs a new map entry, a larger count and a new cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }
    private ActivityReportListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then records this binding on the
        // root so it can be retrieved from the view.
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
        // Accepts any id and value without storing them, and returns true in every case.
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
