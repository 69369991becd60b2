/*
 * Binds the seat layout, which includes two info layouts: mapBindings fills slots 1 and 2 with
 * their child bindings and slots 3 to 24 with views, and the constructor passes them to the parent
 * in field order. Both children are registered as contained bindings, so invalidateAll,
 * hasPendingBindings and executeBindings each reach both after handling this binding's own dirty
 * flag. executeBindings stores no data; it clears the flag and then runs the children's pending
 * work.
 */
package com.torribex.vchat.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.room.R;

public class BigvSeatViewBindingImpl extends BigvSeatViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 25 slots; setIncludes says the two layouts included directly under the
        // root, slot 0, bind into slots 1 and 2, pairing each include name with its layout
        // resource by array position.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0,
            new String[] {"blood_progress_layout", "blood_progress_layout2"},
            new int[] {1, 2},
            new int[] {R.layout.blood_progress_layout, R.layout.blood_progress_layout2});
        // Views start at slot 3 because 1 and 2 belong to the includes; for example
        // R.id.bottomLayout maps to 3 and lands in bottomLayout, the parent's second argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomLayout, 3);
        sViewsWithIds.put(R.id.diceView, 4);
        sViewsWithIds.put(R.id.favorLocation, 5);
        sViewsWithIds.put(R.id.fl_video, 6);
        sViewsWithIds.put(R.id.ivAvatar, 7);
        sViewsWithIds.put(R.id.ivExpression, 8);
        sViewsWithIds.put(R.id.ivHeart, 9);
        sViewsWithIds.put(R.id.ivIdentity, 10);
        sViewsWithIds.put(R.id.ivManager, 11);
        sViewsWithIds.put(R.id.ivNewUser, 12);
        sViewsWithIds.put(R.id.ivRequestMic, 13);
        sViewsWithIds.put(R.id.ivSeatBg, 14);
        sViewsWithIds.put(R.id.ivSupport, 15);
        sViewsWithIds.put(R.id.pkLevelView, 16);
        sViewsWithIds.put(R.id.rlValue, 17);
        sViewsWithIds.put(R.id.roleView, 18);
        sViewsWithIds.put(R.id.scdv, 19);
        sViewsWithIds.put(R.id.tvIndex, 20);
        sViewsWithIds.put(R.id.tvLeave, 21);
        sViewsWithIds.put(R.id.tvLeaveSelf, 22);
        sViewsWithIds.put(R.id.tvSeatStatus, 23);
        sViewsWithIds.put(R.id.tvValue, 24);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public BigvSeatViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private BigvSeatViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved in the base class, yet onFieldChange returns false
        // for any field, so no field change marks this binding dirty.
        super(bindingComponent, root, 2
            , (BloodProgressLayoutBinding) bindings[1]
            , (com.torribex.vchat.middleware.widget.InterceptTouchConstraintLayout) bindings[3]
            , (com.torribex.vchat.middleware.widget.wheelView.WheelView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.torribex.vchat.room.widget.PlayExpressionImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.torribex.vchat.middleware.widget.PkLevelLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.view.View) bindings[18]
            , (com.torribex.vchat.middleware.widget.StickerCountDownView) bindings[19]
            , (BloodProgressLayout2Binding) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
        );
        if (bindings[0] != null) ((View) bindings[0]).setTag(null);
        // Makes each child send its rebind requests through this binding, so a change inside an
        // info layout is carried out as part of this seat's rebind.
        setContainedBinding(this.bigSeatInfo);
        setContainedBinding(this.smallSeatInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Children are invalidated before requestRebind, so the one scheduled pass finds all three
        // dirty.
        bigSeatInfo.invalidateAll();
        smallSeatInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending work in either child counts as pending for the seat; the children are checked
        // only once this binding's own flag is clear.
        if (bigSeatInfo.hasPendingBindings()) return true;
        if (smallSeatInfo.hasPendingBindings()) return true;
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
        // executeBindingsOn has each child run its own pending bindings, after the seat's flag has
        // been cleared.
        executeBindingsOn(bigSeatInfo);
        executeBindingsOn(smallSeatInfo);
    }
}
