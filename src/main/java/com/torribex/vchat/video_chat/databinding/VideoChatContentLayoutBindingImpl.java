/*
 * Binds video_chat_content_layout.xml and its one variable, the VideoChatActivity, whose
 * onClickView handles clicks on four views. The constructor maps twenty-five views into the
 * superclass fields and marks the binding dirty. setActivity sets the variable's bit and requests
 * a rebind. executeBindings then takes and clears the flags under the lock and, when either bit is
 * set, attaches or removes the shared click listener. Bit 0x1 stands for the activity and bit 0x2
 * for a full invalidation.
 */
package com.torribex.vchat.video_chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torribex.vchat.video_chat.R;

/** Finds the views of video_chat_content_layout.xml by id (the root at slot 0) and hands them to VideoChatContentLayoutBinding. */
public class VideoChatContentLayoutBindingImpl extends VideoChatContentLayoutBinding {
    /**
     * Slots 1 to 24 must agree with the cast positions in the private constructor and with the
     * superclass's field order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.video_chat_connect_big_frameLayout, 1);
        sViewsWithIds.put(R.id.video_chat_connect_small_frameLayout, 2);
        sViewsWithIds.put(R.id.ivSwitchDaoJu, 3);
        sViewsWithIds.put(R.id.ibTurnOff, 4);
        sViewsWithIds.put(R.id.tvCameraHint, 5);
        sViewsWithIds.put(R.id.llControls, 6);
        sViewsWithIds.put(R.id.voiceWaveView, 7);
        sViewsWithIds.put(R.id.llGiftBadgeOne, 8);
        sViewsWithIds.put(R.id.llGiftBadgeTwo, 9);
        sViewsWithIds.put(R.id.llGiftBadgeThree, 10);
        sViewsWithIds.put(R.id.tvGiftAmountOne, 11);
        sViewsWithIds.put(R.id.tvGiftAmountTwo, 12);
        sViewsWithIds.put(R.id.tvGiftAmountThree, 13);
        sViewsWithIds.put(R.id.stickerOne, 14);
        sViewsWithIds.put(R.id.stickerTwo, 15);
        sViewsWithIds.put(R.id.avatarViewPrimary, 16);
        sViewsWithIds.put(R.id.avatarViewSecondary, 17);
        sViewsWithIds.put(R.id.tvPlaceholderOne, 18);
        sViewsWithIds.put(R.id.tvPlaceholderTwo, 19);
        sViewsWithIds.put(R.id.tvPlaceholder, 20);
        sViewsWithIds.put(R.id.llUserInfo, 21);
        sViewsWithIds.put(R.id.ivAvatar, 22);
        sViewsWithIds.put(R.id.tvNickname, 23);
        sViewsWithIds.put(R.id.ivCover, 24);
    }

    public VideoChatContentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 25 is the root plus the twenty-four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private VideoChatContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.torribex.vchat.video_chat.widget.VoiceWaveView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.torribex.vchat.middleware.widget.StickerCountDownView) bindings[14]
            , (com.torribex.vchat.middleware.widget.StickerCountDownView) bindings[15]
            , (com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView) bindings[16]
            , (com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit. executeBindings tests the mask 0x3, so this bit
            // alone is enough to reapply the listeners.
            mDirtyFlags = 0x2L;
        }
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
        // BR.activity is the only variable id accepted. A value of another type fails the cast
        // here with a ClassCastException.
        if (com.torribex.vchat.video_chat.BR.activity == variableId) {
            setActivity((com.torribex.vchat.video_chat.ui.activity.VideoChatActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable com.torribex.vchat.video_chat.ui.activity.VideoChatActivity activity) {
        // Written outside the lock. executeBindings reads mActivity after it has taken the flags,
        // so a rebind sees the latest activity.
        this.mActivity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the activity property changed. requestRebind then
        // schedules executeBindings instead of running it now.
        notifyPropertyChanged(com.torribex.vchat.video_chat.BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so a setActivity during the pass leaves
        // its bit set for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, and after setActivity they are 0x3.
        // Either way the test passes and the listeners are set; with 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // Read once, so all four views get a listener for the same activity.
            final com.torribex.vchat.video_chat.ui.activity.VideoChatActivity activity = mActivity;
            // clicks go to the activity's onClickView; none while no activity is set
            View.OnClickListener listener = activity == null ? null : activity::onClickView;
            this.frameOne.setOnClickListener(listener);
            this.frameTwo.setOnClickListener(listener);
            this.propButton.setOnClickListener(listener);
            this.cameraToggle.setOnClickListener(listener);
        }
    }

    /**
     * The initializer runs right after super(...) returns, so invalidateAll at the end of the
     * constructor narrows this to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
