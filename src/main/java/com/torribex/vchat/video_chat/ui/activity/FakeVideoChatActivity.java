/*
 * Shows a ringing call screen for a video or voice chat with one user, and sends the user to
 * recharge when needed. createPresenter fills the route fields. initViews starts the status
 * dispatch and the chat request. showVideoChatInfo stores the returned VideoChatBean, starts the
 * timer and picks one of three layouts (video call, short-video preview or voice call), then sets
 * the notice texts. Cancel ends the screen through finish(), which recalls the peer and stops
 * playback. Accept asks the presenter for a first-recharge check, and showRecharge may open a
 * recharge dialog or page; dismissing that dialog ends the screen through the EventBus handler.
 */
package com.torribex.vchat.video_chat.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.rtmp.TXVodPlayer;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.manager.ActivityStack;
import com.torribex.common.net.AppUrls;
import com.torribex.common.utils.CommonConstants;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.VersionManager;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.model.fakeChat.ContinueChatBean;
import com.torribex.vchat.middleware.model.videochat.VideoChatBean;
import com.torribex.vchat.middleware.util.ChatScene;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.util.RouterUtils;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.video_chat.R;
import com.torribex.vchat.video_chat.call.VideoChatPresenter;
import com.torribex.vchat.video_chat.databinding.DialogFakeVideoChatLayoutBinding;
import com.torribex.vchat.video_chat.view.VideoChatView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/VideoChat/FakeVideoChatActivity")
public class FakeVideoChatActivity extends BaseMvpActivity<DialogFakeVideoChatLayoutBinding, VideoChatPresenter> implements VideoChatView {
    @Autowired
    int toUserId;
    @Autowired
    int chatType;   //   1:call 2:answer
    @Autowired
    ChatScene source;
    @Autowired
    boolean isCall;
    @Autowired
    int videoType;
    /**
     * Null until showVideoChatInfo runs; finish() checks for null, but the layout methods and
     * showRecharge dereference it directly.
     */
    private VideoChatBean videoChatBean;
    /**
     * Keeps showRecharge from opening a second recharge page; only the dialog-dismiss event resets
     * it.
     */
    private boolean isRechargeShowing;
    private boolean isBigvVideo = false;
    /**
     * Created only in showBigvVideoLayout and stopped and nulled in finish().
     */
    private TXVodPlayer vodPlayer;
    /**
     * Shared by whichever layout is shown; entries are appended and never removed here.
     */
    private List<String> waitMessages = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fake_video_chat_layout;
    }

    @Override
    protected VideoChatPresenter createPresenter() {
        // Fills the @Autowired fields from the intent; initViews reads chatType, toUserId and
        // videoType from them.
        ARouter.getInstance().inject(this);
        return new VideoChatPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Ringing starts before the chat info request. It is stopped in finish() or acceptCall().
        presenter.dispatchStatus(chatType);
        presenter.connectChat(toUserId, chatType, videoType);
        // Both buttons share one listener, which branches on the view id.
        binding.ibCallCancel.setOnClickListener(clickListener);
        binding.ibCallAccept.setOnClickListener(clickListener);
    }

    @Override
    public void cancelCall() {
        finish();
    }

    /**
     * 语音通话界面
     */
    private void showVoiceCallLayout() {
        // Exactly one of the three layouts is visible; the other two layout methods keep the same
        // rule.
        binding.voiceCallLayout.setVisibility(View.VISIBLE);
        binding.bigvVideoLayout.setVisibility(View.GONE);
        binding.videoCallLayout.setVisibility(View.GONE);
        binding.voiceAvatar.setAvatar(videoChatBean);
        binding.voiceNickname.setText(videoChatBean.getNickname());
        ViewUtils.setCompoundDrawablesWithPadding(SdkInitializer.getContext(), binding.voiceNickname, ViewUtils.getScaledDrawable(this,
                IconUtils.getUserBadgeIcon(1, videoChatBean), 0, DensityUtils.dp2px(this, 21.0f)), null,
                ViewUtils.getScaledDrawable(this, IconUtils.getSexIcon(videoChatBean), 0, 0), null, 2);

        String price = String.format(getString(UserManager.isBigv() ? R.string.video_chat_price_income : R.string.video_chat_price_expenditure), videoChatBean.getVcoinPerMinute());
        // A noble tip appears only when the noble price is lower. Example: with 100 per minute and
        // a noble price of 80, a non-bigV user sees 80 with the tip and a bigV user sees 100. With
        // a noble price of 100 or more, the tip is hidden and 100 is shown.
        if (videoChatBean.getNobleVcoinPerMinute() < videoChatBean.getVcoinPerMinute()) {
            binding.voiceNobleTip.setVisibility(View.VISIBLE);
            binding.voicePriceTip.setText(getString(R.string.str_price_video_tip, UserManager.isBigv() ? videoChatBean.getVcoinPerMinute() : videoChatBean.getNobleVcoinPerMinute()));
        } else {
            binding.voiceNobleTip.setVisibility(View.GONE);
            binding.voicePriceTip.setText(getString(R.string.str_price_video_tip, videoChatBean.getVcoinPerMinute()));
        }
        // The free tag's visibility is set only when isOneFree(); otherwise it keeps its layout
        // default.
        if (videoChatBean.isOneFree()) {
            binding.voiceFreeTag.setVisibility(UserManager.isBigv() ? View.VISIBLE : View.GONE);
        }

        // The remark appears only for bigV users and only when the description is non-empty.
        if (UserManager.isBigv() && !TextUtils.isEmpty(videoChatBean.getRemarkDescription())) {
            binding.voiceRemarkLayout.setVisibility(View.VISIBLE);
            binding.voiceRemark.setText(videoChatBean.getRemarkDescription());
        } else {
            binding.voiceRemarkLayout.setVisibility(View.GONE);
        }

        // The gift box appears only when the flag is exactly 1; the bigV tip puts the max prize
        // into the string.
        if (videoChatBean.getIsShowGiftBox() == 1) {
            binding.voiceGiftBoxLayout.setVisibility(View.VISIBLE);
            playGiftAnimation(binding.voiceGiftAnim);
            if (UserManager.isBigv()) {
                binding.voiceGiftBoxTip.setText(getString(R.string.str_no_answer_open_box_tip_v, videoChatBean.getOpenBoxMaxPrize() + ""));
            } else {
                binding.voiceGiftBoxTip.setText(getString(R.string.str_no_answer_open_box_tip));
            }
        } else {
            binding.voiceGiftBoxLayout.setVisibility(View.GONE);
        }
        binding.voiceCallTip.setText(chatType == 1 ? R.string.call_tip2 : R.string.answer_tip2);
        // The scrolling wait messages run only for non-bigV users. The wait space is multiplied by
        // 1000 before being set as the still time, so 3 becomes 3000.
        if (!UserManager.isBigv()) {
            waitMessages.addAll(videoChatBean.getWaitMsg());
            binding.voiceWaitMsgView.setVisibility(View.VISIBLE);
            binding.voiceWaitMsgView.setTextStillTime(videoChatBean.getWaitSpace() * 1000);
            // Size 12, opaque white (ARGB 0xffffffff).
            binding.voiceWaitMsgView.setTextStyle(12, 0, 0xffffffff);
            binding.voiceWaitMsgView.setAnimTime(300);
            binding.voiceWaitMsgView.setTextList(waitMessages);
            binding.voiceWaitMsgView.startAutoScroll();
        }
    }

    /**
     * Only the voice layout's wait view is hidden, and only when isAosOn(); INVISIBLE keeps its
     * space in the layout.
     */
    private void hideWaitList() {
        if (VersionManager.getInstance().isAosOn()) {
            binding.voiceWaitMsgView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The local free-one-minute text is used only when the call state is not 1, the bean is
     * one-free and the user is not bigV. Any of those conditions switches to the bean's notice,
     * which may be empty.
     */
    private void updateNoticeText() {
        String notice = getString(R.string.str_free_one_minute);
        boolean isVideoCall = VideoChatManager.getInstance().getCallState() == 1;
        if (isVideoCall || !videoChatBean.isOneFree() || UserManager.isBigv()) {
            notice = videoChatBean.getNotice();
        }
        // The calling side hides the accept button and uses callNotice; the answering side uses
        // answerNotice. An empty notice hides the view that would have shown it.
        if (chatType == 1) {
            binding.ibCallAccept.setVisibility(View.GONE);
            binding.answerNotice.setVisibility(View.GONE);
            if (TextUtils.isEmpty(notice)) {
                binding.callNotice.setVisibility(View.GONE);
            } else {
                binding.callNotice.setText(notice);
            }
        } else {
            binding.callNotice.setVisibility(View.GONE);
            if (TextUtils.isEmpty(notice)) {
                binding.answerNotice.setVisibility(View.GONE);
            } else {
                binding.answerNotice.setText(notice);
            }
        }

    }

    /**
     * 视频通话界面
     */
    private void showVideoCallLayout() {
        // Same price, free-tag, remark and gift-box rules as the voice layout, plus a wave
        // animation. The badge padding argument here is 5 instead of 2.
        binding.voiceCallLayout.setVisibility(View.GONE);
        binding.bigvVideoLayout.setVisibility(View.GONE);
        binding.videoCallLayout.setVisibility(View.VISIBLE);

        binding.videoAvatar.setAvatar(videoChatBean);
        ViewUtils.setCompoundDrawablesWithPadding(SdkInitializer.getContext(), binding.videoNickname, ViewUtils.getScaledDrawable(this,
                IconUtils.getUserBadgeIcon(1, videoChatBean), 0, DensityUtils.dp2px(this, 21.0f)), null,
                ViewUtils.getScaledDrawable(this, IconUtils.getSexIcon(videoChatBean), 0, 0), null, 5);
        binding.videoNickname.setText(videoChatBean.getNickname());
        binding.videoCallTip.setText(chatType == 1 ? R.string.call_tip2 : R.string.answer_tip2);
        if (!UserManager.isBigv()) {
            waitMessages.addAll(videoChatBean.getWaitMsg());
            binding.videoWaitMsgView.setVisibility(View.VISIBLE);
            binding.videoWaitMsgView.setTextStillTime(videoChatBean.getWaitSpace() * 1000);
            binding.videoWaitMsgView.setTextStyle(12, 0, 0xffffffff);
            binding.videoWaitMsgView.setAnimTime(300);
            binding.videoWaitMsgView.setTextList(waitMessages);
            binding.videoWaitMsgView.startAutoScroll();
        }

        String price = String.format(getString(UserManager.isBigv() ? R.string.video_chat_price_income : R.string.video_chat_price_expenditure), videoChatBean.getVcoinPerMinute());
        if (videoChatBean.getNobleVcoinPerMinute() < videoChatBean.getVcoinPerMinute()) {
            binding.videoNobleTip.setVisibility(View.VISIBLE);
            binding.videoPriceTip.setText(getString(R.string.str_price_video_tip, UserManager.isBigv() ? videoChatBean.getVcoinPerMinute() : videoChatBean.getNobleVcoinPerMinute()));
        } else {
            binding.videoNobleTip.setVisibility(View.GONE);
            binding.videoPriceTip.setText(getString(R.string.str_price_video_tip, videoChatBean.getVcoinPerMinute()));
        }

        if (videoChatBean.isOneFree()) {
            binding.videoFreeTag.setVisibility(UserManager.isBigv() ? View.VISIBLE : View.GONE);
        }
        if (UserManager.isBigv() && !TextUtils.isEmpty(videoChatBean.getRemarkDescription())) {
            binding.videoRemarkLayout.setVisibility(View.VISIBLE);
            binding.videoRemark.setText(videoChatBean.getRemarkDescription());
        } else {
            binding.videoRemarkLayout.setVisibility(View.GONE);
        }
        // The wave Lottie is loaded from a zip URL and then started explicitly.
        ViewUtils.playLottie(binding.videoWaveAnim, CommonConstants.EffectZipUrls.callVoiceWaveZip);
        binding.videoWaveAnim.playAnimation();
        if (videoChatBean.getIsShowGiftBox() == 1) {
            binding.videoGiftBoxLayout.setVisibility(View.VISIBLE);
            playGiftAnimation(binding.videoGiftAnim);
            if (UserManager.isBigv()) {
                binding.videoGiftBoxTip.setText(getString(R.string.str_no_answer_open_box_tip_v, videoChatBean.getOpenBoxMaxPrize() + ""));
            } else {
                binding.videoGiftBoxTip.setText(getString(R.string.str_no_answer_open_box_tip));
            }
        } else {
            binding.videoGiftBoxLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 大V播放短视频
     */
    private void showBigvVideoLayout() {
        // Reached only from showVideoChatInfo when the viewer is not bigV and the bean has a video
        // URL.
        binding.voiceCallLayout.setVisibility(View.GONE);
        binding.bigvVideoLayout.setVisibility(View.VISIBLE);
        binding.videoCallLayout.setVisibility(View.GONE);
        // The cover loads only for a non-empty URL, with avchat_call_bg as the placeholder.
        if (!TextUtils.isEmpty(videoChatBean.getBigvVideoCoverUrl())) {
            GlideImageLoader.loadImage(this, R.mipmap.avchat_call_bg, videoChatBean.getBigvVideoCoverUrl(), binding.bigvVideoCover);
        }

        // The preview plays muted and looped; finish() stops it and drops the reference.
        vodPlayer = new TXVodPlayer(this);
        vodPlayer.setPlayerView(binding.bigvPlayerView);
        vodPlayer.setMute(true);
        vodPlayer.setLoop(true);
        vodPlayer.setRenderMode(0);
        vodPlayer.startPlay(videoChatBean.getBigvVideoUrl());

        binding.bigvAvatar.setAvatar(videoChatBean);
        binding.bigvExtraLayout.setVisibility(UserManager.isBigv() ? View.GONE : View.VISIBLE);
        binding.bigvNickname.setText(videoChatBean.getNickname());
        ViewUtils.setCompoundDrawablesWithPadding(SdkInitializer.getContext(), binding.bigvNickname, ViewUtils.getScaledDrawable(this,
                IconUtils.getUserBadgeIcon(1, videoChatBean), 0, DensityUtils.dp2px(this, 21.0f)), null,
                ViewUtils.getScaledDrawable(this, IconUtils.getSexIcon(videoChatBean), 0, 0), null, 4);
        if (videoChatBean.getIsShowGiftBox() == 1) {
            binding.bigvGiftBoxLayout.setVisibility(View.VISIBLE);
            playGiftAnimation(binding.bigvGiftAnim);
            if (UserManager.isBigv()) {
                binding.bigvGiftBoxTip.setText(getString(R.string.str_no_answer_open_box_tip_v, videoChatBean.getOpenBoxMaxPrize() + ""));
            } else {
                binding.bigvGiftBoxTip.setText(getString(R.string.str_no_answer_open_box_tip));
            }
        } else {
            binding.bigvGiftBoxLayout.setVisibility(View.GONE);
        }
        if (videoChatBean.getNobleVcoinPerMinute() < videoChatBean.getVcoinPerMinute()) {
            binding.bigvNobleTip.setVisibility(View.VISIBLE);
            binding.bigvPriceTip.setText(getString(R.string.str_price_video_tip, UserManager.isBigv() ? videoChatBean.getVcoinPerMinute() : videoChatBean.getNobleVcoinPerMinute()));
        } else {
            binding.bigvNobleTip.setVisibility(View.GONE);
            binding.bigvPriceTip.setText(getString(R.string.str_price_video_tip, videoChatBean.getVcoinPerMinute()));
        }
        if (videoChatBean.isOneFree()) {
            binding.bigvFreeTag.setVisibility(UserManager.isBigv() ? View.VISIBLE : View.GONE);
        }
        // Unlike the other layouts, this wait list starts with a call or answer tip before the
        // bean's messages. It runs without a bigV check.
        if (chatType == 1) {
            waitMessages.add(getString(R.string.call_tip));
        } else {
            waitMessages.add(getString(R.string.answer_tip));
        }
        binding.bigvCallTip.setText(chatType == 1 ? R.string.call_tip2 : R.string.answer_tip2);
        waitMessages.addAll(videoChatBean.getWaitMsg());
        binding.bigvWaitMsgView.setVisibility(View.VISIBLE);
        binding.bigvWaitMsgView.setTextStillTime(videoChatBean.getWaitSpace() * 1000);
        binding.bigvWaitMsgView.setTextStyle(12, 0, 0xffffffff);
        binding.bigvWaitMsgView.setAnimTime(300);
        binding.bigvWaitMsgView.setTextList(waitMessages);
        binding.bigvWaitMsgView.startAutoScroll();
    }

    /**
     * Cancel goes through cancelCall, which finishes the activity. Accept goes through
     * acceptCall, which requests the answer.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // Ids other than cancel and accept are ignored.
            int i = v.getId();
            if (i == R.id.ib_call_cancel) {
                cancelCall();
            } else if (i == R.id.ib_call_accept) {
                acceptCall();
            }
        }
    };

    /**
     * Loads the gift animation and its images from the app assets; a repeat count of -1 makes it
     * loop without end.
     */
    public void playGiftAnimation(LottieAnimationView view) {
        view.setAnimation("chat_call_gift.json");
        view.setImageAssetsFolder("chat_call_gift");
        view.setRepeatCount(-1);
        view.playAnimation();
    }

    /**
     * A null or empty message falls back to the network-unavailable string.
     */
    @Override
    public void showToast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(msg);
        }
    }

    /**
     * Cancel and the recharge-dismiss event both end here. The peer recall is sent only after the
     * chat id is known from a loaded bean. Then the presenter is destroyed and any preview player
     * is stopped. Nulling vodPlayer means a second finish() skips stopping it.
     */
    @Override
    public void finish() {
        if (videoChatBean != null) {
            presenter.sendPeerRecall(videoChatBean.getVideoChatId());
        }
        presenter.destroy();
        if (vodPlayer != null) {
            vodPlayer.stopPlay(true);
            vodPlayer = null;
        }
        super.finish();
    }

    @Override
    public void acceptCall() {
        // The presenter is destroyed before the recharge check. The check passes 1 for the calling
        // side and 2 otherwise.
        presenter.destroy();
        presenter.checkFirstRecharge(getPackageName(), chatType == 1 ? 1 : 2);
    }

    @Override
    public void showVideoChatInfo(VideoChatBean videoChatBean) {
        // The bean must be stored first, because every layout method and updateNoticeText read it.
        this.videoChatBean = videoChatBean;
        binding.contentLayout.setVisibility(View.VISIBLE);
        presenter.startTimer(chatType);
        // The short-video preview applies only to non-bigV viewers with a non-empty video URL.
        isBigvVideo = !UserManager.isBigv() && !TextUtils.isEmpty(this.videoChatBean.getBigvVideoUrl());

        // A bean videoType of 1 always shows the video layout, even when isBigvVideo is true.
        // Other types show the preview when isBigvVideo is true, and the voice layout otherwise.
        if (this.videoChatBean.getVideoType() == 1) {
            showVideoCallLayout();
        } else {
            if (isBigvVideo) {
                showBigvVideoLayout();
            } else {
                showVoiceCallLayout();
            }
        }
        // The notices and the wait-list hiding run after the layout has been filled.
        updateNoticeText();
        hideWaitList();
    }

    /**
     * Runs on the main thread; it clears the recharge guard and then ends the call screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRechargeDialogDissmis(EmptyEvent.RechargeDialogDissmiss rechargeDialogDissmiss) {
        isRechargeShowing = false;
        cancelCall();
    }

    @Override
    public void showRecharge(int status) {
        // Repeated calls are ignored until the dismiss event clears the flag.
        if (isRechargeShowing) return;
        isRechargeShowing = true;
        // Status 1 opens the first-recharge URL with "?isUnfull=1" as a dialog fragment. Its
        // chattype is 1 for a video bean and 0 otherwise, and the same URL is the fragment tag.
        // Any other status opens the recharge activity instead, with chattype 1 or 2 from
        // chatType.
        if (status == 1) {
            ((DialogFragment) ARouter.getInstance().build("/mine/RechargeWebFragment").withString("url", AppUrls.getFirstRechargeUrl() + "?isUnfull=1").withInt("type", 1).withInt("pointtype", 1).withInt("toUserid", toUserId).withInt("chattype", videoChatBean.getVideoType() == 1 ? 1 : 0).withParcelable("continueChatBean", new ContinueChatBean(videoChatBean.getAvatar(), videoChatBean.getNickname(), isCall, videoChatBean.getVideoType(), toUserId, videoChatBean.getNobleId(), videoChatBean.getQueenId(), videoChatBean.getSex(), source)).navigation(this)).show(getSupportFragmentManager(), AppUrls.getFirstRechargeUrl() + "?isUnfull=1");
        } else {
            // Example: with a config threshold of 5, a user at level 7 gets backType 1, the
            // regular recharge URL, a full page and the recharge title. A user at level 3 gets
            // backType 0, the toast recharge URL and the insufficient-balance title.
            int backType = UserManager.getUserData().getLevel() >= LoginCache.getConfig().getJumpLongRechargeLevel() ? 1 : 0;
            String rechargeUrl = backType == 1 ? AppUrls.getRechargeUrl() : AppUrls.getToastRechargeUrl();
            ARouter.getInstance().build("/mine/RechargeWebActivity")
                    .withInt("incomeType", source == ChatScene.HEARTBEAT ? 17 : 4)
                    .withString("url", rechargeUrl)
                    .withInt("backType", backType).withBoolean("isFull", backType == 1)
                    .withString("title",
                            getString(backType == 1 ? R.string.str_recharge : R.string.str_you_balance_is_insufficient))
                    .withInt("chattype", chatType == 1 ? 1 : 2).withParcelable("continueChatBean",
                    new ContinueChatBean(videoChatBean.getAvatar(), videoChatBean.getNickname(), isCall, videoChatBean.getVideoType(), toUserId, videoChatBean.getNobleId(), videoChatBean.getQueenId(), videoChatBean.getSex(), source)).navigation();
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void closeRechargePage() {
        ActivityStack.finishActivityByClass(RouterUtils.getRouteClass("/mine/RechargeWebActivityClassService"));
    }
}
