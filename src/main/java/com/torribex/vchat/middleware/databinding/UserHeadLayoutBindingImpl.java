/*
 * Turns an inflated root into a UserHeadLayoutBinding. mapBindings fills twenty-four slots by view
 * id, and the private constructor casts slots 1 to 23 into the parent's fields, clears and resets
 * the root tag, then calls invalidateAll. From then on the dirty flag is the only state:
 * invalidateAll sets it and schedules executeBindings, which just clears it, and
 * hasPendingBindings reads it. Each access to the flag holds the instance lock.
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
public class UserHeadLayoutBindingImpl extends UserHeadLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts to bind as child bindings.
        sIncludes = null;
        // Maps view id to slot in the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dcaivAvatar, 1);
        sViewsWithIds.put(R.id.goodIdView, 2);
        sViewsWithIds.put(R.id.headContainer, 3);
        sViewsWithIds.put(R.id.ivAiTeTa, 4);
        sViewsWithIds.put(R.id.ivBackground, 5);
        sViewsWithIds.put(R.id.ivBadge, 6);
        sViewsWithIds.put(R.id.ivClose, 7);
        sViewsWithIds.put(R.id.ivLevel, 8);
        sViewsWithIds.put(R.id.ivOnlineStatus, 9);
        sViewsWithIds.put(R.id.ivSex, 10);
        sViewsWithIds.put(R.id.lottieDecoration, 11);
        sViewsWithIds.put(R.id.tvCity, 12);
        sViewsWithIds.put(R.id.tvConstellation, 13);
        sViewsWithIds.put(R.id.tvCostLabel, 14);
        sViewsWithIds.put(R.id.tvCostNum, 15);
        sViewsWithIds.put(R.id.tvFansLabel, 16);
        sViewsWithIds.put(R.id.tvFansNum, 17);
        sViewsWithIds.put(R.id.tvFocusLabel, 18);
        sViewsWithIds.put(R.id.tvFocusNum, 19);
        sViewsWithIds.put(R.id.tvNickname, 20);
        sViewsWithIds.put(R.id.tvReport, 21);
        sViewsWithIds.put(R.id.tvTopic, 22);
        // The highest slot is 23, which is why the constructor below asks for 24 slots.
        sViewsWithIds.put(R.id.tvUserId, 23);
    }

    public UserHeadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-four is slot 0 for the root plus the twenty-three ids above; when ids are added,
        // the size must stay above the largest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private UserHeadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because the layout observes nothing; each cast must match the widget
        // class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView) bindings[1]
            , (com.torribex.vchat.middleware.widget.GoodNumberView) bindings[2]
            , (com.torribex.vchat.middleware.widget.RoundAngleFrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding as the root's tag, so looking up the binding from the root view
        // returns this instance.
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, narrowing the flags to 0x1 and
        // scheduling the first executeBindings.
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
        // The result is true for every id, so it tells a caller nothing about which ids exist.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields nothing registers for change callbacks, so this never requests
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; the views keep whatever values code holding the binding
            // wrote to them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
