/*
 * Binds the heart-beat start layout the same way as the match layout, but with an 8-slot array.
 * The static tables place the root at slot 0, the banner include at slot 1 and six views at slots
 * 2 to 7, and the constructors map these slots and cast them into the superclass fields. The
 * banner is the only child binding and the only observed field. pendingFlags tracks dirty state
 * under the instance lock: it is set by invalidateAll, ORed by handleBanner and cleared by
 * executeBindings, and each step is passed on to the banner.
 */
package com.torribex.vchat.video_chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torribex.vchat.video_chat.R;

public class ActivityHeartBeatStartLayoutBindingImpl extends ActivityHeartBeatStartLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 8 slots are the root, the banner include and the six ids below, in that order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The root in slot 0 holds one activity_banner include, stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_banner"},
            new int[] {1},
            new int[] {com.torribex.vchat.middleware.R.layout.activity_banner});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivStartBg, 2);
        sViewsWithIds.put(R.id.ivCenter, 3);
        sViewsWithIds.put(R.id.tvStartTitle, 4);
        sViewsWithIds.put(R.id.tvStartContent, 5);
        sViewsWithIds.put(R.id.lavStartBtn, 6);
        sViewsWithIds.put(R.id.tvTip, 7);
    }

    public ActivityHeartBeatStartLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 must match the static table, or the casts in the private constructor
        // would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHeartBeatStartLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. For example, ivCenter is in slot 3 but
        // is passed before ivStartBg in slot 2, and the root ConstraintLayout from slot 0 becomes
        // contentLayout.
        super(bindingComponent, root, 1
            , (com.torribex.vchat.middleware.databinding.ActivityBannerBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        setContainedBinding(this.banner);
        // Clears the mapping tag on the root ConstraintLayout before setRootTag stores this
        // binding on the root.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything dirty; 0x1 comes only from a banner BR._all change.
                pendingFlags = 0x2L;
        }
        banner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1 before invalidateAll
            // runs.
            if (pendingFlags != 0) {
                return true;
            }
        }
        if (banner.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        banner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the argument is dropped and true is returned for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return handleBanner((com.torribex.vchat.middleware.databinding.ActivityBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean handleBanner(com.torribex.vchat.middleware.databinding.ActivityBannerBinding Banner, int fieldId) {
        // Any field id other than BR._all leaves the flags untouched.
        if (fieldId == com.torribex.vchat.video_chat.BR._all) {
        synchronized(this) {
                pendingFlags |= 0x1L;
        }
        return true;
        }
    return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Because the flags are cleared before executeBindingsOn, a banner change during that
            // call sets a fresh bit instead of being wiped.
            pendingFlags = 0;
        }
        executeBindingsOn(banner);
    }
    // dirty flag
    private  long pendingFlags = -1L;
}
