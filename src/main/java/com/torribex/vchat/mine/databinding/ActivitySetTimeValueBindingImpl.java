/*
 * Binds a ConstraintLayout screen holding an included banner and six id-tagged views, with no
 * variables and no observed fields. The public constructor maps the tree into an 8-slot array. The
 * private constructor passes six views to the parent, keeps the banner in its own field, registers
 * it as a nested binding and marks the binding dirty. The lock on this object guards mDirtyFlags,
 * where 0x1 means invalidated. executeBindings clears that word and runs the banner's pending
 * bindings, so all real binding work happens in the banner.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torribex.vchat.mine.R;

public class ActivitySetTimeValueBindingImpl extends ActivitySetTimeValueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 8 slots: slot 0 is the root, slot 1 is the banner from the include below, and slots 2 to
        // 7 are the ids put into sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"activity_banner"}, new int[] {1}, new int[] {com.torribex.vchat.middleware.R.layout.activity_banner});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.time_value_tips_tv, 2);
        sViewsWithIds.put(R.id.time_value_tv, 3);
        sViewsWithIds.put(R.id.time_value_unit_tv, 4);
        sViewsWithIds.put(R.id.percent_layout, 5);
        sViewsWithIds.put(R.id.tv_my_percent, 6);
        sViewsWithIds.put(R.id.tv_kefu_weixin, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The banner binding is kept here rather than in the parent. It is read from slot 1 and never
     * reassigned.
     */
    @Nullable
    private final com.torribex.vchat.middleware.databinding.ActivityBannerBinding bannerBinding;

    public ActivitySetTimeValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 8 equals the highest slot (7) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySetTimeValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange returns false for every input. Views
        // go in the parent's parameter order, starting with slot 5.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.bannerBinding = (com.torribex.vchat.middleware.databinding.ActivityBannerBinding) bindings[1];
        this.setContainedBinding(this.bannerBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used by this binding, and any nonzero word counts as pending.
                mDirtyFlags = 0x1L;
        }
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
        // Pending work in the banner is reported as this binding's pending work.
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
        // With no observed fields, no change notification can request a rebind here.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock first, so an invalidateAll during the banner pass sets a new
            // bit instead of being wiped.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(bannerBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
