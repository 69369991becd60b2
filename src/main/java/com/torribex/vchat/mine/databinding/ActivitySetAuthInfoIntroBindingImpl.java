/*
 * Binds a ConstraintLayout screen made of an included banner and five id-tagged views, and
 * declares no data variables of its own. The public constructor maps the inflated tree into a
 * 7-slot array. The private constructor casts those slots into the parent's fields, registers the
 * banner as a nested binding and marks everything dirty. mDirtyFlags is guarded by this object's
 * lock: bit 0x1 means the banner property changed, and bit 0x2 means a full invalidation.
 * executeBindings clears the word and then runs the banner's own pending bindings.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torribex.vchat.mine.BR;
import com.torribex.vchat.mine.R;

public class ActivitySetAuthInfoIntroBindingImpl extends ActivitySetAuthInfoIntroBinding {

    /**
     * Slot layout for the 7-entry bindings array: slot 0 is the root, slot 1 is the included
     * banner, and slots 2 to 6 are the views listed in sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Index 0 is the including view (the root), and the banner binding lands in slot 1.
        sIncludes.setIncludes(0, new String[] {"activity_banner"}, new int[] {1}, new int[] {com.torribex.vchat.middleware.R.layout.activity_banner});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvWelcomeTitle, 2);
        sViewsWithIds.put(R.id.ivTipImg, 3);
        sViewsWithIds.put(R.id.tv_confirm_next, 4);
        sViewsWithIds.put(R.id.cbAgreement, 5);
        sViewsWithIds.put(R.id.tvAgreement, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivitySetAuthInfoIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 must be one more than the highest slot used in the static block (6), or the casts in
        // the private constructor would read outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySetAuthInfoIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, and the banner is local field 0 in
        // onFieldChange. The views follow the parent's parameter order rather than slot order, so
        // slot 5 comes first.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.torribex.vchat.middleware.databinding.ActivityBannerBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.setContainedBinding(this.includedBanner);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag after mapping, and setRootTag then ties this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so that the first requested rebind sees every field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so the all-ones starting value is replaced by
                // the single full-invalidation bit.
                mDirtyFlags = 0x2L;
        }
        includedBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the banner also counts as pending, even when this binding's own word is
        // zero.
        if (includedBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id without storing anything, since this layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The banner gets the same owner, so both bindings follow one lifecycle.
        includedBanner.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeActivityBanner(com.torribex.vchat.middleware.databinding.ActivityBannerBinding ActivityBanner, int fieldId) {
        // Only the activityBanner property sets bit 0x1. Any other id returns false, so no rebind
        // is scheduled.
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
            // The word is cleared under the lock before binding, so a change that arrives during
            // the pass sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedBanner);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
