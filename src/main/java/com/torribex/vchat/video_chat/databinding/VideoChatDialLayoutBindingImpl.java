/*
 * Binds the dial layout. It resolves 68 view slots from the root once, hands them to the abstract
 * parent constructor, and afterwards manages only the activity variable and the click listener of
 * two buttons. Its state lives in mDirtyFlags, which is guarded by synchronized(this).
 * invalidateAll and setActivity set bits and request a rebind. executeBindings takes a snapshot of
 * the bits, clears them, then applies the changes. While an activity is bound, a single reused
 * ActivityClickListener forwards clicks from firstButton and secondButton to that activity's
 * onClickView. With no activity, both buttons get a null listener.
 */
package com.torribex.vchat.video_chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torribex.vchat.video_chat.BR;
import com.torribex.vchat.video_chat.R;

public class VideoChatDialLayoutBindingImpl extends VideoChatDialLayoutBinding {

    /**
     * Null means the layout includes no other layouts, so mapBindings fills every slot from this
     * view tree alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each listed key to its slot index in the bindings array. The listed slots run from
        // 3 to 67. Slots 0 to 2 are not in this table; mapBindings finds those views by their
        // tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.connect_layout, 3);
        sViewsWithIds.put(R.id.animation_view, 4);
        sViewsWithIds.put(R.id.tvVideoContent, 5);
        sViewsWithIds.put(R.id.layout_chat_call, 6);
        sViewsWithIds.put(R.id.ivBg, 7);
        sViewsWithIds.put(R.id.call_layout_video, 8);
        sViewsWithIds.put(R.id.iv_cover, 9);
        sViewsWithIds.put(R.id.tx_video_view, 10);
        sViewsWithIds.put(R.id.dcaivVideoAvatar, 11);
        sViewsWithIds.put(R.id.viewAvatarVideoLocation, 12);
        sViewsWithIds.put(R.id.tv_name_video, 13);
        sViewsWithIds.put(R.id.box_layout_video, 14);
        sViewsWithIds.put(R.id.lottie_box_video, 15);
        sViewsWithIds.put(R.id.tv_box_time_video, 16);
        sViewsWithIds.put(R.id.tv_box_message_video, 17);
        sViewsWithIds.put(R.id.tvVideoCallWith, 18);
        sViewsWithIds.put(R.id.tvVideoCall, 19);
        sViewsWithIds.put(R.id.barCallVideo, 20);
        sViewsWithIds.put(R.id.lin_price_video, 21);
        sViewsWithIds.put(R.id.iv_noble_price_hat, 22);
        sViewsWithIds.put(R.id.tv_price_video, 23);
        sViewsWithIds.put(R.id.call_layout, 24);
        sViewsWithIds.put(R.id.ivDialNoVideoFree, 25);
        sViewsWithIds.put(R.id.dcaivNoVideoAvatar, 26);
        sViewsWithIds.put(R.id.tv_name, 27);
        sViewsWithIds.put(R.id.tvCallNoVideoWith, 28);
        sViewsWithIds.put(R.id.tvCallNoVideo, 29);
        sViewsWithIds.put(R.id.lin_call, 30);
        sViewsWithIds.put(R.id.ivNoblePrice, 31);
        sViewsWithIds.put(R.id.tv_price, 32);
        sViewsWithIds.put(R.id.iv_remarks, 33);
        sViewsWithIds.put(R.id.tv_remarks, 34);
        sViewsWithIds.put(R.id.remarks_layout, 35);
        sViewsWithIds.put(R.id.box_layout, 36);
        sViewsWithIds.put(R.id.lottie_box, 37);
        sViewsWithIds.put(R.id.tv_box_time, 38);
        sViewsWithIds.put(R.id.tv_box_message, 39);
        sViewsWithIds.put(R.id.clVoiceCallDial, 40);
        sViewsWithIds.put(R.id.dcaivVoiceAvatar, 41);
        sViewsWithIds.put(R.id.ivDialVoiceFree, 42);
        sViewsWithIds.put(R.id.tvVoiceName, 43);
        sViewsWithIds.put(R.id.tvCallWith, 44);
        sViewsWithIds.put(R.id.tvVoiceCall, 45);
        sViewsWithIds.put(R.id.llVoiceNoblePriceLayout, 46);
        sViewsWithIds.put(R.id.ivVoiceNoblePrice, 47);
        sViewsWithIds.put(R.id.tvVoicePrice, 48);
        sViewsWithIds.put(R.id.barVoice, 49);
        sViewsWithIds.put(R.id.ivVoiceRemarks, 50);
        sViewsWithIds.put(R.id.tvVoiceRemarksSeat, 51);
        sViewsWithIds.put(R.id.tvVoiceRemarks, 52);
        sViewsWithIds.put(R.id.groupRemarksLayout, 53);
        sViewsWithIds.put(R.id.clVoiceboxLayout, 54);
        sViewsWithIds.put(R.id.lvVoiceVox, 55);
        sViewsWithIds.put(R.id.tvVoiceBoxTime, 56);
        sViewsWithIds.put(R.id.tvVoiceBoxMessage, 57);
        sViewsWithIds.put(R.id.lavVoiceAnim, 58);
        sViewsWithIds.put(R.id.lottie_animation, 59);
        sViewsWithIds.put(R.id.iv_box_gift, 60);
        sViewsWithIds.put(R.id.tv_cancel_tip, 61);
        sViewsWithIds.put(R.id.tv_accept_tip, 62);
        sViewsWithIds.put(R.id.freeOneTip, 63);
        sViewsWithIds.put(R.id.freeOneImg, 64);
        sViewsWithIds.put(R.id.freeOneNum, 65);
        sViewsWithIds.put(R.id.tvCameraTip, 66);
        sViewsWithIds.put(R.id.callRv, 67);
    }

    // OnClickListener
    private com.torribex.vchat.video_chat.databinding.VideoChatDialLayoutBindingImpl.ActivityClickListener mActivityClickListener;

    /**
     * mapBindings walks the view tree under root and returns an array sized 68, one entry per slot
     * from 0 to 67. The private constructor then unpacks that array.
     */
    public VideoChatDialLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }

    /**
     * The casts must follow the parent constructor's parameter order. For example, the boxLayout
     * parameter takes slot 36, which the table above gives to the box_layout key. A type mismatch
     * throws ClassCastException here, during construction.
     */
    private VideoChatDialLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (androidx.constraintlayout.widget.Barrier) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.torribex.vchat.middleware.widget.NoTouchRecyclerView) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView) bindings[26]
            , (com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView) bindings[11]
            , (com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView) bindings[41]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[63]
            , (androidx.constraintlayout.widget.Group) bindings[53]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[50]
            , (com.airbnb.lottie.LottieAnimationView) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[46]
            , (com.airbnb.lottie.LottieAnimationView) bindings[59]
            , (com.airbnb.lottie.LottieAnimationView) bindings[37]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[55]
            , (androidx.constraintlayout.widget.Group) bindings[35]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            );
        // These three views are slots 0, 1 and 2, the ones found by tag rather than through the id
        // table. Clearing their tags removes the markers that were used to find them.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.rootLayout.setTag(null);
        // Records this binding on the root view so the data binding library can return the same
        // binding for that root later.
        setRootTag(root);
        // Ends construction by marking the binding dirty and requesting the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The all-ones starting value and any pending bits
                // are replaced by 0x2, which still falls inside the 0x3 mask that executeBindings
                // checks. So the next pass rebinds both buttons whether or not an activity is set.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it inline. Several setter
        // calls before the pass runs therefore merge into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set, such as 0x2 right after construction or 0x1
        // after setActivity, until executeBindings clears the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.torribex.vchat.video_chat.ui.activity.VideoChatActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.torribex.vchat.video_chat.ui.activity.VideoChatActivity Activity) {
        // The field is written before the dirty bit is raised, so a pass that picks up bit 0x1
        // reads this activity or a newer one.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // mActivity is @Bindable, so observers registered on this binding are told that the
        // activity property changed.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observed field exists whose
        // change could require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a setActivity call during this pass
        // raises fresh bits and triggers another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener activityClickListenerAndroidViewViewOnClickListener = null;
        // Read once into a local so both steps below use the same activity, even if setActivity
        // runs in the meantime.
        com.torribex.vchat.video_chat.ui.activity.VideoChatActivity activity = mActivity;

        // The 0x3 mask covers the activity bit and the invalidateAll bit. After construction the
        // flags are 0x2. If setActivity runs before the first pass, the flags become 0x3 and the
        // listener is built. If the activity is still null, this block is skipped.
        if ((dirtyFlags & 0x3L) != 0 && activity != null) {
            // one listener instance is reused and rebound to the current activity
            ActivityClickListener clickListener = mActivityClickListener;
            if (clickListener == null) {
                clickListener = new ActivityClickListener();
                mActivityClickListener = clickListener;
            }
            // setValue returns the listener itself for a non-null activity, so this local becomes
            // non-null only on this branch.
            activityClickListenerAndroidViewViewOnClickListener = clickListener.setValue(activity);
        }
        // This step also runs when the activity is null. Because the listener local is still null
        // then, both buttons' click listeners are removed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstButton.setOnClickListener(activityClickListenerAndroidViewViewOnClickListener);
            this.secondButton.setOnClickListener(activityClickListenerAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class ActivityClickListener implements android.view.View.OnClickListener{
        /**
         * The current click target. It is replaced on each pass that binds a non-null activity.
         */
        private com.torribex.vchat.video_chat.ui.activity.VideoChatActivity value;
        /**
         * Returns null for a null activity, so the result can go straight to setOnClickListener to
         * clear the listener.
         */
        public ActivityClickListener setValue(com.torribex.vchat.video_chat.ui.activity.VideoChatActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view along. Both buttons share this listener, so the view
            // argument is what tells them apart inside onClickView.
            this.value.onClickView(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
