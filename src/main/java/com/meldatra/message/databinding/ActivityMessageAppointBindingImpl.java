/*
 * Wires the appointment list screen, whose root includes a banner and a loading view, each with
 * its own binding. The constructor maps the root into six slots, passes the public views to the
 * base and keeps the banner binding privately in mboundView01. Only the loading binding is
 * observed, as local field 0, and its changes set dirty bit 0 while invalidateAll sets bit 1.
 * executeBindings clears the flags and then runs the banner's and the loading view's pending
 * bindings in that order.
 */
package com.meldatra.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.meldatra.message.BR;
import com.meldatra.message.R;

public class ActivityMessageAppointBindingImpl extends ActivityMessageAppointBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Slot 0 is the root; its includes go to slot 1 (activity_banner) and slot 2
        // (loading_view_layout), both layouts from the middleware module, and plain views fill
        // slots 3 to 5.
        includedLayouts = new IncludedLayouts(6);
        includedLayouts.setIncludes(0,
            new String[] {"activity_banner", "loading_view_layout"},
            new int[] {1, 2},
            new int[] {com.torribex.vchat.middleware.R.layout.activity_banner, com.torribex.vchat.middleware.R.layout.loading_view_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.textView_notData, 3);
        viewIdMap.put(R.id.smooth_appointment, 4);
        viewIdMap.put(R.id.recycleView_appointment, 5);
    }
    // views
    @Nullable
    private final com.torribex.vchat.middleware.databinding.ActivityBannerBinding mboundView01;

    private long mDirtyFlags = -1L;

    public ActivityMessageAppointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    private ActivityMessageAppointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the observed local fields, which is the loading binding; the arguments are
        // positional and must follow the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.torribex.vchat.middleware.databinding.LoadingViewLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (me.dkzwm.widget.srl.SmoothRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        setContainedBinding(this.loadingBinding);
        // Must be assigned before invalidateAll runs at the end of the constructor, since
        // invalidateAll calls methods on mboundView01.
        this.mboundView01 = (com.torribex.vchat.middleware.databinding.ActivityBannerBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        loadingBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding has any.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any call is ignored and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the loading binding is observed; the banner never reports here.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((com.torribex.vchat.middleware.databinding.LoadingViewLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingChanged(com.torribex.vchat.middleware.databinding.LoadingViewLayoutBinding Loading, int fieldId) {
        // Only BR._all from the loading view sets bit 0; anything else returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing before the nested bindings run lets a change they report during execution set a
        // new bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView01);
        executeBindingsOn(loadingBinding);
    }
}
