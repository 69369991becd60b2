/*
 * Builds the gift synthesis screen's binding from an inflated view tree whose root is a
 * FrameLayout. The public constructor calls mapBindings once for a 22-slot array. The private
 * constructor casts twenty id-tagged views into the superclass in parameter order and keeps the
 * included banner binding privately. The layout binds no variables and observes no fields, so the
 * other methods only track one rebind flag and pass invalidation, pending checks, the lifecycle
 * owner and flushes on to the banner include.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.mine.R;

public class ActivityGiftSynthesisBindingImpl extends ActivityGiftSynthesisBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 22 slots: the root at 0, the banner include at 1 and twenty ids at 2 to
        // 21, so 1 + 1 + 20 = 22. Adding a tagged view raises this count and the one passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"activity_banner"},
            new int[] {1},
            new int[] {com.torribex.vchat.middleware.R.layout.activity_banner});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivGiftSynthesisBg, 2);
        sViewsWithIds.put(R.id.ivTargetGift, 3);
        sViewsWithIds.put(R.id.srflTarget, 4);
        sViewsWithIds.put(R.id.rvTarget, 5);
        sViewsWithIds.put(R.id.tvTip, 6);
        sViewsWithIds.put(R.id.tvGiftNum, 7);
        sViewsWithIds.put(R.id.ibSubtract, 8);
        sViewsWithIds.put(R.id.ibAdd, 9);
        sViewsWithIds.put(R.id.ibSynthesis, 10);
        sViewsWithIds.put(R.id.tvNeedAllValue, 11);
        sViewsWithIds.put(R.id.viewBottomBg, 12);
        sViewsWithIds.put(R.id.tvBackpackGift, 13);
        sViewsWithIds.put(R.id.tvAllValue, 14);
        sViewsWithIds.put(R.id.rvBackpackGift, 15);
        sViewsWithIds.put(R.id.dragScrollBar, 16);
        sViewsWithIds.put(R.id.ivEmpty, 17);
        sViewsWithIds.put(R.id.flAnim, 18);
        sViewsWithIds.put(R.id.lavAnimBg, 19);
        sViewsWithIds.put(R.id.lavGiftSynthesisBtm, 20);
        sViewsWithIds.put(R.id.lavGiftSynthesisTop, 21);
    }
    // views
    @Nullable
    private final com.torribex.vchat.middleware.databinding.ActivityBannerBinding mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityGiftSynthesisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityGiftSynthesisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, slot 16 (dragScrollBar) comes first and slot 12 (viewBottomBg) comes last, so a
        // new view needs both a slot above and an argument in the matching position.
        super(bindingComponent, root, 0
            , (com.torribex.vchat.middleware.widget.materialscrollbar.DragScrollBar) bindings[16]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[12]
            );
        // The banner include gets no public field. setContainedBinding makes its rebind requests
        // run through this binding.
        this.mboundView1 = (com.torribex.vchat.middleware.databinding.ActivityBannerBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Frees the root's tag after mapBindings has used it to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The binding is pending if its own bit is set, or otherwise if the banner include
                // still has work.
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and ignored, since there are no variables to store.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (count 0 above), so this override returns false for any id.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the banner is flushed, so changes raised during the flush
            // are kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
