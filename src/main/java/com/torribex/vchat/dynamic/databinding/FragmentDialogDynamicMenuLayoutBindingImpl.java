/*
 * Builds the menu binding by mapping two ids into a three-slot array with mapBindings, casting the
 * slots and passing the views to the base class. The root is a LinearLayout held privately, and
 * with no variables or observed fields, a bind pass only clears the dirty flags.
 */
package com.torribex.vchat.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torribex.vchat.dynamic.R;

/**
 * FragmentDialogDynamicMenuLayoutBinding for layout/fragment_dialog_dynamic_menu_layout.xml: no variables, views by id only.
 */
public class FragmentDialogDynamicMenuLayoutBindingImpl extends FragmentDialogDynamicMenuLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // recyclerView takes slot 1 and tvCancel slot 2; the constructor reads them back by these
        // numbers.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.tvCancel, 2);
    }

    private long dirtyFlags = -1;
    /**
     * The slot 0 cast fails at construction if the layout's root stops being a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentDialogDynamicMenuLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 3 is the root plus the two mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private FragmentDialogDynamicMenuLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // No observed fields, then the views in slot order.
        super(bindingComponent, view, 0
                , (RecyclerView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the layout marker tag so that setRootTag can tag the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Posts a bind pass unless one is already pending.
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
        // No variables: true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only resets the flags.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
