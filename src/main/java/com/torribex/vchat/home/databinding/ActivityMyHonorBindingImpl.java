/*
 * Fills ActivityMyHonorBinding from a 4-slot array. Slot 0 is the ConstraintLayout root, slots 1
 * and 2 are the banner and loading view includes, and slot 3 is the RecyclerView. Both includes
 * are observed: a change from the banner sets 0x1, a change from the loading view sets 0x2, and
 * invalidateAll sets 0x4. Every lifecycle step is applied to this binding and then to both
 * includes, banner first.
 */
package com.torribex.vchat.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torribex.vchat.home.BR;

public class ActivityMyHonorBindingImpl extends ActivityMyHonorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 4 slots are the root, two includes and one view with an id, matching the 4 given to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Both includes sit inside the root at slot 0, with activity_banner in slot 1 and
        // loading_view_layout in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"activity_banner", "loading_view_layout"},
            new int[] {1, 2},
            new int[] {com.torribex.vchat.middleware.R.layout.activity_banner,
                com.torribex.vchat.middleware.R.layout.loading_view_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id rlHonor takes slot 3, which becomes honorList.
        sViewsWithIds.put(com.torribex.vchat.home.R.id.rlHonor, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityMyHonorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyHonorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives the banner localFieldId 0 and the loading view
        // localFieldId 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.torribex.vchat.middleware.databinding.LoadingViewLayoutBinding) bindings[2]
            , (com.torribex.vchat.middleware.databinding.ActivityBannerBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Both includes are registered as contained by this binding before the root is handled.
        setContainedBinding(this.loadingView);
        setContainedBinding(this.banner);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, above the two include bits; after this call, a
                // banner change makes the flags 0x5.
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated before the rebind request, so the next pass covers them as
        // well.
        banner.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags come first; then each include is checked in turn, and the first one with
        // pending work yields true.
        if (banner.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which include reported. Any id other than 0 or 1 is reported as
        // unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeBanner((com.torribex.vchat.middleware.databinding.ActivityBannerBinding) object, fieldId);
            case 1 :
                return onChangeLoadingView((com.torribex.vchat.middleware.databinding.LoadingViewLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBanner(com.torribex.vchat.middleware.databinding.ActivityBannerBinding Banner, int fieldId) {
        // Only BR._all from the banner sets bit 0x1. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingView(com.torribex.vchat.middleware.databinding.LoadingViewLayoutBinding LoadingView, int fieldId) {
        // Only BR._all counts. Other field ids from the include return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        banner.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, then the banner and the loading view execute in that order.
            mDirtyFlags = 0;
        }
        executeBindingsOn(banner);
        executeBindingsOn(loadingView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): loadingView
        flag 2 (0x4L): null
    flag mapping end*/
}
