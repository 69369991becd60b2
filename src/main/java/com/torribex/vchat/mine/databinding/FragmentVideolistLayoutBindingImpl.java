/*
 * Binds the video list layout, whose root LinearLayout holds seven id-bearing views. The public
 * constructor collects them into an 8-slot array with mapBindings. The private constructor casts
 * slots 1 to 7 into the base-class fields in parameter order. Refresh bookkeeping is the single
 * mDirtyFlags word, read and written under this object's lock.
 */
package com.torribex.vchat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torribex.vchat.mine.R;

public class FragmentVideolistLayoutBindingImpl extends FragmentVideolistLayoutBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slot numbers follow the base constructor's parameter order, from 1 for empty_text_view
        // to 7 for video_list_recycler_view.
        viewIdMap.put(R.id.empty_text_view, 1);
        viewIdMap.put(R.id.empty_view_binding, 2);
        viewIdMap.put(R.id.no_data_layout, 3);
        viewIdMap.put(R.id.smooth_refresh_layout, 4);
        viewIdMap.put(R.id.upload_layout, 5);
        // Slot 6 becomes uploadSelectText; renaming this id in the layout means updating it here.
        viewIdMap.put(R.id.tv_upload_small_video_select, 6);
        viewIdMap.put(R.id.video_list_recycler_view, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentVideolistLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }
    private FragmentVideolistLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (me.dkzwm.widget.srl.SmoothRefreshLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag used while mapping, before setRootTag links the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings run clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are kept, yet true is returned for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all a rebind does for this layout.
            mDirtyFlags = 0;
        }
    }
}
