/*
 * Connects the video chat tip layout to a VideoChatActivity so that its actionContainer,
 * closeButton and recyclerView pass clicks to the activity's onClickView. The constructor resolves
 * a 29-slot view array through mapBindings and passes the slots, in the superclass parameter
 * order, into the typed fields; it then requests an initial pass. setActivity, reached directly or
 * through setVariable, records the activity and a dirty bit. executeBindings consumes the bits and
 * applies one shared listener to the three views. The dirty bits in mDirtyFlags are shared between
 * these calls and guarded by the object's lock.
 */
package com.torribex.vchat.video_chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torribex.vchat.video_chat.BR;
import com.torribex.vchat.video_chat.R;
import com.torribex.vchat.video_chat.ui.activity.VideoChatActivity;

public class VideoChatTipLayoutBindingImpl extends VideoChatTipLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist here, so mapBindings has nothing extra to inflate or bind.
        sIncludes = null;
        // Id-based lookup covers slots 4 to 28, the views without binding expressions; slots 0 to
        // 3 come from the four tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.warningTopTipView, 4);
        sViewsWithIds.put(R.id.avchat_warning_tv, 5);
        sViewsWithIds.put(R.id.reservationTopTipView, 6);
        sViewsWithIds.put(R.id.reservation_tv, 7);
        sViewsWithIds.put(R.id.caveatTopTipView, 8);
        sViewsWithIds.put(R.id.caveat_tv, 9);
        sViewsWithIds.put(R.id.flNetworkWarning, 10);
        sViewsWithIds.put(R.id.ttvNetworkWarning, 11);
        sViewsWithIds.put(R.id.lavPoliceCar, 12);
        sViewsWithIds.put(R.id.rbNetworkWarning, 13);
        sViewsWithIds.put(R.id.vcgView, 14);
        sViewsWithIds.put(R.id.videoChatFunctionVideoFree, 15);
        sViewsWithIds.put(R.id.treasureBoxView, 16);
        sViewsWithIds.put(R.id.ivFateKey, 17);
        sViewsWithIds.put(R.id.lavFateKey, 18);
        sViewsWithIds.put(R.id.avchat_recharge_tv, 19);
        sViewsWithIds.put(R.id.chat_min_countdown_cdtv, 20);
        sViewsWithIds.put(R.id.efferctPlayView, 21);
        sViewsWithIds.put(R.id.giftUiView, 22);
        sViewsWithIds.put(R.id.clPrice, 23);
        sViewsWithIds.put(R.id.tvPriceName, 24);
        sViewsWithIds.put(R.id.rbPrice, 25);
        sViewsWithIds.put(R.id.ivPriceIcon, 26);
        sViewsWithIds.put(R.id.tvPriceValue, 27);
        sViewsWithIds.put(R.id.tvPriceUnit, 28);
    }
    // listeners
    private com.torribex.vchat.video_chat.databinding.VideoChatTipLayoutBindingImpl.ActivityClickListener mActivityClickListenerNctFriendsaddandroidViewViewOnClickListener;

    public VideoChatTipLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: 4 tagged views in slots 0 to 3 and 25 id-mapped views in slots 4 to 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private VideoChatTipLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tracing the order against the superclass constructor: bindings[3] becomes
        // actionContainer, bindings[2] closeButton, bindings[1] recyclerView and bindings[0]
        // rootLayout, which are exactly the four tagged views cleared below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (com.torribex.vchat.middleware.widget.TopTipView) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (com.torribex.vchat.middleware.widget.TimeTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.torribex.vchat.middleware.widget.gift.EffectPlayView) bindings[21]
            , (android.widget.FrameLayout) bindings[10]
            , (com.torribex.vchat.middleware.widget.gift.GiftUiView) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[26]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (com.torribex.vchat.middleware.widget.RatingBar) bindings[25]
            , (com.torribex.vchat.middleware.widget.TopTipView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.torribex.vchat.middleware.widget.roomtask.TreasureBoxView) bindings[16]
            , (com.torribex.vchat.middleware.widget.TopTipView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (com.torribex.vchat.middleware.widget.VideoChatGameView) bindings[14]
            , (com.torribex.vchat.middleware.widget.TimeTextView2) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.torribex.vchat.middleware.widget.TopTipView) bindings[4]
            );
        // Removes the binding tags mapBindings used to locate these four views, leaving their tags
        // free.
        this.actionContainer.setTag(null);
        this.closeButton.setTag(null);
        this.recyclerView.setTag(null);
        this.rootLayout.setTag(null);
        // Registers this binding on the root so it can be found from the view later.
        setRootTag(root);
        // Guarantees an initial executeBindings even with no activity set, leaving all three
        // listeners null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with only the invalidateAll bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a pass is still owed; there are no nested bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.activity is the only variable this layout declares; other ids report false to the
        // caller.
        if (BR.activity == variableId) {
            setActivity((VideoChatActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable VideoChatActivity Activity) {
        // Set before the dirty bit so the pass triggered below reads this value.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of the binding first, then asks the superclass to schedule
        // executeBindings.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means an update arriving mid-pass sets a new
        // bit and causes one more pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoChatActivity activity = mActivity;
        com.torribex.vchat.video_chat.databinding.VideoChatTipLayoutBindingImpl.ActivityClickListener activityClickListenerNctFriendsaddandroidViewViewOnClickListener = null;

        // For example, after only setActivity the mask is 0x1, and 0x1 & 0x3 = 1, so the listener
        // is rebuilt; the invalidateAll bit 0x2 triggers the same work.
        if ((dirtyFlags & 0x3L) != 0) {
                if (activity != null) {
                    // Reuses a single lazily created listener and retargets it at the current
                    // activity; with no activity the local remains null.
                    activityClickListenerNctFriendsaddandroidViewViewOnClickListener = ((mActivityClickListenerNctFriendsaddandroidViewViewOnClickListener == null) ? (mActivityClickListenerNctFriendsaddandroidViewViewOnClickListener = new com.torribex.vchat.video_chat.databinding.VideoChatTipLayoutBindingImpl.ActivityClickListener()) : mActivityClickListenerNctFriendsaddandroidViewViewOnClickListener).setValue(activity);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views get the same listener, or null, which removes click handling when no
            // activity is bound.
            this.actionContainer.setOnClickListener(activityClickListenerNctFriendsaddandroidViewViewOnClickListener);
            this.closeButton.setOnClickListener(activityClickListenerNctFriendsaddandroidViewViewOnClickListener);
            // The listener is attached to the RecyclerView view itself, not to its item views.
            this.recyclerView.setOnClickListener(activityClickListenerNctFriendsaddandroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ActivityClickListener implements android.view.View.OnClickListener{
        /**
         * Target of every click; replaced on each setValue call.
         */
        private VideoChatActivity value;
        public ActivityClickListener setValue(VideoChatActivity value) {
            this.value = value;
            // Gives null for a null activity so the caller's one expression can yield "no
            // listener".
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is forwarded, so onClickView must tell actionContainer, closeButton
            // and recyclerView apart from that argument.
            this.value.onClickView(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
