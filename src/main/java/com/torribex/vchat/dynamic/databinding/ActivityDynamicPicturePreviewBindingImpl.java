/*
 * Binds the picture preview screen and keeps its two child bindings, title banner and media
 * content, in step. A static table names the two includes and two views found by id, and
 * mapBindings fills a five-slot array. The private constructor casts those slots into the
 * superclass fields. This binding has no variables or expressions of its own, so invalidation,
 * pending checks, lifecycle owner and execution all forward to the two children. The bit mask
 * mDirtyFlags tracks pending work between invalidateAll or a child callback and executeBindings.
 */
package com.torribex.vchat.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDynamicPicturePreviewBindingImpl extends ActivityDynamicPicturePreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root RelativeLayout, 1 and 2 the includes, 3 and 4 the views found
        // by id. The count must equal the 5 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Under slot 0, activity_title_banner lands in slot 1 and dynamic_media_content_layout in
        // slot 2. The constructor's casts of bindings[1] and bindings[2] depend on this order.
        sIncludes.setIncludes(0, new String[]{"activity_title_banner", "dynamic_media_content_layout"}, new int[]{1, 2}, new int[]{com.torribex.vchat.middleware.R.layout.activity_title_banner, com.torribex.vchat.dynamic.R.layout.dynamic_media_content_layout});
        sViewsWithIds = new SparseIntArray();
        // The view with id vp goes to slot 3 and becomes the viewPager field; tvPage goes to slot
        // 4.
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.vp, 3);
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.tvPage, 4);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDynamicPicturePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root once and the resulting array feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicPicturePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two observed children, id 0 titleBanner and id 1
        // mediaContent.
        super(bindingComponent, root, 2
            , (com.torribex.vchat.middleware.databinding.ActivityTitleBannerBinding) bindings[1]
            , (com.torribex.vchat.dynamic.databinding.DynamicMediaContentLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Both children are registered so this binding's rebinds and callbacks reach them.
        setContainedBinding(this.titleBanner);
        setContainedBinding(this.mediaContent);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag was used to locate the root during mapping; clearing it frees the tag.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view for later lookup from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit with no field. Assignment drops the child bits because both
                // children are invalidated just below.
                mDirtyFlags = 0x4L;
        }
        titleBanner.invalidateAll();
        mediaContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock, then each child in turn; the first child with
            // pending work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBanner.hasPendingBindings()) {
            return true;
        }
        if (mediaContent.hasPendingBindings()) {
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
        // The same owner is passed on to both children.
        super.setLifecycleOwner(lifecycleOwner);
        titleBanner.setLifecycleOwner(lifecycleOwner);
        mediaContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the title banner, id 1 the media content; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBanner((com.torribex.vchat.middleware.databinding.ActivityTitleBannerBinding) object, fieldId);
            case 1 :
                return onChangeMediaContent((com.torribex.vchat.dynamic.databinding.DynamicMediaContentLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBanner(com.torribex.vchat.middleware.databinding.ActivityTitleBannerBinding TitleBanner, int fieldId) {
        // Only a whole-binding change (BR._all) sets 0x1 and requests a rebind.
        if (fieldId == com.torribex.vchat.dynamic.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMediaContent(com.torribex.vchat.dynamic.databinding.DynamicMediaContentLayoutBinding MediaContent, int fieldId) {
        // Same rule for the media content child, but with bit 0x2.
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
            // Clearing first means a change raised while the children execute sets a new bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        // Children run in order, title banner then media content.
        executeBindingsOn(titleBanner);
        executeBindingsOn(mediaContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBanner
        flag 1 (0x2L): mediaContent
        flag 2 (0x4L): null
    flag mapping end*/
}
