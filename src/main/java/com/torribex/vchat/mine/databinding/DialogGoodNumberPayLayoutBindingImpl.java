/*
 * Binds a dialog layout with seventeen child views. The static table gives each view id a slot
 * from 1 to 17. mapBindings fills an 18-slot array from the inflated tree. The private constructor
 * casts the slots into the base class and keeps slot 0, the root LinearLayout, for itself. The
 * only state, mDirtyFlags, is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings, and those three methods touch it only under the object's lock.
 */
package com.torribex.vchat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torribex.vchat.mine.R;

public class DialogGoodNumberPayLayoutBindingImpl extends DialogGoodNumberPayLayoutBinding  {

    /**
     * Null, so mapBindings has no included layouts to resolve for this tree.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slot 0 is kept for the root, so the highest slot here, 17, plus one gives the size 18
        // passed to mapBindings. Adding an id needs a new slot, a larger size and a matching cast
        // in the private constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.id_billing, 1);
        viewIdMap.put(R.id.id_one, 2);
        viewIdMap.put(R.id.ivSureBtn, 3);
        viewIdMap.put(R.id.iv_sure_text, 4);
        viewIdMap.put(R.id.rootLayout, 5);
        viewIdMap.put(R.id.tv_number_five, 6);
        viewIdMap.put(R.id.tv_number_four, 7);
        viewIdMap.put(R.id.tv_number_one, 8);
        viewIdMap.put(R.id.tv_number_six, 9);
        viewIdMap.put(R.id.tv_number_three, 10);
        viewIdMap.put(R.id.tv_number_two, 11);
        viewIdMap.put(R.id.tv_old_expired_date, 12);
        viewIdMap.put(R.id.tv_old_good_number, 13);
        viewIdMap.put(R.id.tv_pay_price, 14);
        viewIdMap.put(R.id.tv_pay_title, 15);
        viewIdMap.put(R.id.tv_pay_type, 16);
        viewIdMap.put(R.id.tv_vcoin, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts at -1, with all bits set; any non-zero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public DialogGoodNumberPayLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewIdMap));
    }
    private DialogGoodNumberPayLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base class in order 1 to 17. A view whose class does not match its cast
        // throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag, then setRootTag stores this binding on the root so it can
        // later be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings.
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

    /**
     * Stores nothing and returns true for any id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Returns false because zero local fields were registered with the base class.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions are bound, so a rebind only clears the flag, after which hasPendingBindings
     * returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
