/*
 * Binds a gift ranking list item, passing the root ConstraintLayout in slot 0 to the parent
 * together with ten mapped views. The constructor maps eleven slots, hands them to the superclass
 * and then clears the tag through itemLayout, a parent field, instead of keeping a private root.
 * No variables or observed fields exist, so the dirty flag only tracks whether a bind pass is
 * pending and executeBindings sets no view values.
 */
package com.torribex.vchat.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.dynamic.R;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;

public class ItemDynamicGiftListBindingImpl extends ItemDynamicGiftListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flRank, 1);
        sViewsWithIds.put(R.id.rankingIv, 2);
        sViewsWithIds.put(R.id.dcaivAvatar, 3);
        sViewsWithIds.put(R.id.lineLayout, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.ivSex, 6);
        sViewsWithIds.put(R.id.levelIv, 7);
        sViewsWithIds.put(R.id.giftValueImage, 8);
        sViewsWithIds.put(R.id.tvgiftValue, 9);
        sViewsWithIds.put(R.id.tvGift, 10);
    }

    private long dirtyFlags;

    public ItemDynamicGiftListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Eleven slots: the root in 0 plus the ten ids placed in 1 to 10.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private ItemDynamicGiftListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0, the root view, is passed as the third argument; unlike the sibling bindings no
        // private root field is kept.
        super(bindingComponent, view, 0
                , (DecorateCircleAvatarImageView) bindings[3]
                , (FrameLayout) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[8]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
        );

        this.dirtyFlags = -1;
        // itemLayout's tag is cleared before setRootTag records this binding on the root view.
        this.itemLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0b1 is used; it stays set until executeBindings resets the flags to zero.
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
        // No variables are declared, so any id gets true and the value is not stored.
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
