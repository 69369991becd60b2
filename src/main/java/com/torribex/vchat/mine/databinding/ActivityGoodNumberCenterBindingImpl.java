/*
 * Maps the good number center layout to typed fields and keeps the included banner binding in step
 * with it. Six slots are filled from the root using the static tables, and the private constructor
 * casts them into base class fields. Invalidation, pending checks, lifecycle changes and bind
 * passes are each passed on to the banner binding.
 */
package com.torribex.vchat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torribex.vchat.mine.R;

public class ActivityGoodNumberCenterBindingImpl extends ActivityGoodNumberCenterBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Slot 4 is the activity_banner include inside the root (slot 0), so the id table skips 4:
        // iv_banner is 1, magicIndicator 2, ivTop 3 and view_pager 5.
        includedLayouts = new IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[] {"activity_banner"}, new int[] {4}, new int[] {R.layout.activity_banner});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_banner, 1);
        viewIdMap.put(R.id.magicIndicator, 2);
        viewIdMap.put(R.id.ivTop, 3);
        viewIdMap.put(R.id.view_pager, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityGoodNumberCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    private ActivityGoodNumberCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.torribex.vchat.middleware.databinding.ActivityBannerBinding) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Must come before invalidateAll below: once the banner is linked to this binding, its
        // rebind request is routed here rather than scheduled separately.
        setContainedBinding(this.bannerBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        bannerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flag is checked first, under the lock. The banner's state is checked outside
            // the lock, and either one being dirty makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bannerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bannerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // There are no expressions of its own to evaluate, so the pass consists of clearing the
        // flag and running the banner binding's pass.
        executeBindingsOn(bannerBinding);
    }
}
