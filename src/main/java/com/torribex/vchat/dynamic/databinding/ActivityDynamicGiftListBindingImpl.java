/*
 * Binds the gift list layout, whose root RelativeLayout includes two child layouts: the banner in
 * slot 1 and a gift list item in slot 2. Both child bindings receive every invalidation, lifecycle
 * owner and bind run, and either one having pending bindings makes this binding pending. Bits 0x1
 * and 0x2 mark a change in the banner or the item, and bit 0x4 a full invalidation;
 * executeBindings clears all three, then runs the banner before the item.
 */
package com.torribex.vchat.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.dynamic.R;

public class ActivityDynamicGiftListBindingImpl extends ActivityDynamicGiftListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the banner, 2 the gift item, and 3 to 6 the views with
        // ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"activity_banner", "item_dynamic_gift_list"},
            new int[] {1, 2},
            new int[] {com.torribex.vchat.middleware.R.layout.activity_banner, com.torribex.vchat.dynamic.R.layout.item_dynamic_gift_list});
        sViewsWithIds = new SparseIntArray();
        // The text view found by tvGiftNum lands in slot 5 and is passed on as giftTxt.
        sViewsWithIds.put(R.id.searchRefresh, 3);
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.tvGiftNum, 5);
        sViewsWithIds.put(R.id.rvGiftView, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDynamicGiftListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicGiftListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the banner as id 0 and the gift item as id 1, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.torribex.vchat.middleware.databinding.ActivityBannerBinding) bindings[1]
            , (com.torribex.vchat.dynamic.databinding.ItemDynamicGiftListBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (me.dkzwm.widget.srl.SmoothRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Both children are registered so their changes reach onFieldChange under their field ids.
        setContainedBinding(this.banner);
        setContainedBinding(this.giftListItem);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the bit after the two child bits and stands for a full invalidation.
                mDirtyFlags = 0x4L;
        }
        banner.invalidateAll();
        giftListItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock, then the banner, then the gift item; the
            // first hit returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (banner.hasPendingBindings()) {
            return true;
        }
        if (giftListItem.hasPendingBindings()) {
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
        giftListItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBanner((com.torribex.vchat.middleware.databinding.ActivityBannerBinding) object, fieldId);
            // Example: the gift item reports DynamicBr.all, so onChangeGiftListItem sets bit 0x2
            // and the flags become 0x2. hasPendingBindings then returns true until the next
            // executeBindings.
            case 1 :
                return onChangeGiftListItem((com.torribex.vchat.dynamic.databinding.ItemDynamicGiftListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBanner(com.torribex.vchat.middleware.databinding.ActivityBannerBinding Banner, int fieldId) {
        if (fieldId == com.torribex.vchat.dynamic.DynamicBr.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftListItem(com.torribex.vchat.dynamic.databinding.ItemDynamicGiftListBinding GiftListItem, int fieldId) {
        if (fieldId == com.torribex.vchat.dynamic.DynamicBr.all) {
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
            // Flags reset to zero before both children run, so any change they report during the
            // bind is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(banner);
        executeBindingsOn(giftListItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): giftListItem
        flag 2 (0x4L): null
    flag mapping end*/
}
