/*
 * Binds a layout whose root LinearLayout holds two included layouts and eleven views with ids. The
 * static tables describe where each of these sits in a 14-slot array that mapBindings fills from
 * the inflated root. The private constructor casts those slots and hands them to the superclass.
 * There are no variables or expressions of its own, so mDirtyFlags only records whether the
 * included loadingView reported a change and whether a full refresh was asked for. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on both included
 * bindings, so the includes refresh together with this one.
 */
package com.torribex.vchat.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torribex.vchat.home.BR;

public class ActivityGiftarkBindingImpl extends ActivityGiftarkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 14 covers slot 0 for the root, slots 1 and 2 for the includes and slots 3
        // to 13 for the views with ids below. It must match the 14 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Both includes sit inside the view at slot 0 and get slots 1 and 2, paired by position
        // with the names and layout ids.
        sIncludes.setIncludes(0, 
            new String[] {"activity_banner", "loading_view_layout"},
            new int[] {1, 2},
            new int[] {com.torribex.vchat.middleware.R.layout.activity_banner,
                com.torribex.vchat.middleware.R.layout.loading_view_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot, so the view with id tvGiftNum ends up in
        // bindings[3] and is cast to TextView in the private constructor.
        sViewsWithIds.put(com.torribex.vchat.home.R.id.tvGiftNum, 3);
        sViewsWithIds.put(com.torribex.vchat.home.R.id.tvGiftAumont, 4);
        sViewsWithIds.put(com.torribex.vchat.home.R.id.tvCollectProgress, 5);
        sViewsWithIds.put(com.torribex.vchat.home.R.id.tvCollectAmont, 6);
        sViewsWithIds.put(com.torribex.vchat.home.R.id.tvYearOption, 7);
        sViewsWithIds.put(com.torribex.vchat.home.R.id.ivYearArrow, 8);
        sViewsWithIds.put(com.torribex.vchat.home.R.id.viewYearOptionClick, 9);
        sViewsWithIds.put(com.torribex.vchat.home.R.id.tvOption, 10);
        sViewsWithIds.put(com.torribex.vchat.home.R.id.ivArrow, 11);
        sViewsWithIds.put(com.torribex.vchat.home.R.id.viewOptionClick, 12);
        sViewsWithIds.put(com.torribex.vchat.home.R.id.rcvCabinet, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.torribex.vchat.middleware.databinding.ActivityBannerBinding bannerBinding;

    public ActivityGiftarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityGiftarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, meaning one observed slot; onFieldChange sees it as
        // localFieldId 0 for the loading view. Arguments follow the superclass constructor's
        // order, not slot order, which is why bindings[11] comes first.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (com.torribex.vchat.middleware.databinding.LoadingViewLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[9]
            );
        setContainedBinding(this.loadingView);
        // The banner include is kept in this class because the superclass constructor receives
        // only the loading view include.
        this.bannerBinding = (com.torribex.vchat.middleware.databinding.ActivityBannerBinding) bindings[1];
        setContainedBinding(this.bannerBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // This clears the tag that mapBindings used to find the root view. setRootTag then
        // attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This call must come after every field is assigned, because invalidateAll dereferences
        // bannerBinding and loadingView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed, with 0x2, the full-refresh bit, which also
                // drops the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        // Both includes are invalidated before requestRebind, so the pass that follows runs them
        // too.
        bannerBinding.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; the included bindings are asked only if this binding is
            // clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bannerBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingView((com.torribex.vchat.middleware.databinding.LoadingViewLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingView(com.torribex.vchat.middleware.databinding.LoadingViewLayoutBinding LoadingView, int fieldId) {
        // Only BR._all from the loading view sets its bit, 0x1. Any other field id is ignored and
        // reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bannerBinding.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes execute, so any bit set after this point stays
            // set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bannerBinding);
        executeBindingsOn(loadingView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingView
        flag 1 (0x2L): null
    flag mapping end*/
}
