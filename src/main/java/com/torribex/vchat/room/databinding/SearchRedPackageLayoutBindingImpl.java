/*
 * Connects the dialog frame's three id-tagged views to SearchRedPackageLayoutBinding through a
 * 4-slot array from mapBindings. The stub slot is wrapped in a ViewStubProxy and linked back to
 * this binding, so the page inflated into it is tied to this one. A bind pass only clears the
 * dirty flag that construction and invalidateAll set.
 */
package com.torribex.vchat.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.room.R;

public class SearchRedPackageLayoutBindingImpl extends SearchRedPackageLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottie_loading, 1);
        sViewsWithIds.put(R.id.iv_red_package_icon, 2);
        // The stub gets slot 3; the private constructor wraps that slot rather than casting it to
        // a field type.
        sViewsWithIds.put(R.id.stub_red_package_page, 3);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public SearchRedPackageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots are the three ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SearchRedPackageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The raw ViewStub is wrapped here, so the field never holds the stub directly. The cast
        // to ViewStub requires the layout's view at this id to be a ViewStub.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
        );
        if (bindings[0] != null) ((View) bindings[0]).setTag(null);
        // Links the proxy to this binding so the binding it creates on inflation uses this
        // binding's component. The field is read after super has assigned it.
        this.stubRedPackagePage.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock before the rebind request below.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so the id is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the dirty flag; the stub is not inflated here.
            mDirtyFlags = 0;
        }
    }
}
