/*
 * Builds the dialog binding by mapping two ids into a three-slot array with mapBindings, casting
 * each slot to its view type and handing the views to the base class. With no variables and no
 * observed fields, a bind pass only clears the dirty flags.
 */
package com.torribex.vchat.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torribex.vchat.dynamic.R;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;

/**
 * DynamicGreetDialogLayoutBinding for layout/dynamic_greet_dialog_layout.xml: no variables, views by id only.
 */
public class DynamicGreetDialogLayoutBindingImpl extends DynamicGreetDialogLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so only ids are mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; contentRv and dcaivAvatar take slots 1 and 2, which the constructor
        // reads back by those numbers.
        sViewsWithIds.put(R.id.contentRv, 1);
        sViewsWithIds.put(R.id.dcaivAvatar, 2);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the flags to 0x1; either way,
     * pending work is reported until the first pass.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    public DynamicGreetDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 3 is the root plus the two mapped views, and it must grow with every id added to the
        // table.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private DynamicGreetDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (RecyclerView) bindings[1]
                , (DecorateCircleAvatarImageView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the layout marker tag from the root before setRootTag tags the root with this
        // binding for later lookup.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Posts a single bind pass for the next frame unless one is already pending.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, since no view values are bound.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
