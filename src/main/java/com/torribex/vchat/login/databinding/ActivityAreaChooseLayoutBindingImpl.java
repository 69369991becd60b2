/*
 * Binds the area-code chooser layout. It maps nine view ids to array slots, casts each slot to its
 * view type for the parent constructor, and tracks pending rebinds with a single dirty flag. The
 * layout declares no variables or expressions, so a rebind only clears that flag.
 */
package com.torribex.vchat.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torribex.vchat.login.R;

/**
 * No includes; 9 ids plus the root at slot 0 give the 10 slots passed to mapBindings.
 */
public class ActivityAreaChooseLayoutBindingImpl extends ActivityAreaChooseLayoutBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Each slot number here must equal the bindings[n] index its constructor argument is cast
        // from; swapping two entries hands a view to the wrong field or fails the cast.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvCancel, 1);
        viewIdMap.put(R.id.content_layout, 2);
        viewIdMap.put(R.id.country_list, 3);
        viewIdMap.put(R.id.tvFirstCountry, 4);
        viewIdMap.put(R.id.groupFocus, 5);
        viewIdMap.put(R.id.index_view, 6);
        viewIdMap.put(R.id.search_country_list, 7);
        viewIdMap.put(R.id.search_edit, 8);
        viewIdMap.put(R.id.ivSearch, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1, with every bit set, so work is pending from the start; invalidateAll narrows
     * it to 1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityAreaChooseLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 10 entries indexed by the viewIdMap
        // slots, with the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }
    private ActivityAreaChooseLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (com.torribex.vchat.middleware.widget.area_code.IndexView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        // The root's tag is cleared, and setRootTag then tags the root with this binding so it can
        // be found again from the view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards every read and write of mDirtyFlags, here, in hasPendingBindings
        // and in executeBindings, so the flag is seen consistently.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and any id gives true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push into views; clearing the flag is the whole rebind, and
        // hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
