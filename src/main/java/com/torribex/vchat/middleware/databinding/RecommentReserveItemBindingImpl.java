/*
 * Binds the reserve item layout and drives the binding of the reserve_item layout it includes. The
 * constructor collects seven slots through mapBindings, registers the included binding as
 * contained, tags the root and invalidates both bindings. From then on invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's own flag first and then pass
 * on to the included binding, so a rebind of the parent also rebinds the child.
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
 * Binding of recomment_reserve_item.xml: no variables; slot 0 is the root, then the included layouts, then the views by id.
 */
public class RecommentReserveItemBindingImpl extends RecommentReserveItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the seven binding slots; setIncludes states that inside view 0, the root, the
        // include tagged reserve_item goes to slot 1 and is inflated from R.layout.reserve_item.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"reserve_item"},
            new int[] {1},
            new int[] {R.layout.reserve_item});
        sViewsWithIds = new SparseIntArray();
        // Views taken by id start at slot 2 because slot 1 is taken by the included layout.
        sViewsWithIds.put(R.id.statuteText, 2);
        sViewsWithIds.put(R.id.successIcon, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.line2, 5);
        sViewsWithIds.put(R.id.cancelButton, 6);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public RecommentReserveItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RecommentReserveItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ReserveItemBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
        );
        ((View) bindings[0]).setTag(null);
        // Registers the included binding as a child of this one before the first invalidateAll
        // reaches it.
        setContainedBinding(this.reserveItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        reserveItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // The parent counts as pending while the included binding still has work, even when its
        // own flag is clear.
        if (reserveItem.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        executeBindingsOn(reserveItem);
    }
}
