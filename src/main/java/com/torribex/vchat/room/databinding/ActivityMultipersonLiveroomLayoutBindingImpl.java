/*
 * Binds the multi-person room layout: six id'd views go to slots 1 to 6 and the root
 * ConstraintLayout sits in slot 0, and the constructor hands them to the parent in the parent's
 * parameter order rather than slot order. With no variables, the binding only keeps a dirty flag
 * set by invalidateAll and cleared by executeBindings.
 */
package com.torribex.vchat.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.room.R;

public class ActivityMultipersonLiveroomLayoutBindingImpl extends ActivityMultipersonLiveroomLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.viewBgMask, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.warningStub, 5);
        sViewsWithIds.put(R.id.winRankTipView, 6);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMultipersonLiveroomLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus ids 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityMultipersonLiveroomLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, not the slots: rootLayout comes third
        // from slot 0, and slot 5, a ViewStub, is wrapped in a new ViewStubProxy.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.torribex.vchat.room.widget.CirclePageIndicator) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , (com.torribex.vchat.middleware.widget.WinRankTipView) bindings[6]
        );
        if (bindings[0] != null) ((View) bindings[0]).setTag(null);
        // Links the proxy to this binding so a layout inflated from the stub is bound with this
        // binding's component; it has to come after the super call, which sets warningStub.
        this.warningStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
