/*
 * Binds one moment's content block to its 18 views and has no data variables. The public
 * constructor has mapBindings fill a 19-slot array from the root and sViewsWithIds. The private
 * constructor casts each slot into the matching base field and keeps the root privately.
 * invalidateAll sets the dirty flag and requests a pass, which executeBindings answers by clearing
 * the flag.
 */
package com.torribex.vchat.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.torribex.vchat.dynamic.R;
import com.torribex.vchat.middleware.widget.BtnAddFriendView;
import com.torribex.vchat.middleware.widget.CountDownView;
import com.torribex.vchat.middleware.widget.CoustomTXVodPlayer;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import com.torribex.vchat.middleware.widget.RoundAngleFrameLayout;
import com.torribex.vchat.middleware.widget.expandableTextView.ExpandableTextView2;

public class HeadDynamicContentBindingImpl extends HeadDynamicContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and the 18 ids take slots 1 to 18, which is why mapBindings is given
        // 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clAvatar, 1);
        sViewsWithIds.put(R.id.dcaivAvatar, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.tvContent, 5);
        sViewsWithIds.put(R.id.ivImageAlone, 6);
        sViewsWithIds.put(R.id.rafVideo, 7);
        sViewsWithIds.put(R.id.ivVideoCover, 8);
        sViewsWithIds.put(R.id.ivVideoTip, 9);
        sViewsWithIds.put(R.id.videoView, 10);
        sViewsWithIds.put(R.id.rcvImage, 11);
        sViewsWithIds.put(R.id.tvVoice, 12);
        sViewsWithIds.put(R.id.ivPlayVoice, 13);
        sViewsWithIds.put(R.id.lavPlay, 14);
        sViewsWithIds.put(R.id.groupVoiceContent, 15);
        sViewsWithIds.put(R.id.brContent, 16);
        sViewsWithIds.put(R.id.topicRv, 17);
        sViewsWithIds.put(R.id.ivAddFriend, 18);
    }
    /**
     * Root from slot 0, kept privately because none of the base constructor's arguments takes slot
     * 0.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public HeadDynamicContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private HeadDynamicContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the base class's field order, so slots are taken out of order: slot 16
        // (brContent) comes first as the Barrier, and slot 1 (clAvatar) second as
        // constraintLayout. Likewise R.id.ivAddFriend maps to slot 18, which becomes btnAddFriend.
        super(bindingComponent, root, 0
            , (Barrier) bindings[16]
            , (ConstraintLayout) bindings[1]
            , (DecorateCircleAvatarImageView) bindings[2]
            , (Group) bindings[15]
            , (BtnAddFriendView) bindings[18]
            , (ImageView) bindings[6]
            , (ImageView) bindings[13]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (LottieAnimationView) bindings[14]
            , (RoundAngleFrameLayout) bindings[7]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[17]
            , (ExpandableTextView2) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (CountDownView) bindings[12]
            , (CoustomTXVodPlayer) bindings[10]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests the first pass.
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
        // No variable fields exist, so nothing is stored and every id gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here, so a pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
