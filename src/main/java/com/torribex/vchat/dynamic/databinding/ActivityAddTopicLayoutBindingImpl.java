/*
 * Binds the add-topic layout by mapping its root ConstraintLayout, the included banner layout and
 * the topic list into one array, then forwards invalidation, lifecycle owner, change tracking and
 * pending-binding checks to the banner binding. The layout binds no values of its own, so a bind
 * only runs the banner's bindings. Bit 0x1 marks a banner change and bit 0x2 a full invalidation;
 * executeBindings clears both.
 */
package com.torribex.vchat.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.dynamic.R;

public class ActivityAddTopicLayoutBindingImpl extends ActivityAddTopicLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the included banner, 2 the topic list.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root in slot 0 includes activity_banner, whose binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_banner"},
            new int[] {1},
            new int[] {com.torribex.vchat.middleware.R.layout.activity_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvTopic, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddTopicLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 3-slot array using the include and id tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAddTopicLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the banner, is observed as field id 0, which matches the case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.torribex.vchat.middleware.databinding.ActivityBannerBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers the banner as a child binding so its changes reach onFieldChange.
        setContainedBinding(this.banner);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so it can be looked up from the view later.
        setRootTag(root);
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
        if (banner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Only DynamicBr.all marks the banner dirty; any other field id is ignored and returns
        // false.
        if (fieldId == com.torribex.vchat.dynamic.DynamicBr.all) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(banner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): null
    flag mapping end*/
}
