/*
 * Binds a topic-detail header whose root is a FrameLayout, with a ConstraintLayout, an icon, three
 * texts and a bottom view mapped beneath it. The constructor fills seven slots with mapBindings,
 * casts slots 1 to 6 into the parent's fields, stores the root FrameLayout from slot 0 and
 * requests the first bind. With no includes, variables or observed fields, the one dirty bit only
 * marks a pending pass, which executeBindings clears without touching the views.
 */
package com.torribex.vchat.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.dynamic.R;

public class HeadDynamicTopicDetailBindingImpl extends HeadDynamicTopicDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
        sViewsWithIds.put(R.id.tvNum, 5);
        sViewsWithIds.put(R.id.viewBottom, 6);
    }

    @NonNull
    private final FrameLayout rootLayout;

    private long dirtyFlags;

    public HeadDynamicTopicDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven slots: the root FrameLayout in 0 and the six mapped ids in 1 to 6.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private HeadDynamicTopicDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed out of numeric order; for example the three TextView arguments are
        // slots 4, 5 and 3, which sViewsWithIds assigns to tvContent, tvNum and tvTitle.
        super(bindingComponent, view, 0
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (View) bindings[6]
        );

        this.dirtyFlags = -1;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view after the root's own tag has been cleared.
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
