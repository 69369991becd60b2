/*
 * Shows a room red packet icon with the sender's avatar, a count badge and a countdown to its
 * opening time. setRedPackage records the packet; for a new id it fetches network time, computes
 * the seconds left and passes them to onChangeRedPackageStatus. EventBus also delivers
 * RedPackageEvent posts to that handler while the view is attached. It and
 * onChangeRedPacakageHasGotten choose the icon and the avatar margin from the remaining time and
 * whether the packet was taken. A running countdown switches to the open icon when it ends, and
 * lastRedPacketId keeps a repeated id from refetching time or restarting the countdown.
 */
package com.torribex.vchat.room.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.DateUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.ThreadUtils;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.middleware.event.HasGottenRedPackage;
import com.torribex.vchat.middleware.event.RedPackageEvent;
import com.torribex.vchat.middleware.widget.TimeTextView;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.databinding.RedPackageViewBinding;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RedPackageView extends FrameLayout {

    private Context context;
    private RedPackageViewBinding binding;

    /**
     * redPacketType 1 marks the packet as already taken; openTime is in epoch seconds, since it is
     * multiplied by 1000 to build a Date.
     */
    private int redPacketId, lastRedPacketId, redPacketType, openTime,redPacketNum;
    private String avatarUrl;

    public RedPackageView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.red_package_view, this, true);
        this.context = context;
    }

    /**
     * When the countdown finishes, the icon becomes room_hb_q, the same image shown when no time
     * is left.
     */
    private void startCountdown(int time) {
        LogUtils.logError("直播间红包时间：" + DateUtils.formatDate(Calendar.getInstance().getTime(), DateUtils.chineseDateTimeFormat));
        binding.tvTimeCountDown.startRoomCountdown(time, 1, "", true, true,new TimeTextView.CountdownListener() {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                LogUtils.logError("countdownEnd--");
                binding.ivRedPackage.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.room_hb_q));
            }
        });
    }

    public void setRedPackage(int id, int type, int time, String avatarUrl, boolean hasGotten,int redPacketNum) {
        redPacketId = id;
        redPacketType = type;
        openTime = time;
        this.avatarUrl = avatarUrl;
        this.redPacketNum = redPacketNum;
        LogUtils.logError(redPacketId + "---" + openTime+"  redPacketNum:"+this.redPacketNum);

        // Id 0 means there is no packet: the view is hidden, the icon and margin return to the
        // not-taken look, and lastRedPacketId is cleared so the next nonzero id counts as new.
        if (redPacketId == 0) {
            setVisibility(INVISIBLE);
            onChangeRedPacakageHasGotten(new HasGottenRedPackage(1, false));
            lastRedPacketId = 0;
        } else {
            // A count of 10 or more uses str_red_package_num10 and any other nonzero count uses
            // str_red_package_num; 0 hides the badge.
            if (redPacketNum!=0) {
                binding.redPackageNum.setText(context.getString(redPacketNum>=10?R.string.str_red_package_num10:R.string.str_red_package_num,redPacketNum));
                binding.redPackageNum.setVisibility(VISIBLE);
            }else {
                binding.redPackageNum.setVisibility(GONE);
            }

            // The same id again only refreshes the badge set above.
            if (lastRedPacketId != 0 && lastRedPacketId == redPacketId) {

            } else {
                // Without hasGotten the type is forced to 0, so the status event reports not taken
                // even if type 1 was passed.
                if (!hasGotten) {
                    redPacketType = 0;
                }
                lastRedPacketId = redPacketId;
                LogUtils.logError("setRedPackage 红包id：" + lastRedPacketId);
                DateUtils.fetchNetworkTime(new DateUtils.TimeCallback() {
                    @Override
                    public void onTime(String nowTime) {
                        LogUtils.logError("开抢时间：" + DateUtils.formatDate(new Date(openTime * 1000L), DateUtils.chineseDateTimeSecondFormat) + ",Now:" + DateUtils.formatDate(new Date(Long.valueOf(nowTime)), DateUtils.chineseDateTimeSecondFormat));
                        // View changes from the time callback are posted to the main thread.
                        ThreadUtils.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                setVisibility(VISIBLE);
                                GlideImageLoader.loadWithThumbnail(context, R.mipmap.default_avatar, RedPackageView.this.avatarUrl, binding.ivUser);
                                // nowTime is in milliseconds and is divided before the
                                // subtraction; e.g. openTime 5060 and nowTime "5000500" give 5060
                                // - 5000 = 60 seconds left.
                                onChangeRedPackageStatus(new RedPackageEvent(redPacketId, (int) (openTime - Long.valueOf(nowTime) / 1000), redPacketType == 1));
                            }
                        });
                    }
                });
            }
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Guards against registering twice if the view is attached again while still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeRedPacakageHasGotten(HasGottenRedPackage hgrp) {
        // Taken: avatar top margin 19dp and the room_hb_q_off icon.
        if (hgrp.isHasGotten()) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivUser.getLayoutParams();
            layoutParams.topMargin = DensityUtils.dipToPx(context, 19);
            binding.ivUser.setLayoutParams(layoutParams);

            binding.ivRedPackage.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.room_hb_q_off));
        } else {

            // Not taken: margin 6.2dp, with room_hb while time remains and room_hb_q once it
            // reaches zero or less.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivUser.getLayoutParams();
            layoutParams.topMargin = DensityUtils.dipToPx(context, (float) 6.2);
            binding.ivUser.setLayoutParams(layoutParams);

            if (hgrp.getTime() > 0) {
                binding.ivRedPackage.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.room_hb));
            } else {
                binding.ivRedPackage.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.room_hb_q));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeRedPackageStatus(RedPackageEvent rpe) {
        // Events for any other packet id are ignored, so posts about an earlier packet cannot
        // change this one.
        if (redPacketId == rpe.getRedPacketId()) {
            LogUtils.logError("event.getTime()=" + rpe.getTime());
            // Positive time updates the icon and then starts the countdown; zero or less stops the
            // running timer before updating the icon.
            if (rpe.getTime() > 0) {
                onChangeRedPacakageHasGotten(new HasGottenRedPackage(rpe.getTime(), rpe.isHasGotten()));
                startCountdown(rpe.getTime());
            } else {
                binding.tvTimeCountDown.stopTimer(true);
                onChangeRedPacakageHasGotten(new HasGottenRedPackage(rpe.getTime(), rpe.isHasGotten()));
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops events from reaching a detached view; onAttachedToWindow registers again on the
        // next attach.
        EventBus.getDefault().unregister(this);
        LogUtils.logError("RedPackageView eventbus unregister");
    }

}
