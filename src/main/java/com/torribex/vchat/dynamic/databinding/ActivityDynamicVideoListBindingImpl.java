/*
 * Builds the video list screen's binding from an inflated root. The static tables tell mapBindings
 * which slot each view lands in: tagged views, included layouts and views with ids. The private
 * constructor casts those slots into the base fields, and the included banner and loading bindings
 * are then tracked as children. A 64-bit dirty mask records what changed, and executeBindings
 * clears it and runs both children, since this layout binds no variables of its own.
 */
package com.torribex.vchat.dynamic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torribex.vchat.dynamic.DynamicBr;

public class ActivityDynamicVideoListBindingImpl extends ActivityDynamicVideoListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root, 1 the refresh layout, 2 and 3 the banner and
        // loading includes, and 4 the list with id videoRv. setIncludes(0, …, {2}) puts the banner
        // included under slot 0 into slot 2, and setIncludes(1, …, {3}) puts the loading view
        // included under slot 1 into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"activity_banner"},
            new int[] {2},
            new int[] {com.torribex.vchat.middleware.R.layout.activity_banner});
        sIncludes.setIncludes(1, 
            new String[] {"loading_view_layout"},
            new int[] {3},
            new int[] {com.torribex.vchat.middleware.R.layout.loading_view_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.videoRv, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDynamicVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the two cases in onFieldChange: field 0 is the
        // banner and field 1 the loading view.
        super(bindingComponent, root, 2
            , (com.torribex.vchat.middleware.databinding.LoadingViewLayoutBinding) bindings[3]
            , (me.dkzwm.widget.srl.SmoothRefreshLayout) bindings[1]
            , (com.torribex.vchat.middleware.databinding.ActivityBannerBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        setContainedBinding(this.loadingView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slots 0 and 1 have no id entry, so they were located by tag, and the tag is cleared once
        // the view is held.
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setContainedBinding(this.banner);
        setRootTag(root);
        // Starts with the all-dirty bit set, so the first rebind covers everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the all-dirty bit, and it is assigned rather than ORed, so it
                // replaces bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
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
        // This binding's own mask is checked first under the lock, and the children are asked only
        // when that mask is 0.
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
        // No variable is stored, and every id, known or not, returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        banner.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBanner((com.torribex.vchat.middleware.databinding.ActivityBannerBinding) object, fieldId);
            case 1 :
                return onChangeLoadingView((com.torribex.vchat.middleware.databinding.LoadingViewLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, where fieldId equals DynamicBr.all, sets bit 0x1 and is reported
     * as handled. Any other field id returns false and leaves the mask alone.
     */
    private boolean onChangeBanner(com.torribex.vchat.middleware.databinding.ActivityBannerBinding Banner, int fieldId) {
        if (fieldId == DynamicBr.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingView(com.torribex.vchat.middleware.databinding.LoadingViewLayoutBinding LoadingView, int fieldId) {
        if (fieldId == DynamicBr.all) {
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
            // The mask is zeroed before the children run, so a change raised during their bind
            // sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(banner);
        executeBindingsOn(loadingView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Banner
        flag 1 (0x2L): LoadingView
        flag 2 (0x4L): null
    flag mapping end*/
}
