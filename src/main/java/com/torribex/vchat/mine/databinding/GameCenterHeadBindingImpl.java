/*
 * Binds the game center header, whose root LinearLayout holds a RecyclerView, two ImageViews and
 * two TextViews. The public constructor maps them with a 6-slot array, and the private one casts
 * slots 1 to 5 into the base-class fields. mDirtyFlags, under this object's lock, tracks whether a
 * rebind is pending, and executeBindings only clears it.
 */
package com.torribex.vchat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torribex.vchat.mine.R;

public class GameCenterHeadBindingImpl extends GameCenterHeadBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Five ids use slots 1 to 5; slot 0 holds the root.
        viewIdMap.put(R.id.head_recycler_view, 1);
        viewIdMap.put(R.id.ivMi, 2);
        viewIdMap.put(R.id.ivMiMsg, 3);
        viewIdMap.put(R.id.tv_all_prompt, 4);
        viewIdMap.put(R.id.tv_lucky_grass, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1L until invalidateAll sets 1 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public GameCenterHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root slot plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    private GameCenterHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's layout tag; setRootTag then ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Requests a rebind for a later frame rather than running it immediately.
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
        // Nothing is stored, and every id reports true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so nothing triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind; no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
