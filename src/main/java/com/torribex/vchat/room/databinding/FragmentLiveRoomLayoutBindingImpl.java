/*
 * Supplies the concrete binding for the live room layout. A static table links each view id to a
 * slot number, and the public constructor has the base's mapBindings fill a 103-slot array from
 * the root's view tree. The private constructor then casts each slot and passes it to the
 * superclass in parameter order. No variable or observed field is handled, so invalidateAll only
 * sets a dirty bit and requests a rebind, and executeBindings only clears it. mDirtyFlags, read
 * and written while synchronized on this, is the only mutable state.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torribex.vchat.room.R;

public class FragmentLiveRoomLayoutBindingImpl extends FragmentLiveRoomLayoutBinding  {

    /**
     * Null because no included layouts are mapped; it is handed to mapBindings as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array; a view whose id is absent here gets no
     * slot of its own.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 102 are each listed once. Slot 0 is left out; it is the slot the constructor
        // reads for rootLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is read back as toastView, a plain View.
        sViewsWithIds.put(R.id.toastLayout, 1);
        sViewsWithIds.put(R.id.banner_top, 2);
        sViewsWithIds.put(R.id.back_layout, 3);
        sViewsWithIds.put(R.id.layout_title, 4);
        sViewsWithIds.put(R.id.layout_name, 5);
        sViewsWithIds.put(R.id.tv_room_title, 6);
        sViewsWithIds.put(R.id.tv_room_people, 7);
        sViewsWithIds.put(R.id.tvFocus, 8);
        sViewsWithIds.put(R.id.ivOpenGuard, 9);
        sViewsWithIds.put(R.id.layout_room_notice, 10);
        sViewsWithIds.put(R.id.iv_notice_icon, 11);
        sViewsWithIds.put(R.id.layout_rank, 12);
        sViewsWithIds.put(R.id.iv_rank_icon, 13);
        sViewsWithIds.put(R.id.tv_gift_total_num, 14);
        sViewsWithIds.put(R.id.tvRank, 15);
        sViewsWithIds.put(R.id.tvLimit, 16);
        sViewsWithIds.put(R.id.tvRankDetail, 17);
        // scdv1 and scdv2 become countDownView1 and countDownView2.
        sViewsWithIds.put(R.id.scdv1, 18);
        sViewsWithIds.put(R.id.scdv2, 19);
        sViewsWithIds.put(R.id.smallRav, 20);
        sViewsWithIds.put(R.id.viewHeadLocation, 21);
        sViewsWithIds.put(R.id.smallRoundBar, 22);
        sViewsWithIds.put(R.id.pureModeTip, 23);
        sViewsWithIds.put(R.id.smallWheelView, 24);
        sViewsWithIds.put(R.id.smallHeadExpression, 25);
        sViewsWithIds.put(R.id.smallDisconnectGroup, 26);
        sViewsWithIds.put(R.id.ivSmallDisconnect, 27);
        sViewsWithIds.put(R.id.ivSmallDisconnectTip, 28);
        sViewsWithIds.put(R.id.bigHeadGroup, 29);
        sViewsWithIds.put(R.id.viewFavorLocationCenter, 30);
        sViewsWithIds.put(R.id.rippleView, 31);
        sViewsWithIds.put(R.id.animationView, 32);
        sViewsWithIds.put(R.id.roundBar, 33);
        sViewsWithIds.put(R.id.bigHeadExpression, 34);
        sViewsWithIds.put(R.id.wheelView, 35);
        sViewsWithIds.put(R.id.disconnectGroup, 36);
        sViewsWithIds.put(R.id.ivDisconnect, 37);
        // Slot 38 is cast to TextView and stored as tipText.
        sViewsWithIds.put(R.id.ivTip, 38);
        sViewsWithIds.put(R.id.ivDisconnetTip, 39);
        sViewsWithIds.put(R.id.micGuideline, 40);
        sViewsWithIds.put(R.id.tvCloseMicCountDown, 41);
        sViewsWithIds.put(R.id.tvName, 42);
        sViewsWithIds.put(R.id.iv_start_connection, 43);
        sViewsWithIds.put(R.id.layout_connection_inviting, 44);
        sViewsWithIds.put(R.id.tv_connect_tip, 45);
        sViewsWithIds.put(R.id.dcaivInviteAvatar, 46);
        sViewsWithIds.put(R.id.invite_anim, 47);
        sViewsWithIds.put(R.id.layout_pk_video, 48);
        sViewsWithIds.put(R.id.iv_other_red_package, 49);
        sViewsWithIds.put(R.id.LeftExpression, 50);
        sViewsWithIds.put(R.id.leftwheelView, 51);
        sViewsWithIds.put(R.id.rightExpression, 52);
        sViewsWithIds.put(R.id.rightwheelView, 53);
        sViewsWithIds.put(R.id.tv_our, 54);
        sViewsWithIds.put(R.id.layout_to_other, 55);
        sViewsWithIds.put(R.id.viewOtherBg, 56);
        sViewsWithIds.put(R.id.dcaivOtherAvatar, 57);
        sViewsWithIds.put(R.id.tvNameOther, 58);
        sViewsWithIds.put(R.id.ivFollowOther, 59);
        sViewsWithIds.put(R.id.line_center_ver, 60);
        sViewsWithIds.put(R.id.lottie_view_start_pk, 61);
        sViewsWithIds.put(R.id.iv_pk_end, 62);
        sViewsWithIds.put(R.id.iv_result_left, 63);
        sViewsWithIds.put(R.id.iv_result_right, 64);
        sViewsWithIds.put(R.id.group_pk_result, 65);
        sViewsWithIds.put(R.id.layout_pk_state_anchor, 66);
        sViewsWithIds.put(R.id.tv_start_pk, 67);
        sViewsWithIds.put(R.id.tv_pk_state_anchor, 68);
        sViewsWithIds.put(R.id.tv_end_connection, 69);
        sViewsWithIds.put(R.id.tv_pk_state_user, 70);
        sViewsWithIds.put(R.id.layout_pk_time, 71);
        sViewsWithIds.put(R.id.iv_pk_icon, 72);
        sViewsWithIds.put(R.id.tv_pk_time, 73);
        sViewsWithIds.put(R.id.layout_pk_progress, 74);
        sViewsWithIds.put(R.id.progress_left_bg, 75);
        sViewsWithIds.put(R.id.progress_right_bg, 76);
        sViewsWithIds.put(R.id.progress_bar, 77);
        sViewsWithIds.put(R.id.tv_left_gift, 78);
        sViewsWithIds.put(R.id.tv_right_gift, 79);
        sViewsWithIds.put(R.id.leftGiftRv, 80);
        sViewsWithIds.put(R.id.rightGiftRv, 81);
        sViewsWithIds.put(R.id.layout_end_time, 82);
        sViewsWithIds.put(R.id.iv_end_pk_icon, 83);
        sViewsWithIds.put(R.id.iv_end_icon, 84);
        sViewsWithIds.put(R.id.tv_end_time, 85);
        sViewsWithIds.put(R.id.user_set_line, 86);
        sViewsWithIds.put(R.id.userRV, 87);
        sViewsWithIds.put(R.id.set_top_line, 88);
        sViewsWithIds.put(R.id.layout_pk_seat, 89);
        sViewsWithIds.put(R.id.leftSeatRV, 90);
        sViewsWithIds.put(R.id.line_center, 91);
        sViewsWithIds.put(R.id.rightSeatRV, 92);
        sViewsWithIds.put(R.id.barrierSeat, 93);
        // Slot 94 becomes touchEdgeTransparentView.
        sViewsWithIds.put(R.id.teetv, 94);
        sViewsWithIds.put(R.id.msgRV, 95);
        sViewsWithIds.put(R.id.tvMsgTip, 96);
        sViewsWithIds.put(R.id.efferct_play_view, 97);
        sViewsWithIds.put(R.id.activityBanner, 98);
        sViewsWithIds.put(R.id.treasureBoxView, 99);
        sViewsWithIds.put(R.id.activityIndicator, 100);
        sViewsWithIds.put(R.id.lbmv, 101);
        // Highest slot, 102, which is why the constructor asks for 103 entries.
        sViewsWithIds.put(R.id.getIntoEffectView, 102);
    }

    /**
     * mapBindings fills an array of 103 entries, one more than the highest index in sViewsWithIds
     * (102). A smaller count would not fit slot 102.
     */
    public FragmentLiveRoomLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 103, sIncludes, sViewsWithIds));
    }
    /**
     * Delegating through this(...) lets the array be built before super is called, since Java
     * allows no statements ahead of a super() call.
     */
    private FragmentLiveRoomLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, then one cast slot per superclass parameter, in that
        // parameter's order. Each cast must match the view's real class, or construction throws
        // ClassCastException. For example, slot 50 (R.id.LeftExpression) is cast to
        // PlayExpressionImageView and goes first; slot 35 goes last as wheelView.
        super(bindingComponent, root, 0
            , (com.torribex.vchat.room.widget.PlayExpressionImageView) bindings[50]
            , (com.torribex.vchat.middleware.widget.NewBanner) bindings[98]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[100]
            , (com.airbnb.lottie.LottieAnimationView) bindings[32]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[93]
            , (com.torribex.vchat.room.widget.PlayExpressionImageView) bindings[34]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView) bindings[46]
            , (com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView) bindings[57]
            , (androidx.constraintlayout.widget.Group) bindings[36]
            , (com.torribex.vchat.middleware.widget.gift.EffectPlayView) bindings[97]
            , (com.torribex.vchat.middleware.widget.WelcomeEffectView) bindings[102]
            , (androidx.constraintlayout.widget.Group) bindings[65]
            , (com.airbnb.lottie.LottieAnimationView) bindings[47]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[89]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (com.torribex.vchat.room.widget.LiveBottomMenuView) bindings[101]
            , (androidx.recyclerview.widget.RecyclerView) bindings[80]
            , (androidx.recyclerview.widget.RecyclerView) bindings[90]
            , (com.torribex.vchat.middleware.widget.wheelView.WheelView) bindings[51]
            , (androidx.constraintlayout.widget.Guideline) bindings[91]
            , (androidx.constraintlayout.widget.Guideline) bindings[60]
            , (com.airbnb.lottie.LottieAnimationView) bindings[61]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (com.torribex.vchat.room.widget.TouchEventRecyclerView) bindings[95]
            , (android.widget.ProgressBar) bindings[77]
            , (android.view.View) bindings[75]
            , (android.view.View) bindings[76]
            , (android.widget.ImageView) bindings[23]
            , (com.torribex.vchat.room.widget.PlayExpressionImageView) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[81]
            , (androidx.recyclerview.widget.RecyclerView) bindings[92]
            , (com.torribex.vchat.middleware.widget.wheelView.WheelView) bindings[53]
            , (com.torribex.vchat.middleware.widget.WaterRippleView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.torribex.vchat.middleware.widget.RoundProgressBar) bindings[33]
            , (com.torribex.vchat.middleware.widget.StickerCountDownView) bindings[18]
            , (com.torribex.vchat.middleware.widget.StickerCountDownView) bindings[19]
            , (android.view.View) bindings[88]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (com.torribex.vchat.room.widget.PlayExpressionImageView) bindings[25]
            , (com.torribex.vchat.middleware.widget.WaterRippleView) bindings[20]
            , (com.torribex.vchat.middleware.widget.RoundProgressBar) bindings[22]
            , (com.torribex.vchat.middleware.widget.wheelView.WheelView) bindings[24]
            , (com.torribex.vchat.middleware.widget.TouchEventEdgeTransparentView) bindings[94]
            , (android.view.View) bindings[1]
            , (com.torribex.vchat.middleware.widget.roomtask.TreasureBoxView) bindings[99]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[87]
            , (androidx.constraintlayout.widget.Guideline) bindings[86]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[56]
            , (com.torribex.vchat.middleware.widget.wheelView.WheelView) bindings[35]
            );
        // Clears the tag the root view carried into mapping. setRootTag then attaches this binding
        // to the root view, so the view leads back to its binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initialisers ran when super returned, leaving mDirtyFlags all ones; this call
        // replaces that with 0x1 and schedules a pass, so the binding starts out pending.
        invalidateAll();
    }

    /**
     * Marks the binding fully dirty and asks the base to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs; bit 0 is the only flag ever written, so the two give the same
        // value here. Locking on this matches hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings runs. For example, flags 0x1
     * give true and 0 gives false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and value and returns true without storing anything, so every variable is
     * reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false. With a local field count of 0 no field is observed, so no change ever starts a
     * rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags. There are no expressions to evaluate, so a rebind pass leaves
     * every view as it was, and hasPendingBindings then returns false.
     */
    @Override
    protected void executeBindings() {
        // The lock keeps this clear from interleaving with invalidateAll setting the flag. If a
        // flag set landed just before the clear, it would be lost; a set after it stays pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
