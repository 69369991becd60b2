/*
 * Turns an inflated reserve item root into a binding. Nine ids map to slots 1 to 9, and
 * mapBindings fills a ten-slot array with the root in slot 0. The constructor casts each slot into
 * the parent's three avatar, nickname and textViewVedio groups. With no variables, the only state
 * is mDirtyFlags, which invalidateAll sets, hasPendingBindings reads and executeBindings clears,
 * each under the instance lock.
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
 * Binding of reserve_item.xml: no variables; slot 0 is the root, then the views by id.
 */
public class ReserveItemBindingImpl extends ReserveItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout has no include entries for mapBindings to resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dcaivAvatar1, 1);
        sViewsWithIds.put(R.id.nicknameText1, 2);
        sViewsWithIds.put(R.id.textViewVedio1, 3);
        sViewsWithIds.put(R.id.dcaivAvatar2, 4);
        sViewsWithIds.put(R.id.nicknameText2, 5);
        sViewsWithIds.put(R.id.textViewVedio2, 6);
        sViewsWithIds.put(R.id.dcaivAvatar3, 7);
        sViewsWithIds.put(R.id.nicknameText3, 8);
        sViewsWithIds.put(R.id.textViewVedio3, 9);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ReserveItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the nine mapped ids plus the root; the count must exceed the highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ReserveItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
        );
        ((View) bindings[0]).setTag(null);
        // Runs after the root's plain tag has been cleared, and attaches this binding to the root
        // under the library's keyed tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a pending-bindings pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means invalidateAll ran since the last executeBindings.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id without storing anything, because the layout declares no
        // variables.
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
    }
}
