/*
 * Builds the discover tab binding. Six ids map to slots 1 to 6, mapBindings fills a seven-slot
 * array, and the private constructor reorders the slots into the parent's alphabetical argument
 * order. Pending state is a single flag word under the object's lock. invalidateAll sets it and
 * executeBindings clears it, writing nothing to the views.
 */
package com.torribex.vchat.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.room.R;

public class FragmentDiscoverBindingImpl extends FragmentDiscoverBinding {

    /**
     * This is declared null inline, so the static block only fills the id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // indicator is slot 1 but the parent's fourth argument, and create_room is slot 2 but its
        // first, so the constructor passes slots 2, 4, 5, 1, 3, 6 in that order.
        sViewsWithIds.put(R.id.indicator, 1);
        sViewsWithIds.put(R.id.create_room, 2);
        sViewsWithIds.put(R.id.ivRight, 3);
        sViewsWithIds.put(R.id.freeRoomInfoLayout, 4);
        sViewsWithIds.put(R.id.freeRoomInfoText, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDiscoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentDiscoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns the result of the check from inside the lock, so reading the flag and
            // answering happen in one locked step.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
