/*
 * Binds the dynamic editing screen to an inflated root with 32 mapped slots: one included banner,
 * used as titleBar, and thirty views found by id. The private constructor casts these into the
 * base class's fields. Only the banner is observed: a whole-object change on it sets bit 0x1, and
 * invalidateAll sets 0x2. executeBindings clears the mask and runs the banner's bindings, since no
 * variables are bound here.
 */
package com.torribex.vchat.dynamic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torribex.vchat.dynamic.DynamicBr;

public class ActivityEditDynamicLayoutBindingImpl extends ActivityEditDynamicLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 32 slots: 0 is the root ConstraintLayout, 1 the banner included under it, and
        // 2 to 31 the views with ids listed below. That is 1 + 1 + 30 = 32.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"activity_banner"},
            new int[] {1},
            new int[] {com.torribex.vchat.middleware.R.layout.activity_banner});
        // Each entry maps a view id to its slot in the bindings array. For example, etContent
        // lands in bindings[2], which is the EditText passed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.etContent, 2);
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.clVideoContent, 3);
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.ivSelectVideo, 4);
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.ivVideoFrame, 5);
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.ivVideoTip, 6);
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.viewVideoLocation, 7);
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.ivDeleatVideo, 8);
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.groupVideoContent, 9);
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.rvSelectImage, 10);
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.tvVoice, 11);
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.ivPlayVoice, 12);
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.lavPlay, 13);
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.ivDeleteVoice, 14);
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.groupVoiceContent, 15);
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.bottomView, 16);
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.topicRv, 17);
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.viewLineBottom, 18);
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.rgVoice, 19);
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.rbVideo, 20);
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.rbImage, 21);
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.rbVoice, 22);
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.clInputVoice, 23);
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.tvVoiceTime, 24);
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.progress, 25);
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.btnVoiceStart, 26);
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.ivStatus, 27);
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.ivDeleteAudio, 28);
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.ibVoiceConfirm, 29);
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.completeGroup, 30);
        sViewsWithIds.put(com.torribex.vchat.dynamic.R.id.tvVoiceTip, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEditDynamicLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityEditDynamicLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 1 comes
        // first, then 16, 26, 23 and so on. Each cast must match the view's actual type in the
        // layout, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.torribex.vchat.middleware.databinding.ActivityBannerBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[27]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (com.hi.dhl.jprogressview.JProgressView) bindings[25]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioGroup) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[7]
            );
        // Ties the included banner binding to this one as its containing binding.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root has no id entry and was found by tag, so the tag is cleared once the view is
        // held.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so it can be looked up from that view later.
        setRootTag(root);
        // Starts with the all-dirty bit set, so the first rebind binds the banner fully.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the all-dirty bit, and assigning it rather than ORing it drops
                // any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation into the included banner, then schedules a rebind of this
        // binding.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported if either this binding's mask or the banner's own pending state
        // is set.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included banner receives the same owner, so both bindings observe against one
        // lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field and must be an ActivityBannerBinding for the
        // cast to hold. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBanner((com.torribex.vchat.middleware.databinding.ActivityBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBanner(com.torribex.vchat.middleware.databinding.ActivityBannerBinding Banner, int fieldId) {
        // For example, a whole-object change on the banner turns a mask of 0 into 0x1 and returns
        // true, which lets a rebind be requested. A change to a single property returns false.
        if (fieldId == DynamicBr.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask before running the banner lets changes raised during this pass set
            // new bits for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Banner
        flag 1 (0x2L): null
    flag mapping end*/
}
