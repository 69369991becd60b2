/*
 * Concrete binding for the layout: it resolves 66 views into a slot array, casts each one into the
 * superclass constructor and keeps the included toolbar binding in step. Static tables tell
 * mapBindings which slot each id and the include occupy. With no variables declared, the only
 * state is mDirtyFlags. invalidateAll and toolbar changes set its bits, hasPendingBindings reads
 * them along with the toolbar's own state, and executeBindings clears them and then runs the
 * toolbar's bindings.
 */
package com.torribex.vchat.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torribex.vchat.home.R;
import com.torribex.vchat.home.BR;

public class ActivityNewHomepageBindingImpl extends ActivityNewHomepageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 66 slots, indices 0 to 65, the same count later passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(66);
        // The new_vh_toolbar include sits inside slot 1 (the Toolbar), and its binding fills slot
        // 2, which the constructor casts to NewVhToolbarBinding.
        sIncludes.setIncludes(1, 
            new String[] {"new_vh_toolbar"},
            new int[] {2},
            new int[] {com.torribex.vchat.home.R.layout.new_vh_toolbar});
        // Ids map to slots 3 to 65, and slots 0 and 1 come from binding tags. A new view with an
        // id needs an entry here, a cast below and a superclass parameter, all using the same
        // slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smoothReshlayout, 3);
        // Slot 4 becomes the superclass field named CoordinatorLayout.
        sViewsWithIds.put(R.id.CoordinatorLayout, 4);
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.collapsing_toolbar, 6);
        sViewsWithIds.put(R.id.relayouttoup, 7);
        sViewsWithIds.put(R.id.header, 8);
        sViewsWithIds.put(R.id.view_heng, 9);
        sViewsWithIds.put(R.id.tvVoiceTime, 10);
        sViewsWithIds.put(R.id.ivVoiceStart, 11);
        sViewsWithIds.put(R.id.ivVoiceAnim, 12);
        sViewsWithIds.put(R.id.gpVoice, 13);
        sViewsWithIds.put(R.id.rvCornerMark, 14);
        sViewsWithIds.put(R.id.lin_basics, 15);
        sViewsWithIds.put(R.id.ib_focus, 16);
        sViewsWithIds.put(R.id.ivNoble, 17);
        sViewsWithIds.put(R.id.tvName, 18);
        sViewsWithIds.put(R.id.ivGender, 19);
        sViewsWithIds.put(R.id.ivLiveType, 20);
        sViewsWithIds.put(R.id.ratingBar, 21);
        sViewsWithIds.put(R.id.tv_mg_number, 22);
        sViewsWithIds.put(R.id.ivGoodNumber, 23);
        sViewsWithIds.put(R.id.iv_zt_img, 24);
        sViewsWithIds.put(R.id.tvCity, 25);
        sViewsWithIds.put(R.id.viewCity, 26);
        sViewsWithIds.put(R.id.gpCity, 27);
        sViewsWithIds.put(R.id.tvIdentity, 28);
        sViewsWithIds.put(R.id.tvFocusTitle, 29);
        sViewsWithIds.put(R.id.tv_focus_count, 30);
        sViewsWithIds.put(R.id.tvFansTitle, 31);
        sViewsWithIds.put(R.id.tv_fans_count, 32);
        sViewsWithIds.put(R.id.ivAddFriend, 33);
        sViewsWithIds.put(R.id.tabLayout, 34);
        sViewsWithIds.put(R.id.tvLoveNum, 35);
        sViewsWithIds.put(R.id.tvUnLoveNum, 36);
        sViewsWithIds.put(R.id.viewpager, 37);
        sViewsWithIds.put(R.id.vhome_banner_top, 38);
        sViewsWithIds.put(R.id.viewBottom, 39);
        sViewsWithIds.put(R.id.user_vhome_imchat, 40);
        sViewsWithIds.put(R.id.user_send_red_bg, 41);
        sViewsWithIds.put(R.id.ll_vhome_imchat, 42);
        sViewsWithIds.put(R.id.redPoint, 43);
        sViewsWithIds.put(R.id.send_red_bg, 44);
        sViewsWithIds.put(R.id.iv_open_guard, 45);
        sViewsWithIds.put(R.id.ivCallView, 46);
        sViewsWithIds.put(R.id.iv_v_home_chat, 47);
        sViewsWithIds.put(R.id.iv_call_tip, 48);
        sViewsWithIds.put(R.id.iv_call_per_tip, 49);
        sViewsWithIds.put(R.id.iv_call_per, 50);
        sViewsWithIds.put(R.id.nobleTipImg, 51);
        sViewsWithIds.put(R.id.lavSendGift, 52);
        sViewsWithIds.put(R.id.seduction_talk_ll, 53);
        sViewsWithIds.put(R.id.dcaivAvatar, 54);
        sViewsWithIds.put(R.id.seduction_name_tv, 55);
        sViewsWithIds.put(R.id.seduction_content_tv, 56);
        sViewsWithIds.put(R.id.ivAudioView, 57);
        sViewsWithIds.put(R.id.iv_audio_home_chat, 58);
        sViewsWithIds.put(R.id.audio_call_tip, 59);
        sViewsWithIds.put(R.id.audio_call_per_tip, 60);
        sViewsWithIds.put(R.id.audio_call_per, 61);
        sViewsWithIds.put(R.id.audioNobleTipImg, 62);
        sViewsWithIds.put(R.id.ll_loading, 63);
        sViewsWithIds.put(R.id.ll_load_failure, 64);
        sViewsWithIds.put(R.id.iv_refresh, 65);
    }

    public ActivityNewHomepageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the array that the private
        // constructor unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    private ActivityNewHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument k must match the superclass's parameter k. For example, R.id.tvName maps to
        // slot 18, and bindings[18] is cast to TextView and passed in the tvName position. Slot 0,
        // the root ConstraintLayout, goes in as relayoutToup and slot 7 as relayouttoup. The count
        // of 1 reserves observer field 0 for the toolbar.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[59]
            , (android.widget.ImageView) bindings[62]
            , (com.torribex.vchat.home.databinding.NewVhToolbarBinding) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView) bindings[54]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (com.torribex.vchat.middleware.widget.CustomBanner) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (com.torribex.vchat.middleware.widget.BtnAddFriendView) bindings[33]
            , (android.widget.ImageView) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.ImageView) bindings[19]
            , (com.torribex.vchat.middleware.widget.GoodNumberView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[24]
            , (com.airbnb.lottie.LottieAnimationView) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[51]
            , (com.torribex.vchat.middleware.widget.RatingBar) bindings[21]
            , (android.widget.ImageView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.ImageView) bindings[44]
            , (me.dkzwm.widget.srl.SmoothRefreshLayout) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[34]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[36]
            , (com.torribex.vchat.middleware.widget.TimeTextView2) bindings[10]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[40]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[37]
            );
        // Makes this binding the toolbar binding's container, so rebind requests from the toolbar
        // are routed through here.
        setContainedBinding(this.vhToolbar);
        // Clears the tags that located slots 0 and 1, now that those views are stored in fields.
        this.relayoutToup.setTag(null);
        this.toolbar.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any earlier bits. For example, a pending 0x1 from the
                // toolbar becomes 0x2.
                mDirtyFlags = 0x2L;
        }
        // The included binding tracks its own flags, so it needs its own invalidation.
        vhToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then the toolbar's. Either being dirty makes the whole
            // binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vhToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables. Every id reports as set, and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        vhToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, matching the count of 1 given to the
        // superclass. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarVm((com.torribex.vchat.home.databinding.NewVhToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarVm(com.torribex.vchat.home.databinding.NewVhToolbarBinding ToolbarVm, int fieldId) {
        // Only BR._all marks it. For example, flags 0 become 0x1, and true tells the base class to
        // rebind. Other field ids return false and change nothing.
        if (fieldId == BR._all) {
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
            // Cleared before delegating, so bits set while the toolbar runs survive for the next
            // pass.
            mDirtyFlags = 0;
        }
        // None of this layout's own views are bound, so running the toolbar's pending bindings is
        // the whole pass.
        executeBindingsOn(vhToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vhToolbar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
