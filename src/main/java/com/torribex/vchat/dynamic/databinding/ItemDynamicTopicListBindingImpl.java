/*
 * Binds a topic list item whose root is a LinearLayout, with a ConstraintLayout, a RecyclerView,
 * an image and two texts mapped beneath it. The constructor fills six slots with mapBindings,
 * passes slots 1 to 5 up as views, keeps the root from slot 0 and requests the first bind. No
 * variables, includes or observed fields exist, so the one dirty bit only records that a bind pass
 * is pending and executeBindings clears it without setting view values.
 */
package com.torribex.vchat.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torribex.vchat.dynamic.R;

public class ItemDynamicTopicListBindingImpl extends ItemDynamicTopicListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.consTopicList, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvMomNum, 3);
        sViewsWithIds.put(R.id.tvImage, 4);
        sViewsWithIds.put(R.id.reTopic, 5);
    }

    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    public ItemDynamicTopicListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots: the root in 0 and the five ids in 1 to 5.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ItemDynamicTopicListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // For example tvImage's id maps to slot 4, so bindings[4] is the ImageView passed third.
        super(bindingComponent, view, 0
                , (ConstraintLayout) bindings[1]
                , (RecyclerView) bindings[5]
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );

        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0b1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // No variables exist; every id returns true and the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
