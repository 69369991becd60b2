/*
 * Binds a LinearLayout screen holding an included banner and one FrameLayout, with no variables
 * and no observed fields. The public constructor maps the tree into a 3-slot array. The private
 * constructor passes the FrameLayout to the parent, keeps the banner privately, registers it as a
 * nested binding and marks everything dirty. mDirtyFlags is guarded by this object's lock and
 * holds 0x1 after invalidation. executeBindings clears it and runs the banner's pending bindings.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torribex.vchat.mine.R;

public class ActivityUploadSmallVideoBindingImpl extends ActivityUploadSmallVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 3 slots: the root at 0, the banner at 1 and upload_framelayout at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"activity_banner"}, new int[] {1}, new int[] {com.torribex.vchat.middleware.R.layout.activity_banner});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.upload_framelayout, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Read from slot 1 and kept here, since the parent exposes only the FrameLayout.
     */
    @Nullable
    private final com.torribex.vchat.middleware.databinding.ActivityBannerBinding bannerBinding;

    public ActivityUploadSmallVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityUploadSmallVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            );
        this.bannerBinding = (com.torribex.vchat.middleware.databinding.ActivityBannerBinding) bindings[1];
        this.setContainedBinding(this.bannerBinding);
        // The cast must match the root element type, which here is a LinearLayout rather than a
        // ConstraintLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the banner too makes the nested layout rebind on the next pass.
        bannerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the banner makes this binding pending too.
        if (bannerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bannerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the banner pass, so changes made during the pass set a
            // new bit.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(bannerBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
