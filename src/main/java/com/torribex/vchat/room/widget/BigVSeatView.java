/*
 * Renders one seat of a multi-seat room: avatar or a live video surface, nickname, mic icon, gift
 * count, an energy bar that drains once per second, badges, leave markers, a sticker countdown and
 * a PK level view. bindSeat pushes a SeatBean and the room-wide JoinMultiPersonLiveBean through a
 * chain of private setters, and updateLiveValue, decayLiveValue and startLiveValueTimer run the
 * energy bar. Layout helpers take a size code from 1 to 4: setLargeSize passes 1, setMediumSize 2,
 * setBigSize and setNormalSize 3, and setSmallSize 4. The fields seatBean, roomStatus,
 * surfaceUserId and newSurfaceView track what is bound and which user's video sits in flVideo, and
 * disposable holds the one running timer. SurfaceListener hears when a video surface is removed or
 * replaced, and onDetachedFromWindow removes the surface, stops the timer and drops the listener.
 */
package com.torribex.vchat.room.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.DateUtils;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.NumberFormatUtils;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.event.EmojiEvent;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.model.JoinMultiPersonLiveBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.user.DecalBean;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.util.ViewAnimations;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.databinding.BigvSeatViewBinding;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * 麦位
 */
public class BigVSeatView extends ConstraintLayout {
    /**
     * Inflated in the constructor and attached to this view. Every UI change goes through it,
     * including the smallSeatInfo and bigSeatInfo panels, which each carry their own blood bar,
     * mic icon, name and speaking animation.
     */
    private BigvSeatViewBinding binding;
    /**
     * Written by setIndex from bindSeat. Read by getIndex and by the log lines in updateLiveValue.
     */
    private int index;
    /**
     * The surface last attached through setSurface. resetSurface clears it. setSurface treats a
     * non-null value with the same uid as already attached, and bindSeat hands it to
     * onSurfaceDetached when another user takes the seat.
     */
    private SurfaceView newSurfaceView;

    /**
     * Applied to a surface when attachSurface adds it, and to the current surface when
     * setZOrderOnTop changes it.
     */
    private boolean zOrderOnTop;
    /**
     * Records the last size method called. setLargeSize, setMediumSize and setBigSize all write
     * the same value, so it cannot tell those three apart.
     */
    private String sizeType;
    /**
     * Id of the user whose video is in flVideo, where 0 means no surface. attachSurface sets it
     * and resetSurface zeroes it.
     */
    private int surfaceUserId;

    /**
     * Null until the first bindSeat. loadAvatar, updateLeaveState and getmUserId all check for
     * this.
     */
    private JoinLiveRes.SeatBean seatBean;
    /**
     * Taken from the room bean in bindSeat, and kept apart from the roomStatus argument passed to
     * bindSeat and setPkUi. setSeatNumber and setPkUi test both; values above 1 hide the gift
     * count, seat number, identity and role views.
     */
    private int roomStatus;
    /**
     * Set in the interval observer's onSubscribe. startLiveValueTimer disposes it before
     * subscribing again, so at most one countdown updates the bars.
     */
    private Disposable disposable;//能量值倒计时 disposable
    /**
     * Read from the styleable attribute, defaulting to 0. A value of 1 picks the love heart icon
     * in updateHeartIcon.
     */
    private int roomType;

    private final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            view.getId();
        }
    };


    /**
     * roomType must be read before inflation because updateHeartIcon, the last step here, depends
     * on it. The bloodGroup top margin set just after inflation adds the status bar height to
     * 49dp, matching the status-bar offsets used for size 1 elsewhere.
     */
    public BigVSeatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The TypedArray is recycled right after the single read, as the platform requires.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.torribex.vchat.middleware.R.styleable.BigVSeatView);
        roomType = typedArray.getInteger(com.torribex.vchat.middleware.R.styleable.BigVSeatView_roomType, 0);
        typedArray.recycle();

        // Inflates with attachToRoot true, so the layout's views become children of this
        // ConstraintLayout. The constraint-based layout params cast throughout rely on that.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bigv_seat_view, this, true);
        //顶部距离状态栏高度
        ((ViewGroup.MarginLayoutParams) binding.bigSeatInfo.bloodGroup.getLayoutParams()).topMargin = DensityUtils.dp2px(getContext(), 49) + DensityUtils.getStatusBarHeight(getContext());
        // bindSeat later replaces this icon through setHeartColor, so it only matters before the
        // first bind.
        updateHeartIcon();
    }

    /**
     * 设置爱心相关布局
     */
    private void setHeartLayout(int bigVSeatViewSize) {
        //支持标识布局
        ConstraintLayout.LayoutParams lParams = (ConstraintLayout.LayoutParams) binding.ivSupport.getLayoutParams();
        //爱心布局边距
        ViewGroup.MarginLayoutParams pmargin = (ConstraintLayout.LayoutParams) binding.ivHeart.getLayoutParams();

        // Every anchor is cleared first so a previous size's constraints don't mix with the new
        // ones. For example, size 1 pins ivSupport to rlValue; a later size-4 call must drop those
        // anchors before pinning to the parent's bottom-right corner.
        lParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
        lParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
        lParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
        lParams.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
        lParams.rightToRight = ConstraintLayout.LayoutParams.UNSET;

        // 6dp is the default gap before the heart icon. Only size 1 can widen it.
        pmargin.leftMargin = DensityUtils.dp2px(getContext(), 6);

        // For size 1, leftToLeft and rightToLeft both point at rlValue, which centres the support
        // icon on rlValue's left edge, with top and bottom centred on it too. The heart then moves
        // 18dp right while the icon is visible, so the two don't overlap.
        if (bigVSeatViewSize == 1) {//大尺寸 - 支持标识位于能量值背景左侧
            lParams.topToTop = R.id.rlValue;
            lParams.bottomToBottom = R.id.rlValue;
            lParams.leftToLeft = R.id.rlValue;
            lParams.rightToLeft = R.id.rlValue;
            lParams.rightMargin = DensityUtils.dp2px(getContext(), 0);
            // Reads ivSupport's visibility at call time. bindSeat sets that visibility later and
            // works out this margin again, so the final margin comes from bindSeat.
            pmargin.leftMargin = DensityUtils.dp2px(getContext(), binding.ivSupport.getVisibility() == VISIBLE ? 18 : 6);

        } else if (bigVSeatViewSize == 2) {//中尺寸
            // Sizes 2, 3 and 4 place the support icon identically: bottom-right corner of the
            // seat, 6dp from the right edge.
            lParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            lParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            lParams.rightMargin = DensityUtils.dp2px(getContext(), 6);

        } else if (bigVSeatViewSize == 3) {
            lParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            lParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            lParams.rightMargin = DensityUtils.dp2px(getContext(), 6);
        } else if (bigVSeatViewSize == 4) {//小尺寸
            lParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            lParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            lParams.rightMargin = DensityUtils.dp2px(getContext(), 6);
        }

        // Setting the mutated params back requests a new layout pass.
        binding.ivSupport.setLayoutParams(lParams);
        binding.ivHeart.setLayoutParams(pmargin);
    }

    /**
     * resetSurface runs first so flVideo holds at most one surface. It also zeroes surfaceUserId
     * and nulls newSurfaceView, which is why callers set the new values only after this call.
     */
    private void attachSurface(int userId, SurfaceView surfaceView) {
        resetSurface();
        // Z-order flags are set before addView, because a SurfaceView's z-order has to be chosen
        // before its window is attached.
        surfaceView.setZOrderOnTop(this.zOrderOnTop);
        surfaceView.setZOrderMediaOverlay(this.zOrderOnTop);
        binding.flVideo.addView(surfaceView);
        setSurfaceUserId(userId);
    }

    /**
     * 设置血条隐藏
     *
     * @param isHide true为隐藏，false为显示
     */
    private void setSeatHidden(boolean isHide) {
        // 4 and 0 are the values of View.INVISIBLE and View.VISIBLE. INVISIBLE keeps the bar's
        // space, so the anchors placed on it still lay out.
        int visible = isHide ? 4 : 0;
        binding.smallSeatInfo.bloodBg.setVisibility(visible);
        binding.smallSeatInfo.bloodWarning.setVisibility(visible);
        // Stops any blink animation that the timer started on the warning view.
        binding.smallSeatInfo.bloodWarning.clearAnimation();
        binding.smallSeatInfo.bloodProgress.setVisibility(visible);


        binding.bigSeatInfo.bloodBg.setVisibility(visible);
        binding.bigSeatInfo.bloodWarning.setVisibility(visible);
        binding.bigSeatInfo.bloodWarning.clearAnimation();
        binding.bigSeatInfo.bloodProgress.setVisibility(visible);

        // nameBg is shown in both cases. updateLiveValue hides it again right after calling this
        // with false.
        binding.smallSeatInfo.nameBg.setVisibility(VISIBLE);
        // Both hiding and showing cancel the countdown. The showing path in updateLiveValue starts
        // a fresh one through startLiveValueTimer.
        disposeTimer();
    }

    /**
     * roomType 1 picks the love icon; any other value picks the plain gift icon.
     */
    private void updateHeartIcon() {
        binding.ivHeart.setImageResource(roomType == 1 ? R.mipmap.livingroom_git_love : R.mipmap.livingroom_git);
    }

    /**
     * 能量值衰减
     */
    private void decayLiveValue(JoinLiveRes.SeatBean seatBean, JoinMultiPersonLiveBean joinLiveRes) {
        // A lastTime of 0 means no tick has been recorded. The timer writes 0 when the bar
        // empties, so an empty seat is not decayed again.
        if (seatBean.getLastTime() != 0) {
            // Elapsed whole seconds since the last tick, truncated. The loss is rate times
            // seconds, where rate is max divided by liveValueTime; for example, max 100 and time
            // 300 give about 0.333 per second, so 60 seconds remove 20 and a liveValue of 50
            // becomes 30. A liveValueTime of 0 makes the amount infinite or NaN, which fails the
            // comparison below and zeroes the value.
            long time = (System.currentTimeMillis() - seatBean.getLastTime()) / 1000;//衰减时间（秒）
            //总能量值 / 总能量时间 = 能量值系数（秒）;
            float value = (float) joinLiveRes.getLiveValueMax() / joinLiveRes.getLiveValueTime() * time;
            // The clamp keeps liveValue from going negative when more time has passed than the
            // remaining energy covers.
            if (seatBean.getLiveValue() > value) {
                seatBean.setLiveValue(seatBean.getLiveValue() - value);
            } else {
                seatBean.setLiveValue(0);
            }
        }
    }

    /**
     * 加载头像
     */
    private void loadAvatar() {
        // Guarded because onAttachedToWindow and resetSurface can run before the first bindSeat.
        if (null != seatBean) {
            // The image goes to ivAvatar, and the whole bean goes to the big panel's avatar view,
            // which works out its own display from it.
            GlideImageLoader.loadImage(getContext(), 0, seatBean.getAvatar(), binding.ivAvatar);
            binding.bigSeatInfo.avatarView.setAvatar(seatBean);
        }
    }

    /**
     * @param room 房间状态是否大于1
     */
    private void setGiftCount(long giftCount, boolean room) {
        // Hidden when the count is zero or when bindSeat reports a room status above 1. INVISIBLE
        // rather than GONE keeps rlValue's bounds, which the support icon and the size 3 and 4 PK
        // level view are anchored to.
        binding.rlValue.setVisibility((giftCount == 0 || room) ? INVISIBLE : VISIBLE);
        // A zero count gets a fixed 26dp width; any other count wraps its text. For example, 1234
        // is formatted by formatThousand and sizes the pill to that text.
        binding.rlValue.getLayoutParams().width = giftCount == 0 ? DensityUtils.dp2px(getContext(), 26) : ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.tvValue.setText(NumberFormatUtils.formatThousand(giftCount));
    }

    /**
     * 离座标识
     */
    private void updateLeaveState() {

        // The leave marker shows only for an occupied seat, meaning a non-zero userId, whose
        // leaveSeat flag is 1.
        boolean isHad = seatBean != null && seatBean.getUserId() != 0 && seatBean.getLeaveSeat() == 1;

        // The background is picked from leaveSeatFrom, where 2 selects the pink variant, even
        // while the marker is hidden.
        binding.tvLeave.setBackgroundResource(seatBean != null && seatBean.getLeaveSeatFrom() == 2 ? R.drawable.bg_4dff529f_radius_5 : R.drawable.bg_80000000_radius_5);
        binding.tvLeave.setVisibility(isHad ? VISIBLE : GONE);
        // The second marker appears only when the user who left is the logged-in user. isHad has
        // already proved seatBean non-null here.
        binding.tvLeaveSelf.setVisibility(isHad && seatBean.getUserId() == UserManager.getUserId() ? VISIBLE : GONE);

    }

    /**
     * 血条布局
     */
    private void setBlood(int bigVSeatViewSize) {
        // Size 1 uses the big panel's bar and sizes 2 to 4 use the small one. Both are GONE while
        // getmUserId is 0, that is, for an empty or unbound seat.
        binding.smallSeatInfo.bloodGroup.setVisibility(bigVSeatViewSize != 1 && getmUserId() != 0 ? VISIBLE : GONE);
        binding.bigSeatInfo.bloodGroup.setVisibility(bigVSeatViewSize == 1 && getmUserId() != 0 ? VISIBLE : GONE);
        ViewGroup.MarginLayoutParams pmargin = (ConstraintLayout.LayoutParams) binding.smallSeatInfo.bloodLayout.getLayoutParams();
        //血条背景
        ViewGroup.MarginLayoutParams pmargin1 = (ConstraintLayout.LayoutParams) binding.smallSeatInfo.bloodBg.getLayoutParams();
        ViewGroup.MarginLayoutParams pmargin2 = (ConstraintLayout.LayoutParams) binding.smallSeatInfo.bloodWarning.getLayoutParams();
        //麦克风状态
        ViewGroup.MarginLayoutParams pmargin3 = (ConstraintLayout.LayoutParams) binding.smallSeatInfo.ivMic.getLayoutParams();
        //语音动画
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.smallSeatInfo.speakAnim.getLayoutParams();
        ViewGroup.MarginLayoutParams pmargin5 = (ConstraintLayout.LayoutParams) binding.smallSeatInfo.nameBg.getLayoutParams();

        // Size 1 leaves the small panel's XML sizes untouched, since that panel is hidden at size
        // 1. Sizes 2 and 3 below use identical values.
        if (bigVSeatViewSize == 1) {

        } else if (bigVSeatViewSize == 2) {//中尺寸
            pmargin.leftMargin = DensityUtils.dp2px(getContext(), 13);
            pmargin.height = DensityUtils.dp2px(getContext(), 14);
            pmargin.width = DensityUtils.dp2px(getContext(), 82);

            pmargin1.height = DensityUtils.dp2px(getContext(), 16);
            pmargin1.width = DensityUtils.dp2px(getContext(), 83);

            pmargin2.height = DensityUtils.dp2px(getContext(), 35);
            pmargin2.width = DensityUtils.dp2px(getContext(), 98);
            //麦克风状态
            pmargin3.width = DensityUtils.dp2px(getContext(), 19);
            pmargin3.height = DensityUtils.dp2px(getContext(), 19);
            //语音
            layoutParams.width = DensityUtils.dp2px(getContext(), 23);
            layoutParams.height = DensityUtils.dp2px(getContext(), 23);

            pmargin5.width = DensityUtils.dp2px(getContext(), 82);
            pmargin5.height = DensityUtils.dp2px(getContext(), 16);

            // The plain float overload of setTextSize is in sp.
            binding.smallSeatInfo.tvName.setTextSize(12);

        } else if (bigVSeatViewSize == 3) {
            pmargin.leftMargin = DensityUtils.dp2px(getContext(), 13);
            pmargin.height = DensityUtils.dp2px(getContext(), 14);
            pmargin.width = DensityUtils.dp2px(getContext(), 82);

            pmargin1.height = DensityUtils.dp2px(getContext(), 16);
            pmargin1.width = DensityUtils.dp2px(getContext(), 83);

            pmargin2.height = DensityUtils.dp2px(getContext(), 35);
            pmargin2.width = DensityUtils.dp2px(getContext(), 98);
            //麦克风状态
            pmargin3.width = DensityUtils.dp2px(getContext(), 19);
            pmargin3.height = DensityUtils.dp2px(getContext(), 19);
            //语音
            layoutParams.width = DensityUtils.dp2px(getContext(), 23);
            layoutParams.height = DensityUtils.dp2px(getContext(), 23);

            pmargin5.width = DensityUtils.dp2px(getContext(), 82);
            pmargin5.height = DensityUtils.dp2px(getContext(), 16);

            binding.smallSeatInfo.tvName.setTextSize(12);
        } else if (bigVSeatViewSize == 4) {//小尺寸
            // Size 4 shrinks the bar, warning and name background. The speaking animation grows
            // here, to 27dp against 23dp for sizes 2 and 3.
            pmargin.leftMargin = DensityUtils.dp2px(getContext(), 11);
            pmargin.height = DensityUtils.dp2px(getContext(), 11);
            pmargin.width = DensityUtils.dp2px(getContext(), 68);

            pmargin1.height = DensityUtils.dp2px(getContext(), 13);
            pmargin1.width = DensityUtils.dp2px(getContext(), 69);

            pmargin2.height = DensityUtils.dp2px(getContext(), 28);
            pmargin2.width = DensityUtils.dp2px(getContext(), 88);
            //麦克风状态
            pmargin3.width = DensityUtils.dp2px(getContext(), 16);
            pmargin3.height = DensityUtils.dp2px(getContext(), 16);
            //语音
            layoutParams.width = DensityUtils.dp2px(getContext(), 27);
            layoutParams.height = DensityUtils.dp2px(getContext(), 27);

            pmargin5.width = DensityUtils.dp2px(getContext(), 68);
            pmargin5.height = DensityUtils.dp2px(getContext(), 13);

            binding.smallSeatInfo.tvName.setTextSize(10);
        }

        // Each mutated params object is set back so the changes are laid out.
        binding.smallSeatInfo.bloodLayout.setLayoutParams(pmargin);
        binding.smallSeatInfo.bloodBg.setLayoutParams(pmargin1);
        binding.smallSeatInfo.bloodWarning.setLayoutParams(pmargin2);
        binding.smallSeatInfo.ivMic.setLayoutParams(pmargin3);
        binding.smallSeatInfo.speakAnim.setLayoutParams(layoutParams);
        binding.smallSeatInfo.nameBg.setLayoutParams(pmargin5);
    }

    /**
     * 设置身份标识
     */
    private void setIdentityId(DynamicUserBean seatBean) {
        // bindSeat passes its SeatBean, so SeatBean is usable as a DynamicUserBean. IconUtils
        // picks the badge from the bean and the type argument 1.
        binding.ivIdentity.setImageResource(IconUtils.getUserBadgeIcon(1, seatBean));
    }


    /**
     * 离座标识布局
     */
    private void setLeave(int bigVSeatViewSize) {

        ConstraintLayout.LayoutParams lParams = (ConstraintLayout.LayoutParams) binding.tvLeaveSelf.getLayoutParams();
        ConstraintLayout.LayoutParams lParams_ = (ConstraintLayout.LayoutParams) binding.tvLeave.getLayoutParams();
        // verticalBias places each marker between its top and bottom constraints, where 0 is the
        // top and 1 the bottom. For example, size 1 puts the shared marker at 9% and the self
        // marker at 40%.
        if (bigVSeatViewSize == 1) {
            lParams.verticalBias = 0.4f;
            lParams_.verticalBias = 0.09f;
        } else if (bigVSeatViewSize == 2) {//中尺寸
            lParams.verticalBias = 0.5f;
            lParams_.verticalBias = 0.33f;
        } else if (bigVSeatViewSize == 3) {
            lParams.verticalBias = 0.5f;
            lParams_.verticalBias = 0.27f;
        } else if (bigVSeatViewSize == 4) {//小尺寸
            lParams.verticalBias = 0.5f;
            lParams_.verticalBias = 0.04f;
        }

        binding.tvLeaveSelf.setLayoutParams(lParams);
        binding.tvLeave.setLayoutParams(lParams_);
    }

    /**
     * Both panels get the same icon. bindSeat passes -1 for an empty seat, and IconUtils maps each
     * status to an image.
     */
    private void setMicStatus(int micStatus) {
        binding.smallSeatInfo.ivMic.setImageResource(IconUtils.getSeatStatusIcon(micStatus));
        binding.bigSeatInfo.ivMic.setImageResource(IconUtils.getSeatStatusIcon(micStatus));
    }

    /**
     * 麦位昵称
     */
    private void setName(JoinLiveRes.SeatBean seatBean) {

        // An empty seat is detected here by getId() being 0. It shows no name, and tvSeatStatus
        // shows the lock or vacancy text from setSwitchSeat instead.
        String nickName = seatBean.getId() == 0 ? "" : seatBean.getNickname();
        binding.smallSeatInfo.tvName.setText(nickName);
        binding.bigSeatInfo.tvName.setText(nickName);
        if (seatBean.getId() == 0) {
            // These INVISIBLE settings can be overridden by a later size method, because setBlood
            // sets the groups' visibility from getmUserId.
            binding.smallSeatInfo.bloodGroup.setVisibility(INVISIBLE);
            binding.bigSeatInfo.bloodGroup.setVisibility(INVISIBLE);
        }
        binding.tvSeatStatus.setVisibility(seatBean.getId() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * pk等级布局
     */
    private void setPkLevelLayout(int size) {
        // A fresh params object is built on each call, so no anchor from an earlier size survives.
        // setScdv gets the same result by clearing anchors by hand.
        ConstraintLayout.LayoutParams parmas = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (size == 1) {

            int statusBarHeight = DensityUtils.getStatusBarHeight(getContext());

            //大尺寸 - 位于scdv右侧
            parmas.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            // At size 1 the PK level sits to the right of the sticker countdown. goneLeftMargin
            // gives 10dp instead of 5dp whenever scdv is GONE.
            parmas.leftToRight = R.id.scdv;
            parmas.leftMargin = DensityUtils.dp2px(getContext(), 5);
            parmas.goneLeftMargin = DensityUtils.dp2px(getContext(), 10);

            //距离状态栏高度
            parmas.topMargin = DensityUtils.dp2px(getContext(), 52) + statusBarHeight;

            // Sizes 1 to 3 use pkLevelView size 2 and size 4 uses size 1.
            binding.pkLevelView.setSize(2);
        } else if (size == 2) {
            //中尺寸 - 右上角
            parmas.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            parmas.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            parmas.rightMargin = DensityUtils.dp2px(getContext(), 15);
            parmas.topMargin = DensityUtils.dp2px(getContext(), 22);
            binding.pkLevelView.setSize(2);
        } else if (size == 3) {
            // Sizes 3 and 4 hang the view 1dp below the gift count pill, aligned with the seat's
            // right edge.
            parmas.topToBottom = R.id.rlValue;
            parmas.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            parmas.rightMargin = DensityUtils.dp2px(getContext(), 6);
            parmas.topMargin = DensityUtils.dp2px(getContext(), 1);
            binding.pkLevelView.setSize(2);
        } else if (size == 4) {//小尺寸
            parmas.topToBottom = R.id.rlValue;
            parmas.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            parmas.rightMargin = DensityUtils.dp2px(getContext(), 6);
            parmas.topMargin = DensityUtils.dp2px(getContext(), 1);
            binding.pkLevelView.setSize(1);
        }
        binding.pkLevelView.setLayoutParams(parmas);
    }

    /**
     * 角色标识布局
     */
    private void setRole(int bigVSeatViewSize) {
        ViewGroup.MarginLayoutParams pmargin = (ConstraintLayout.LayoutParams) binding.roleView.getLayoutParams();
        //身份标识
        ViewGroup.MarginLayoutParams pmargin1 = (ConstraintLayout.LayoutParams) binding.ivIdentity.getLayoutParams();

        // Size 1 keeps the XML heights. Sizes 2 and 3 use 16dp for the role view and 21dp for the
        // identity badge, and size 4 shrinks them to 13dp and 17dp.
        if (bigVSeatViewSize == 1) {

        } else if (bigVSeatViewSize == 2) {//中尺寸
            pmargin.height = DensityUtils.dp2px(getContext(), 16);

            pmargin1.height = DensityUtils.dp2px(getContext(), 21);
        } else if (bigVSeatViewSize == 3) {
            pmargin.height = DensityUtils.dp2px(getContext(), 16);

            pmargin1.height = DensityUtils.dp2px(getContext(), 21);
        } else if (bigVSeatViewSize == 4) {//小尺寸
            pmargin.height = DensityUtils.dp2px(getContext(), 13);

            pmargin1.height = DensityUtils.dp2px(getContext(), 17);
        }

        binding.roleView.setLayoutParams(pmargin);
        binding.ivIdentity.setLayoutParams(pmargin1);
    }

    /**
     * 贴纸倒计时布局
     */
    private void setScdv(int bigVSeatViewSize) {
        ConstraintLayout.LayoutParams lParams = (ConstraintLayout.LayoutParams) binding.scdv.getLayoutParams();
        // Vertical and horizontal anchors and the vertical margins are reset because each size
        // anchors differently: sizes 1 and 2 to the parent's top, sizes 3 and 4 above blood_group.
        // Left over constraints would pull the view between both.
        lParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
        lParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
        lParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
        lParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
        lParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
        lParams.rightToRight = ConstraintLayout.LayoutParams.UNSET;

        lParams.topMargin = 0;
        lParams.bottomMargin = 0;


        //距离状态栏高度
        int statusBarHeight = DensityUtils.getStatusBarHeight(getContext());

        if (bigVSeatViewSize == 1) {
            //大尺寸 - scdv位于左上方
            lParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            lParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            // Size 1 adds the status bar height to 53dp, in line with the 49dp bloodGroup offset
            // and the 52dp PK level offset, so these stay below the status bar.
            lParams.topMargin = DensityUtils.dp2px(getContext(), 53) + statusBarHeight;
            lParams.leftMargin = DensityUtils.dp2px(getContext(), 10);
            binding.scdv.setIsContrary(false);
        } else if (bigVSeatViewSize == 2) {
            //中尺寸 - scdv位于左上方
            lParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            lParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            lParams.leftMargin = 0;
            lParams.topMargin = DensityUtils.dp2px(getContext(), 23);
            binding.scdv.setIsContrary(false);
        } else if (bigVSeatViewSize == 3) {
            //scdv位于血条上方
            lParams.bottomToTop = R.id.blood_group;
            lParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            lParams.leftMargin = DensityUtils.dp2px(getContext(), 9);
            binding.scdv.setIsContrary(false);
        } else if (bigVSeatViewSize == 4) {//小尺寸
            lParams.bottomToTop = R.id.blood_group;
            lParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            lParams.leftMargin = DensityUtils.dp2px(getContext(), 3);
            binding.scdv.setIsContrary(false);
        }
        binding.scdv.setLayoutParams(lParams);
    }

    /**
     * sticker
     */
    private void setStickerCountDown(DecalBean countDowns) {
        // The countdown view takes the bean as given; bindSeat passes item.getDecal(), which may
        // describe no sticker.
        binding.scdv.setSticker(countDowns);
    }

    /**
     * 能量值面板布局
     */
    private void setValue(int size) {
        //能量值面板margin
        ViewGroup.MarginLayoutParams pmargin = (ConstraintLayout.LayoutParams) this.binding.rlValue.getLayoutParams();
        ViewGroup.MarginLayoutParams pmargin1 = (ConstraintLayout.LayoutParams) this.binding.ivHeart.getLayoutParams();

        // Size 1 gets 11dp top corners and square bottom corners. Other sizes get 8dp on all four.
        // setCornerRadii takes x and y pairs clockwise from top-left, so the first four floats are
        // the top corners.
        int topRound = DensityUtils.dp2px(getContext(), size == 1 ? 11 : 8);
        int bottomRound = size == 1 ? 0 : DensityUtils.dp2px(getContext(), 8);

        // mutate() keeps this radius change off other views that share the same background
        // drawable state. The cast requires rlValue's background to be a GradientDrawable.
        GradientDrawable gradientDrawable = (GradientDrawable) this.binding.rlValue.getBackground().mutate();
        gradientDrawable.setCornerRadii(new float[]{topRound, topRound, topRound, topRound, bottomRound, bottomRound, bottomRound, bottomRound});

        if (size == 1) {

            //大尺寸
            pmargin.height = DensityUtils.dp2px(getContext(), 20);
            // Size 1 pins the pill with no right margin. Its top margin is 109dp plus the status
            // bar height, with 12sp text and an 11dp heart.
            pmargin.rightMargin = 0;
            //距离状态栏高度
            pmargin.topMargin = DensityUtils.dp2px(getContext(), 109) + DensityUtils.getStatusBarHeight(getContext());
            //字体为12sp
            binding.tvValue.setTextSize(12);

            pmargin1.height = DensityUtils.dp2px(getContext(), 11);
            pmargin1.width = DensityUtils.dp2px(getContext(), 11);

        } else if (size == 2) {//中尺寸

            // Sizes 2 and 3 share a 15dp pill with 10sp text and a 10dp heart, and size 4 below
            // shrinks these to 12dp, 8sp and 8dp.
            pmargin.height = DensityUtils.dp2px(getContext(), 15);
            pmargin.rightMargin = DensityUtils.dp2px(getContext(), 5);
            pmargin.topMargin = DensityUtils.dp2px(getContext(), 5);
            binding.tvValue.setTextSize(10);

            pmargin1.height = DensityUtils.dp2px(getContext(), 10);
            pmargin1.width = DensityUtils.dp2px(getContext(), 10);
        } else if (size == 3) {

            pmargin.height = DensityUtils.dp2px(getContext(), 15);

            pmargin.rightMargin = DensityUtils.dp2px(getContext(), 5);
            pmargin.topMargin = DensityUtils.dp2px(getContext(), 5);
            binding.tvValue.setTextSize(10);

            pmargin1.height = DensityUtils.dp2px(getContext(), 10);
            pmargin1.width = DensityUtils.dp2px(getContext(), 10);
        } else if (size == 4) {//小尺寸

            pmargin.height = DensityUtils.dp2px(getContext(), 12);

            pmargin.rightMargin = DensityUtils.dp2px(getContext(), 5);
            pmargin.topMargin = DensityUtils.dp2px(getContext(), 5);
            binding.tvValue.setTextSize(8);

            pmargin1.height = DensityUtils.dp2px(getContext(), 8);
            pmargin1.width = DensityUtils.dp2px(getContext(), 8);
        }
        binding.rlValue.setLayoutParams(pmargin);
        binding.ivHeart.setLayoutParams(pmargin1);
    }

    /**
     * 房主/管理员/新人标识
     *
     * @param owner    房主
     * @param manager  管理员
     * @param newUser  新人
     */
    private void setManagerBadge(boolean owner, boolean manager, boolean newUser) {

        // One view serves both roles. The owner icon wins when both flags are true, and the
        // new-user badge is independent.
        binding.ivManager.setVisibility(manager || owner ? VISIBLE : GONE);
        binding.ivManager.setImageResource(owner ? R.mipmap.homeowner_min : R.mipmap.liveroom_administrator3);
        binding.ivNewUser.setVisibility(newUser ? VISIBLE : GONE);
    }

    /**
     * 设置麦位序号
     */
    private void setSeatNumber(int index, int roomStatus) {

        // Visible only when the passed roomStatus is not 1 and the stored room status is at most
        // 1. For example, argument 0 with stored 1 shows the number, while stored 2 hides it
        // whatever the argument.
        binding.tvIndex.setText(String.valueOf(index));
        binding.tvIndex.setVisibility(roomStatus != 1 && this.roomStatus <= 1 ? VISIBLE : GONE);
    }

    /**
     * 重置为小尺寸
     */
    public void setSmallSize() {

        // Compact layout: every dimension below is in dp, and the helpers then run with size code
        // 4, which moves the small panel's bars, the support icon and the PK level to their small
        // positions.
        sizeType = "bigv_small";
        //序号
        ViewGroup.MarginLayoutParams pmargin = (ConstraintLayout.LayoutParams) binding.tvIndex.getLayoutParams();
        //头像背景
        ConstraintLayout.LayoutParams lParams4 = (ConstraintLayout.LayoutParams) binding.ivSeatBg.getLayoutParams();
        //表情
        ViewGroup.MarginLayoutParams bchmargin = (ConstraintLayout.LayoutParams) binding.ivExpression.getLayoutParams();
        ViewGroup.MarginLayoutParams bchmargin1 = (ConstraintLayout.LayoutParams) binding.diceView.getLayoutParams();

        //新人标识
        ViewGroup.MarginLayoutParams pmlmargin = (ConstraintLayout.LayoutParams) binding.ivNewUser.getLayoutParams();

        ViewGroup.MarginLayoutParams lParams8 = (ConstraintLayout.LayoutParams) binding.favorLocation.getLayoutParams();


        pmargin.width = DensityUtils.dp2px(getContext(), 12);
        pmargin.height = DensityUtils.dp2px(getContext(), 12);
        binding.tvIndex.setLayoutParams(pmargin);
        binding.tvIndex.setTextSize(8);

        lParams4.width = DensityUtils.dp2px(getContext(), 36.2f);
        lParams4.height = DensityUtils.dp2px(getContext(), 36.2f);
        binding.ivSeatBg.setLayoutParams(lParams4);

        // The expression and dice views get the same size, since onEmojiEvent shows one in place
        // of the other.
        bchmargin.width = DensityUtils.dp2px(getContext(), 71.2f);
        bchmargin.height = DensityUtils.dp2px(getContext(), 71.2f);
        binding.ivExpression.setLayoutParams(bchmargin);

        bchmargin1.width = DensityUtils.dp2px(getContext(), 71.2f);
        bchmargin1.height = DensityUtils.dp2px(getContext(), 71.2f);
        binding.diceView.setLayoutParams(bchmargin1);
        // resetPositions is called after the dice view gets its new size, which its layout depends
        // on.
        binding.diceView.resetPositions();

        ViewGroup.LayoutParams params = binding.bottomLayout.getLayoutParams();
        params.height = DensityUtils.dp2px(getContext(), 39.2f);
        binding.bottomLayout.setLayoutParams(params);

        pmlmargin.width = DensityUtils.dp2px(getContext(), 13);
        pmlmargin.height = DensityUtils.dp2px(getContext(), 13);
        pmlmargin.leftMargin = DensityUtils.dp2px(getContext(), 12);
        binding.ivNewUser.setLayoutParams(pmlmargin);

        lParams8.height = DensityUtils.dp2px(getContext(), 72);
        lParams8.width = DensityUtils.dp2px(getContext(), 72);
        binding.favorLocation.setLayoutParams(lParams8);

        // The helpers run in a fixed order. setHeartLayout reads ivSupport's current visibility,
        // and bindSeat later works out the heart margin again from ivSupport's right margin.
        setScdv(4);
        setBlood(4);
        setValue(4);
        setRole(4);
        setHeartLayout(4);
        setLeave(4);
        setPkLevelLayout(4);
    }

    /**
     * 重置为大尺寸
     */
    public void setBigSize(int level, float exprenceProgress) {

        // Uses size code 3 for the helpers, the same as setNormalSize. The two differ only in the
        // expression and dice size (114.2dp against 95.2dp) and the bottom layout height (94.2dp
        // against 66.2dp).
        sizeType = "bigv_big";
        //序号
        ViewGroup.MarginLayoutParams pmargin = (ConstraintLayout.LayoutParams) binding.tvIndex.getLayoutParams();
        //头像背景
        ConstraintLayout.LayoutParams lParams4 = (ConstraintLayout.LayoutParams) binding.ivSeatBg.getLayoutParams();
        //表情
        ViewGroup.MarginLayoutParams bchmargin = (ConstraintLayout.LayoutParams) binding.ivExpression.getLayoutParams();
        ViewGroup.MarginLayoutParams bchmargin1 = (ConstraintLayout.LayoutParams) binding.diceView.getLayoutParams();

        //新人标识
        ViewGroup.MarginLayoutParams pmlmargin = (ConstraintLayout.LayoutParams) binding.ivNewUser.getLayoutParams();

        ViewGroup.MarginLayoutParams lParams8 = (ConstraintLayout.LayoutParams) binding.favorLocation.getLayoutParams();


        pmargin.width = DensityUtils.dp2px(getContext(), 15);
        pmargin.height = DensityUtils.dp2px(getContext(), 15);
        binding.tvIndex.setLayoutParams(pmargin);
        binding.tvIndex.setTextSize(11);

        lParams4.width = DensityUtils.dp2px(getContext(), 61.2f);
        lParams4.height = DensityUtils.dp2px(getContext(), 61.2f);
        binding.ivSeatBg.setLayoutParams(lParams4);

        bchmargin.width = DensityUtils.dp2px(getContext(), 114.2f);
        bchmargin.height = DensityUtils.dp2px(getContext(), 114.2f);
        binding.ivExpression.setLayoutParams(bchmargin);

        bchmargin1.width = DensityUtils.dp2px(getContext(), 114.2f);
        bchmargin1.height = DensityUtils.dp2px(getContext(), 114.2f);
        binding.diceView.setLayoutParams(bchmargin1);
        binding.diceView.resetPositions();

        ViewGroup.LayoutParams params = binding.bottomLayout.getLayoutParams();
        params.height = DensityUtils.dp2px(getContext(), 94.2f);
        binding.bottomLayout.setLayoutParams(params);

        pmlmargin.width = DensityUtils.dp2px(getContext(), 16);
        pmlmargin.height = DensityUtils.dp2px(getContext(), 16);
        pmlmargin.leftMargin = DensityUtils.dp2px(getContext(), 14);
        binding.ivNewUser.setLayoutParams(pmlmargin);

        lParams8.height = DensityUtils.dp2px(getContext(), 144);
        lParams8.width = DensityUtils.dp2px(getContext(), 144);
        binding.favorLocation.setLayoutParams(lParams8);

        int bigVSeatViewSize = 3;

        setScdv(bigVSeatViewSize);
        setBlood(bigVSeatViewSize);
        setValue(bigVSeatViewSize);
        setRole(bigVSeatViewSize);
        setHeartLayout(bigVSeatViewSize);
        setLeave(bigVSeatViewSize);
        setPkLevelLayout(bigVSeatViewSize);
    }

    /**
     * 重置为普通尺寸
     */
    public void setNormalSize() {

        // Matches setBigSize except for a smaller expression and dice area (95.2dp) and a 66.2dp
        // bottom layout, and also uses size code 3.
        sizeType = "bigv_normal";
        //序号
        ViewGroup.MarginLayoutParams pmargin = (ConstraintLayout.LayoutParams) binding.tvIndex.getLayoutParams();
        //头像背景
        ConstraintLayout.LayoutParams lParams4 = (ConstraintLayout.LayoutParams) binding.ivSeatBg.getLayoutParams();
        //表情
        ViewGroup.MarginLayoutParams bchmargin = (ConstraintLayout.LayoutParams) binding.ivExpression.getLayoutParams();
        ViewGroup.MarginLayoutParams bchmargin1 = (ConstraintLayout.LayoutParams) binding.diceView.getLayoutParams();

        //新人标识
        ViewGroup.MarginLayoutParams pmlmargin = (ConstraintLayout.LayoutParams) binding.ivNewUser.getLayoutParams();

        ViewGroup.MarginLayoutParams lParams8 = (ConstraintLayout.LayoutParams) binding.favorLocation.getLayoutParams();


        pmargin.width = DensityUtils.dp2px(getContext(), 15);
        pmargin.height = DensityUtils.dp2px(getContext(), 15);
        binding.tvIndex.setLayoutParams(pmargin);
        binding.tvIndex.setTextSize(11);

        lParams4.width = DensityUtils.dp2px(getContext(), 61.2f);
        lParams4.height = DensityUtils.dp2px(getContext(), 61.2f);
        binding.ivSeatBg.setLayoutParams(lParams4);

        bchmargin.width = DensityUtils.dp2px(getContext(), 95.2f);
        bchmargin.height = DensityUtils.dp2px(getContext(), 95.2f);
        binding.ivExpression.setLayoutParams(bchmargin);

        bchmargin1.width = DensityUtils.dp2px(getContext(), 95.2f);
        bchmargin1.height = DensityUtils.dp2px(getContext(), 95.2f);
        binding.diceView.setLayoutParams(bchmargin1);
        binding.diceView.resetPositions();

        ViewGroup.LayoutParams params = binding.bottomLayout.getLayoutParams();
        params.height = DensityUtils.dp2px(getContext(), 66.2f);
        binding.bottomLayout.setLayoutParams(params);

        pmlmargin.width = DensityUtils.dp2px(getContext(), 16);
        pmlmargin.height = DensityUtils.dp2px(getContext(), 16);
        pmlmargin.leftMargin = DensityUtils.dp2px(getContext(), 14);
        binding.ivNewUser.setLayoutParams(pmlmargin);

        lParams8.height = DensityUtils.dp2px(getContext(), 144);
        lParams8.width = DensityUtils.dp2px(getContext(), 144);
        binding.favorLocation.setLayoutParams(lParams8);

        int bigVSeatViewSize = 3;

        setScdv(bigVSeatViewSize);
        setBlood(bigVSeatViewSize);
        setValue(bigVSeatViewSize);
        setRole(bigVSeatViewSize);
        setHeartLayout(bigVSeatViewSize);
        setLeave(bigVSeatViewSize);
        setPkLevelLayout(bigVSeatViewSize);
    }

    public void setHeartColor(boolean isPK, long giftNum) {
        // Outside PK mode the plain icon is used. In PK mode a negative giftNum picks the
        // livingroom_git2 icon, and any other value the love icon.
        binding.ivHeart.setImageResource(!isPK ? R.mipmap.livingroom_git : giftNum < 0 ? R.mipmap.livingroom_git2 : R.mipmap.livingroom_git_love);
        GradientDrawable background = (GradientDrawable) binding.rlValue.getBackground().mutate();
        // A negative giftNum colours the pill color_1db9f7 whatever the mode. Otherwise non-PK
        // uses color_ff529f and PK uses color_ff5252. The background is mutated first so only this
        // seat's pill changes.
        int color = ContextCompat.getColor(getContext(), giftNum < 0 ? R.color.color_1db9f7 : !isPK ? R.color.color_ff529f : R.color.color_ff5252);
        background.setColor(color);
    }

    /**
     * 能量值倒计时
     */
    public void startLiveValueTimer(final JoinLiveRes.SeatBean seatBean, float liveValue, int liveValueMax, final int liveValueTime) {
        // The old countdown is cancelled so one interval drives the bars. data is the drop per
        // tick in progress units, which are hundredths of liveValue. For example, max 100 and time
        // 300 give 10000/300, about 33.33 a second, so a full bar of 10000 empties in about 300
        // ticks.
        disposeTimer();//清除
        //系数 = 总能量值 / 总能量时间;
        final float data = liveValueMax * 100.0F / (float) liveValueTime;

        // Progress is liveValue times 100, truncated, to match the max of liveValueMax times 100
        // set in updateLiveValue.
        binding.smallSeatInfo.bloodProgress.setProgress((int) (liveValue * 100));
        binding.bigSeatInfo.bloodProgress.setProgress((int) (liveValue * 100));

        // The warning threshold is max × 30 / liveValueTime, the amount that drains in 30 seconds;
        // with max 10000 and time 300 it is 1000. Above it, any blinking warning is cleared. Below
        // it, the warning stays as it was until the first tick.
        if (binding.smallSeatInfo.bloodProgress.getProgress() >= (30 / (float) liveValueTime) * binding.smallSeatInfo.bloodProgress.getMax()) {
            binding.smallSeatInfo.bloodWarning.setVisibility(INVISIBLE);
            binding.smallSeatInfo.bloodWarning.clearAnimation();
            binding.bigSeatInfo.bloodWarning.setVisibility(INVISIBLE);
            binding.bigSeatInfo.bloodWarning.clearAnimation();
        }

        // Ticks start after one second and repeat every second. observeOn moves each tick to the
        // main thread, because the handler changes views.
        Observable.interval(1L, 1L, TimeUnit.SECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Saving the subscription is what lets disposeTimer, setSeatHidden and
                // onDetachedFromWindow stop this interval.
                disposable = d;
            }

            @Override
            public void onNext(Long along) {
                // When empty, the bars are zeroed and the timer stops. lastTime is set to 0 so
                // decayLiveValue skips this bean on the next bind.
                if (binding.smallSeatInfo.bloodProgress.getProgress() <= 0) {
                    binding.smallSeatInfo.bloodProgress.setProgress(0);
                    binding.bigSeatInfo.bloodProgress.setProgress(0);
                    disposeTimer();
                    seatBean.setLastTime(0);
                    seatBean.setLiveValue(0f);
                } else {
                    // The int cast truncates. For example, 5000 − 33.33 becomes 4966, so each tick
                    // can drop up to one extra unit.
                    binding.smallSeatInfo.bloodProgress.setProgress((int) (binding.smallSeatInfo.bloodProgress.getProgress() - data));
                    binding.bigSeatInfo.bloodProgress.setProgress((int) (binding.bigSeatInfo.bloodProgress.getProgress() - data));
                    // Saving the tick time and the remaining value on the bean lets a later
                    // bindSeat resume: decayLiveValue subtracts what drained since this moment.
                    seatBean.setLastTime(System.currentTimeMillis());
                    seatBean.setLiveValue(binding.smallSeatInfo.bloodProgress.getProgress() / 100f);
                    LogUtils.logError("seatBeanId:" + seatBean.getId() + " seatBean.setLastTime:" + seatBean.getLastTime());
                }
                LogUtils.logError("seatBeanId:" + seatBean.getId() + " 能量为 ：" + binding.smallSeatInfo.bloodProgress.getProgress() / 100f
                        + "  time:" + DateUtils.formatDate(Calendar.getInstance().getTime(), DateUtils.chineseDateTimeFormat)
                        + "  along:" + along);
                LogUtils.logError("\n 最大值：" + binding.bigSeatInfo.bloodProgress.getMax() + "\n 当前进度: " + binding.bigSeatInfo.bloodProgress.getProgress());
                // While at or below the 30-second threshold, both warnings are made visible and
                // blinked again on every tick. That includes the tick that empties the bar, which
                // runs after the timer is disposed.
                if (binding.smallSeatInfo.bloodProgress.getProgress() <= (30 / (float) liveValueTime) * binding.smallSeatInfo.bloodProgress.getMax()) {
                    ViewAnimations.blink(binding.smallSeatInfo.bloodWarning);
                    binding.smallSeatInfo.bloodWarning.setVisibility(VISIBLE);
                    ViewAnimations.blink(binding.bigSeatInfo.bloodWarning);
                    binding.bigSeatInfo.bloodWarning.setVisibility(VISIBLE);
                }
            }


            // Interval never completes on its own, and errors get no handling here.
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }


    /**
     * 清除能量值倒计时
     */
    public void disposeTimer() {
        // Null-safe and idempotent, so the many callers can call it freely.
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * 绑定麦位数据
     */
    public void bindSeat(int i, JoinLiveRes.SeatBean item, JoinMultiPersonLiveBean liveBean, int roomStatus) {
        // Both fields are stored before anything else because loadAvatar, updateLeaveState,
        // getmUserId and the roomStatus comparisons read them. The roomStatus argument is used
        // separately by setSeatNumber and setPkUi.
        this.seatBean = item;
        this.roomStatus = liveBean.getRoomStatus();

        setIndex(i);

        setSeatNumber(i, roomStatus);
        //加载头像
        loadAvatar();

        // A seatLock of 1 means locked; setSwitchSeat swaps the background and status text.
        setSwitchSeat(item.getSeatLock() == 1);

        setMicStatus(item.getId() == 0 ? -1 : item.getMicOn());

        //昵称
        setName(item);

        // The energy bar is refreshed right after this, and it may restart the timer. The owner
        // flag is true only when ownerId is non-zero and equals the seat's id, so an empty seat
        // with id 0 is not marked as owner when ownerId is 0.
        setGiftCount(item.getGiftNum(), this.roomStatus > 1);

        //能量值
        updateLiveValue(item, liveBean);
        //是否是房主
        boolean owner = liveBean.getOwnerId() != 0 && liveBean.getOwnerId() == item.getId();

        setManagerBadge(owner, item.getIsManager() == 1, item.isNew());
        setIdentityId(item);
        // Replaces the icon set by updateHeartIcon in the constructor, using the PK flag and the
        // sign of giftNum.
        setHeartColor(liveBean.getIsPKMode() != 0, item.getGiftNum());
        setStickerCountDown(item.getDecal());
        updateLeaveState();

        setPkUi(roomStatus);

        // Passes winGrade and winStar to parameters named star and progress. The PK level view is
        // hidden whenever winStar is 0.
        setWinProgress(item.getWinGrade(), item.getWinStar());

        // An empty seat stops the speaking ripple in both panels.
        if (item.getId() == 0) {
            setSupportAnimating(false);
        }

        /** 麦位换人时移除原用户的视频 */
        if (item.getId() != getSurfaceUserId() && getSurfaceUserId() != 0) {
            // Another user's video: the old surface and id are captured first, because
            // resetSurface nulls newSurfaceView and zeroes surfaceUserId. The surface is then
            // handed back through onSurfaceDetached. A surface attached through setGlSurface never
            // sets newSurfaceView, so this callback is skipped for it.
            if (getSurfaceUserId() != UserManager.getUserId()) {
                SurfaceView newSurface = newSurfaceView;
                int oldUserId = getSurfaceUserId();
                resetSurface();
                if (null != listener && null != newSurface)
                    listener.onSurfaceDetached(oldUserId, newSurface);
            } else {
                // The logged-in user's own video: the listener hears false before the surface is
                // removed, and no surface is handed back.
                if (null != listener)
                    listener.onSurfaceStateChanged(false);

                resetSurface();
            }
        }
        // The heart margin is worked out again after the support icon's visibility changes. It is
        // 18dp only when the icon is visible and its right margin is 0 px, which only size 1 sets.
        // For example, at size 2 the 6dp right margin keeps the heart at 6dp.
        binding.ivSupport.setVisibility(!item.isHaveSupport() ? GONE : VISIBLE);
        //爱心左边距根据支持标识是否显示
        ((ViewGroup.MarginLayoutParams) binding.ivHeart.getLayoutParams()).leftMargin =
                DensityUtils.dp2px(getContext(), ((ViewGroup.MarginLayoutParams) binding.ivSupport.getLayoutParams()).rightMargin == 0 && binding.ivSupport.getVisibility() == VISIBLE ? 18 : 6);
    }

    /**
     * Set through setSurfaceListener and nulled on detach. bindSeat and setGlSurface check it for
     * null; setSurface does not.
     */
    private SurfaceListener listener;

    /**
     * 设置监听
     */
    public void setSurfaceListener(SurfaceListener surfaceListener) {
        this.listener = surfaceListener;
    }

    public FrameLayout getFlVideo() {
        return binding.flVideo;
    }

    public int getIndex() {
        return index;
    }

    public SurfaceView getNewSurfaceView() {
        return newSurfaceView;
    }

    public JoinLiveRes.SeatBean getSeatBean() {
        return seatBean;
    }

    public int getSurfaceUserId() {
        return surfaceUserId;
    }

    public View getViewFavorLocation() {
        return binding.favorLocation;
    }

    /**
     * 获取用户id
     */
    public int getmUserId() {
        // Returns 0 before the first bind. setBlood uses that to hide both blood groups.
        return null != seatBean ? seatBean.getUserId() : 0;
    }

    /**
     * 移除视频，重新加载头像
     */
    public void resetSurface() {
        // Falls back to the avatar as the surface goes, then clears every surface view.
        // updateLeaveState runs again since the markers sit over this area.
        loadAvatar();
        setSurfaceUserId(0);
        if (binding.flVideo.getChildCount() > 0) {
            binding.flVideo.removeAllViews();
        }

        updateLeaveState();

        newSurfaceView = null;
    }

    /**
     * 使视频变小 或 隐藏
     */
    public void hideVideo() {
        ViewGroup.LayoutParams layoutParams = binding.flVideo.getLayoutParams();
        // Shrinks the video container to 1×1 px, leaving its children attached. showVideoFullSize
        // restores MATCH_PARENT in both directions.
        layoutParams.width = 1;
        layoutParams.height = 1;
        binding.flVideo.setLayoutParams(layoutParams);
    }

    /**
     * 使视频变大
     */
    public void showVideoFullSize() {
        ViewGroup.LayoutParams layoutParams = binding.flVideo.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.flVideo.setLayoutParams(layoutParams);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reloads the avatar, since onDetachedFromWindow clears the Glide request.
        loadAvatar();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes any surface without calling the listener, then drops the listener. It also stops
        // the ripple and the timer, so no interval keeps updating this view after detach.
        resetSurface();
        if (null != newSurfaceView) {
            newSurfaceView = null;
        }

        listener = null;
        setSupportAnimating(false);
        disposeTimer();
        // The Glide clear uses the SdkInitializer context rather than this view's context.
        GlideImageLoader.clear(SdkInitializer.getContext(), binding.ivAvatar);
        super.onDetachedFromWindow();
    }

    public void onEmojiEvent(EmojiEvent emojiEvent) {
        // The request-mic marker shows at once and is hidden by the completion callback passed to
        // playExpression below.
        if (emojiEvent.getEmojiId() == EmojiEvent.REQUEST_MIC_EMOJI_INDEX) {
            binding.ivRequestMic.setVisibility(VISIBLE);
        }

        // The tiger-machine emoji hides any running expression and spins the dice to the event's
        // number. Every other emoji hides the dice and plays the expression.
        if (emojiEvent.getEmojiId() == EmojiEvent.TIGER_MACHINE_INDEX) {
            binding.ivExpression.hideExpression();
            binding.diceView.spinTo(emojiEvent.getDiceNum());
        } else {
            binding.diceView.setVisibility(GONE);
            binding.ivExpression.playExpression(emojiEvent,
                    () -> {
                        if (emojiEvent.getEmojiId() == EmojiEvent.REQUEST_MIC_EMOJI_INDEX)
                            binding.ivRequestMic.setVisibility(GONE);
                    });
        }

    }

    /**
     * 接口
     */
    public interface SurfaceListener {
        /**
         * Gets false when the logged-in user's surface leaves the seat in bindSeat or setSurface,
         * and true after setGlSurface attaches one.
         */
        void onSurfaceStateChanged(boolean show);

        /**
         * Gets another user's surface after bindSeat has removed it from flVideo, together with
         * that user's id.
         */
        void onSurfaceDetached(int userId, SurfaceView surface);
    }


    public void setZOrderOnTop(boolean onTop) {
        // Stored so attachSurface applies it to later surfaces. bringToFront only happens when
        // turning on.
        this.zOrderOnTop = onTop;
        if (this.zOrderOnTop) {
            bringToFront();
        }
        if (binding.flVideo.getChildCount() > 0) {
            // Only the first child is updated. The cast requires flVideo's children to be
            // SurfaceViews, which attachSurface's parameter type ensures.
            SurfaceView renderView = (SurfaceView) binding.flVideo.getChildAt(0);
            renderView.setZOrderOnTop(onTop);
            renderView.setZOrderMediaOverlay(onTop);
        }
    }

    public void setSurface(int uid, SurfaceView surface) {
        // && binds tighter than ||, so this returns for a null surface, or when this uid already
        // has a stored surface.
        if (uid == getSurfaceUserId() && getNewSurfaceView() != null
                || surface == null) {
            return;
        }
        // When the current surface is the logged-in user's, the listener hears false before it is
        // replaced. A listener must be set by then, because it is called without a null check.
        if (getSurfaceUserId() == UserManager.getUserId()) {
            listener.onSurfaceStateChanged(false);
        }
        GlideImageLoader.clear(SdkInitializer.getContext(), binding.ivAvatar);
        // newSurfaceView is set after attachSurface, because the resetSurface inside it nulls the
        // field. The tag marks the surface as placed by this view.
        attachSurface(uid, surface);
        surface.setTag("BigVSeatView");
        newSurfaceView = surface;
    }


    public void setWinProgress(int star, float progress) {
        // Hidden when progress is 0. The level view receives half the given progress; for example,
        // 1.0 becomes 0.5.
        binding.pkLevelView.setVisibility(progress != 0.0f ? View.VISIBLE : View.GONE);
        binding.pkLevelView.setPkLevel(star, progress / 2);
    }


    /**
     * GL setSurface
     */
    public void setGlSurface(int uid, GLSurfaceView surface) {
        // Only the uid is checked. The GL surface is not stored in newSurfaceView, so
        // getNewSurfaceView stays null after this call.
        if (uid == getSurfaceUserId()) {
            return;
        }
        attachSurface(uid, surface);
        if (null != listener)
            listener.onSurfaceStateChanged(true);
    }



    public void setLargeSize() {
        // Same dimensions as setBigSize, but with size code 1. That switches to the big info panel
        // and to the status-bar offsets for the sticker countdown, energy pill and PK level.
        sizeType = "bigv_big";
        //序号
        ViewGroup.MarginLayoutParams pmargin = (ConstraintLayout.LayoutParams) binding.tvIndex.getLayoutParams();
        //头像背景
        ConstraintLayout.LayoutParams lParams4 = (ConstraintLayout.LayoutParams) binding.ivSeatBg.getLayoutParams();
        //表情
        ViewGroup.MarginLayoutParams bchmargin = (ConstraintLayout.LayoutParams) binding.ivExpression.getLayoutParams();
        ViewGroup.MarginLayoutParams bchmargin1 = (ConstraintLayout.LayoutParams) binding.diceView.getLayoutParams();

        //新人标识
        ViewGroup.MarginLayoutParams pmlmargin = (ConstraintLayout.LayoutParams) binding.ivNewUser.getLayoutParams();

        ViewGroup.MarginLayoutParams lParams8 = (ConstraintLayout.LayoutParams) binding.favorLocation.getLayoutParams();


        pmargin.width = DensityUtils.dp2px(getContext(), 15);
        pmargin.height = DensityUtils.dp2px(getContext(), 15);
        binding.tvIndex.setLayoutParams(pmargin);
        binding.tvIndex.setTextSize(11);

        lParams4.width = DensityUtils.dp2px(getContext(), 61.2f);
        lParams4.height = DensityUtils.dp2px(getContext(), 61.2f);
        binding.ivSeatBg.setLayoutParams(lParams4);

        bchmargin.width = DensityUtils.dp2px(getContext(), 114.2f);
        bchmargin.height = DensityUtils.dp2px(getContext(), 114.2f);
        binding.ivExpression.setLayoutParams(bchmargin);

        bchmargin1.width = DensityUtils.dp2px(getContext(), 114.2f);
        bchmargin1.height = DensityUtils.dp2px(getContext(), 114.2f);
        binding.diceView.setLayoutParams(bchmargin1);
        binding.diceView.resetPositions();

        ViewGroup.LayoutParams params = binding.bottomLayout.getLayoutParams();
        params.height = DensityUtils.dp2px(getContext(), 94.2f);
        binding.bottomLayout.setLayoutParams(params);

        pmlmargin.width = DensityUtils.dp2px(getContext(), 16);
        pmlmargin.height = DensityUtils.dp2px(getContext(), 16);
        pmlmargin.leftMargin = DensityUtils.dp2px(getContext(), 14);
        binding.ivNewUser.setLayoutParams(pmlmargin);

        lParams8.height = DensityUtils.dp2px(getContext(), 144);
        lParams8.width = DensityUtils.dp2px(getContext(), 144);
        binding.favorLocation.setLayoutParams(lParams8);

        int bigVSeatViewSize = 1;

        setScdv(bigVSeatViewSize);
        setBlood(bigVSeatViewSize);
        setValue(bigVSeatViewSize);
        setRole(bigVSeatViewSize);
        setHeartLayout(bigVSeatViewSize);
        setLeave(bigVSeatViewSize);
        setPkLevelLayout(bigVSeatViewSize);
    }


    public void setIndex(int i) {
        index = i;
    }

    /**
     * 开始或停止语音动画
     */
    public void setSupportAnimating(boolean isSupport) {
        // Both panels are driven together since only one is visible at a time, depending on the
        // size code.
        if (isSupport) {
            binding.smallSeatInfo.speakAnim.startRipple();
            binding.bigSeatInfo.speakAnim.startRipple();
        } else {
            binding.smallSeatInfo.speakAnim.stopRipple();
            binding.bigSeatInfo.speakAnim.stopRipple();
        }
    }


    /**
     * pk 相关布局
     */
    public void setPkUi(int roomStatus) {
        // The identity badge and role view share a condition: shown only when the argument is not
        // 1 and the stored room status is at most 1. For example, argument 0 with stored 2 hides
        // both.
        binding.ivIdentity.setVisibility(roomStatus != 1 && this.roomStatus <= 1 ? View.VISIBLE : View.GONE);
        binding.roleView.setVisibility(roomStatus == 1 || this.roomStatus > 1 ? View.GONE : View.VISIBLE);
    }


    public void setSurfaceUserId(int surfaceUserId) {
        this.surfaceUserId = surfaceUserId;
    }


    public void setSwitchSeat(boolean switchSeat) {
        ConstraintLayout.LayoutParams ll = (ConstraintLayout.LayoutParams) binding.tvSeatStatus.getLayoutParams();
        // A locked seat gets a 9dp top margin on the status text, the locking image and the close
        // text. An open seat gets 2dp, the default background and the nobody text.
        ll.topMargin = DensityUtils.dp2px(SdkInitializer.getContext(), switchSeat ? 9 : 2);
        binding.ivSeatBg.setImageResource(switchSeat ? R.mipmap.chatroom_seat_locking_big : R.mipmap.livingroom2_bg1);
        binding.tvSeatStatus.setText(switchSeat ? R.string.str_close : R.string.str_host_seat_nobody);
    }


    public void updateLiveValue(JoinLiveRes.SeatBean seatBean1, JoinMultiPersonLiveBean liveBean1) {
        // Three outcomes: an occupied seat with energy on shows and runs the bars, an occupied
        // seat with energy off hides them, and an empty seat hides them. Each hiding path stops
        // the timer through setSeatHidden.
        if (seatBean1.getId() != 0) {
            if (liveBean1.getLiveValueSwitch() == 1) {//能量值开启

                // Shows the bars and cancels any old timer. The name background is then hidden,
                // because setSeatHidden always shows it.
                setSeatHidden(false);

                binding.smallSeatInfo.nameBg.setVisibility(INVISIBLE);

                //能量值最大值
                int bloodMax1 = (int) (liveBean1.getLiveValueMax() * 100.0F);

                // The max is set before the timer sets progress, since a ProgressBar clamps
                // progress to its current max; for example, max 100 becomes 10000. decayLiveValue
                // then subtracts the time passed since the last tick, before the timer starts from
                // the result.
                binding.smallSeatInfo.bloodProgress.setMax(bloodMax1);
                binding.bigSeatInfo.bloodProgress.setMax(bloodMax1);

                //能量值衰减
                decayLiveValue(seatBean1, liveBean1);

                //设置能量值
                startLiveValueTimer(seatBean1, seatBean1.getLiveValue(), liveBean1.getLiveValueMax(), liveBean1.getLiveValueTime());

                LogUtils.logError("总能量值：" + liveBean1.getLiveValueMax() + " 初始化能量值：" + seatBean1.getLiveValue()
                        + "  time:" + DateUtils.formatDate(Calendar.getInstance().getTime(), DateUtils.chineseDateTimeFormat));

            } else {//关闭
                // Energy off for an occupied seat: the bars are hidden and the timer stops. The
                // bean keeps its lastTime and liveValue.
                setSeatHidden(true);
                LogUtils.logError("seatBeanId:" + seatBean1.getId() + " 下座时间：" + index + "--" + DateUtils.formatDate(Calendar.getInstance().getTime(), DateUtils.chineseDateTimeFormat));
            }
        } else {//无人
            setSeatHidden(true);
            LogUtils.logError("seatBeanId:" + seatBean1.getId() + " 下座时间：" + index + "--" + DateUtils.formatDate(Calendar.getInstance().getTime(), DateUtils.chineseDateTimeFormat));
        }
    }

    /**
     * 重置为中尺寸
     */
    public void setMediumSize(int level, float exprenceProgress) {

        // Same dimensions as setBigSize and setLargeSize, with size code 2. That puts the sticker
        // countdown and PK level at the top corners, and the support icon at the bottom-right.
        sizeType = "bigv_big";

        //序号
        ViewGroup.MarginLayoutParams pmargin = (ConstraintLayout.LayoutParams) binding.tvIndex.getLayoutParams();
        //头像背景
        ConstraintLayout.LayoutParams lParams4 = (ConstraintLayout.LayoutParams) binding.ivSeatBg.getLayoutParams();
        //表情
        ViewGroup.MarginLayoutParams bchmargin = (ConstraintLayout.LayoutParams) binding.ivExpression.getLayoutParams();
        ViewGroup.MarginLayoutParams bchmargin1 = (ConstraintLayout.LayoutParams) binding.diceView.getLayoutParams();

        //新人标识
        ViewGroup.MarginLayoutParams pmlmargin = (ConstraintLayout.LayoutParams) binding.ivNewUser.getLayoutParams();

        ViewGroup.MarginLayoutParams lParams8 = (ConstraintLayout.LayoutParams) binding.favorLocation.getLayoutParams();


        pmargin.width = DensityUtils.dp2px(getContext(), 15);
        pmargin.height = DensityUtils.dp2px(getContext(), 15);
        binding.tvIndex.setLayoutParams(pmargin);
        binding.tvIndex.setTextSize(11);

        lParams4.width = DensityUtils.dp2px(getContext(), 61.2f);
        lParams4.height = DensityUtils.dp2px(getContext(), 61.2f);
        binding.ivSeatBg.setLayoutParams(lParams4);

        bchmargin.width = DensityUtils.dp2px(getContext(), 114.2f);
        bchmargin.height = DensityUtils.dp2px(getContext(), 114.2f);
        binding.ivExpression.setLayoutParams(bchmargin);

        bchmargin1.width = DensityUtils.dp2px(getContext(), 114.2f);
        bchmargin1.height = DensityUtils.dp2px(getContext(), 114.2f);
        binding.diceView.setLayoutParams(bchmargin1);
        binding.diceView.resetPositions();

        ViewGroup.LayoutParams params = binding.bottomLayout.getLayoutParams();
        params.height = DensityUtils.dp2px(getContext(), 94.2f);
        binding.bottomLayout.setLayoutParams(params);

        pmlmargin.width = DensityUtils.dp2px(getContext(), 16);
        pmlmargin.height = DensityUtils.dp2px(getContext(), 16);
        pmlmargin.leftMargin = DensityUtils.dp2px(getContext(), 14);
        binding.ivNewUser.setLayoutParams(pmlmargin);

        lParams8.height = DensityUtils.dp2px(getContext(), 144);
        lParams8.width = DensityUtils.dp2px(getContext(), 144);
        binding.favorLocation.setLayoutParams(lParams8);

        int bigVSeatViewSize = 2;

        setScdv(bigVSeatViewSize);
        setBlood(bigVSeatViewSize);
        setValue(bigVSeatViewSize);
        setRole(bigVSeatViewSize);
        setHeartLayout(bigVSeatViewSize);
        setLeave(bigVSeatViewSize);
        setPkLevelLayout(bigVSeatViewSize);
    }
}
