/*
 * Builds the nine-person room binding from an inflated view tree. mapBindings fills a 13-slot
 * array using the id table from the static block. The private constructor casts slots 1 to 12 into
 * the parent's fields in parameter order, then invalidateAll sets the dirty flag and requests a
 * rebind. Because there are no variables, executeBindings only resets the flag, so
 * hasPendingBindings reports true until that first pass runs and false after it.
 */
package com.torribex.vchat.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.room.R;

public class FragmentNinePeopleLiveBindingImpl extends FragmentNinePeopleLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers follow the parent constructor's parameter order. R.id.dcaivAvatar at slot 1
        // becomes dcaivAvatar, and R.id.view_pager at slot 12 becomes viewPager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dcaivAvatar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivGuard, 3);
        sViewsWithIds.put(R.id.ivNotice, 4);
        sViewsWithIds.put(R.id.rvHeadValue, 5);
        sViewsWithIds.put(R.id.shaderLayout, 6);
        sViewsWithIds.put(R.id.tvFocus, 7);
        sViewsWithIds.put(R.id.tvPeople, 8);
        sViewsWithIds.put(R.id.tvRoomName, 9);
        sViewsWithIds.put(R.id.tvRoomProfitValue, 10);
        sViewsWithIds.put(R.id.tvValue, 11);
        sViewsWithIds.put(R.id.view_pager, 12);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentNinePeopleLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the 12 mapped views plus slot 0, which is kept for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentNinePeopleLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.torribex.vchat.middleware.widget.TouchEventEdgeTransparentView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
        );
        if (bindings[0] != null) ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so any rebind it schedules finds a complete
        // binding.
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
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no observed field change needs a rebind. With
        // a local field count of 0, nothing is observed anyway.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
