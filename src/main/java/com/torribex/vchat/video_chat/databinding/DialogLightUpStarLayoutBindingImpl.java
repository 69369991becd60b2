/*
 * Binds dialog_light_up_star_layout.xml, which has no layout variables. The constructor walks the
 * inflated tree once, fills a thirteen-slot array from the id table, and passes the views, cast to
 * their types, up to the superclass fields. After that only the dirty-flag cycle remains:
 * invalidateAll sets one bit and asks for a rebind, and executeBindings clears the flags without
 * touching any view, so hasPendingBindings turns false after the first pass.
 */
package com.torribex.vchat.video_chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torribex.vchat.video_chat.R;

/** Finds the views of dialog_light_up_star_layout.xml by id (the root at slot 0) and hands them to DialogLightUpStarLayoutBinding. */
public class DialogLightUpStarLayoutBindingImpl extends DialogLightUpStarLayoutBinding {
    /**
     * Maps each layout id to its slot in the array that mapBindings fills. Slots 1 to 12 line up
     * with the casts in the private constructor, so adding a view needs a new entry here and a
     * bigger array size.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clLightUp, 1);
        sViewsWithIds.put(R.id.clLightUpSuccess, 2);
        sViewsWithIds.put(R.id.countdown, 3);
        sViewsWithIds.put(R.id.flyStart, 4);
        sViewsWithIds.put(R.id.ivDoubt, 5);
        sViewsWithIds.put(R.id.ivDoubt2, 6);
        sViewsWithIds.put(R.id.rv, 7);
        sViewsWithIds.put(R.id.tvBtn, 8);
        sViewsWithIds.put(R.id.tvBtn1, 9);
        sViewsWithIds.put(R.id.tvBtn2, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.tvWeChatCode, 12);
    }

    public DialogLightUpStarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is one slot for the root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private DialogLightUpStarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.torribex.vchat.middleware.widget.CountDownView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.flRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * This initializer runs right after super(...) returns and before the constructor body, so the
     * invalidateAll call at the end of the constructor leaves the flags at 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
