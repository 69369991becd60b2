/*
 * Binds the rotation live-room fragment layout: a static table maps 16 view ids to slots in a
 * bindings array, the public constructor fills that array through mapBindings, and the private
 * constructor casts each slot to the type the superclass expects. One dirty flag records whether a
 * rebind is pending, and executeBindings only clears it, because no view values are set here.
 */
package com.torribex.vchat.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.room.R;

public class FragmentRotationLiveroomLayoutBindingImpl extends FragmentRotationLiveroomLayoutBinding {

    /**
     * Null because there are no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so the ids take slots 1 to 16; a new view needs the
        // next free slot and a larger count in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anchorAvatar, 1);
        sViewsWithIds.put(R.id.anchorRipple, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.ivBackground, 4);
        sViewsWithIds.put(R.id.ivGuard, 5);
        sViewsWithIds.put(R.id.ivRank, 6);
        sViewsWithIds.put(R.id.tvAnchorName, 7);
        sViewsWithIds.put(R.id.tvBigvNum, 8);
        sViewsWithIds.put(R.id.tvFocus, 9);
        sViewsWithIds.put(R.id.tvGiftNum, 10);
        sViewsWithIds.put(R.id.tvNoAnchor, 11);
        sViewsWithIds.put(R.id.tvPeople, 12);
        sViewsWithIds.put(R.id.tvRoomName, 13);
        sViewsWithIds.put(R.id.viewFocusSpace, 14);
        sViewsWithIds.put(R.id.view_pager, 15);
        sViewsWithIds.put(R.id.viewTopAnchorClick, 16);
    }

    /**
     * Any nonzero value means bindings are pending; invalidateAll narrows it to 0x1 during
     * construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRotationLiveroomLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root in slot 0 plus the 16 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Arguments are positional, so each cast must match the superclass parameter in the same
     * place; the root ConstraintLayout from slot 0 is passed seventh, between ivRank and
     * tvAnchorName.
     */
    private FragmentRotationLiveroomLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView) bindings[1]
            , (com.torribex.vchat.middleware.widget.WaterRippleView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            , (android.view.View) bindings[16]
        );
        if (bindings[0] != null) ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first rebind request sees a complete binding.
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
            if (mDirtyFlags != 0) return true;
        }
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

    /**
     * Clearing the flag makes hasPendingBindings return false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
