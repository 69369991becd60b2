/*
 * Builds the decoration top item binding. mapBindings fills a nine-slot array from the inflated
 * tree using viewIdMap; slot 0 is the LinearLayout root and slots 1 to 8 are the views handed to
 * the abstract base. The layout has no variables or observed fields, so the binding only tracks
 * one dirty bit, set on invalidation and cleared when the bindings run.
 */
package com.torribex.vchat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torribex.vchat.mine.R;

public class ItemDebrisDecorationTopBindingImpl extends ItemDebrisDecorationTopBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.arena_view, 1);
        viewIdMap.put(R.id.avatar_view, 2);
        viewIdMap.put(R.id.dynamic_view, 3);
        viewIdMap.put(R.id.head_preview, 4);
        viewIdMap.put(R.id.iv_background, 5);
        viewIdMap.put(R.id.iv_static, 6);
        viewIdMap.put(R.id.tv_classify, 7);
        // Slots 1 to 8 follow the constructor's cast order, so adding a view needs a new slot
        // here, a larger count in mapBindings and a new constructor argument.
        viewIdMap.put(R.id.tvName, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemDebrisDecorationTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the root plus the eight mapped views; mapBindings sizes its array from
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    private ItemDebrisDecorationTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torribex.vchat.middleware.widget.WelcomeContentView) bindings[1]
            , (com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView) bindings[2]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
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
        // requestRebind schedules executeBindings, which here does nothing but clear the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
