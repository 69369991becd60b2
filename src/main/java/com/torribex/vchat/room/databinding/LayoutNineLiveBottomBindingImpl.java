/*
 * Binds the nine-seat room's bottom layer: a static table maps ten view ids to slots 1 to 10,
 * mapBindings fills an eleven-slot array from the root, and the private constructor casts each
 * slot to its widget type for the superclass. Rebind state is one dirty flag guarded by this
 * object's lock; executeBindings clears it without touching any view.
 */
package com.torribex.vchat.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.room.R;

public class LayoutNineLiveBottomBindingImpl extends LayoutNineLiveBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the superclass parameter order, so slot 6, for example, must hold
        // the LiveBottomMenuView cast below.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.bannerIndicator, 2);
        sViewsWithIds.put(R.id.effectPlayView, 3);
        sViewsWithIds.put(R.id.floatMessageView, 4);
        sViewsWithIds.put(R.id.ivStartMarquee, 5);
        sViewsWithIds.put(R.id.lbmv, 6);
        sViewsWithIds.put(R.id.rvMessage, 7);
        sViewsWithIds.put(R.id.rvSeat, 8);
        sViewsWithIds.put(R.id.taskView, 9);
        sViewsWithIds.put(R.id.tvMsgTip, 10);
    }

    /**
     * Starts with all bits set; invalidateAll replaces it with 0x1 before the constructor returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutNineLiveBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LayoutNineLiveBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast is checked at runtime, so an id placed on a view of another type fails here
        // with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.torribex.vchat.middleware.widget.NewBanner) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (com.torribex.vchat.middleware.widget.gift.EffectPlayView) bindings[3]
            , (com.torribex.vchat.middleware.widget.WelcomeEffectView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.torribex.vchat.room.widget.LiveBottomMenuView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.torribex.vchat.middleware.widget.roomtask.TreasureBoxView) bindings[9]
            , (android.widget.TextView) bindings[10]
        );
        // Clears the root's plain tag before setRootTag records this binding on the root.
        if (bindings[0] != null) ((View) bindings[0]).setTag(null);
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

    /**
     * Synchronized read of the flag, which is true right after construction and false after
     * executeBindings.
     */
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
