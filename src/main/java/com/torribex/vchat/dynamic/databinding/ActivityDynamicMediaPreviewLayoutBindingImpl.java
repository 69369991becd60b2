/*
 * Binds the media preview screen's view tree and keeps its two child bindings in step. A static
 * table names two included layouts and two views found by id, and mapBindings fills a five-slot
 * array from the root. The private constructor casts those slots into the superclass fields. This
 * binding has no variables or expressions of its own, so each override forwards invalidation,
 * pending checks, lifecycle owner and execution to the media content and banner bindings. Dirty
 * state is the bit mask mDirtyFlags: invalidateAll or a child change callback sets it, and
 * executeBindings clears it.
 */
package com.torribex.vchat.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDynamicMediaPreviewLayoutBindingImpl extends ActivityDynamicMediaPreviewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root, 1 and 2 are the included layouts, 3 and 4 are the views found
        // by id. The count must equal the 5 passed to mapBindings, or a slot index would fall
        // outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes hang under slot 0. The first name goes to slot 1 and the second to slot 2,
        // each paired with its layout resource. These indices must match the casts of bindings[1]
        // and bindings[2] in the private constructor.
        sIncludes.setIncludes(0, new String[]{"dynamic_media_content_layout", "activity_banner"}, new int[]{1, 2}, new int[]{com.torribex.vchat.dynamic.R.layout.dynamic_media_content_layout, com.torribex.vchat.middleware.R.layout.activity_banner});
        sViewsWithIds = new SparseIntArray();
        // The view with refreshLayout goes to slot 3 and the one with viewPager to slot 4, which
        // the constructor casts to the refresh layout and the ViewPager.
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.refreshLayout, 3);
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.viewPager, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDynamicMediaPreviewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled array. Delegating to a second
        // constructor lets that array exist before super is called with its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicMediaPreviewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, one per child binding, and it matches
        // the ids 0 and 1 handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.torribex.vchat.dynamic.databinding.DynamicMediaContentLayoutBinding) bindings[1]
            , (me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout) bindings[3]
            , (com.torribex.vchat.middleware.databinding.ActivityBannerBinding) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Registering the child makes this binding its parent, so the parent's rebinds and change
        // callbacks cover it.
        setContainedBinding(this.mediaContent);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings located this view by its tag; clearing the tag afterwards leaves it free for
        // other use.
        this.mboundView0.setTag(null);
        setContainedBinding(this.banner);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit with no field behind it. Plain assignment, not OR, drops any
                // child bits, because both children are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        mediaContent.invalidateAll();
        banner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; the children are asked afterwards, outside it,
            // and any one of them with pending work makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mediaContent.hasPendingBindings()) {
            return true;
        }
        if (banner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored and true is returned for every variableId, since this binding
        // holds no variables of its own.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so both children observe with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mediaContent.setLifecycleOwner(lifecycleOwner);
        banner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the banner child and id 1 the media content child. Any other id is not observed
        // here and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMvBanner((com.torribex.vchat.middleware.databinding.ActivityBannerBinding) object, fieldId);
            case 1 :
                return onChangeMediaContent((com.torribex.vchat.dynamic.databinding.DynamicMediaContentLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMvBanner(com.torribex.vchat.middleware.databinding.ActivityBannerBinding MvBanner, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and asks for a rebind. Any other
        // field id returns false and changes nothing.
        if (fieldId == com.torribex.vchat.dynamic.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMediaContent(com.torribex.vchat.dynamic.databinding.DynamicMediaContentLayoutBinding MediaContent, int fieldId) {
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
            // Flags are cleared before the children run. A change that arrives during execution
            // then sets a fresh bit instead of being wiped out afterwards.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, execution only runs each child's pending bindings, media
        // content first, then banner.
        executeBindingsOn(mediaContent);
        executeBindingsOn(banner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mvBanner
        flag 1 (0x2L): mediaContent
        flag 2 (0x4L): null
    flag mapping end*/
}
