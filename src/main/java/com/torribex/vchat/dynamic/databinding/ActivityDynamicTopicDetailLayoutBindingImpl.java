/*
 * Binds the topic detail screen, maps ten slots into the superclass fields and drives the one
 * included banner binding. Unlike the other screens, the root coordinator layout and the toolbar
 * are public fields found by tag, not private views. The banner include sits inside the toolbar's
 * slot rather than the root's. Each override forwards invalidation, pending checks, lifecycle
 * owner and execution to the banner. The bit mask mDirtyFlags holds pending work until
 * executeBindings.
 */
package com.torribex.vchat.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDynamicTopicDetailLayoutBindingImpl extends ActivityDynamicTopicDetailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: 0 the coordinator root, 1 the toolbar, 2 the banner include, and 3 to 9 the
        // views found by id. The count must equal the 10 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include hangs under slot 1, the toolbar, and lands in slot 2, so the banner is found
        // inside the toolbar rather than at the root.
        sIncludes.setIncludes(1, new String[]{"activity_banner"}, new int[]{2}, new int[]{com.torribex.vchat.middleware.R.layout.activity_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.flImage, 3);
        // Ids differ from field names here: iv in slot 4 becomes ivImage and abl in slot 5 becomes
        // appBar, as the constructor's casts show.
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.iv, 4);
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.abl, 5);
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.toolbarLayout, 6);
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.flContent, 7);
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.lavLike, 8);
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.tvInvolvedNow, 9);
    }

    public ActivityDynamicTopicDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One pass of mapBindings over the root fills all ten slots before the private constructor
        // runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicTopicDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the banner child is observed, as id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.torribex.vchat.middleware.databinding.ActivityBannerBinding) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Registering the banner makes this binding its parent for rebinds and callbacks.
        setContainedBinding(this.banner);
        // Slots 0 and 1 have no id entry and were found by tag. Both tags are cleared once mapping
        // is done.
        this.coordinatorLayout.setTag(null);
        this.toolbar.setTag(null);
        // Ties this binding to the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit with no field; assignment replaces the banner bit because the
                // banner is invalidated next.
                mDirtyFlags = 0x2L;
        }
        banner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock, then the banner outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (banner.hasPendingBindings()) {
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
        // The banner child receives the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        banner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the banner, is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBanner((com.torribex.vchat.middleware.databinding.ActivityBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBanner(com.torribex.vchat.middleware.databinding.ActivityBannerBinding Banner, int fieldId) {
        // A whole-binding change (BR._all) sets 0x1 and requests a rebind; any narrower field id
        // is ignored.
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
            // Cleared before the child executes so changes raised during execution survive to the
            // next pass.
            mDirtyFlags = 0;
        }
        // The only work is the banner child's pending bindings.
        executeBindingsOn(banner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): null
    flag mapping end*/
}
