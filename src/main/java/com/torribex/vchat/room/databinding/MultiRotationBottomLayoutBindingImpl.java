/*
 * Maps the rotation bottom layout into a 46-slot array, the layout root plus 45 views with ids,
 * and casts each slot into the base class constructor. It then schedules a rebind. The layout has
 * no variables and no observed fields, so that rebind only clears the dirty flags, and the flag
 * word guarded by the instance lock is the only state the methods share.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.room.R;

public class MultiRotationBottomLayoutBindingImpl extends MultiRotationBottomLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings resolves only the ids listed below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 45 in the order the ids are registered here; slot 0 is reserved for
        // the root.
        sViewsWithIds.put(R.id.viewRotationBottomTop, 1);
        sViewsWithIds.put(R.id.groupNobody, 2);
        sViewsWithIds.put(R.id.viewAnchorFavorLocation, 3);
        sViewsWithIds.put(R.id.anchorLocationView, 4);
        sViewsWithIds.put(R.id.viewNobodyBg, 5);
        sViewsWithIds.put(R.id.ivNobody, 6);
        sViewsWithIds.put(R.id.tvNobody, 7);
        sViewsWithIds.put(R.id.viewAnchorClick, 8);
        sViewsWithIds.put(R.id.tvNobodyTip, 9);
        sViewsWithIds.put(R.id.ivBigVAvatarBig, 10);
        sViewsWithIds.put(R.id.flContent, 11);
        sViewsWithIds.put(R.id.ivAnchorOpenMic, 12);
        sViewsWithIds.put(R.id.ivAnchorExpression, 13);
        sViewsWithIds.put(R.id.anchorWheelView, 14);
        sViewsWithIds.put(R.id.ivRoomNotice, 15);
        sViewsWithIds.put(R.id.roomTipGroup, 16);
        sViewsWithIds.put(R.id.ivRoomTipBg, 17);
        sViewsWithIds.put(R.id.ivRoomIcom, 18);
        sViewsWithIds.put(R.id.tvRoomTip, 19);
        sViewsWithIds.put(R.id.scdv, 20);
        sViewsWithIds.put(R.id.clSeat, 21);
        sViewsWithIds.put(R.id.clHost, 22);
        sViewsWithIds.put(R.id.hostBg, 23);
        sViewsWithIds.put(R.id.ivHostOpenMic, 24);
        sViewsWithIds.put(R.id.ravHost, 25);
        sViewsWithIds.put(R.id.viewHostFavorLocation, 26);
        sViewsWithIds.put(R.id.dcaivHostAvatar, 27);
        sViewsWithIds.put(R.id.ivHostExpression, 28);
        sViewsWithIds.put(R.id.hostWheelView, 29);
        sViewsWithIds.put(R.id.tvHostSig, 30);
        sViewsWithIds.put(R.id.ivHostMic, 31);
        sViewsWithIds.put(R.id.viewHostBottom, 32);
        sViewsWithIds.put(R.id.viewHostClick, 33);
        sViewsWithIds.put(R.id.userRV, 34);
        sViewsWithIds.put(R.id.etvMsg, 35);
        sViewsWithIds.put(R.id.msgRV, 36);
        sViewsWithIds.put(R.id.tvMsgTip, 37);
        sViewsWithIds.put(R.id.efferctPlayView, 38);
        sViewsWithIds.put(R.id.lbmv, 39);
        sViewsWithIds.put(R.id.activityBanner, 40);
        sViewsWithIds.put(R.id.activityIndicator, 41);
        sViewsWithIds.put(R.id.treasureBoxView, 42);
        sViewsWithIds.put(R.id.micGuideline, 43);
        sViewsWithIds.put(R.id.tvCloseMicCountDown, 44);
        sViewsWithIds.put(R.id.getIntoEffectView, 45);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MultiRotationBottomLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 46 is the 45 listed ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private MultiRotationBottomLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameter order, not slot order.
        // The first is slot 40 (activityBanner) and the last is slot 1 (viewRotationBottomTop).
        // The eleven plain View arguments come from slots 4, 21, 23, 17, 8, 3, 32, 33, 26, 5 and
        // 1, so moving one changes which view a field holds without any compile error. A cast
        // throws ClassCastException if the view under an id has another type.
        super(bindingComponent, root, 0
            , (com.torribex.vchat.middleware.widget.NewBanner) bindings[40]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[41]
            , (android.view.View) bindings[4]
            , (com.torribex.vchat.middleware.widget.wheelView.WheelView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.view.View) bindings[21]
            , (com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView) bindings[27]
            , (com.torribex.vchat.middleware.widget.gift.EffectPlayView) bindings[38]
            , (com.torribex.vchat.middleware.widget.TouchEventEdgeTransparentView) bindings[35]
            , (android.widget.FrameLayout) bindings[11]
            , (com.torribex.vchat.middleware.widget.WelcomeEffectView) bindings[45]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.view.View) bindings[23]
            , (com.torribex.vchat.middleware.widget.wheelView.WheelView) bindings[29]
            , (com.torribex.vchat.room.widget.PlayExpressionImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (com.torribex.vchat.room.widget.PlayExpressionImageView) bindings[28]
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[17]
            , (com.torribex.vchat.room.widget.LiveBottomMenuView) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (com.torribex.vchat.middleware.widget.WaterRippleView) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (com.torribex.vchat.middleware.widget.StickerCountDownView) bindings[20]
            , (com.torribex.vchat.middleware.widget.roomtask.TreasureBoxView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.torribex.vchat.middleware.widget.MarqueeTimeTextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[1]
            );
        // The base class has no field for the root, so slot 0 is kept privately here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root as slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Last step, after every field is set, because it requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single pending bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId, stores nothing and returns true in every case.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a rebind only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
