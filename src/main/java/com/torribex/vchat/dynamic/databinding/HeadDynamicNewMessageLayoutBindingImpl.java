/*
 * Maps a flat new-message header layout, with no includes and no variables, onto the view fields
 * of its abstract parent. The constructor runs mapBindings over six slots, casts slots 1 to 5 to
 * their view types and passes them up, then clears the root tag, records this binding on the root
 * and marks itself dirty. The single dirty bit only tracks whether a bind pass is pending;
 * executeBindings clears it and sets no view values.
 */
package com.torribex.vchat.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.dynamic.R;

public class HeadDynamicNewMessageLayoutBindingImpl extends HeadDynamicNewMessageLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBg, 1);
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.tvNewMsg, 3);
        sViewsWithIds.put(R.id.viewLine, 4);
        // Slot 0 is the root, so the five ids fill slots 1 to 5 and the mapped array needs six
        // entries.
        sViewsWithIds.put(R.id.headGroup, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags;

    public HeadDynamicNewMessageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private HeadDynamicNewMessageLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has no case to route and always returns
        // false.
        super(bindingComponent, view, 0
                , (Group) bindings[5]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[1]
                , (View) bindings[4]
        );

        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0b1 is the only bit; hasPendingBindings reports true from here until executeBindings
            // resets it to zero.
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
