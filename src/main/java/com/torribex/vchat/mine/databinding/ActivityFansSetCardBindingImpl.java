/*
 * Builds the fans set card binding from an inflated view tree and keeps its banner and top view
 * includes in step with it. mapBindings collects the root, both includes and four id-tagged views
 * into a seven-slot array, which the private constructor casts into the superclass fields. With no
 * variables to bind, the dirty flags only track rebind requests and changes to an include.
 * executeBindings clears the flags and flushes both includes, and invalidateAll,
 * hasPendingBindings and setLifecycleOwner each reach both includes as well.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.mine.BR;
import com.torribex.vchat.mine.R;

public class ActivityFansSetCardBindingImpl extends ActivityFansSetCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has seven slots: the root, two includes at slots 1 and 2, and ids at slots 3
        // to 6, so 1 + 2 + 4 = 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"activity_banner", "fans_card_top_view"},
            new int[] {1, 2},
            new int[] {com.torribex.vchat.middleware.R.layout.activity_banner,
                com.torribex.vchat.mine.R.layout.fans_card_top_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.setCardNickname, 3);
        sViewsWithIds.put(R.id.titleTest, 4);
        sViewsWithIds.put(R.id.editText, 5);
        sViewsWithIds.put(R.id.submitBtn, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    public ActivityFansSetCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFansSetCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two include ids handled in onFieldChange. The
        // view tagged setCardNickname at slot 3 fills rootLayout, while the root itself at slot 0
        // is kept separately as containerLayout.
        super(bindingComponent, root, 2
            , (com.torribex.vchat.middleware.databinding.ActivityBannerBinding) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (com.torribex.vchat.mine.databinding.FansCardTopViewBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.bannerBinding);
        setContainedBinding(this.topViewBinding);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's marker tag used by mapBindings, so the tag is free again.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit with no include behind it. After this assignment only a rebind
                // request is recorded, not a change in either include.
                mDirtyFlags = 0x4L;
        }
        bannerBinding.invalidateAll();
        topViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bannerBinding.hasPendingBindings()) {
            return true;
        }
        if (topViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so any id is accepted and ignored, with a true result.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bannerBinding.setLifecycleOwner(lifecycleOwner);
        topViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids differ from the fans card screen: here 0 is banner and 1 is topView. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBannerBinding((com.torribex.vchat.middleware.databinding.ActivityBannerBinding) object, fieldId);
            case 1 :
                return onChangeTopViewBinding((com.torribex.vchat.mine.databinding.FansCardTopViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBannerBinding(com.torribex.vchat.middleware.databinding.ActivityBannerBinding BannerBinding, int fieldId) {
        // Only BR._all counts. A single-property change returns false without setting a bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopViewBinding(com.torribex.vchat.mine.databinding.FansCardTopViewBinding TopViewBinding, int fieldId) {
        if (fieldId == BR._all) {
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
            // Clearing before the flush lets changes raised during it set fresh bits for the next
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bannerBinding);
        executeBindingsOn(topViewBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): topView
        flag 2 (0x4L): null
    flag mapping end*/
}
