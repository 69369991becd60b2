/*
 * Creates the binding for this thirteen-view layout from its inflated root. mapBindings fills a
 * fourteen-slot array: slot 0 holds the root LinearLayout, and slots 1 to 13 hold the views whose
 * ids viewIdMap lists. The private constructor casts each slot to the matching field type of the
 * parent. With no variables or observed fields, the only state is mDirtyFlags: invalidateAll sets
 * it to 0x1L, hasPendingBindings reads it, and executeBindings clears it without touching any
 * view.
 */
package com.torribex.vchat.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torribex.vchat.home.R;

public class VideoRightLayoutBindingImpl extends VideoRightLayoutBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slot numbers must match the casts in the private constructor. For example,
        // like_anim_view at slot 6 becomes the second LottieAnimationView parameter.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.free_only_layout, 1);
        viewIdMap.put(R.id.iv_follow_video, 2);
        viewIdMap.put(R.id.iv_send_gift, 3);
        viewIdMap.put(R.id.iv_share, 4);
        viewIdMap.put(R.id.iv_video_chat, 5);
        viewIdMap.put(R.id.like_anim_view, 6);
        viewIdMap.put(R.id.other_user_layout, 7);
        viewIdMap.put(R.id.self_income_layout, 8);
        viewIdMap.put(R.id.tvFollowNum, 9);
        viewIdMap.put(R.id.tvIncome, 10);
        viewIdMap.put(R.id.tvSeeNum, 11);
        viewIdMap.put(R.id.tvShareNum, 12);
        viewIdMap.put(R.id.video_chat_layout, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public VideoRightLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root plus the 13 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }
    private VideoRightLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that located the root during mapping, before setRootTag attaches this
        // binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Accepts every variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change reported here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
