/*
 * Builds the call dialog binding from an inflated root. mapBindings walks the view tree, putting
 * the root at slot 0 and each view whose id is in sViewsWithIds at that id's slot. The private
 * constructor casts every slot to its view type and passes the 47 views up in field order. After
 * that it clears the root's tag, links the binding to the root and marks the binding dirty. The
 * layout declares no variables and no observed fields, so setVariable and onFieldChange refuse
 * everything and executeBindings only clears the dirty flag.
 */
package com.torribex.vchat.video_chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torribex.vchat.video_chat.R;

/** Finds the views of dialog_fake_video_chat_layout.xml by id (the root at slot 0) and hands them to DialogFakeVideoChatLayoutBinding. */
public class DialogFakeVideoChatLayoutBindingImpl extends DialogFakeVideoChatLayoutBinding {
    /**
     * Keys are view ids and values are slot numbers, built once per class and shared by every
     * instance. Slots run from 1 to 46 in constructor order: for example, R.id.ib_call_accept maps
     * to 4, so bindings[4] becomes ibCallAccept. A new view needs an entry here with the next free
     * slot and a larger count below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.answerNotice, 2);
        sViewsWithIds.put(R.id.callNotice, 3);
        sViewsWithIds.put(R.id.ib_call_accept, 4);
        sViewsWithIds.put(R.id.ib_call_cancel, 5);
        sViewsWithIds.put(R.id.bigvVideoLayout, 6);
        sViewsWithIds.put(R.id.bigvPlayerView, 7);
        sViewsWithIds.put(R.id.bigvVideoCover, 8);
        sViewsWithIds.put(R.id.bigvExtraLayout, 9);
        sViewsWithIds.put(R.id.videoWaveAnim, 10);
        sViewsWithIds.put(R.id.bigvAvatar, 11);
        sViewsWithIds.put(R.id.bigvCallTip, 12);
        sViewsWithIds.put(R.id.bigvFreeTag, 13);
        sViewsWithIds.put(R.id.bigvGiftAnim, 14);
        sViewsWithIds.put(R.id.bigvGiftBoxLayout, 15);
        sViewsWithIds.put(R.id.bigvGiftBoxTip, 16);
        sViewsWithIds.put(R.id.bigvNickname, 17);
        sViewsWithIds.put(R.id.bigvNobleTip, 18);
        sViewsWithIds.put(R.id.bigvPriceTip, 19);
        sViewsWithIds.put(R.id.bigvWaitMsgView, 20);
        sViewsWithIds.put(R.id.videoAvatar, 21);
        sViewsWithIds.put(R.id.videoCallTip, 22);
        sViewsWithIds.put(R.id.videoFreeTag, 23);
        sViewsWithIds.put(R.id.videoGiftAnim, 24);
        sViewsWithIds.put(R.id.videoGiftBoxLayout, 25);
        sViewsWithIds.put(R.id.videoGiftBoxTip, 26);
        sViewsWithIds.put(R.id.videoNickname, 27);
        sViewsWithIds.put(R.id.videoNobleTip, 28);
        sViewsWithIds.put(R.id.videoPriceTip, 29);
        sViewsWithIds.put(R.id.videoWaitMsgView, 30);
        sViewsWithIds.put(R.id.voiceAvatar, 31);
        sViewsWithIds.put(R.id.voiceCallTip, 32);
        sViewsWithIds.put(R.id.voiceFreeTag, 33);
        sViewsWithIds.put(R.id.voiceGiftAnim, 34);
        sViewsWithIds.put(R.id.voiceGiftBoxLayout, 35);
        sViewsWithIds.put(R.id.voiceGiftBoxTip, 36);
        sViewsWithIds.put(R.id.voiceNickname, 37);
        sViewsWithIds.put(R.id.voiceNobleTip, 38);
        sViewsWithIds.put(R.id.voicePriceTip, 39);
        sViewsWithIds.put(R.id.voiceWaitMsgView, 40);
        sViewsWithIds.put(R.id.videoCallLayout, 41);
        sViewsWithIds.put(R.id.videoRemark, 42);
        sViewsWithIds.put(R.id.videoRemarkLayout, 43);
        sViewsWithIds.put(R.id.voiceCallLayout, 44);
        sViewsWithIds.put(R.id.voiceRemark, 45);
        sViewsWithIds.put(R.id.voiceRemarkLayout, 46);
    }

    public DialogFakeVideoChatLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is the slot count: slot 0 for the root plus the 46 ids above. It must stay above the
        // highest slot, or storing that view's slot fails. The null argument means the layout has
        // no included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, null, sViewsWithIds));
    }

    private DialogFakeVideoChatLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.torribex.vchat.video_chat.widget.WaitMessageView) bindings[20]
            , (com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (com.torribex.vchat.video_chat.widget.WaitMessageView) bindings[30]
            , (com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (com.airbnb.lottie.LottieAnimationView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (com.torribex.vchat.video_chat.widget.WaitMessageView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            );
        // The root's ordinary tag is cleared once mapping is done. setRootTag then attaches this
        // binding to the root, which is how DataBindingUtil.getBinding(root) finds it later.
        this.flRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps invalidateAll from landing between the read and the reset in
        // executeBindings, where its request would be wiped out.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it now. Several
        // invalidations before the next frame therefore collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused, BR.activity included. Callers
        // get false and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 observed fields, so there is nothing here to react to. Returning
        // false asks the base for no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables there are no expressions to evaluate. A bind pass only resets the
        // flag, which turns hasPendingBindings false.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones start value comes from this initializer, which runs right after the base
     * constructor returns. The constructor's invalidateAll then replaces it with 1, so a new
     * binding holds 1, and 0 after its first bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
