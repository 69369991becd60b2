/*
 * Maps the video playback screen into its binding and keeps two included layouts, the load-failure
 * view and the banner, in step with it. mapBindings fills six slots, and the private constructor
 * casts them into the base fields. A change reported on either child sets one dirty bit, with 0x4
 * as the all-dirty bit. executeBindings clears the mask and rebinds the load-failure view first,
 * then the banner.
 */
package com.torribex.vchat.dynamic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torribex.vchat.dynamic.DynamicBr;

public class ActivityVideoDynamicPlayLayoutBindingImpl extends ActivityVideoDynamicPlayLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 the root, 1 the refresh layout, 2 the load-failure include placed
        // under slot 1, 3 the banner included under slot 0, 4 rv and 5 lavLike.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"activity_banner"},
            new int[] {3},
            new int[] {com.torribex.vchat.middleware.R.layout.activity_banner});
        sIncludes.setIncludes(1, 
            new String[] {"dynamic_video_load_fail"},
            new int[] {2},
            new int[] {com.torribex.vchat.dynamic.R.layout.dynamic_video_load_fail});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.rv, 4);
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.lavLike, 5);
    }

    public ActivityVideoDynamicPlayLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVideoDynamicPlayLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2. Per onFieldChange, field 0 is the load-failure binding and
        // field 1 the banner.
        super(bindingComponent, root, 2
            , (com.torribex.vchat.middleware.databinding.ActivityBannerBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (me.dkzwm.widget.srl.SmoothRefreshLayout) bindings[1]
            , (com.torribex.vchat.dynamic.databinding.DynamicVideoLoadFailBinding) bindings[2]
            );
        setContainedBinding(this.banner);
        // The root doubles as rootLayout, so no separate root field is kept. The root and the
        // refresh layout had no id entry, so they lose their lookup tags here.
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setContainedBinding(this.loadFailView);
        setRootTag(root);
        // Sets the mask to 0x4 and cascades to both children, so the first rebind is a full one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated load-failure first, the same order used by hasPendingBindings
        // and executeBindings.
        loadFailView.invalidateAll();
        banner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadFailView.hasPendingBindings()) {
            return true;
        }
        if (banner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is held: the value is discarded and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadFailView.setLifecycleOwner(lifecycleOwner);
        banner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The object observed as field 0 must be a DynamicVideoLoadFailBinding and field 1 an
        // ActivityBannerBinding, or the cast throws. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadFail((com.torribex.vchat.dynamic.databinding.DynamicVideoLoadFailBinding) object, fieldId);
            case 1 :
                return onChangeBanner((com.torribex.vchat.middleware.databinding.ActivityBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadFail(com.torribex.vchat.dynamic.databinding.DynamicVideoLoadFailBinding LoadFail, int fieldId) {
        // For example, from a clean mask a whole-object load-failure change gives 0x1, and a later
        // banner change ORs in 0x2 for 0x3.
        if (fieldId == DynamicBr.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBanner(com.torribex.vchat.middleware.databinding.ActivityBannerBinding Banner, int fieldId) {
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
            // The mask is cleared under the lock before the children run, so updates that arrive
            // mid-pass set fresh bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadFailView);
        executeBindingsOn(banner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadFail
        flag 1 (0x2L): Banner
        flag 2 (0x4L): null
    flag mapping end*/
}
