/*
 * Binds a layout rooted in a CoordinatorLayout. The public constructor lets the base class walk
 * the inflated views and place each id-tagged one into an eight-slot array according to viewIdMap.
 * The private constructor then casts slots 1 to 7 into the parent's fields in order. With no
 * variables or observed fields, mDirtyFlags alone records whether a rebind is owed.
 */
package com.torribex.vchat.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torribex.vchat.home.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // View ids and field names differ here, and only the slot numbers connect them.
        // address_tip feeds addressTip, ivTV feeds liveTvText, ivSearch feeds searchIcon and
        // ivSwitch feeds switchIcon.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.address_tip, 1);
        viewIdMap.put(R.id.app_bar_layout, 2);
        viewIdMap.put(R.id.home_indicator, 3);
        viewIdMap.put(R.id.home_view_pager, 4);
        viewIdMap.put(R.id.ivTV, 5);
        viewIdMap.put(R.id.ivSearch, 6);
        viewIdMap.put(R.id.ivSwitch, 7);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * All bits are set at creation. Any nonzero value reads as pending.
     */
    private long mDirtyFlags = -1L;

    public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }
    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is cast to TextView even though its id is ivTV. The view with that id must
        // therefore be a TextView, or this cast throws.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        // The root layout from slot 0, with no public field.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag used.
            mDirtyFlags = 0x1L;
        }
        // The base class schedules a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero after creation or invalidateAll, and zero after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every id as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag; no views change.
            mDirtyFlags = 0;
        }
    }
}
