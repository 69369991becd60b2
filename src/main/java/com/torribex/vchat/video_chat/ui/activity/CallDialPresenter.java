/*
 * Drives the dial screen shown while a call rings, filling a data-bound layout from the
 * VideoChatBean that VideoChatManager holds at construction time. The constructor picks a voice
 * layout, a looping Bigv video layout or an avatar layout. If the call is already ongoing it shows
 * a connecting view instead. The idle path then sets the notice text, the prop row and the
 * incoming-call queue list. Later calls from the host (playGiftAnimation, hideGiftBox,
 * updateCountdown) act on the box views of whichever layout bigvVideoMode and videoType chose.
 * Sticky NewCallMessageEvents arrive over EventBus on the main thread and feed the queue list.
 * release nulls the binding, so view methods must not be called after it.
 */
package com.torribex.vchat.video_chat.ui.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.torribex.common.utils.CommonConstants;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.SpanUtils;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.event.NewCallMessageEvent;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.VersionManager;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.model.videochat.PropBean;
import com.torribex.vchat.middleware.model.videochat.VideoChatBean;
import com.torribex.vchat.middleware.widget.recyclerview.SlideItemAnimator;
import com.torribex.vchat.video_chat.R;
import com.torribex.vchat.video_chat.adapter.CallQueueAdapter;
import com.torribex.vchat.video_chat.databinding.VideoChatDialLayoutBinding;
import com.torribex.vchat.video_chat.model.ChatCallBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CallDialPresenter {
    /**
     * Read once in the constructor; every layout, box and countdown method reads it, and init does
     * no layout work when it is null.
     */
    private VideoChatBean chatBean;
    private Activity activity;
    private VideoChatDialLayoutBinding binding;
    /**
     * Created only by showBigvVideoLayout; stopVideo stops it and sets it back to null, so it
     * stays null for the voice and avatar layouts.
     */
    private TXVodPlayer player;
    private CallQueueAdapter queueAdapter;
    private CallDialCallback callback;
    private boolean bigvVideoMode = false;
    /**
     * Incoming-call events held back while three entries are already listed; they are replayed
     * oldest first as shown entries expire, and release clears them.
     */
    private List<NewCallMessageEvent> pendingCallEvents = new ArrayList<>();


    /**
     * Lets the host schedule a delayed message; in this class only showCallWaiting uses it,
     * posting type 3 with a 7000 ms delay and no payload.
     */
    public interface CallDialCallback {
        void postDelayedMessage(int type, Object object, long delayTime);
    }

    /**
     * Registration comes after init, so a sticky event delivered during register already finds
     * queueAdapter built whenever the idle layout path ran.
     */
    public CallDialPresenter(Activity activity, VideoChatDialLayoutBinding binding, CallDialCallback callback) {
        this.activity = activity;
        this.binding = binding;
        this.callback = callback;
        chatBean = VideoChatManager.getInstance().getChatBean();
        init();
        EventBus.getDefault().register(this);
    }

    /**
     * 获取背包中可用道具的数量
     */
    private int getPropNums() {
        // Returns the count of the last item whose count is positive, not a sum: counts [2, 0, 5]
        // give 5, [3, 0] give 3, and a null or empty list gives 0.
        int num = 0;
        List<PropBean> item = chatBean.getItem();
        if (item != null && chatBean.getItem().size() > 0) {
            for (PropBean propBean : chatBean.getItem()) {
                if (propBean.getNums() > 0) num = propBean.getNums();
            }
        }
        return num;
    }

    /**
     * 获取背包中可用道具的图片
     */
    private String getPropPicture() {
        // Uses the same scan as getPropNums, so the picture belongs to the item whose count is
        // shown; the result is the empty string when no item has a positive count.
        List<PropBean> item = chatBean.getItem();
        String url = "";
        if (item != null && chatBean.getItem().size() > 0) {
            for (PropBean propBean : chatBean.getItem()) {
                if (propBean.getNums() > 0) url = propBean.getPicture();
            }
        }
        return url;
    }

    private void init() {
        // With no current call bean nothing is laid out and queueAdapter stays null, which
        // onCallEvent checks before touching the queue.
        if (chatBean != null) {
            refreshLayout();
        }
    }

    private void onIdle() {
    }

    private void setupQueueAndNotice() {
        // The free-one-minute text is the default; the bean's own notice replaces it when
        // callState is 1, when the call is not one-free, or when the user is Bigv.
        String notice = activity.getString(R.string.str_free_one_minute);
        boolean me_calling = VideoChatManager.getInstance().getCallState() == 1;
        if (me_calling || !chatBean.isOneFree() || UserManager.isBigv()) {
            notice = chatBean.getNotice();
        }
        // With callState 1 the notice goes in the cancel tip and the first button and accept tip
        // are hidden; otherwise it goes in the accept tip with the free keyword highlighted. An
        // empty notice hides the tip that would hold it.
        if (me_calling) {
            binding.firstButton.setVisibility(View.GONE);
            binding.acceptTipText.setVisibility(View.GONE);
            if (TextUtils.isEmpty(notice)) {
                binding.cancelTipText.setVisibility(View.GONE);
            } else {
                binding.cancelTipText.setText(notice);
            }
        } else {
            binding.cancelTipText.setVisibility(View.GONE);
            if (TextUtils.isEmpty(notice)) {
                binding.acceptTipText.setVisibility(View.GONE);
            } else {
                binding.acceptTipText.setText(SpanUtils.highlightKeyword(notice, activity.getString(R.string.str_free), ContextCompat.getColor(activity, R.color.color_F8FF20)));
            }
        }

        // The prop row appears only for non-Bigv users who hold at least one item with a positive
        // count.
        if (getPropNums() > 0 && !UserManager.isBigv()) {
            binding.freeOneTipText.setVisibility(View.VISIBLE);
            binding.freeOneImage.setVisibility(View.VISIBLE);
            binding.freeOneNumText.setVisibility(View.VISIBLE);
            binding.freeOneNumText.setText(String.valueOf(getPropNums()));
            GlideImageLoader.loadImage(SdkInitializer.getContext(), R.mipmap.backpack_gift_moren, getPropPicture(), binding.freeOneImage);

            String settip = activity.getString(R.string.str_free_one_tip);
            SpannableStringBuilder builder = new SpannableStringBuilder(settip);
            ForegroundColorSpan graySpan = new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.color_ffffff));
            // The first three characters are white and the rest yellow, so the tip string must be
            // at least three characters long or setSpan throws.
            builder.setSpan(graySpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.color_ffdf4a));
            builder.setSpan(redSpan, 3, settip.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.freeOneTipText.setText(builder);
        } else {
            binding.freeOneTipText.setVisibility(View.GONE);
            binding.freeOneImage.setVisibility(View.GONE);
            binding.freeOneNumText.setVisibility(View.GONE);
        }
        // The queue adapter exists only after this idle path has run; the ongoing path never
        // creates it, and onCallEvent ignores events while it is null.
        queueAdapter = new CallQueueAdapter(activity);
        binding.callRecyclerView.setAdapter(queueAdapter);
        binding.callRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        SlideItemAnimator itemAnimator = new SlideItemAnimator();
        // New queue entries slide in and expired ones slide out over 300 ms each.
        itemAnimator.setAddDuration(300);
        itemAnimator.setRemoveDuration(300);
        binding.callRecyclerView.setItemAnimator(itemAnimator);
    }

    private void showBigvVideoLayout() {
        binding.callLayout.setVisibility(View.GONE);
        binding.callLayoutVideo.setVisibility(View.VISIBLE);
        binding.voiceCallDialLayout.setVisibility(View.GONE);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.avatarVideoLocationImage.getLayoutParams();
        // The top margin is the status bar height plus 10 dp; with a 24 px status bar at density 3
        // it is 30 + 24 = 54 px.
        layoutParams.topMargin = DensityUtils.dp2px(activity, 10) + DensityUtils.getStatusBarHeight(activity);
        // The cover image is loaded only when a cover URL exists; otherwise the view keeps
        // whatever the layout gives it.
        if (!TextUtils.isEmpty(chatBean.getBigvVideoCoverUrl()))
            GlideImageLoader.loadImage(activity, R.mipmap.avchat_call_bg, chatBean.getBigvVideoCoverUrl(), binding.coverImage);

        // The player is kept in a field so that stopVideo can stop it; it plays the Bigv video
        // muted and looping, filling the screen.
        player = new TXVodPlayer(activity);
        player.setPlayerView(binding.videoView);
        player.setMute(true);
        player.setLoop(true);
        player.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        player.startPlay(chatBean.getBigvVideoUrl());

        binding.videoAvatar.setAvatar(chatBean);
        binding.nameVideoText.setText(chatBean.getNickname());
        // The name row carries a badge icon and a sex icon; the final padding argument is 4 here,
        // 2 in the avatar layout and 5 in the voice layout.
        ViewUtils.setCompoundDrawablesWithPadding(SdkInitializer.getContext(), binding.nameVideoText, ViewUtils.getScaledDrawable(SdkInitializer.getContext(), IconUtils.getUserBadgeIcon(1, chatBean), 0, DensityUtils.dp2px(SdkInitializer.getContext(), 21f)), null, ViewUtils.getScaledDrawable(SdkInitializer.getContext(), IconUtils.getSexIcon(chatBean), 0, 0), null, 4f);
        // The gift box shows only when isShowGiftBox is 1; Bigv users see the tip with the maximum
        // prize, and other users see the plain tip.
        if (chatBean.getIsShowGiftBox() == 1) {
            binding.boxLayoutVideo.setVisibility(View.VISIBLE);
            playBoxAnimation(binding.lottieBoxVideo);
            if (UserManager.isBigv()) {
                binding.boxMessageVideoText.setText(activity.getString(R.string.str_no_answer_open_box_tip_v, "" + chatBean.getOpenBoxMaxPrize()));
            } else {
                binding.boxMessageVideoText.setText(activity.getString(R.string.str_no_answer_open_box_tip));
            }
        } else {
            binding.boxLayoutVideo.setVisibility(View.GONE);
        }

        //贵族价格生效
        if (chatBean.getNobleVcoinPerMinute() < chatBean.getVcoinPerMinute()) {
            binding.noblePriceImage.setVisibility(View.VISIBLE);
            binding.priceVideoText.setText(activity.getString(R.string.str_price_video_tip, chatBean.getNobleVcoinPerMinute()));
        } else {
            binding.noblePriceImage.setVisibility(View.GONE);
            binding.priceVideoText.setText(activity.getString(R.string.str_price_video_tip, chatBean.getVcoinPerMinute()));
        }

        // The same callState 1 test that setupQueueAndNotice treats as the calling side picks
        // call_tip2; any other state picks answer_tip2.
        binding.videoCallWithText.setText(VideoChatManager.getInstance().getCallState() == 1 ? R.string.call_tip2 : R.string.answer_tip2);

    }

    private void showAvatarLayout() {
        binding.callLayout.setVisibility(View.VISIBLE);
        binding.callLayoutVideo.setVisibility(View.GONE);
        binding.voiceCallDialLayout.setVisibility(View.GONE);
        binding.noVideoAvatar.setAvatar(chatBean);
        binding.nameText.setText(chatBean.getNickname());
        ViewUtils.setCompoundDrawablesWithPadding(SdkInitializer.getContext(), binding.nameText, ViewUtils.getScaledDrawable(SdkInitializer.getContext(), IconUtils.getUserBadgeIcon(1, chatBean), 0, DensityUtils.dp2px(SdkInitializer.getContext(), 21f)), null, ViewUtils.getScaledDrawable(SdkInitializer.getContext(), IconUtils.getSexIcon(chatBean), 0, 0), null, 2f);

        //贵族价格生效
        if (chatBean.getNobleVcoinPerMinute() < chatBean.getVcoinPerMinute()) {
            binding.noblePriceHatImage.setVisibility(View.VISIBLE);
            binding.priceText.setText(activity.getString(R.string.str_price_video_tip, chatBean.getNobleVcoinPerMinute()));
        } else {
            binding.noblePriceHatImage.setVisibility(View.GONE);
            binding.priceText.setText(activity.getString(R.string.str_price_video_tip, chatBean.getVcoinPerMinute()));
        }
        // Remarks appear only for Bigv users whose bean carries a non-empty remark description.
        if (UserManager.isBigv() && !TextUtils.isEmpty(chatBean.getRemarkDescription())) {
            binding.remarksLayout.setVisibility(View.VISIBLE);
            binding.remarksText.setText(chatBean.getRemarkDescription());
        } else {
            binding.remarksLayout.setVisibility(View.GONE);
        }
        if (chatBean.getIsShowGiftBox() == 1) {
            binding.boxLayout.setVisibility(View.VISIBLE);
            playBoxAnimation(binding.lottieBox);
            if (UserManager.isBigv()) {
                binding.boxMessageText.setText(activity.getString(R.string.str_no_answer_open_box_tip_v, "" + chatBean.getOpenBoxMaxPrize()));
            } else {
                binding.boxMessageText.setText(activity.getString(R.string.str_no_answer_open_box_tip));
            }
        } else {
            binding.boxLayout.setVisibility(View.GONE);
        }

        binding.callNoVideoWithText.setText(VideoChatManager.getInstance().getCallState() == 1 ? R.string.call_tip2 : R.string.answer_tip2);
    }

    private void refreshLayout() {
        // Only a non-Bigv viewer of a call that is not videoType 1, with a non-empty Bigv video
        // URL, gets the looping video layout.
        // This flag also sets the camera tip margin below, and it decides which box views
        // playGiftAnimation, hideGiftBox and updateCountdown use.
        bigvVideoMode = !UserManager.isBigv() && !TextUtils.isEmpty(chatBean.getBigvVideoUrl()) && chatBean.getVideoType() != 1;
        // An ongoing call skips the layout and queue setup entirely, so the connecting view shows
        // and queueAdapter stays null.
        if (VideoChatManager.getInstance().isOngoing()) {
            showCallWaiting();
        } else {
            if (chatBean.getVideoType() == 1) {
                showVideoTypeLayout();
            } else if (bigvVideoMode) {
                showBigvVideoLayout();
            } else {
                showAvatarLayout();
            }
            setupQueueAndNotice();
            onIdle();
        }
        // This runs on both paths; the camera tip sits 132 dp from the bottom in Bigv video mode
        // and 152 dp otherwise.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.cameraTipText.getLayoutParams();
        layoutParams.bottomMargin = DensityUtils.dp2px(SdkInitializer.getContext(), bigvVideoMode ? 132f : 152f);
        binding.cameraTipText.setLayoutParams(layoutParams);
    }

    private void showVideoTypeLayout() {
        binding.callLayout.setVisibility(View.GONE);
        binding.callLayoutVideo.setVisibility(View.GONE);
        binding.voiceCallDialLayout.setVisibility(View.VISIBLE);
        binding.voiceAvatar.setAvatar(chatBean);
        ViewUtils.setCompoundDrawablesWithPadding(SdkInitializer.getContext(), binding.voiceNameText, ViewUtils.getScaledDrawable(SdkInitializer.getContext(), IconUtils.getUserBadgeIcon(1, chatBean), 0, DensityUtils.dp2px(SdkInitializer.getContext(), 21f)), null, ViewUtils.getScaledDrawable(SdkInitializer.getContext(), IconUtils.getSexIcon(chatBean), 0, 0), null, 5f);
        binding.voiceNameText.setText(chatBean.getNickname());
        binding.callWithText.setText(VideoChatManager.getInstance().getCallState() == 1 ? R.string.call_tip2 : R.string.answer_tip2);

        //贵族价格生效
        if (chatBean.getNobleVcoinPerMinute() < chatBean.getVcoinPerMinute()) {
            binding.voiceNoblePriceImage.setVisibility(View.VISIBLE);
            binding.voicePriceText.setText(activity.getString(R.string.str_price_video_tip, chatBean.getNobleVcoinPerMinute()));
        } else {
            binding.voiceNoblePriceImage.setVisibility(View.GONE);
            binding.voicePriceText.setText(activity.getString(R.string.str_price_video_tip, chatBean.getVcoinPerMinute()));
        }

        // When isAosOn is true the voice price layout is hidden; nothing in this class makes it
        // visible again.
        if (VersionManager.getInstance().isAosOn()) {
            binding.voiceNoblePriceLayout.setVisibility(View.GONE);
        }

        // The voice layout uses remarksGroup for the same Bigv-only remark rule as the avatar
        // layout.
        if (UserManager.isBigv() && !TextUtils.isEmpty(chatBean.getRemarkDescription())) {
            binding.remarksGroup.setVisibility(View.VISIBLE);
            binding.voiceRemarksText.setText(chatBean.getRemarkDescription());
        } else {
            binding.remarksGroup.setVisibility(View.GONE);

        }

        // The voice wave animation is loaded from its effect zip and then started.
        ViewUtils.playLottie(binding.voiceAnimView, CommonConstants.EffectZipUrls.callVoiceWaveZip);
        binding.voiceAnimView.playAnimation();

        // The voice layout's box follows the same isShowGiftBox and Bigv text rules, but animates
        // voiceVoxView.
        if (chatBean.getIsShowGiftBox() == 1) {
            binding.voiceBoxLayout.setVisibility(View.VISIBLE);
            playBoxAnimation(binding.voiceVoxView);
            if (UserManager.isBigv()) {
                binding.voiceBoxMessageText.setText(activity.getString(R.string.str_no_answer_open_box_tip_v, "" + chatBean.getOpenBoxMaxPrize()));
            } else {
                binding.voiceBoxMessageText.setText(activity.getString(R.string.str_no_answer_open_box_tip));
            }
        } else {
            binding.voiceBoxLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 释放
     */
    public void release() {
        // The callback is dropped first, so showCallWaiting posts nothing more. Animations are
        // cancelled and the binding is unbound before EventBus unregisters. Clearing
        // pendingCallEvents means a queue timer that fires later has nothing to replay.
        callback = null;
        binding.lottieAnimation.cancelAnimation();
        binding.lottieAnimation.clearAnimation();
        binding.lottieBoxVideo.cancelAnimation();
        binding.lottieBoxVideo.clearAnimation();
        binding.lottieBox.cancelAnimation();
        binding.lottieBox.clearAnimation();
        binding.setActivity(null);
        binding.unbind();
        EventBus.getDefault().unregister(this);
        pendingCallEvents.clear();
        binding = null;
    }

    /**
     * 播放礼物动画
     */
    public void playGiftAnimation(ChatCallBean.CallGift gift) {
        // The same branch order as hideGiftBox and updateCountdown is used: bigvVideoMode first,
        // then videoType 1, then the avatar layout, so only the box that is actually on screen is
        // hidden.
        if (bigvVideoMode) {
            binding.boxLayoutVideo.setVisibility(View.GONE);
        } else if (chatBean.getVideoType() == 1) {
            binding.voiceBoxLayout.setVisibility(View.GONE);
        } else {
            binding.boxLayout.setVisibility(View.GONE);
        }
        // The won gift's picture goes into the overlay image, with a placeholder until it loads.
        GlideImageLoader.loadImage(activity, R.mipmap.gift_moren1, gift.getPicture(), binding.boxGiftImage);
        ViewUtils.playLottie(binding.lottieAnimation, CommonConstants.EffectZipUrls.chatCallOpenGiftZip);
        binding.lottieAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // At the end the overlay and gift image are hidden; only non-Bigv users get a
                // toast, naming the coin amount when it is positive and otherwise the empty-box
                // message.
                binding.lottieAnimation.setVisibility(View.GONE);
                binding.boxGiftImage.setVisibility(View.GONE);
                if (!UserManager.isBigv()) {//设置v的用户 不提示得了什么礼物
                    if (gift.getVcoin() > 0) {
                        ToastUtils.showTextToast(activity.getString(R.string.str_open_box_get_gift, "" + (gift.getVcoin()), gift.getName()));
                    } else {
                        ToastUtils.showResToast(R.string.str_open_box_null);
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        binding.lottieAnimation.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The gift image stays invisible for the first half, fades in linearly over the
                // second half and drops back to 0 at the end; a fraction of 0.75 gives percentage
                // 75 and alpha (75 - 50) / 50 = 0.5.
                int percentage = (int) (animation.getAnimatedFraction() * 100);
                if (percentage <= 50 || percentage >= 100) {
                    binding.boxGiftImage.setAlpha(0);
                } else {
                    float alpha = (percentage - 50) / 50f;
                    binding.boxGiftImage.setAlpha(alpha);
                }
            }
        });
        binding.lottieAnimation.playAnimation();
    }

    /**
     * 来电队列最多显示3条，每条10秒后移除
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCallEvent(NewCallMessageEvent newCallMessageEvent) {
        // The sticky copy is removed at once so that a later registration does not receive this
        // event again.
        EventBus.getDefault().removeStickyEvent(newCallMessageEvent);
        // Queueing happens only for a Bigv user with callState 1, after setup has built the
        // adapter and before release has nulled the binding.
        if (binding != null && queueAdapter != null && UserManager.isBigv() && VideoChatManager.getInstance().getCallState() == 1) {
            // At most three entries are listed; with five quick events, three show and two wait in
            // pendingCallEvents.
            if (queueAdapter.getData().size() >= 3) {
                pendingCallEvents.add(newCallMessageEvent);
            } else {
                queueAdapter.addData(newCallMessageEvent);
                // Each listed entry is removed after 10000 ms. The oldest waiting event then goes
                // back through onCallEvent, which re-checks all the conditions and starts its own
                // 10 s timer.
                binding.callRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        queueAdapter.removeItem(newCallMessageEvent);
                        if (pendingCallEvents.size() > 0 && queueAdapter.getData().size() < 3) {
                            onCallEvent(pendingCallEvents.remove(0));
                        }
                    }
                }, 10000);
            }
        }
    }

    /**
     * 播放动画
     */
    public void playBoxAnimation(LottieAnimationView animation) {
        ViewUtils.playLottie(animation, CommonConstants.EffectZipUrls.chatCallGiftZip);
        // A repeat count of -1 is ValueAnimator.INFINITE, so the box animation loops until it is
        // cancelled.
        animation.setRepeatCount(-1);
        animation.playAnimation();
    }

    /**
     * 外部可见性改变
     */
    public void setVisibilityState(int visibility) {
        // Hiding stops the connecting animation, the video player and the box and gift animations;
        // any other visibility only changes the root view and restarts nothing.
        if (visibility == View.GONE) {
            binding.animationView.cancelAnimation();
            stopVideo();
            binding.lottieAnimation.cancelAnimation();
            binding.lottieAnimation.clearAnimation();
            binding.lottieBoxVideo.cancelAnimation();
            binding.lottieBoxVideo.clearAnimation();
            binding.lottieBox.cancelAnimation();
            binding.lottieBox.clearAnimation();
        }
        binding.getRoot().setVisibility(visibility);
    }

    /**
     * 隐藏宝箱
     */
    public void hideGiftBox() {
        // Routes to the box layout of the active screen with the same branch order as
        // playGiftAnimation.
        if (bigvVideoMode) {
            binding.boxLayoutVideo.setVisibility(View.GONE);
        } else if (chatBean.getVideoType() == 1) {
            binding.voiceBoxLayout.setVisibility(View.GONE);
        } else {
            binding.boxLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 显示通话等待画面
     */
    public void showCallWaiting() {
        // Asks the host to deliver message type 3 after 7000 ms; after release the callback is
        // null and nothing is posted.
        if (callback != null) {
            callback.postDelayedMessage(3, null, 7000);
        }
        binding.chatCallLayout.setVisibility(View.GONE);
        // Only videoType 0 gets the connecting animation; other types just hide the call layout.
        if (chatBean.getVideoType() == 0) {//视屏类型为视频聊天
            binding.animationView.setVisibility(View.VISIBLE);
            ViewUtils.playLottie(binding.animationView, CommonConstants.EffectZipUrls.chatCallConnectZip);
            binding.animationView.playAnimation();
        }
    }

    /**
     * 停止视频播放
     */
    public void stopVideo() {
        // Setting the player to null makes repeated calls, such as repeated hides through
        // setVisibilityState, do nothing.
        if (player != null) {
            player.stopPlay(false);
            player = null;
        }
    }


    /**
     * 更新宝箱倒计时，为0时显示开箱中
     */
    public void updateCountdown(long newnum) {
        // A countdown of 0 hides the seconds text and switches the message to the opening-box
        // text; any other value updates the seconds text. The box chosen follows the same routing
        // as hideGiftBox.
        if (bigvVideoMode) {
            if (newnum == 0) {
                binding.boxTimeVideoText.setVisibility(View.GONE);
                binding.boxMessageVideoText.setText(activity.getString(R.string.str_in_open_box));
            } else {
                binding.boxTimeVideoText.setText(activity.getString(R.string.str_format_second, newnum));
            }
        } else if (chatBean.getVideoType() == 1) {
            if (newnum == 0) {
                binding.voiceBoxTimeText.setVisibility(View.GONE);
                binding.voiceBoxMessageText.setText(activity.getString(R.string.str_in_open_box));
            } else {
                binding.voiceBoxTimeText.setText(activity.getString(R.string.str_format_second, newnum));
            }
        } else {
            if (newnum == 0) {
                binding.boxTimeText.setVisibility(View.GONE);
                binding.boxMessageText.setText(activity.getString(R.string.str_in_open_box));
            } else {
                binding.boxTimeText.setText(activity.getString(R.string.str_format_second, newnum));
            }
        }

    }
}
