/*
 * Wires the photo-list layout's views into the typed fields of ActivityPhotoListBinding and
 * forwards binding passes to the included banner. The public constructor has mapBindings fill an
 * 8-slot array from sIncludes and sViewsWithIds, and the private one casts each slot to its field
 * type, so the casts must match the indices in the static block. With no variables, its own passes
 * only clear one dirty flag; invalidation, pending checks and execution are passed on to banner.
 */
package com.torribex.vchat.middleware.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.middleware.R;

/**
 * Binding of activity_photo_list.xml: no variables; slot 0 is the root, then the included layouts, then the views by id.
 */
public class ActivityPhotoListBindingImpl extends ActivityPhotoListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 8 slots: root at 0, the banner include at 1, the six id'd views at 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"activity_banner"},
            new int[] {1},
            new int[] {R.layout.activity_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnConfirm, 2);
        sViewsWithIds.put(R.id.photoContainer, 3);
        sViewsWithIds.put(R.id.backIv, 4);
        sViewsWithIds.put(R.id.titleTv, 5);
        sViewsWithIds.put(R.id.photoRv, 6);
        sViewsWithIds.put(R.id.photoPager, 7);
    }

    /**
     * Starts all ones; the constructor's invalidateAll sets it to 0x1, executeBindings sets it to
     * 0, and only 0 makes hasPendingBindings look at the banner.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPhotoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityPhotoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ActivityBannerBinding) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
        );
        ((View) bindings[0]).setTag(null);
        // Makes banner send its rebind requests through this binding, so both run in one pass; it
        // must precede invalidateAll.
        setContainedBinding(this.banner);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll may change on another thread while
        // executeBindings runs.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        banner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        if (banner.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, though nothing is stored.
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
        // Runs the banner's pending bindings inside this pass, after this binding's flag is
        // cleared.
        executeBindingsOn(banner);
    }
}
