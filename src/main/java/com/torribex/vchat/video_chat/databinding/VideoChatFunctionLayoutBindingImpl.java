/*
 * Connects the video chat function layout to a VideoChatActivity so that thirteen of its views
 * pass their clicks to the activity's onClickView. The constructor resolves the view tree into a
 * 22-slot array with mapBindings, hands those slots to the superclass fields, and calls
 * invalidateAll to schedule a first pass. setActivity, or setVariable with BR.activity, stores the
 * activity and sets a dirty bit. When the runtime later calls executeBindings, that method reads
 * and clears the bits and attaches one shared ActivityClickListener to every clickable view.
 * mDirtyFlags is the only state shared between these paths, and every access to it synchronizes on
 * this.
 */
package com.torribex.vchat.video_chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torribex.vchat.video_chat.BR;
import com.torribex.vchat.video_chat.R;
import com.torribex.vchat.video_chat.ui.activity.VideoChatActivity;

public class VideoChatFunctionLayoutBindingImpl extends VideoChatFunctionLayoutBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that have an id but no binding expression to their slots in
     * the bindings array, here slots 14 to 21; mapBindings fills slots 0 to 13 from the views'
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activityBanner, 14);
        sViewsWithIds.put(R.id.activityIndicator, 15);
        sViewsWithIds.put(R.id.video_chat_function_count_down, 16);
        sViewsWithIds.put(R.id.pbVoiceVoice, 17);
        sViewsWithIds.put(R.id.video_chat_function_balance_tips_ll, 18);
        sViewsWithIds.put(R.id.tvBalanceTop, 19);
        sViewsWithIds.put(R.id.video_chat_function_balance_tv, 20);
        sViewsWithIds.put(R.id.video_chat_send_gift_tip_tv, 21);
    }
    // listeners
    private com.torribex.vchat.video_chat.databinding.VideoChatFunctionLayoutBindingImpl.ActivityClickListener mActivityClickListenerNctFriendsaddandroidViewViewOnClickListener;

    public VideoChatFunctionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: 14 tagged views in slots 0 to 13 plus the 8 id-mapped views in
        // slots 14 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private VideoChatFunctionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // react to; each cast must match the view type at that slot or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.torribex.vchat.middleware.widget.CustomBanner) bindings[14]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[15]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (com.torribex.vchat.middleware.widget.TimeTextView) bindings[16]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageView) bindings[21]
            );
        // Clearing the binding tags that mapBindings read leaves each view's tag free for other
        // use.
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        this.thirdCheckBox.setTag(null);
        this.firstImage.setTag(null);
        this.firstImageButton.setTag(null);
        this.secondText.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdImageButton.setTag(null);
        this.secondImageButton.setTag(null);
        this.fourthImageButton.setTag(null);
        this.firstLottieView.setTag(null);
        this.secondLottieView.setTag(null);
        this.fifthImageButton.setTag(null);
        this.sixthImageButton.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Forces one executeBindings pass even if no activity is ever set, in which case the views
        // get a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones initial value, so after
                // construction only bit 0x2 is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is outstanding; there are no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the activity variable is accepted; any other id returns false so the caller knows
        // this layout does not declare it.
        if (BR.activity == variableId) {
            // A non-null variable that is not a VideoChatActivity makes this cast throw
            // ClassCastException.
            setActivity((VideoChatActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable VideoChatActivity Activity) {
        // The field is written before the dirty bit is raised so that the next executeBindings,
        // which reads mActivity after clearing the bits, sees the new value.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the bindable activity property changed, then
        // schedules the rebind.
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
        // Copying and zeroing the flags under the lock means a setActivity that arrives during
        // this pass raises a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoChatActivity activity = mActivity;
        com.torribex.vchat.video_chat.databinding.VideoChatFunctionLayoutBindingImpl.ActivityClickListener activityClickListenerNctFriendsaddandroidViewViewOnClickListener = null;

        // 0x3 covers both bits: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so
        // the listener is computed even though no activity bit is set.
        if ((dirtyFlags & 0x3L) != 0) {
                if (activity != null) {
                    // One listener object is created lazily and reused on every later pass;
                    // setValue just points it at the current activity. If activity is null, the
                    // local stays null.
                    activityClickListenerNctFriendsaddandroidViewViewOnClickListener = ((mActivityClickListenerNctFriendsaddandroidViewViewOnClickListener == null) ? (mActivityClickListenerNctFriendsaddandroidViewViewOnClickListener = new com.torribex.vchat.video_chat.databinding.VideoChatFunctionLayoutBindingImpl.ActivityClickListener()) : mActivityClickListenerNctFriendsaddandroidViewViewOnClickListener).setValue(activity);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same listener instance, or null when there is no activity, goes to all thirteen
            // views, so a null activity clears click handling on each of them.
            this.firstCheckBox.setOnClickListener(activityClickListenerNctFriendsaddandroidViewViewOnClickListener);
            this.secondCheckBox.setOnClickListener(activityClickListenerNctFriendsaddandroidViewViewOnClickListener);
            this.thirdCheckBox.setOnClickListener(activityClickListenerNctFriendsaddandroidViewViewOnClickListener);
            this.firstImage.setOnClickListener(activityClickListenerNctFriendsaddandroidViewViewOnClickListener);
            this.firstImageButton.setOnClickListener(activityClickListenerNctFriendsaddandroidViewViewOnClickListener);
            this.secondText.setOnClickListener(activityClickListenerNctFriendsaddandroidViewViewOnClickListener);
            this.thirdImageButton.setOnClickListener(activityClickListenerNctFriendsaddandroidViewViewOnClickListener);
            this.secondImageButton.setOnClickListener(activityClickListenerNctFriendsaddandroidViewViewOnClickListener);
            this.fourthImageButton.setOnClickListener(activityClickListenerNctFriendsaddandroidViewViewOnClickListener);
            this.firstLottieView.setOnClickListener(activityClickListenerNctFriendsaddandroidViewViewOnClickListener);
            this.secondLottieView.setOnClickListener(activityClickListenerNctFriendsaddandroidViewViewOnClickListener);
            this.fifthImageButton.setOnClickListener(activityClickListenerNctFriendsaddandroidViewViewOnClickListener);
            this.sixthImageButton.setOnClickListener(activityClickListenerNctFriendsaddandroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ActivityClickListener implements android.view.View.OnClickListener{
        /**
         * The activity that receives the clicks; each setValue call replaces it.
         */
        private VideoChatActivity value;
        public ActivityClickListener setValue(VideoChatActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller assign "no listener" in the same
            // expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Every view shares this instance, so onClickView receives the clicked view and must
            // tell the views apart itself, for example by id.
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
