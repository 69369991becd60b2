/*
 * Locates the views of a layout that embeds the activity_banner layout and keeps the nested
 * binding in step. setIncludes places the include under slot 0 with its binding in slot 2, between
 * the FrameLayout in slot 1 and the views in slots 3 to 6 from viewIdMap, giving seven slots. Each
 * state method handles this binding's dirty flag and forwards to includedBanner, so invalidating
 * or executing one covers both.
 */
package com.torribex.vchat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torribex.vchat.mine.R;

public class ActivityRechargeLayoutBindingImpl extends ActivityRechargeLayoutBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new IncludedLayouts(7);
        // Slot 2 is taken by the include, which is why viewIdMap skips from 1 to 3.
        includedLayouts.setIncludes(0, new String[] {"activity_banner"}, new int[] {2}, new int[] {R.layout.activity_banner});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.frame_layout, 1);
        viewIdMap.put(R.id.progressBar, 3);
        viewIdMap.put(R.id.refresh_layout, 4);
        viewIdMap.put(R.id.webView, 5);
        viewIdMap.put(R.id.wll_image, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityRechargeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    private ActivityRechargeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is handed to the base class, where the layouts without includes
        // pass 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (com.torribex.vchat.middleware.databinding.ActivityBannerBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (me.dkzwm.widget.srl.SmoothRefreshLayout) bindings[4]
            , (android.webkit.WebView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        // Links the banner binding to this one before invalidateAll, so the banner's own rebind
        // requests go through this binding.
        setContainedBinding(this.includedBanner);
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
        // Marks the banner dirty too, so the single requestRebind that follows leads
        // executeBindings to run both.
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
        if (includedBanner.hasPendingBindings()) {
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
        // Forwarded so the banner binding follows the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includedBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedBanner);
    }
}
