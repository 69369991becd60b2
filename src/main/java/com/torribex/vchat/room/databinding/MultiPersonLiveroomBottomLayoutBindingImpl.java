/*
 * Attaches the views of a multi-person live room bottom layout to the typed fields of its base
 * class; the layout has no data variables and no observed fields. The static table maps each view
 * id to a slot in the array that mapBindings fills. The private constructor casts those slots into
 * the superclass constructor and then schedules one rebind. The dirty-flag word, read and written
 * under the instance lock, is the only state that invalidateAll, hasPendingBindings and
 * executeBindings share.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.room.R;

public class MultiPersonLiveroomBottomLayoutBindingImpl extends MultiPersonLiveroomBottomLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing nested to resolve.
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the layout root. The 19 ids plus the root give the
        // array size of 20 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clSeat, 1);
        sViewsWithIds.put(R.id.seatViewFirst, 2);
        sViewsWithIds.put(R.id.seatViewSecond, 3);
        sViewsWithIds.put(R.id.seatViewThird, 4);
        sViewsWithIds.put(R.id.seatViewFourth, 5);
        sViewsWithIds.put(R.id.viewSeat, 6);
        sViewsWithIds.put(R.id.userRV, 7);
        sViewsWithIds.put(R.id.teetv, 8);
        sViewsWithIds.put(R.id.msgRV, 9);
        sViewsWithIds.put(R.id.tvMsgTip, 10);
        sViewsWithIds.put(R.id.pkLayout, 11);
        sViewsWithIds.put(R.id.efferctPlayView, 12);
        sViewsWithIds.put(R.id.lbmv, 13);
        sViewsWithIds.put(R.id.activityBanner, 14);
        sViewsWithIds.put(R.id.activityIndicator, 15);
        sViewsWithIds.put(R.id.treasureBoxView, 16);
        sViewsWithIds.put(R.id.micGuideline, 17);
        sViewsWithIds.put(R.id.tvCloseMicCountDown, 18);
        sViewsWithIds.put(R.id.getIntoEffectView, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's view tree once and returns the filled slot array, which the
     * private constructor unpacks.
     */
    public MultiPersonLiveroomBottomLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MultiPersonLiveroomBottomLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 14, the view with
        // id activityBanner, goes first, and slot 5 (seatViewFourth) is passed before slots 3 and
        // 4, so adding a view needs matching edits here and in the id table. A cast throws
        // ClassCastException if the view under that id has a different type. The 0 is the number
        // of observed local fields.
        super(bindingComponent, root, 0
            , (com.torribex.vchat.middleware.widget.NewBanner) bindings[14]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[15]
            , (com.torribex.vchat.room.widget.LatticeView) bindings[1]
            , (com.torribex.vchat.middleware.widget.gift.EffectPlayView) bindings[12]
            , (com.torribex.vchat.middleware.widget.WelcomeEffectView) bindings[19]
            , (com.torribex.vchat.room.widget.LiveBottomMenuView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.torribex.vchat.room.widget.PkLayout) bindings[11]
            , (com.torribex.vchat.room.widget.BigVSeatView) bindings[2]
            , (com.torribex.vchat.room.widget.BigVSeatView) bindings[5]
            , (com.torribex.vchat.room.widget.BigVSeatView) bindings[3]
            , (com.torribex.vchat.room.widget.BigVSeatView) bindings[4]
            , (com.torribex.vchat.middleware.widget.TouchEventEdgeTransparentView) bindings[8]
            , (com.torribex.vchat.middleware.widget.roomtask.TreasureBoxView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (View) bindings[6]
            );
        // Slot 0 is the layout root; clearing its tag afterwards drops the marker mapBindings used
        // to place it there.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, after every field is assigned, because it requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the initial all-ones value to a single bit; one bit is enough because
                // there is only one thing to rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays non-zero from construction until executeBindings clears it.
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
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the flags, and after
            // that hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
