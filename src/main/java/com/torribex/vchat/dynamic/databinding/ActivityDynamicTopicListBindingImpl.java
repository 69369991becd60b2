/*
 * Binds the topic list screen and keeps two included bindings, banner and loading view, in step.
 * The static table places the banner include under the root and the loading view include under the
 * refresh layout, and one view is found by id. mapBindings fills a five-slot array that the
 * private constructor casts into the superclass fields. Invalidation, pending checks, lifecycle
 * owner and execution all forward to both children, while mDirtyFlags records pending work until
 * executeBindings clears it.
 */
package com.torribex.vchat.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDynamicTopicListBindingImpl extends ActivityDynamicTopicListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 the root RelativeLayout, 1 srl, 2 the banner include, 3 the loading view
        // include, 4 rvTopicView. The count must equal the 5 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The banner include belongs to slot 0 and lands in slot 2.
        sIncludes.setIncludes(0, new String[]{"activity_banner"}, new int[]{2}, new int[]{com.torribex.vchat.middleware.R.layout.activity_banner});
        // The loading view include belongs to slot 1, the refresh layout, and lands in slot 3, so
        // it is looked for inside srl.
        sIncludes.setIncludes(1, new String[]{"loading_view_layout"}, new int[]{3}, new int[]{com.torribex.vchat.middleware.R.layout.loading_view_layout});
        sViewsWithIds = new SparseIntArray();
        // rvTopicView is the only view found by id. srl in slot 1 has no id entry and is found by
        // tag.
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.rvTopicView, 4);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDynamicTopicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array in one pass before the private constructor passes its
        // entries to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicTopicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the observed children, id 0 banner and id 1 loadingView.
        super(bindingComponent, root, 2
            , (com.torribex.vchat.middleware.databinding.ActivityBannerBinding) bindings[2]
            , (com.torribex.vchat.middleware.databinding.LoadingViewLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (me.dkzwm.widget.srl.SmoothRefreshLayout) bindings[1]
            );
        // Both children are registered so this binding's rebinds and callbacks include them.
        setContainedBinding(this.banner);
        setContainedBinding(this.loadingView);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags on the root and srl served only to find them during mapping and are cleared here.
        this.mboundView0.setTag(null);
        this.srl.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit with no field. Assignment drops both child bits because both
                // children are invalidated just below.
                mDirtyFlags = 0x4L;
        }
        banner.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock, then the banner, then the loading view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (banner.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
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
        // The same owner is passed to both children.
        super.setLifecycleOwner(lifecycleOwner);
        banner.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the banner, id 1 the loading view; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBanner((com.torribex.vchat.middleware.databinding.ActivityBannerBinding) object, fieldId);
            case 1 :
                return onChangeLoadingView((com.torribex.vchat.middleware.databinding.LoadingViewLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBanner(com.torribex.vchat.middleware.databinding.ActivityBannerBinding Banner, int fieldId) {
        // A whole-binding change (BR._all) on the banner sets 0x1 and requests a rebind.
        if (fieldId == com.torribex.vchat.dynamic.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingView(com.torribex.vchat.middleware.databinding.LoadingViewLayoutBinding LoadingView, int fieldId) {
        // The same rule applies for the loading view, with bit 0x2.
        if (fieldId == com.torribex.vchat.dynamic.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the children run keeps a change raised mid-execution for the next
            // pass.
            mDirtyFlags = 0;
        }
        // Children execute in order, banner first, then loading view.
        executeBindingsOn(banner);
        executeBindingsOn(loadingView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): loadingView
        flag 2 (0x4L): null
    flag mapping end*/
}
