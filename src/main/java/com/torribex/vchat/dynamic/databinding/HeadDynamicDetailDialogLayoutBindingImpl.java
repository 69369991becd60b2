/*
 * Binds the moment detail dialog header: a list of views plus a nested content binding built from
 * an included layout. mapBindings fills a 14-slot array from sViewsWithIds and sIncludes. The
 * private constructor passes twelve views and the nested HeadDynamicContentBinding to the base
 * class and keeps the root ConstraintLayout privately. The dirty flag covers only this object:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.torribex.vchat.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torribex.vchat.dynamic.R;

public class HeadDynamicDetailDialogLayoutBindingImpl extends HeadDynamicDetailDialogLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The moment's content include fills slot 9 and twelve ids slots 1 to 8 and 10 to 13; the root takes slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The first argument, 0, places the include directly under the root view.
        sIncludes.setIncludes(0, new String[] {"head_dynamic_content"}, new int[] {9}, new int[] {R.layout.head_dynamic_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvGiftTitle, 1);
        sViewsWithIds.put(R.id.tvGiftPersonNum, 2);
        sViewsWithIds.put(R.id.rvGift, 3);
        sViewsWithIds.put(R.id.gpGiftRank, 4);
        sViewsWithIds.put(R.id.tvHotComment, 5);
        sViewsWithIds.put(R.id.rvHotComment, 6);
        sViewsWithIds.put(R.id.tvAllComment, 7);
        sViewsWithIds.put(R.id.gpHotComment, 8);
        sViewsWithIds.put(R.id.ivLike, 10);
        sViewsWithIds.put(R.id.tvLikeNo, 11);
        sViewsWithIds.put(R.id.ivMenu, 12);
        sViewsWithIds.put(R.id.activityRightTv, 13);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public HeadDynamicDetailDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HeadDynamicDetailDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 is the nested content binding, passed among the views. localFieldCount is 0 and
        // no contained binding is registered, so this object does not observe changes in that
        // binding.
        super(bindingComponent, root, 0
            , (Group) bindings[4]
            , (Group) bindings[8]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (HeadDynamicContentBinding) bindings[9]
            , (ImageView) bindings[10]
            , (TextView) bindings[11]
            , (ImageView) bindings[12]
            , (TextView) bindings[13]
            );
        // Root from slot 0; no base constructor argument takes it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests the first pass.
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
        // No variable fields exist, so nothing is stored and every id gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only this object's flags are reset; the nested content binding is not executed from
        // here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
