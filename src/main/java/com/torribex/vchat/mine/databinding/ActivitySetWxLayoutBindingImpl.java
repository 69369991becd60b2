/*
 * Binds a ConstraintLayout screen with an included banner, an EditText and a submit TextView, and
 * no variables. The public constructor maps the tree into a 4-slot array. The private constructor
 * casts slots 1 to 3 into the parent's fields, registers the banner as a nested binding and marks
 * everything dirty. mDirtyFlags is guarded by this object's lock and uses bit 0x1 for a change of
 * the banner property and bit 0x2 for a full invalidation. executeBindings clears the word and
 * forwards the pass to the banner.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torribex.vchat.mine.BR;
import com.torribex.vchat.mine.R;

public class ActivitySetWxLayoutBindingImpl extends ActivitySetWxLayoutBinding {

    /**
     * 4 slots: the root at 0, the banner at 1, et_wx at 2 and tv_submit at 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"activity_banner"}, new int[] {1}, new int[] {com.torribex.vchat.middleware.R.layout.activity_banner});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_wx, 2);
        sViewsWithIds.put(R.id.tv_submit, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivitySetWxLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the highest slot (3) plus one, so adding a view id means raising this count and the
        // IncludedLayouts size together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySetWxLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, the banner, which onFieldChange handles as local id 0.
        super(bindingComponent, root, 1
            , (com.torribex.vchat.middleware.databinding.ActivityBannerBinding) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.setContainedBinding(this.bannerBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just the full-invalidation bit.
                mDirtyFlags = 0x2L;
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
        // A pending banner makes this binding pending as well.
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
        // Shares the owner with the banner, so both bindings follow the same lifecycle.
        bannerBinding.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeActivityBanner(com.torribex.vchat.middleware.databinding.ActivityBannerBinding ActivityBanner, int fieldId) {
        // Example: a notification for activityBanner sets 0x1 and returns true, so with the flags
        // at 0x2 the word becomes 0x3.
        if (fieldId == BR.activityBanner) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityBanner((com.torribex.vchat.middleware.databinding.ActivityBannerBinding) object, fieldId);
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the banner pass, so a change raised meanwhile sets a
            // new bit for the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(bannerBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
