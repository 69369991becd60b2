/*
 * Binds the message screen and drives its one included banner binding. A static table names the
 * banner include and three views found by id, and mapBindings fills a six-slot array. The private
 * constructor casts those slots into the superclass fields and also keeps the root and an inner
 * RelativeLayout so it can clear their tags. Every override forwards invalidation, pending checks,
 * lifecycle owner and execution to the banner binding. The bit mask mDirtyFlags records pending
 * work until executeBindings clears it.
 */
package com.torribex.vchat.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDynamicMessageLayoutBindingImpl extends ActivityDynamicMessageLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 is the root ConstraintLayout, 1 an inner RelativeLayout, 2 layoutEmpty, 3
        // the banner include, 4 srl, 5 rcvMessage. The count must equal the 6 passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The banner include hangs under slot 0 and lands in slot 3, which the constructor casts
        // to ActivityBannerBinding.
        sIncludes.setIncludes(0, new String[]{"activity_banner"}, new int[]{3}, new int[]{com.torribex.vchat.middleware.R.layout.activity_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.layoutEmpty, 2);
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.srl, 4);
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.rcvMessage, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityDynamicMessageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds the slot array in one pass over the root before the private
        // constructor hands the entries to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicMessageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the banner binding is the only observed child, id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.torribex.vchat.middleware.databinding.ActivityBannerBinding) bindings[3]
            , (android.view.View) bindings[2]
            , (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[5]
            , (me.dkzwm.widget.srl.SmoothRefreshLayout) bindings[4]
            );
        setContainedBinding(this.bannerBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Kept only so its tag can be cleared; no public field exposes this view.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit with no field. Assignment replaces the banner bit because the
                // banner is invalidated directly below.
                mDirtyFlags = 0x2L;
        }
        bannerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock, then the banner child outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bannerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored and true is returned for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the banner child observes with the same owner.
        bannerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBannerBinding((com.torribex.vchat.middleware.databinding.ActivityBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBannerBinding(com.torribex.vchat.middleware.databinding.ActivityBannerBinding BannerBinding, int fieldId) {
        // Only a whole-binding change (BR._all) sets 0x1 and asks for a rebind; other ids return
        // false.
        if (fieldId == com.torribex.vchat.dynamic.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs so a change that arrives mid-execution is not lost.
            mDirtyFlags = 0;
        }
        // The only work is the banner child's pending bindings.
        executeBindingsOn(bannerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bannerBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
