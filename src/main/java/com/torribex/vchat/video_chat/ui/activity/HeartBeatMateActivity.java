/*
 * Runs one heart-beat matching session, with video over Agora. Server results arrive as EventBus
 * events and presenter callbacks: a LikeChatSuccessBean joins or switches the channel and moves to
 * state 2, and like updates move between states 3, 4 and 5. Every change goes through
 * setChatState. It drives the presenter (heartbeat, timeout check, chat-time report) and then
 * refreshViews, which derives every visibility, the Lottie layer images and the countdown from
 * chatState. Ending a match through onLikeFinish resets to state 1, and finish() releases the
 * chat, the channel and the engine handler.
 */
package com.torribex.vchat.video_chat.ui.activity;

import android.animation.Animator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.manager.ActivityStack;
import com.torribex.common.net.AppUrls;
import com.torribex.common.network.Callback;
import com.torribex.common.utils.BitmapUtils;
import com.torribex.common.utils.CommonConstants;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.GsonUtils;
import com.torribex.common.utils.ThreadUtils;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.agora.AgoraManager;
import com.torribex.vchat.agora.BaseVideoCallActivity;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.manager.CameraPermissionUtils;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.marker.EmptyMarker;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.event.VideoChatEvent;
import com.torribex.vchat.middleware.model.heartbeat.LikeChatAccuseBean;
import com.torribex.vchat.middleware.model.heartbeat.LikeChatChangeBean;
import com.torribex.vchat.middleware.model.heartbeat.LikeChatStarLightBean;
import com.torribex.vchat.middleware.model.heartbeat.LikeChatSuccessBean;
import com.torribex.vchat.middleware.model.heartbeat.LikeChatTaskBean;
import com.torribex.vchat.middleware.model.videochat.VideoWarningBean;
import com.torribex.vchat.middleware.util.ChatScene;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.util.LiveRoomFacade;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.util.ViewAnimations;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.middleware.widget.CommonDialog;
import com.torribex.vchat.middleware.widget.ContinuityClickNumView;
import com.torribex.vchat.middleware.widget.CoustomTXVodPlayer;
import com.torribex.vchat.middleware.widget.TopTipView;
import com.torribex.vchat.middleware.widget.fragment.ConfirmFragment;
import com.torribex.vchat.video_chat.R;
import com.torribex.vchat.video_chat.call.ChatHeartBeatPresenter;
import com.torribex.vchat.video_chat.databinding.ActivityHeartBeatMateLayoutBinding;
import com.torribex.vchat.video_chat.view.LikeChatView;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoEncoderConfiguration;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/VideoChat/HeartBeatMateActivity")
public class HeartBeatMateActivity extends BaseVideoCallActivity<ViewDataBinding, ChatHeartBeatPresenter>
        implements LikeChatView {

    /**
     * Session phase. 0 is only the initial default and is mapped to 1. 1 is waiting or matching, 2
     * is matched. 3 means the local side has liked and 4 means the peer has liked, as set in
     * likeChatStarLightBean. 5 means both have liked.
     */
    private int chatState;
    /**
     * Filled from the launch intent by the ARouter injector, and later overwritten from the local
     * user's own profile, by video warnings and by setLimitCamera.
     */
    @Autowired
    boolean limitCamera;
    /**
     * Camera limit of the matched peer, taken from the peer profile in bindUserInfo and cleared
     * when the match resets.
     */
    private boolean peerLimitCamera;
    private ActivityHeartBeatMateLayoutBinding binding;
    /**
     * A 1x1 bitmap used to blank out Lottie image layers that should show nothing in the current
     * state.
     */
    private Bitmap emptyBitmap;
    /**
     * Set only once the center Lottie composition has loaded. Until then updateLottieImages does
     * nothing.
     */
    private LottieDrawable lottieDrawable;

    /**
     * Last remote uid reported by the engine, remembered even when no match data exists yet, so
     * LikeChatSuccess can render it later. 0 means none.
     */
    private int remoteUid;

    /**
     * Current match data. It is null while waiting and is used both to drop repeated match events
     * and to pick the peer profile.
     */
    private LikeChatSuccessBean likeChatSuccess;
    private int chatId;
    /**
     * The open task dialog, cleared by its dismiss listener so dismissDialog never acts on a
     * dismissed one.
     */
    private CommonDialog dialog;

    private EmptyMarker closeHelper;
    /**
     * Agora channel recorded after joining. Only non-isBigv users set it, and likeChatChangeBean
     * clears it for isBigv users.
     */
    private String agoraChannelId;

    /**
     * Handles all clicks on this screen. Actions that need a match (like, report) are gated on
     * chatState being above 1.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            //离开房间
            if (id == R.id.activityBack) {
                exit();

            } else if (id == R.id.lavLightningCenter || id == R.id.ivIWantTalk) {
                // Liking is offered only during a match and only to non-isBigv users, matching the
                // visibility rule for ivIWantTalk in refreshViews.
                if (chatState > 1 && !UserManager.isBigv())
                    presenter.starLikeChat(chatId);

            } else if (id == R.id.tvNext) {
                //退出通话
                onLikeFinish();

            } else if (id == R.id.tvReport) {
                showReportConfirm();

            } else if (id == R.id.clTask) {
                // Only plays the open-box animation. Its end listener in initAnimationListeners
                // then requests the task reward with type 1.
                ViewUtils.setLottieVisible(binding.lavOpenBox, true, true);
            } else if (id == R.id.ivRightCameraStaus) {
                showBeautyControl(false, true);
            }
        }
    };

    /**
     * Engine callback for remote video state. States 1 and 2 render the uid, and state 4 or
     * reasons 7 and 8 clear the container and forget the uid.
     */
    private final IRtcEngineEventHandler rtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
            if (state == 1 || state == 2) {
                // Re-render only for a new uid or an empty container, so repeated reports for the
                // same stream don't rebuild the view.
                if (uid != remoteUid || binding.remoteVideoContainer.getChildCount() <= 0)
                    showRemoteVideo(uid);
            } else if (state == 4 || reason == 7 || reason == 8) {
                binding.remoteVideoContainer.removeAllViews();
                remoteUid = 0;
            }
        }
    };

    /**
     * Renders the peer's video: either a player on the match's FLV URL or an Agora renderer for
     * uid. Without a match in progress it only records uid, so LikeChatSuccess can call it again
     * once the match data arrives.
     */
    private void showRemoteVideo(int uid) {
        if (likeChatSuccess == null || chatState <= 1 || UserManager.isBigv()) {
            remoteUid = uid;
            return;
        }

        DynamicUserBean dynamicUserBean = UserManager.isBigv() ?
                likeChatSuccess.getUserBaseData() :
                likeChatSuccess.getBigvBaseData();
        if (likeChatSuccess.isPushUrl()) {
            CoustomTXVodPlayer tpp = new CoustomTXVodPlayer(this);
            tpp.setLine(false);
            String pushUrl = likeChatSuccess.getFlvStreamUrl();
            // The third argument is 0 when the URL contains ".mp4" and 1 otherwise. The same URL
            // is passed for both URL parameters.
            tpp.startPlay(pushUrl, pushUrl, pushUrl.contains(".mp4") ? 0 : 1);
            binding.remoteVideoContainer.addView(tpp);
            tpp.togglePlay();
            remoteUid = uid;
        } else {
            // In the Agora path only the peer named in the match data is rendered. For example, a
            // uid of 42 is ignored when the peer's userId is 57.
            if (dynamicUserBean == null || dynamicUserBean.getUserId() != uid) return;

            // Clear first so the container holds a single renderer.
            binding.remoteVideoContainer.removeAllViews();
            SurfaceView mRemoteSurfaceView = RtcEngine.CreateRendererView(this);
            AgoraManager.setupRemoteVideo(mRemoteSurfaceView, uid, dynamicUserBean.isCUser());
            binding.remoteVideoContainer.addView(mRemoteSurfaceView);
            remoteUid = uid;
        }
    }

    private void showReportConfirm() {
        // Reporting needs a match in progress. Confirming sends an accusation for the current
        // chatId with 0 as its second argument.
        if (chatState <= 1) return;
        ConfirmFragment.show(getSupportFragmentManager(), getString(R.string.str_confirm_report), getString(R.string.cancel), getString(R.string.confirm), new Callback<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                presenter.accuseLikeChat(chatId, 0);
            }
        });
    }

    private void dismissDialog() {
        if (dialog != null) dialog.dismiss();
    }

    /**
     * Reads "<imagePath>.png" from the app assets, e.g. "heart_beat_separate/img_0.png".
     */
    private Bitmap loadHeartBeatImage(String imagePath) {
        return BitmapUtils.getBitmapFromAssetsSimple(this, imagePath + ".png");
    }

    /**
     * Must run after binding is set. It registers the listeners that feed updateLottieImages and
     * the task-claim flow.
     */
    private void initAnimationListeners() {
        emptyBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        binding.lavLightningCenter.addLottieOnCompositionLoadedListener(new LottieOnCompositionLoadedListener() {
            @Override
            public void onCompositionLoaded(LottieComposition composition) {
                // Captures the drawable once loaded and applies the current state's images, since
                // earlier calls to updateLottieImages were no-ops.
                lottieDrawable = (LottieDrawable) binding.lavLightningCenter.getDrawable();
                updateLottieImages();
            }
        });

        binding.lavOpenBox.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Requests the task with type 1, the claim path that showLikeTask answers with the
                // reward dialog.
                presenter.requestLikeTask(1);
            }

            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Fills the peer header from the peer's profile and records the peer's camera limit. The star
     * view is shown only when getIsBigv() is 1.
     */
    private void bindUserInfo(DynamicUserBean dynamicUserBean) {
        peerLimitCamera = dynamicUserBean.isLimitCamera();
        binding.tvNickname.setText(dynamicUserBean.getNickname());
        binding.tvTopic.setText(dynamicUserBean.getTopic());

        Drawable userBadge = ViewUtils.getScaledDrawable(this, IconUtils.getUserBadgeIcon(1, dynamicUserBean), 0, DensityUtils.dip2px(this, 21.0F));
        Drawable iconDrawable = ViewUtils.getScaledDrawable(this, IconUtils.getSexIcon(dynamicUserBean), 0, 0);
        ViewUtils.setCompoundDrawablesWithPadding(this, binding.tvNickname, userBadge, null, iconDrawable, null, 2.0F);
        ViewUtils.setViewVisible(binding.starView, dynamicUserBean.getIsBigv() == 1, true);
        binding.starView.setStar(dynamicUserBean);
    }

    /**
     * Applied with the local user's own profile, unlike bindUserInfo which receives the peer's.
     */
    private void updateLimitCamera(DynamicUserBean dynamicUserBean) {
        limitCamera = dynamicUserBean.isLimitCamera();
    }

    private void handleStarLight(LikeChatStarLightBean starLightBean) {
        presenter.scheduleLightCheck(starLightBean);
    }

    /**
     * Clears the match data before setChatState(1), so the refresh and any later remote video
     * report see no active match. State 1 also restarts the heartbeat.
     */
    private void resetChatState() {
        peerLimitCamera = false;
        likeChatSuccess = null;
        remoteUid = 0;
        setChatState(1);
    }

    /**
     * Swaps the three image layers of the center Lottie by state. State 4 fills image_0 and fades
     * in the left heart, state 3 fills image_2 and the right heart, state 5 fills all three, and
     * every other state blanks them.
     */
    private void updateLottieImages() {
        if (lottieDrawable == null) return;

        switch (chatState) {
            case 1:
            case 2:
            default:
                ViewUtils.setLottieImageForDrawable(lottieDrawable, "image_0", emptyBitmap);
                ViewUtils.setLottieImageForDrawable(lottieDrawable, "image_1", emptyBitmap);
                ViewUtils.setLottieImageForDrawable(lottieDrawable, "image_2", emptyBitmap);
                break;

            case 4:
                ViewUtils.setLottieImageForDrawable(lottieDrawable, "image_0", loadHeartBeatImage("heart_beat_separate/img_0"));
                ViewUtils.setLottieImageForDrawable(lottieDrawable, "image_1", emptyBitmap);
                ViewUtils.setLottieImageForDrawable(lottieDrawable, "image_2", emptyBitmap);
                ViewAnimations.fadeIn(binding.ivHeartLeft, 1000, 0);
                break;

            case 3:
                ViewUtils.setLottieImageForDrawable(lottieDrawable, "image_0", emptyBitmap);
                ViewUtils.setLottieImageForDrawable(lottieDrawable, "image_1", emptyBitmap);
                ViewUtils.setLottieImageForDrawable(lottieDrawable, "image_2", loadHeartBeatImage("heart_beat_separate/img_2"));
                ViewAnimations.fadeIn(binding.ivHeartRight, 1000, 0);
                break;

            case 5:
                ViewUtils.setLottieImageForDrawable(lottieDrawable, "image_0", loadHeartBeatImage("heart_beat_separate/img_0"));
                ViewUtils.setLottieImageForDrawable(lottieDrawable, "image_1", loadHeartBeatImage("heart_beat_separate/img_1"));
                ViewUtils.setLottieImageForDrawable(lottieDrawable, "image_2", loadHeartBeatImage("heart_beat_separate/img_2"));
                break;
        }
    }

    /**
     * States 2 to 4 run the horizontal collapse countdown on countdownView, and states 3 and 4
     * also recolor it. Other states restore the default color and clear the animation.
     */
    private void updateCountdownBackground() {
        GradientDrawable bg = (GradientDrawable) binding.countdownView.getBackground();

        if (chatState > 1 && chatState < 5) {
            if (chatState > 2)
                bg.setColor(ContextCompat.getColor(this, R.color.color_fd5b98));
            Animation animation = binding.countdownView.getAnimation();
            // A countdown already running is not restarted when the state moves from 2 to 3 or 4,
            // so the time window continues.
            if (animation == null || !animation.hasStarted()) {
                //倒计时结束仍未互相喜欢则结束本次匹配
                ViewAnimations.collapseHorizontal(binding.countdownView, 15000, new ViewAnimations.AnimationCallback() {
                    @Override
                    public void onProgress(int progress) {
                        // Once both sides have liked (state 5), the countdown no longer ends the
                        // match.
                        if (chatState != 5)
                            onLikeFinish();
                    }
                });
            }
        } else {
            bg.setColor(ContextCompat.getColor(this, R.color.color_ccffffff));
            binding.countdownView.clearAnimation();
        }
    }

    /**
     * Derives the whole screen from chatState and the two camera-limit flags. For example, state 3
     * shows tvReport and tvNext hidden, the right heart and love-up visible, and the right
     * lightning hidden.
     */
    private void refreshViews() {
        ViewUtils.setViewVisible(binding.ivIWantTalk, chatState > 1 && !UserManager.isBigv(), true);
        ViewUtils.setViewVisible(binding.peerCameraLimitLayout, peerLimitCamera, true);
        ViewUtils.setViewVisible(binding.cameraLimitLayout, limitCamera, true);
        ViewUtils.setViewVisible(binding.tvReport, chatState > 1 && chatState < 5 && chatState != 3, true);
        ViewUtils.setViewVisible(binding.ivPeerBackground, chatState > 1, true);
        ViewUtils.setViewVisible(binding.ivPeerAvatar, chatState > 1, true);
        ViewUtils.setViewVisible(binding.peerInfoLayout, chatState > 1, true);
        ViewUtils.setViewVisible(binding.waitingLayout, chatState <= 1, true);
        ViewUtils.setViewVisible(binding.tvNext, chatState > 1 && chatState < 5 && chatState != 3, true);
        ViewUtils.setViewVisible(binding.togetherLayout, chatState == 5, true);

        // Below state 2 there is no peer, so any remote view is dropped.
        if (chatState < 2)
            binding.remoteVideoContainer.removeAllViews();

        if (chatState == 1) {
            ViewUtils.setLottieVisible(binding.lavLightningLeft, false, false);
            ViewUtils.setLottieVisible(binding.lavLightningRight, false, false);
        }
        ViewUtils.setLottieVisible(binding.lavLightningLeft, chatState == 1 || chatState == 2 || chatState == 3, false);
        ViewUtils.setLottieVisible(binding.lavLightningRight, chatState == 1 || chatState == 2 || chatState == 4, false);
        ViewUtils.setLottieVisible(binding.lavLightningCenter, chatState == 1 || chatState == 2 || chatState == 4 || chatState == 3, true);
        ViewUtils.setLottieVisible(binding.lavTogether, chatState == 5, true);
        ViewUtils.setLottieVisible(binding.lavLoveUpLeft, chatState == 4 || chatState == 5, true);
        ViewUtils.setLottieVisible(binding.lavLoveUpRight, chatState == 3 || chatState == 5, true);
        ViewUtils.setLottieVisible(binding.lavInMate, chatState == 1, true);

        ViewUtils.setViewVisible(binding.ivHeartLeft, chatState == 4 || chatState == 5, true);
        ViewUtils.setViewVisible(binding.ivHeartRight, chatState == 3 || chatState == 5, true);

        ViewUtils.setViewVisible(binding.ivHeartLeftBg, chatState == 4 || chatState == 5, true);
        ViewUtils.setViewVisible(binding.ivHeartRightBg, chatState == 3 || chatState == 5, true);

        ViewUtils.setLottieVisible(binding.lavMatched, chatState == 5, true);
        // Both helpers read chatState, so they run after the visibility updates for the same
        // state.
        updateLottieImages();
        updateCountdownBackground();
    }

    /**
     * The single entry point for state changes. At start chatState is 0, so
     * setChatState(chatState) in initViews becomes 1, differs from 0, starts the heartbeat and
     * refreshes. Setting the same state again returns early with no presenter calls.
     */
    private void setChatState(int state) {
        if (state == 0) state = 1;
        if (chatState == state) return;
        chatState = state;

        if (chatState == 1)
            presenter.startHeartBeat();

        // Entering a match stops the presenter's timeout check and reports the chat time for the
        // current chatId, so chatId must already be set, as LikeChatSuccess does before calling
        // this.
        if (chatState == 2)
            presenter.cancelTimeoutCheck();

        if (chatState <= 2)
            ViewUtils.setViewVisible(binding.starView, false, true);

        if (chatState == 2)
            presenter.sendChatTime(chatId);

        // Posted to the UI thread because state changes can come from presenter callbacks as well
        // as from main-thread events.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshViews();
            }
        });
    }

    /**
     * Shows a non-cancelable reward dialog with the task's reward number. An existing dialog is
     * dismissed first, so only one is open.
     */
    private void showTaskDialog(LikeChatTaskBean likeChatTaskBean) {
        dismissDialog();
        LinearLayout parent = new LinearLayout(this);
        View root = LayoutInflater.from(this).inflate(R.layout.dialog_receive_task_layout, parent);
        ContinuityClickNumView ccnv = root.findViewById(R.id.ccnv);
        ccnv.setNum(likeChatTaskBean.getRewardNum());
        dialog = new CommonDialog.Builder(this, root)
                .setCancelable(false)
                .setOnClickListener(new CommonDialog.ButtonListener() {
                    @Override
                    public void onClick(Dialog dialog, View view, View childView) {
                        dismissDialog();
                    }

                    @Override
                    public void onBind(View v, View childView) {
                    }
                }, R.id.tvIncomeWallet)
                .setCanceledOnTouchOutside(false)
                .build(new android.content.DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        dialog = null;
                    }
                });
        dialog.show();
    }

    /**
     * Tells the presenter the session ended and leaves the Agora chat. Called from finish().
     */
    private void releaseChat() {
        presenter.exitLikeChat();
        leaveAgoraChat();
    }

    @Override
    public void onFreeCountUsedUp() {
        // Users below the configured level go to the recharge web page with extras and this
        // activity as context. Others go to the general web page with the recharge URL.
        if (UserManager.getUserData().getLevel() < LoginCache.getConfig().getJumpLongRechargeLevel()) {
            ARouter.getInstance().build("/mine/RechargeWebActivity")
                    .withInt("incomeType", 16)
                    .withString("url", AppUrls.getToastRechargeUrl())
                    .withString("title", getString(R.string.str_today_free_count_is_out))
                    .withInt("chattype", 3)
                    .navigation(this);
        } else {
            ARouter.getInstance().build("/mine/CommonWebActivity")
                    .withString("url", AppUrls.getRechargeUrl())
                    .withString("title", "充值")
                    .withInt("incomeType", 3)
                    .navigation();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_heart_beat_mate_layout;
    }

    /**
     * Starts a fake call to the peer when one exists and no video chat page is open, then leaves
     * this screen in every case.
     */
    @Override
    public void startFakeCallAndExit() {
        if (likeChatSuccess != null) {
            DynamicUserBean dynamicUserBean = UserManager.isBigv() ?
                    likeChatSuccess.getUserBaseData() :
                    likeChatSuccess.getBigvBaseData();
            if (dynamicUserBean != null && !VideoChatManager.getInstance().isVideoChatPageOpen()) {
                VideoChatManager.startFakeCall(this, dynamicUserBean.getUserId(),
                        1, ChatScene.FAKECALL, false, dynamicUserBean.getBigvType());
            }
        }
        exit();
    }

    /**
     * Handles a new match on the main thread. It sets up the Agora channel, loads the peer's
     * images and info, moves to state 2, and renders the peer video when it is already known.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LikeChatSuccess(LikeChatSuccessBean likeChatSuccessBean) {
        //因为重复连接,直接丢掉
        if (this.likeChatSuccess != null
                && this.likeChatSuccess.getChatId() == likeChatSuccessBean.getChatId()) {
            return;
        }

        // The bean is stored before the channel steps so chatId and the peer lookup in later calls
        // use the new match.
        this.likeChatSuccess = likeChatSuccessBean;
        DynamicUserBean userData = likeChatSuccessBean.getUserBaseData();
        DynamicUserBean bigvData = likeChatSuccessBean.getBigvBaseData();

        chatId = likeChatSuccessBean.getChatId();
        String channelId = likeChatSuccessBean.getAgoraId();

        if (!TextUtils.isEmpty(channelId)) {
            // With no recorded channel, the user joins fresh and reports the join. Since only
            // non-isBigv users record a channel, an isBigv user takes this branch while the field
            // stays empty.
            if (TextUtils.isEmpty(agoraChannelId)) {
                //离开原来的声网聊天
                leaveAgoraChat();
                joinChannel(likeChatSuccessBean.getAgoraToken(),
                        likeChatSuccessBean.getAgoraId(), UserManager.getUserId(), rtcEventHandler);
                //上报进入声网频道
                rejoinChannel(UserManager.getUserId(), UserManager.getUserKey(),
                        4, chatId, 0);
            } else {
                //切换频道时防止重复加入
                if (!channelId.equals(agoraChannelId)) {
                    if (!UserManager.isBigv()) {
                        //离开原来的声网聊天
                        leaveAgoraChat();
                        rtcEngine.switchChannel(likeChatSuccessBean.getAgoraToken(), likeChatSuccessBean.getAgoraId());
                        //普通用户上报进入声网频道
                        rejoinChannel(UserManager.getUserId(), UserManager.getUserKey(),
                                4, chatId, 0);
                    }
                }
            }

            // Audio stays off on both directions after joining or switching.
            AgoraManager.getInstance().muteAllRemoteAudio(true);
            AgoraManager.getInstance().setLocalAudioEnabled(false);
            //普通用户记录当前频道
            if (!UserManager.isBigv()) {
                agoraChannelId = channelId;
            }
        }

        // The peer's id: the user side for an isBigv user, the bigv side otherwise.
        int remoteId = UserManager.isBigv() ? userData.getUserId() : bigvData.getUserId();

        if (UserManager.isBigv()) {
            // isBigv users see a fixed background resource. Others see the peer avatar loaded as
            // the background.
            binding.ivPeerBackground.setImageResource(R.mipmap.heart_beat_bg);
            GlideImageLoader.loadRoundedCorners(this, R.mipmap.default_avatar, 8,
                    UserManager.isBigv() ? userData.getAvatar() : bigvData.getAvatar(), binding.ivPeerAvatar);
        } else {
            GlideImageLoader.loadWithThumbnail(this, R.mipmap.default_avatar,
                    UserManager.isBigv() ? userData.getAvatar() : bigvData.getAvatar(), binding.ivPeerBackground);
            GlideImageLoader.loadRoundedCorners(this, R.mipmap.default_avatar, 8,
                    UserManager.isBigv() ? userData.getAvatar() : bigvData.getAvatar(), binding.ivPeerAvatar);
        }

        updateLimitCamera(UserManager.isBigv() ? bigvData : userData);
        bindUserInfo(!UserManager.isBigv() ? bigvData : userData);
        setChatState(2);

        // The peer is rendered now for push-URL matches, or when the engine already reported this
        // peer's uid before the match data arrived and nothing is shown yet.
        if (likeChatSuccessBean.isPushUrl() || (remoteId == remoteUid && binding.remoteVideoContainer.getChildCount() <= 0))
            showRemoteVideo(remoteId);
    }

    @Override
    protected ChatHeartBeatPresenter createPresenter() {
        // Runs the ARouter injector so limitCamera holds the intent value before the presenter is
        // created.
        ARouter.getInstance().inject(this);
        return new ChatHeartBeatPresenter();
    }

    @Override
    public void onReportSuccess() {
        ToastUtils.showResToast(R.string.report_success);
        onLikeFinish();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setImmersive(false);
        LiveRoomFacade.setLiveRoomVisible(false);
        // The binding is created from flContent rather than from the layout set by the base class,
        // and every view reference below depends on it.
        binding = DataBindingUtil.bind(findViewById(R.id.flContent));
        ViewUtils.playLottie(binding.lavInMate, CommonConstants.EffectZipUrls.heartBeatInMate612Zip);

        ViewUtils.playLottie(binding.lavLightningLeft, CommonConstants.EffectZipUrls.heartBeatLightningLeftZip);
        ViewUtils.playLottie(binding.lavLightningRight, CommonConstants.EffectZipUrls.heartBeatLightningLeftZip);

        ViewUtils.playLottie(binding.lavLoveUpLeft, CommonConstants.EffectZipUrls.heartBeatLoveUpZip);
        ViewUtils.playLottie(binding.lavLoveUpRight, CommonConstants.EffectZipUrls.heartBeatLoveUpZip);

        ViewUtils.playLottie(binding.lavMatched, CommonConstants.EffectZipUrls.heartBeatMatchingZip);
        ViewUtils.playLottie(binding.lavOpenBox, CommonConstants.EffectZipUrls.heartBeatOpenBoxZip);
        ViewUtils.playLottie(binding.lavLightningCenter, CommonConstants.EffectZipUrls.heartBeatSeparateZip);
        ViewUtils.playLottie(binding.lavTogether, CommonConstants.EffectZipUrls.heartBeatTogetherZip);
        ViewUtils.playLottie(binding.lavPoliceCar, CommonConstants.EffectZipUrls.policeCarZip);

        initAnimationListeners();

        // Converts the initial 0 into state 1 (see setChatState).
        setChatState(chatState);
        // The local camera starts enabled only when the presenter reports the chat as limited and
        // the camera is open.
        setLocalCameraEnabled(presenter.isChatLimited() && CameraPermissionUtils.isCameraOpen());
        ViewUtils.setViewVisible(binding.ivRightCameraStaus, !UserManager.isBigv(), true);
        binding.banner.ivBack.setImageResource(R.mipmap.back_w);
        binding.tvNoTestingFrame.setText(UserManager.isBigv() ?
                R.string.str_has_no_testing_frame2 :
                R.string.str_has_no_testing_frame);
        if (VideoChatManager.getInstance().isMicEnabled()) {
            binding.tvNoCamera.setText(R.string.str_has_no_camera);
        }

        binding.ivIWantTalk.setOnClickListener(clickListener);
        binding.banner.activityBack.setOnClickListener(clickListener);
        binding.lavLightningCenter.setOnClickListener(clickListener);
        binding.tvNext.setOnClickListener(clickListener);
        binding.tvReport.setOnClickListener(clickListener);
        binding.clTask.setOnClickListener(clickListener);
        binding.ivRightCameraStaus.setOnClickListener(clickListener);

        // Type 0 loads the task card state; the claim flow uses type 1.
        presenter.requestLikeTask(0);
        presenter.loadLikeChatList();
        startCallIfAllowed();
    }

    @Override
    public void startCallAndExit(LikeChatStarLightBean starLightBean) {
        if (likeChatSuccess != null) {
            DynamicUserBean userData = UserManager.isBigv() ?
                    likeChatSuccess.getUserBaseData() :
                    likeChatSuccess.getBigvBaseData();

            if (starLightBean != null && userData != null) {
                VideoChatManager.getInstance().startCall(ActivityStack.getPreviousActivity(),
                        starLightBean.isCanFreeChat() ? 1 : 0,
                        userData.getBigvType(), userData.getUserId(),
                        userData.getAvatar(), ChatScene.HEARTBEAT);
            }
        }
        exit();
    }

    /**
     * Advances the like state after a refresh: 2 becomes 3 and 4 becomes 5. Other states are
     * passed through, and setChatState ignores them as unchanged.
     */
    @Override
    public void onLikeRefresh() {
        int state = chatState;
        if (state == 2) {
            state = 3;
        } else if (state == 4) {
            state = 5;
        }
        setChatState(state);
    }

    protected void closeActivity() {
        finish();
    }

    /**
     * Outside a match this does nothing. Otherwise it asks the presenter to check chat permission
     * for the current chatId and resets to waiting.
     */
    @Override
    public void onLikeFinish() {
        //当前是通话状态
        if (chatState > 1) {
            presenter.checkChatPermission(chatId);
            resetChatState();
        }
    }

    /**
     * The camera button's selected state mirrors enabled. The engine's surface view is attached
     * only when the container is empty, because a view that already has a parent can't be added
     * again.
     */
    public void setLocalCameraEnabled(boolean enabled) {
        binding.ivRightCameraStaus.setSelected(enabled);
        if (enabled) {
            if (binding.localVideoContainer.getChildCount() <= 0 && surfaceView != null) binding.localVideoContainer.addView(surfaceView);
        } else {
            binding.localVideoContainer.removeAllViews();
        }
        // The local stream is muted whenever the camera is disabled.
        if (rtcEngine != null) rtcEngine.muteLocalVideoStream(!enabled);
    }

    @Override
    public void showToastRes(int stringRes) {
        ToastUtils.showResToast(stringRes);
    }

    @Override
    public void showLikeError(String errorString) {
        // An empty message falls back to the generic network-unavailable string.
        if (TextUtils.isEmpty(errorString)) {
            showToastRes(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(errorString);
        }
    }

    /**
     * Shows the top banner with the police car animation, which is cancelled when the tip view
     * reports its result.
     */
    public void showTopTip(String name, long duration) {
        binding.topTipLayout.setVisibility(View.VISIBLE);
        binding.tvTopTip.setText(name);
        binding.lavPoliceCar.playAnimation();
        binding.topTipView.showTip(true, duration, new TopTipView.ResultListener() {
            @Override
            public void onResult(Boolean aBoolean) {
                binding.lavPoliceCar.cancelAnimation();
            }
        });
    }

    @Override
    public void startCallIfAllowed() {
        // The base call start runs only when the camera is ready.
        if (CameraPermissionUtils.isCameraReady())
            super.startCallIfAllowed();
    }

    @Override
    public void finish() {
        // Teardown follows super.finish(): the presenter and Agora chat are released, the channel
        // is left, and the engine handler is detached so no further remote video callbacks reach
        // this activity.
        super.finish();
        releaseChat();
        rtcEngine.leaveChannel();
        AgoraManager.getInstance().removeEventHandler(rtcEventHandler);
        if (closeHelper != null) closeHelper.notifyClose();
    }

    @Override
    public void showLikeTask(int type, LikeChatTaskBean likeChatTaskBean) {
        if (type == 0) {
            if (likeChatTaskBean != null) {
                if (likeChatTaskBean.isEnd()) {
                    if (binding.clTask.getVisibility() == View.VISIBLE) {
                        ViewAnimations.slideOutToRight(binding.clTask, 1000, new ViewAnimations.AnimationCallback() {
                            @Override
                            public void onProgress(int progress) {
                                ViewUtils.setViewVisible(binding.clTask, false, true);
                            }
                        });
                    }

                } else {
                    if (binding.clTask.getVisibility() != View.VISIBLE) {
                        ViewUtils.setViewVisible(binding.clTask, true, true);
                        ViewAnimations.slideInFromRight(binding.clTask, 1000, null);
                    }
                }
                // The open-box animation is reset to frame 0 so the next click replays it from the
                // start.
                binding.lavOpenBox.setFrame(0);
                binding.tvTaskProgress.setTextSize(TypedValue.COMPLEX_UNIT_SP, likeChatTaskBean.isCanGet() ? 14 : 12);
                binding.tvTaskProgress.setText(likeChatTaskBean.isCanGet() ?
                        getString(R.string.str_click_receive) :
                        getString(R.string.str_need_some_heart_beat_value_can_receive, likeChatTaskBean.getNeedNum()));
                binding.tvTaskReward.setText(getString(R.string.str_num_of_diamonds, likeChatTaskBean.getRewardNum()));
                // The card is clickable only when the reward can be claimed, which gates the
                // open-box and claim chain.
                binding.clTask.setEnabled(likeChatTaskBean.isCanGet());
            } else {
                ViewUtils.setViewVisible(binding.clTask, false, true);
            }
        } else {
            showTaskDialog(likeChatTaskBean);
            if (binding.clTask.getVisibility() == View.VISIBLE) {
                ViewAnimations.slideOutToRight(binding.clTask, 1000, new ViewAnimations.AnimationCallback() {
                    @Override
                    public void onProgress(int progress) {
                        ViewUtils.setViewVisible(binding.clTask, false, true);
                        presenter.requestLikeTask(0);
                    }
                });
            }
        }
    }

    @Override
    protected boolean isLocalVideoEnabled() {
        return true;
    }

    @Override
    protected VideoEncoderConfiguration.VideoDimensions getVideoDimensions() {
        return VideoEncoderConfiguration.VD_240x180;
    }

    @Override
    public int getVideoWidth() {
        return 480;
    }

    @Override
    public int getVideoHeight() {
        return 640;
    }

    protected boolean keepScreenOn() {
        return true;
    }

    @Override
    protected int getVideoContainerId() {
        // 0 means no video container when the camera isn't ready.
        return CameraPermissionUtils.isCameraReady() ? R.id.rflRight : 0;
    }

    /**
     * An isBigv user exits only when the accusation's chatId is 0. Everyone else exits on any
     * accusation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void likeChatAccuse(LikeChatAccuseBean accuseBean) {
        if (UserManager.isBigv()) {
            //结束通话
            if (accuseBean.getChatId() == 0) exit();
        } else {
            //结束通话
            exit();
        }
    }

    /**
     * A role or partner change sends everyone back to waiting, and isBigv users also leave the
     * channel and forget it so the next match joins fresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void likeChatChangeBean(LikeChatChangeBean changeBean) {
        if (UserManager.isBigv()) {
            //离开原来的声网聊天
            rtcEngine.leaveChannel();
            agoraChannelId = null;
        }
        setChatState(1);
    }

    /**
     * The task card refreshes on each like update, even while waiting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void likeChatStarLightBean(LikeChatStarLightBean starLightBean) {
        presenter.requestLikeTask(0);

        //如果未进行聊天
        if (chatState < 2) return;

        // Maps the two like flags to a state relative to the local role. For example, an isBigv
        // user with bigvIsLike true and userIsLike false gets 3, while a non-isBigv user in the
        // same case gets 4. With neither flag set, a chatId of 0 gives 1 and any other stays 2.
        int state = 2;
        if (starLightBean.isBigvIsLike() && starLightBean.isUserIsLike()) {
            state = 5;
        } else {
            if (starLightBean.isBigvIsLike()) {
                state = UserManager.isBigv() ? 3 : 4;
            } else if (starLightBean.isUserIsLike()) {
                state = UserManager.isBigv() ? 4 : 3;
            } else if (starLightBean.getChatId() == 0) state = 1;
        }
        setChatState(state);

        // On a mutual like the presenter schedules its light check, which can lead to
        // startCallAndExit.
        if (state == 5) handleStarLight(starLightBean);
    }

    @Override
    public void showLikeMessage(String msg) {
        // Built on the top activity of the stack so the message appears over whatever screen is in
        // front.
        new CommonDialog.Builder(ActivityStack.getTopActivity(), R.layout.dialog_change_role_layout)
                .setCancelable(true).setCanceledOnTouchOutside(true)
                .setText(R.id.titleTv, msg)
                .setOnClickListener(R.id.ikonwBtn, new CommonDialog.ButtonListener() {
                    @Override
                    public void onClick(Dialog dialog, View view, View childView) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onBind(View v, View childView) {
                    }
                })
                .build()
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRechargeDialogDissmis(EmptyEvent.RechargeDialogDissmiss event) {
        exit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter may be null if resume happens before it is created, hence the check.
        if (presenter != null) presenter.onStart();
    }

    /**
     * Only "warning" events are handled. Status 2 shows no dialog or tip, status 1 sets the camera
     * limit, status 2 clears it, and any other status leaves it unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoWarningBean(VideoChatEvent videoChatEvent) {
        String json = videoChatEvent.getData();
        String eventValue = videoChatEvent.getVideoChatStatus();
        switch (eventValue) {
            case "warning":
                VideoWarningBean videoWarningBean = GsonUtils.fromJson(json, VideoWarningBean.class);
                if (videoWarningBean.getStatus() != 2) {
                    new CommonDialog.Builder(this, R.layout.dialog_warning_layout)
                            .setText(R.id.tvTitle, videoWarningBean.getTitle())
                            .setText(R.id.tvDetail, videoWarningBean.getContent())
                            .setOnClickListener(R.id.tvGot, new CommonDialog.ButtonListener() {
                                @Override
                                public void onClick(Dialog dialog, View barrageItemView, View childView) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onBind(View v, View childView) {

                                }
                            }).build().show();
                    showTopTip(videoWarningBean.getContent(), 3000);
                }

                //1.关闭摄像头,2.打开摄像头
                if (videoWarningBean.getStatus() == 1) {
                    limitCamera = true;
                } else if (videoWarningBean.getStatus() == 2) {
                    limitCamera = false;
                }
                ViewUtils.setViewVisible(binding.cameraLimitLayout, limitCamera, true);
                break;
        }
    }

    /**
     * Exits through finish(), so the full teardown runs.
     */
    public void exit() {
        finish();
    }

    @Override
    protected void updateVideoState(boolean videoState) {
        // The local preview follows the base class's video state.
        super.updateVideoState(videoState);
        setLocalCameraEnabled(videoState);
    }

    @Override
    public void setLimitCamera(boolean limited) {
        limitCamera = limited;
        ViewUtils.setViewVisible(binding.cameraLimitLayout, limited, true);
    }
}
