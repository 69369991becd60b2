/*
 * Wires the video preview screen to its views. mapBindings fills four slots from the inflated
 * root, and the constructor casts them into banner, coverImage and videoPlayer. The included
 * banner is the only observed child. A whole-object banner change sets bit 0x1, invalidateAll sets
 * 0x2, and executeBindings clears the mask and rebinds the banner.
 */
package com.torribex.vchat.dynamic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torribex.vchat.dynamic.DynamicBr;

public class ActivityPreviewVideoLayoutBindingImpl extends ActivityPreviewVideoLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 the root, 1 the banner, 2 ivCover and 3 videoView.
        // setIncludes(0, …, {1}) records that the banner sits under slot 0 and lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"activity_banner"},
            new int[] {1},
            new int[] {com.torribex.vchat.middleware.R.layout.activity_banner});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.ivCover, 2);
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.videoView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPreviewVideoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewVideoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1: only the banner is observed, as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.torribex.vchat.middleware.databinding.ActivityBannerBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.torribex.vchat.middleware.widget.CoustomTXVodPlayer) bindings[3]
            );
        setContainedBinding(this.banner);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root was found by tag rather than by id, so its tag is cleared after capture.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the mask at 0x2, so the first rebind covers everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        // This is checked only when this binding's own mask is 0; a pending banner bind still
        // counts as pending here.
        if (banner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        banner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBanner((com.torribex.vchat.middleware.databinding.ActivityBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBanner(com.torribex.vchat.middleware.databinding.ActivityBannerBinding Banner, int fieldId) {
        // Only DynamicBr.all is handled, and it ORs in 0x1, so a prior 0x2 stays set, giving 0x3.
        if (fieldId == DynamicBr.all) {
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
            // The mask is zeroed before running the banner's bindings, so bits set during that
            // call survive for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(banner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Banner
        flag 1 (0x2L): null
    flag mapping end*/
}
