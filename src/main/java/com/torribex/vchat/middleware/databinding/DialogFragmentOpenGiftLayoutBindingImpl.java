/*
 * Finds the thirteen open-gift dialog views by id, hands them to the base class fields and keeps a
 * single dirty flag. The static sViewsWithIds table gives each id its slot, and mapBindings walks
 * the root view tree to fill a 14-entry array, with slot 0 for the root. The layout has no
 * variables and no observed fields, so a rebind only resets mDirtyFlags. invalidateAll sets the
 * flag to 1 and requests a rebind, hasPendingBindings reports whether it is nonzero, and
 * executeBindings clears it to 0 under the same lock.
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
 * Binding of dialog_fragment_open_gift_layout.xml: no variables; slot 0 is the root, then the views by id.
 */
public class DialogFragmentOpenGiftLayoutBindingImpl extends DialogFragmentOpenGiftLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no included layouts, so sIncludes stays null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the bindings[] indices cast in the private constructor; ivClose
        // gets slot 1, so it becomes the first view argument.
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.ivGift, 2);
        sViewsWithIds.put(R.id.tvPrice, 3);
        sViewsWithIds.put(R.id.ivSubtract, 4);
        sViewsWithIds.put(R.id.tcContent, 5);
        sViewsWithIds.put(R.id.ivAdd, 6);
        sViewsWithIds.put(R.id.ivOpen, 7);
        sViewsWithIds.put(R.id.gpOpenBefore, 8);
        sViewsWithIds.put(R.id.gpOpenAfter, 9);
        sViewsWithIds.put(R.id.tvOpenAfterTitle, 10);
        sViewsWithIds.put(R.id.tvOpenAfterTip, 11);
        sViewsWithIds.put(R.id.giftRv, 12);
        sViewsWithIds.put(R.id.tvOpenTip, 13);
    }

    /**
     * The field starts with every bit set, but the constructor replaces it with 0x1 through
     * invalidateAll before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogFragmentOpenGiftLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 14: 13 mapped ids plus slot 0 for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DialogFragmentOpenGiftLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes that the view under that id has the named type; any other type throws
        // ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
        );
        ((View) bindings[0]).setTag(null);
        // Stores this binding as the root view's tag so the binding can be found again from the
        // view.
        setRootTag(root);
        // Marks flag 0 dirty and schedules the first executeBindings, so hasPendingBindings
        // returns true until that runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written under the binding's own monitor, the same lock that
        // hasPendingBindings and executeBindings use to read and clear them.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction, or from any later invalidateAll, until
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and stores nothing, because the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is registered, so no field change
        // ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply to the views, so clearing the flags is the whole rebind;
            // after this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
