/*
 * Creates the nine-seat close-summary binding from an inflated view tree. The public constructor
 * passes 15 slots and the static id table to mapBindings. The private constructor casts slots 1 to
 * 14 into the parent constructor, tags the root and marks the binding dirty. With no variables or
 * observed fields, executeBindings only clears the flag, so the only state kept is whether that
 * first pass has run.
 */
package com.torribex.vchat.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.room.R;

public class FragmentOverNineLiveRoomBindingImpl extends FragmentOverNineLiveRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids with underscores, such as R.id.tv_close at slot 7, still land in the camel-case
        // field tvClose, because only the slot number links them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.liveDataLayout, 2);
        sViewsWithIds.put(R.id.noticeLayout, 3);
        sViewsWithIds.put(R.id.ratioLayout, 4);
        sViewsWithIds.put(R.id.summaryLayout, 5);
        sViewsWithIds.put(R.id.tvAwardNum, 6);
        sViewsWithIds.put(R.id.tv_close, 7);
        sViewsWithIds.put(R.id.tvFocus, 8);
        sViewsWithIds.put(R.id.tvGiftNum, 9);
        sViewsWithIds.put(R.id.tv_nickname, 10);
        sViewsWithIds.put(R.id.tvNotice, 11);
        sViewsWithIds.put(R.id.tvPlayTime, 12);
        sViewsWithIds.put(R.id.tvRoomCost, 13);
        sViewsWithIds.put(R.id.tvTotalNum, 14);
    }

    /**
     * Read and written only inside synchronized blocks. Any nonzero value makes hasPendingBindings
     * return true.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOverNineLiveRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentOverNineLiveRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
        );
        // When slot 0 holds the root, its plain tag is cleared. setRootTag then attaches this
        // binding to the root so it can be looked up from that view.
        if (bindings[0] != null) ((View) bindings[0]).setTag(null);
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
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as handled and its value is dropped, because this layout
        // declares no variables.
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
