/*
 * Builds the binding from an inflated root. mapBindings fills fifteen slots by view id, and the
 * private constructor casts slots 1 to 14 into the parent's fields, clears and resets the root tag
 * and calls invalidateAll. The dirty flag is the only state: invalidateAll sets it and schedules
 * executeBindings, which only clears it, and hasPendingBindings reads it, each under the instance
 * lock.
 */
package com.torribex.vchat.middleware.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.middleware.R;

/**
 * Binding for a layout with no variables, so a rebind only clears the dirty flag.
 */
public class VideochatMiniLayoutBindingImpl extends VideochatMiniLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts bound as child bindings.
        sIncludes = null;
        // Maps view id to slot in the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clContent, 1);
        sViewsWithIds.put(R.id.clVideo, 2);
        sViewsWithIds.put(R.id.clVoice, 3);
        sViewsWithIds.put(R.id.flVideoContainer, 4);
        sViewsWithIds.put(R.id.ivBg, 5);
        sViewsWithIds.put(R.id.ivVoice, 6);
        sViewsWithIds.put(R.id.ivVoiceTip, 7);
        // Slot 8 is cast to plain View in the constructor, so any view type with this id is
        // accepted.
        sViewsWithIds.put(R.id.rfl, 8);
        sViewsWithIds.put(R.id.rippleView, 9);
        sViewsWithIds.put(R.id.tvCameraClose, 10);
        sViewsWithIds.put(R.id.tvVideoCountDown, 11);
        sViewsWithIds.put(R.id.tvVideoTip, 12);
        sViewsWithIds.put(R.id.tvViolations, 13);
        sViewsWithIds.put(R.id.tvVoiceCountDown, 14);
    }

    public VideochatMiniLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is slot 0 for the root plus the fourteen ids above; it must exceed the largest
        // slot number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private VideochatMiniLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, hence 0; a view whose class differs from its cast throws
        // ClassCastException here, and an id absent from the layout leaves its slot null.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (com.torribex.vchat.middleware.widget.WaterRippleView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.torribex.vchat.middleware.widget.TimeTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.torribex.vchat.middleware.widget.TimeTextView) bindings[14]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding as the root's tag, so a lookup from the root view finds this
        // instance.
        setRootTag(root);
        // Runs after the field initializer has set all flag bits, leaving 0x1 and scheduling the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; this returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change callback ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is written, so views keep what code holding the
            // binding set on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
