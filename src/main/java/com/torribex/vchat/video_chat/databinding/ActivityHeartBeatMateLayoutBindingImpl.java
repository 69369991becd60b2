/*
 * Binds the heart-beat match screen layout to its views. A static table gives the root, the
 * included banner layout and each view with an id a fixed slot in a 48-entry array. The public
 * constructor has mapBindings fill that array from the root view, and the private constructor
 * casts each slot into the typed fields of the superclass. The banner is the only child binding
 * and the only observed local field. Dirty state lives in pendingFlags: invalidateAll sets it,
 * handleBanner ORs a bit into it and executeBindings clears it, always under the instance lock,
 * and each step is also passed on to the banner.
 */
package com.torribex.vchat.video_chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torribex.vchat.video_chat.R;

public class ActivityHeartBeatMateLayoutBindingImpl extends ActivityHeartBeatMateLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 48 is the total slot count: slot 0 is the root, slot 1 is the banner include and slots 2
        // to 47 are the views listed below. It must equal the size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(48);
        // The root in slot 0 contains one include of activity_banner, whose binding lands in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_banner"},
            new int[] {1},
            new int[] {com.torribex.vchat.middleware.R.layout.activity_banner});
        // Each entry maps a view id to its slot, so clContent found under the root ends up in
        // bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clContent, 2);
        sViewsWithIds.put(R.id.ivOtherAvatar, 3);
        sViewsWithIds.put(R.id.ivMaskTop, 4);
        sViewsWithIds.put(R.id.ivMaskBottom, 5);
        sViewsWithIds.put(R.id.clTask, 6);
        sViewsWithIds.put(R.id.tvTaskCoin, 7);
        sViewsWithIds.put(R.id.viewTaskBg, 8);
        sViewsWithIds.put(R.id.tvTaskContent, 9);
        sViewsWithIds.put(R.id.lavTask, 10);
        sViewsWithIds.put(R.id.tvReport, 11);
        sViewsWithIds.put(R.id.ivLeftLightning, 12);
        sViewsWithIds.put(R.id.lavLeftLightning, 13);
        sViewsWithIds.put(R.id.ivRightLightning, 14);
        sViewsWithIds.put(R.id.lavRightLightning, 15);
        sViewsWithIds.put(R.id.lavLightningCenter, 16);
        sViewsWithIds.put(R.id.lavLightningCenterTogether, 17);
        sViewsWithIds.put(R.id.tvLeftVideoTip, 18);
        sViewsWithIds.put(R.id.lavInMate, 19);
        sViewsWithIds.put(R.id.ivLeftAvatar, 20);
        sViewsWithIds.put(R.id.rflLeft, 21);
        sViewsWithIds.put(R.id.tvLeftLimitCameraTip, 22);
        sViewsWithIds.put(R.id.lavLeftLove, 23);
        sViewsWithIds.put(R.id.ivLeftMicStaus, 24);
        sViewsWithIds.put(R.id.ivLeftLight, 25);
        sViewsWithIds.put(R.id.tvRightVideoTip, 26);
        sViewsWithIds.put(R.id.rflRight, 27);
        sViewsWithIds.put(R.id.tvRightLimitCameraTip, 28);
        sViewsWithIds.put(R.id.lavRightLove, 29);
        sViewsWithIds.put(R.id.ivRightCameraStaus, 30);
        sViewsWithIds.put(R.id.ivRightMicStaus, 31);
        sViewsWithIds.put(R.id.ivRightLight, 32);
        sViewsWithIds.put(R.id.tvName, 33);
        sViewsWithIds.put(R.id.ratingbar, 34);
        sViewsWithIds.put(R.id.tvTip, 35);
        sViewsWithIds.put(R.id.gpOtherUser, 36);
        sViewsWithIds.put(R.id.ivIWantTalk, 37);
        sViewsWithIds.put(R.id.tvInMate, 38);
        sViewsWithIds.put(R.id.tvNext, 39);
        sViewsWithIds.put(R.id.viewProgressBg, 40);
        sViewsWithIds.put(R.id.viewProgress, 41);
        sViewsWithIds.put(R.id.viewLightAllTipBg, 42);
        sViewsWithIds.put(R.id.lavLightAllTip, 43);
        sViewsWithIds.put(R.id.flNetworkWarning, 44);
        sViewsWithIds.put(R.id.ttvNetworkWarning, 45);
        sViewsWithIds.put(R.id.lavPoliceCar, 46);
        sViewsWithIds.put(R.id.rbNetworkWarning, 47);
    }

    public ActivityHeartBeatMateLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled slot array. Using the same
        // count of 48 as the static table keeps every index cast below in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityHeartBeatMateLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the banner, which onFieldChange routes
        // to handleBanner. The casts follow the superclass constructor's parameter order, not slot
        // order: slot 2 (clContent) is passed right after the banner, while slot 0, the root
        // FrameLayout, is passed fourth.
        super(bindingComponent, root, 1
            , (com.torribex.vchat.middleware.databinding.ActivityBannerBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[44]
            , (androidx.constraintlayout.widget.Group) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[31]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[23]
            , (com.airbnb.lottie.LottieAnimationView) bindings[43]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[46]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[29]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.torribex.vchat.middleware.widget.RatingBar) bindings[34]
            , (android.widget.RadioButton) bindings[47]
            , (com.torribex.vchat.middleware.widget.RoundAngleFrameLayout) bindings[21]
            , (com.torribex.vchat.middleware.widget.RoundAngleFrameLayout) bindings[27]
            , (com.torribex.vchat.middleware.widget.TopTipView) bindings[45]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (com.torribex.vchat.middleware.widget.DrawableTextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[8]
            );
        // Registers the banner as a child of this binding so that it runs its bindings as part of
        // this one.
        setContainedBinding(this.banner);
        // Clears the marker tag left on the root FrameLayout during mapping. setRootTag then
        // stores this binding on the root view.
        this.flRoot.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind. It is a different bit from the 0x1 that handleBanner
                // sets, but either one makes hasPendingBindings return true.
                pendingFlags = 0x2L;
        }
        // The banner is invalidated before requestRebind, so the scheduled pass finds the banner's
        // flags already set as well.
        banner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first under the lock, and the banner is asked only
        // when they are zero, so a pending banner alone still counts.
        synchronized(this) {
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
        // The owner is passed on so that the included banner observes the same lifecycle as this
        // layout.
        super.setLifecycleOwner(lifecycleOwner);
        banner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so the value is ignored and true is returned for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the banner registered through the local field count. Any other id returns
        // false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return handleBanner((com.torribex.vchat.middleware.databinding.ActivityBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean handleBanner(com.torribex.vchat.middleware.databinding.ActivityBannerBinding Banner, int fieldId) {
        // Only a change to BR._all marks this binding dirty; other field ids are ignored and
        // return false.
        if (fieldId == com.torribex.vchat.video_chat.BR._all) {
        synchronized(this) {
                // Example: with the flags at 0, a banner BR._all change leaves them at 0x1 until
                // executeBindings clears them.
                pendingFlags |= 0x1L;
        }
        return true;
        }
    return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the banner runs, so a change raised while it executes
            // sets a new bit and is not lost.
            pendingFlags = 0;
        }
        executeBindingsOn(banner);
    }
    // dirty flag
    private  long pendingFlags = -1L;
}
