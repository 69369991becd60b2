/*
 * Binds a layout whose content comes as an array of top-level views rather than one root:
 * mapBindings searches all of them for the ten id-tagged views, the first view becomes the
 * superclass root, and every root is tagged with this binding. A dirty flag marks pending rebinds
 * and executeBindings only clears it, since nothing is set from variables.
 */
package com.torribex.vchat.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.room.R;

public class LayoutLiveBottomMenuBindingImpl extends LayoutLiveBottomMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 follow the order in which the superclass constructor takes its views; slot
        // 0 belongs to the root.
        sViewsWithIds.put(R.id.ivComment, 1);
        sViewsWithIds.put(R.id.ivExpression, 2);
        sViewsWithIds.put(R.id.ivMic, 3);
        sViewsWithIds.put(R.id.ivMoreFunctionMenu, 4);
        sViewsWithIds.put(R.id.ivMsg, 5);
        sViewsWithIds.put(R.id.ivSendGift, 6);
        sViewsWithIds.put(R.id.ivSpeak, 7);
        sViewsWithIds.put(R.id.redPackageView, 8);
        sViewsWithIds.put(R.id.tvGiftTip, 9);
        sViewsWithIds.put(R.id.tvMsgNum, 10);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutLiveBottomMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // 11 slots: slot 0 plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LayoutLiveBottomMenuBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] serves as the binding's root view, so the array must hold at least one view.
        super(bindingComponent, root[0], 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.torribex.vchat.room.widget.RedPackageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
        );
        // Skips the clear when nothing was placed in slot 0.
        if (bindings[0] != null) ((View) bindings[0]).setTag(null);
        // Uses the array overload, so each top-level view, not only root[0], refers back to this
        // binding.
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
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    /**
     * Accepts any id and value by returning true, and keeps nothing.
     */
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
