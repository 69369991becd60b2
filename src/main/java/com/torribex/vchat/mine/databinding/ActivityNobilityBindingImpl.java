/*
 * Gives typed access to thirteen views of a layout with a LinearLayout root and no variables or
 * expressions. The static table assigns the view ids to slots 1 to 13; mapBindings fills a 14-slot
 * array from the inflated tree. The constructor passes slots 1 to 13 to the base class and keeps
 * slot 0 as the root. Dirty flags are set at construction and cleared by executeBindings, which
 * writes to no view.
 */
package com.torribex.vchat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torribex.vchat.mine.R;

public class ActivityNobilityBindingImpl extends ActivityNobilityBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Each value is a slot index: R.id.tv_open maps to 10, so the view with that id is stored
        // in bindings[10] and passed as the tenth view argument below.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.back, 1);
        viewIdMap.put(R.id.extra_price_layout, 2);
        viewIdMap.put(R.id.magicIndicator, 3);
        viewIdMap.put(R.id.right_layout, 4);
        viewIdMap.put(R.id.rv_extra_price, 5);
        viewIdMap.put(R.id.tip_layout, 6);
        viewIdMap.put(R.id.tvDiscount, 7);
        viewIdMap.put(R.id.tvDiscountPrice, 8);
        viewIdMap.put(R.id.tv_give_gold, 9);
        viewIdMap.put(R.id.tv_open, 10);
        viewIdMap.put(R.id.tvPrice, 11);
        viewIdMap.put(R.id.tv_tip, 12);
        viewIdMap.put(R.id.view_pager, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityNobilityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the highest slot, 13, plus one; a smaller count would leave no room in the
        // array for bindings[13].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }
    private ActivityNobilityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root view so it can
        // be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Dirty flags are only touched under this lock, so a call from another thread cannot
        // interleave with executeBindings clearing them.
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
