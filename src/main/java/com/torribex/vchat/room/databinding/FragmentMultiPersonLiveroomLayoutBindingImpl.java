/*
 * Binds a multi-person live-room layout to an object that exposes 21 of its views and has no data
 * variables. The public constructor has mapBindings walk the inflated tree once and fill a 22-slot
 * array, using the id table from the static block to pick each view's slot. The private
 * constructor passes slots 1 to 21 to the superclass, tags the root and calls invalidateAll.
 * executeBindings only clears the dirty flag, so no view is ever written here.
 */
package com.torribex.vchat.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.room.R;

public class FragmentMultiPersonLiveroomLayoutBindingImpl extends FragmentMultiPersonLiveroomLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. For example, R.id.view_pager goes
        // to slot 21, which becomes the last argument to the superclass. Slot 0 is kept for the
        // root, so numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clRoot, 1);
        sViewsWithIds.put(R.id.hostLayout, 2);
        sViewsWithIds.put(R.id.hostSpeakingView, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.ivBackground, 5);
        sViewsWithIds.put(R.id.ivEmptyHost, 6);
        sViewsWithIds.put(R.id.ivExpression, 7);
        sViewsWithIds.put(R.id.ivHostAvatar, 8);
        sViewsWithIds.put(R.id.ivHostGift, 9);
        sViewsWithIds.put(R.id.ivHostMic, 10);
        sViewsWithIds.put(R.id.ivRank, 11);
        sViewsWithIds.put(R.id.requestMicView, 12);
        sViewsWithIds.put(R.id.tigerMachineView, 13);
        sViewsWithIds.put(R.id.tvHostGiftNum, 14);
        sViewsWithIds.put(R.id.tvHostName, 15);
        sViewsWithIds.put(R.id.tvRoomMsg, 16);
        sViewsWithIds.put(R.id.tvRoomName, 17);
        sViewsWithIds.put(R.id.tvSeatNum, 18);
        sViewsWithIds.put(R.id.viewFavorLocation, 19);
        sViewsWithIds.put(R.id.viewHostClick, 20);
        sViewsWithIds.put(R.id.view_pager, 21);
    }

    /**
     * Any nonzero value means a rebind is pending. invalidateAll replaces this all-bits value with
     * 1 before the constructor returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMultiPersonLiveroomLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one more than the highest slot in sViewsWithIds. If the layout lacks one of those
        // ids, that slot stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentMultiPersonLiveroomLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.torribex.vchat.middleware.widget.WaterRippleView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.torribex.vchat.room.widget.PlayExpressionImageView) bindings[7]
            , (com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[12]
            , (com.torribex.vchat.middleware.widget.wheelView.WheelView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (androidx.viewpager.widget.ViewPager) bindings[21]
        );
        // Slot 0 is filled only when mapBindings found the root tagged, and that plain tag is
        // cleared here. setRootTag then records this binding on the root so it can be found from
        // the view.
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

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so the id and value are ignored and every call reports
        // true.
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
