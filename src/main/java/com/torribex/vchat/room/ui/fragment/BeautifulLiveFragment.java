/*
 * Hosts one live video room. It joins the room through the presenter and connects to an Agora
 * channel. It renders the anchor's video and, during PK, the other anchor's video, and pages
 * between a blank page, the room page and a rank page. initData (also run by setUserVisibleHint
 * when the page is shown) either replays the room's cached JoinLiveRes or asks the presenter;
 * onJoinLiveSuccess then joins the channel, installs the engine callbacks and builds the pager.
 * While registered, EventBus events drive PK switching, gifts, mute, mirror and decal updates,
 * warnings and room-over pages. leaveRoom undoes a join on hide, destroy, activity finish and room
 * end; room, liveRoomFragment, rtcEngine and the shown-uid fields are the state these paths share.
 */
package com.torribex.vchat.room.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.CommonConstants;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.GsonUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.StoragePaths;
import com.torribex.common.utils.ThreadUtils;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.agora.AgoraManager;
import com.torribex.vchat.agora.BaseVideoFragment;
import com.torribex.vchat.agora.util.EncoderConfigUtil;
import com.torribex.vchat.middleware.databinding.WorkWarningLayoutBinding;
import com.torribex.vchat.middleware.event.ConnectChangeEvent;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.event.InLiveRoomOverEvent;
import com.torribex.vchat.middleware.event.LiveMuteAudioEvent;
import com.torribex.vchat.middleware.event.LiveRoomRunPoisonProgressEvent;
import com.torribex.vchat.middleware.event.MiniLiveEvent;
import com.torribex.vchat.middleware.event.MuteRemoteAudio;
import com.torribex.vchat.middleware.event.PushGiftEvent;
import com.torribex.vchat.middleware.event.PushRedPacketEvent;
import com.torribex.vchat.middleware.event.SwitchFragmentEvent;
import com.torribex.vchat.middleware.event.WinRankEvent;
import com.torribex.vchat.middleware.event.WinRankShowUserEvent;
import com.torribex.vchat.middleware.manager.LiveRoomManager;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.ChangeRoomListResponse;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.model.LiveRoomStatusBean;
import com.torribex.vchat.middleware.model.PushGiftResponse;
import com.torribex.vchat.middleware.model.UpdateData;
import com.torribex.vchat.middleware.model.event.GiftLoopEvent;
import com.torribex.vchat.middleware.model.event.VideoChatEvent;
import com.torribex.vchat.middleware.model.gift.GiftBean;
import com.torribex.vchat.middleware.model.user.DecalBean;
import com.torribex.vchat.middleware.model.videochat.VideoWarningBean;
import com.torribex.vchat.middleware.util.ImMessageHandler;
import com.torribex.vchat.middleware.util.LiveRoomFacade;
import com.torribex.vchat.middleware.util.NetworkUtils;
import com.torribex.vchat.middleware.util.OpenInstallHelper;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.util.ViewAnimations;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.middleware.widget.CommonDialog;
import com.torribex.vchat.middleware.widget.FlagHolder;
import com.torribex.vchat.middleware.widget.SoundPlayer;
import com.torribex.vchat.middleware.widget.TopTipView;
import com.torribex.vchat.middleware.widget.gift.BaseMvpDialogFragment;
import com.torribex.vchat.middleware.widget.gift.GiftUiView;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.adapter.MultiPersonFragmentListAdapter;
import com.torribex.vchat.room.databinding.FragmentBeautifulLiveBinding;
import com.torribex.vchat.room.presenter.JoinRoomPresenter;
import com.torribex.vchat.room.view.JoinLiveView;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoEncoderConfiguration;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/live/BeautifulLiveFragment")
public class BeautifulLiveFragment extends BaseVideoFragment<FragmentBeautifulLiveBinding, JoinRoomPresenter> implements JoinLiveView {
    /**
     * True while a PK link to another anchor is on. It is set from the join response and from
     * ConnectChangeEvent, and it decides the encoder size, which view a gift flies to, and whether
     * an offline anchor starts the leave countdown.
     */
    private boolean pkConnected;

    // 定时清除美颜效果
    private static class FragmentHandler extends Handler {
        /**
         * Held weakly so a pending delayed message does not keep the fragment reachable after it
         * is gone.
         */
        private WeakReference<BeautifulLiveFragment> fragmentRef;

        public FragmentHandler(BeautifulLiveFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Every message, whatever its what value, clears the beauty style by passing null;
            // applyDecal schedules what 1 for this.
            fragmentRef.get().setBeautyStyle(null);
        }
    }

    /**
     * Filled from the chatRoom argument when createPresenter runs ARouter injection; getRoomId and
     * getBigvUid return 0 while it is null. It also caches the JoinLiveRes, so a later initData
     * can replay it instead of asking the presenter again.
     */
    @Autowired(name = "chatRoom")
    ChangeRoomListResponse.roomBean room;
    private SurfaceView bigvSurface;//主播画面的SurfaceView

    /**
     * A value of 0 means nothing is shown, which makes setupRemoteView attach a fresh surface for
     * the next uid it gets.
     */
    private int pkViewUid, bigvViewUid;//当前显示的uid
    private SurfaceView pkSurface;

    private RtcEngine rtcEngine;
    /**
     * Channel id of the current join; PK events compare their channel id with it to choose between
     * fetching a new token and staying in this channel.
     */
    private String agoraId;
    private Disposable countdownDisposable;//主播离开后的倒数
    private LottieAnimationView lottieView;

    /**
     * URL the anchor currently publishes to; handlePushStream replaces it and stopPushStream
     * removes it and sets it to null.
     */
    private String pushStreamUrl;

    /**
     * Registered with AgoraManager by initEngineHandler and removed again by leaveRoom.
     */
    private IRtcEngineEventHandler engineHandler;
    /**
     * Created anew on each successful join; while it is null, cancelMessages and
     * sendDelayedMessage do nothing.
     */
    private FragmentHandler handler;
    private View errorView;
    private WorkWarningLayoutBinding warningBinding;
    private GiftUiView giftView;
    /**
     * The room page inside the pager; setupPager creates it and leaveRoom nulls it, so gift, seat
     * and win-rank lookups work only after a successful join.
     */
    private LiveRoomFragment liveRoomFragment;
    private SoundPlayer networkWarningView;
    /**
     * Backing list shared with pagerAdapter; a change to it shows only after notifyDataSetChanged.
     */
    private List<Fragment> fragments;
    private MultiPersonFragmentListAdapter pagerAdapter;
    /**
     * Handles clicks from the error view: the return button exits the room and the background
     * retries the join for the same room id.
     */
    private SingleClickListener clickListener = new SingleClickListener() {

        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.btnReturn) {
                onReturnClick();

            } else if (id == R.id.viewBg) {
                presenter.joinLiveRoom(room.getRoomId());
            }
        }
    };

    @Override
    protected boolean shouldRetainView() {
        return false;
    }

    /**
     * 出错
     */
    @Override
    public void onLiveStateChanged() {
        showErrorView(true, true);
    }

    @Override
    protected JoinRoomPresenter createPresenter() {
        ARouter.getInstance().inject(this);
        return new JoinRoomPresenter();
    }

    /**
     * Attaches remote video for a uid: the anchor's uid goes to the big container and any other
     * uid to the PK container, and uid 0 is ignored. A new renderer is made only when the uid
     * differs from the one shown or the container is empty, so repeated state callbacks for the
     * same uid keep the existing surface.
     */
    private void setupRemoteView(int uid, boolean isCUser) {
        if (uid == 0) {
            return;
        }
        if (uid == getBigvUid()) {
            // Example: anchor 1001 is already shown and the container has a child, so nothing
            // happens; after resetVideoViews sets bigvViewUid to 0, the same uid gets a new
            // surface.
            if (uid != bigvViewUid || binding.bigvContainer.getChildCount() == 0) {
                SurfaceView surface = bigvSurface = RtcEngine.CreateRendererView(context);
                bigvViewUid = uid;//记录当前显示的uid
                attachSurface(binding.bigvContainer, surface);
                AgoraManager.setupRemoteVideo(surface, uid, isCUser);
            }

        } else {
            if (uid != pkViewUid || binding.pkContainer.getChildCount() == 0) {
                SurfaceView surface = pkSurface = RtcEngine.CreateRendererView(context);
                pkViewUid = uid;//记录当前显示的uid
                attachSurface(binding.pkContainer, surface);
                AgoraManager.setupRemoteVideo(surface, uid, isCUser);
            }
        }
    }

    private int getRoomId() {
        return room != null ? room.getRoomId() : 0;
    }

    /**
     * Only the anchor gets local video. Once the GL surface is ready, it goes into the big
     * container if that is empty, the inherited five-argument joinChannel runs with the user's id
     * and key, and the room background is hidden. Viewers skip all of this.
     */
    private void setupLocalVideo() {
        //主播本人才设置本地画面
        if (getBigvUid() == UserManager.getUserId()) {
            withSurface(new SurfaceCallback() {
                @Override
                public void onSurfaceReady(GLSurfaceView surface) {
                    if (binding.bigvContainer.getChildCount() == 0) {
                        binding.bigvContainer.removeAllViews();
                        bigvSurface = null;
                        binding.bigvContainer.addView(surface);
                    }
                    joinChannel(UserManager.getUserId(), UserManager.getUserKey(), 2, getRoomId(), 0);
                    setBigvVideoVisible(false);
                }
            }, false);

        }
    }

    /**
     * Acts only when the user is the anchor. If the start flag is 1 and the URL is non-empty and
     * new, the old URL is stopped and the new one recorded; any other flag stops the current URL.
     * Example: stored A, flag 1 with B leaves B stored; flag 1 with A or an empty URL changes
     * nothing; flag 0 removes A and clears it.
     */
    private void handlePushStream(int bigvId, String pushStreamUrl, int pushStreamStart) {
        if (bigvId == UserManager.getUserId()) {
            if (pushStreamStart == 1) {
                if (!TextUtils.isEmpty(pushStreamUrl) && !pushStreamUrl.equals(this.pushStreamUrl)) {
                    //新的URL和旧的不同，需要把原来的推流取消掉
                    stopPushStream(this.pushStreamUrl);

                    this.pushStreamUrl = pushStreamUrl;
                }
            } else {
                stopPushStream(this.pushStreamUrl);
            }

        }
    }

    /**
     * Replaces whatever the container holds with the surface at index 0; the media-overlay Z order
     * and the translucent format let the surface layer over the window's other surfaces.
     */
    private void attachSurface(FrameLayout container, SurfaceView surface) {
        container.removeAllViews();
        surface.setZOrderMediaOverlay(true);
        surface.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        container.addView(surface, 0);//要求布局中用FrameLayout
    }


    private int getBigvUid() {
        return room != null ? room.getBigvId() : 0;
    }

    /**
     * Tears down what a join set up. Pending handler messages and EventBus delivery stop first,
     * then the IM group, render, engine callbacks and channel, and last the views, pager,
     * countdown and dialogs. It runs on hide, destroy, activity finish and before the room-over
     * pages.
     */
    private void leaveRoom() {
        cancelMessages(0);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        //清空群组id
        ImMessageHandler.getInstance().setLiveGroupId("");
        releaseRender();
        // Removing the callbacks before leaving the channel keeps video-state events from reaching
        // views that are about to be reset.
        AgoraManager.getInstance().removeEventHandler(engineHandler);
        engineHandler = null;
        if (rtcEngine != null) {
            rtcEngine.leaveChannel();
            rtcEngine = null;
        }
        if (giftView != null) {
            giftView.clear();
            binding.rootLayout.removeView(giftView);
            giftView = null;
        }
        resetVideoViews();
        presenter.getDisposables().clear();   // the page's calls cancelled, its set still usable and its view kept: it joins again when shown (setUserVisibleHint)
        showErrorView(false, true);
        liveRoomFragment = null;
        // Drops the room and rank pages; setupPager fills the list again on the next join.
        fragments.clear();
        pagerAdapter.notifyDataSetChanged();
        disposeCountdown();
        BaseMvpDialogFragment.dismissAllDialogs(getFragmentManager());
        // Clearing the cached response makes the next initData ask the presenter for a fresh join
        // instead of replaying this one.
        room.setJoinLiveRes(null);
    }

    /**
     * Zeroing both shown uids and emptying the containers makes the next setupRemoteView attach
     * new surfaces; the room background is shown and the PK cover hidden.
     */
    private void resetVideoViews() {
        bigvViewUid = pkViewUid = 0;
        setBigvVideoVisible(true);
        setPkVideoVisible(false);
        if (binding.bigvContainer.getChildCount() > 0) {
            binding.bigvContainer.removeAllViews();
            bigvSurface = null;
        }
        if (binding.pkContainer.getChildCount() > 0) {
            binding.pkContainer.removeAllViews();
            pkSurface = null;
        }
    }

    //清除倒数
    private void disposeCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    /**
     * Created lazily and inserted at index childCount - 1, so the last child of rootLayout keeps
     * drawing above the gifts. Example: with 5 children the gift view goes to index 4 and the
     * former fifth child moves to index 5.
     */
    private GiftUiView getGiftView() {
        if (giftView == null) {
            giftView = new GiftUiView(context);
            giftView.setMarginTop(ViewUtils.getBannerHeight());
            int childCount = binding.rootLayout.getChildCount();
            binding.rootLayout.addView(giftView, childCount - 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return giftView;
    }

    /**
     * Picks the view a gift for userId flies to. During PK, each anchor maps to the gift target of
     * its own half; outside PK, either anchor maps to the room page's anchor view; any other user
     * maps to their seat view. liveRoomFragment must exist.
     */
    private View getUserView(int userId) {
        if (getBigvUid() == userId || userId == liveRoomFragment.getPkBigvId()) {
            if (pkConnected) {
                return userId == getBigvUid() ? binding.bigvGiftTarget : userId == liveRoomFragment.getPkBigvId() ? binding.pkGiftTarget : liveRoomFragment.getAnchorView();
            } else {
                return liveRoomFragment.getAnchorView();
            }

        } else {
            return liveRoomFragment.getSeatView(userId);
        }
    }


    /**
     * Configures the shared engine before each join. It leaves any previous channel, enables audio
     * and video, and sets role and mute. Only the anchor gets local video and an encoder size.
     * Before the room page exists, role and mute both come from "not the anchor": a viewer passes
     * true for both and the anchor passes false for both.
     */
    private void initRtcEngine() {
        rtcEngine = AgoraManager.getInstance().getRtcEngine();
        rtcEngine.leaveChannel();
        rtcEngine.setAudioProfile(5, 3);
        rtcEngine.setChannelProfile(1);
        rtcEngine.enableVideo();
        rtcEngine.enableAudio();
        if (liveRoomFragment != null) {
            setClientRoleAndMute(liveRoomFragment.isAudience(), liveRoomFragment.isMuted());
        } else {
            setClientRoleAndMute(getBigvUid() != UserManager.getUserId(), getBigvUid() != UserManager.getUserId());
        }
        if (getBigvUid() == UserManager.getUserId()) {
            setEncoderConfig();
            rtcEngine.muteAllRemoteVideoStreams(false);
            rtcEngine.enableLocalVideo(true);
        } else {
            rtcEngine.enableLocalVideo(false);
        }
        // Volume reports arrive every 1000 ms in onAudioVolumeIndication, which reposts them on
        // EventBus.
        rtcEngine.enableAudioVolumeIndication(1000, 3,true);
    }

    @Override
    protected boolean isFullScreenBanner() {
        return false;
    }

    @Override
    public int getVideoWidth() {
        return 1280;
    }

    @Override
    public int getVideoHeight() {
        return 720;
    }

    /**
     * The error layout is inflated once and reused; its click listeners are set again on each
     * show. useBlur only decides how the background is reloaded below.
     */
    private void showErrorView(boolean show, boolean useBlur) {
        if (show) {
            if (errorView == null) {
                errorView = getLayoutInflater().inflate(R.layout.layout_live_error, null);
            }
            errorView.findViewById(R.id.btnReturn).setOnClickListener(clickListener);
            errorView.findViewById(R.id.viewBg).setOnClickListener(clickListener);
            binding.rootLayout.removeView(errorView);   // shown already (a Retry refused again): one parent only
            binding.rootLayout.addView(errorView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            if (errorView != null) {
                binding.rootLayout.removeView(errorView);
            }
        }
        // The room background is reloaded on every call that has a room, blurred or plain as
        // requested.
        if (room == null) {
            return;
        }
        if (useBlur) {
            GlideImageLoader.loadBlurred(context, R.mipmap.liveroom_bg, room.getBackground(), binding.ivRoomBg);
        } else {
            GlideImageLoader.loadImage(context, R.mipmap.liveroom_bg, room.getBackground(), binding.ivRoomBg);
        }
    }

    /**
     * Rebuilds three pages (blank, room, rank) and opens the room page at index 1 without
     * animation, so the blank page is one swipe left and the rank page one swipe right. The
     * indicator count follows fragments.size(), here 3.
     */
    private void setupPager(JoinLiveRes joinLiveRes) {
        fragments.clear();
        liveRoomFragment = LiveRoomFragment.newInstance(getRoomId(), getBigvUid(), joinLiveRes);
        fragments.add(new PureFragment());
        fragments.add(liveRoomFragment);
        fragments.add(LiveRoomRankFragment.newInstance(getRoomId(), getBigvUid(), 1));
        pagerAdapter.notifyDataSetChanged();
        binding.pageIndicator.setPadding(DensityUtils.dp2px(context, 4));
        binding.pageIndicator.setCount(fragments.size());
        binding.pageIndicator.setViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(1, false);
    }

    /**
     * Resets and configures the engine, joins with the user id as uid, then runs setupLocalVideo.
     * A negative result from the join call shows the error view and returns false, and the caller
     * then skips the rest of its setup.
     */
    private boolean joinChannel(String agoraToken, String agoraId) {
        initRtcEngine();
        int result = rtcEngine.joinChannel(agoraToken, agoraId, "", UserManager.getUserId());
        setupLocalVideo();
        //返回值小于0表示加入失败
        if (result < 0) {
            onLiveStateChanged();
            return false;
        }
        return true;
    }

    /**
     * A decal with a positive getSec() applies its spec file from giftCacheDir and schedules what
     * 1 with that value as the delay. A null decal, or a getSec() of 0 or less, schedules the
     * clear at once. Scheduling replaces any pending what 1, so a new decal restarts the timer.
     */
    private void applyDecal(DecalBean decal) {
        if (decal != null) {
            long sec = decal.getSec();
            if (sec > 0) {
                setBeautyStyle(StoragePaths.giftCacheDir + decal.getSpec());
                sendDelayedMessage(1, sec);
            } else {
                sendDelayedMessage(1, 0);
            }
        } else {
            sendDelayedMessage(1, 0);
        }
    }

    /**
     * Plays a full-screen Lottie effect over the root layout; when it ends, mirror is turned off
     * and the view is removed. onUpdateEvent starts it when power comes on while mirror is set.
     */
    private void playEntryAnimation() {
        lottieView = new LottieAnimationView(context);
        int w = RelativeLayout.LayoutParams.MATCH_PARENT;
        int h = w;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w, h);
        lottieView.setLayoutParams(params);
        ViewUtils.playLottie(lottieView, CommonConstants.EffectZipUrls.liveBlurGoneZip);
        lottieView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setMirror(false);
                lottieView.cancelAnimation();
                binding.rootLayout.removeView(lottieView);
            }
        });
        if (lottieView.getParent() == null) {
            binding.rootLayout.addView(lottieView);
        }
        lottieView.playAnimation();
    }

    /**
     * Used before the pager is switched to a room-over page.
     */
    private void leaveAndDismiss() {
        leaveRoom();
        BaseMvpDialogFragment.dismissAllDialogs(getFragmentManager());
    }

    /**
     * A what of 0 clears every pending callback and message on the handler; any other value
     * removes only messages with that what.
     */
    private void cancelMessages(int what) {
        if (handler != null) {
            if (what == 0) {
                handler.removeCallbacksAndMessages(null);
            } else {
                handler.removeMessages(what);
            }
        }

    }

    private void stopPushStream(String url) {
        if (!TextUtils.isEmpty(url)) {
            AgoraManager.getInstance().removePublishStreamUrl(url);
            pushStreamUrl = null;
        }
    }

    /**
     * Cancels the same what first, so at most one such message is pending at a time.
     */
    private void sendDelayedMessage(int what, long delay) {
        cancelMessages(what);
        if (handler != null) {
            handler.sendEmptyMessageDelayed(what, delay);
        }
    }

    /**
     * Passing true shows the room background image and false hides it; the video containers
     * themselves are not touched.
     */
    private void setBigvVideoVisible(boolean visible) {
        binding.ivRoomBg.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Joins only when a room exists and the page is visible; otherwise it just removes the error
     * view. A JoinLiveRes cached on room by an earlier join is replayed through onJoinLiveSuccess,
     * posted through ThreadUtils with delay 1 instead of being called inline, so the presenter is
     * not asked again.
     */
    @Override
    protected void initData() {
        if (room == null || !getUserVisibleHint()) {
            showErrorView(false, true);
            return;
        } else {
            presenter.showLoading(true);
            // The check is needed because initData runs on each show, and EventBus throws if the
            // same subscriber registers twice.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            if (room.getJoinLiveRes() != null) {
                ThreadUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onJoinLiveSuccess(room.getJoinLiveRes());
                    }
                }, 1);
            } else {
                presenter.joinLiveRoom(getRoomId());
            }

        }
    }

    /**
     * Creates the engine callbacks for this join and hands them to AgoraManager, which keeps them
     * until leaveRoom removes them.
     */
    private void initEngineHandler() {
        engineHandler = new IRtcEngineEventHandler() {

            @Override
            public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
                // Reposts the speaker array unchanged on EventBus for any subscriber.
                EventBus.getDefault().post(speakers);
            }

            @Override
            public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
                super.onJoinChannelSuccess(channel, uid, elapsed);
                // After the join, all remote video is unmuted, which undoes a mute such as the one
                // dispatchVisibility schedules when the page is hidden.
                rtcEngine.muteAllRemoteVideoStreams(false);
            }

            @Override
            public void onRemoteVideoStateChanged(int uid, int status, int reason, int elapsed) {
                if (status == 4) {
                    //远端视频失败，显示背景
                    if (bigvViewUid == uid) {
                        setBigvVideoVisible(true);
                    } else if (pkViewUid == uid) {
                        setPkVideoVisible(true);
                    }

                } else if (status == 1 || status == 2) {
                    // The cUser flag comes from the cached join response: the anchor's own flag,
                    // or the PK partner's flag for any other uid. If the response or its PK data
                    // is missing, the error is logged and the flag stays false.
                    boolean cUser = false;
                    try {
                        if (uid == room.getBigvId()) {
                            cUser = room.getJoinLiveRes().isCUser();
                        } else {
                            cUser = room.getJoinLiveRes().getPkUpdate().getBaseData().isCUser();
                        }
                    } catch (Exception e) {
                        LogUtils.error(e.getMessage());
                    }
                    setupRemoteView(uid, cUser);
                    // Video for this uid is arriving, so a pending anchor-leave countdown is
                    // cancelled.
                    disposeCountdown();
                    // Status 2 also hides whichever cover (room background or PK avatar) sits over
                    // the half showing this uid.
                    if (status == 2) {
                        if (uid == bigvViewUid) {
                            setBigvVideoVisible(false);
                        } else if (pkViewUid == uid) {
                            setPkVideoVisible(false);
                        }
                    }
                } else if (reason == 7 && !pkConnected && uid == getBigvUid()) {
                    //主播离线
                    if (NetworkUtils.isNetworkAvailable()) {
                        // With the network up, the anchor is treated as gone after a grace period;
                        // with it down, only a network toast is shown.
                        startAnchorLeaveCountdown();
                    } else {
                        ToastUtils.showResToast(R.string.err_network_not_available);
                    }
                }
            }
        };
        AgoraManager.getInstance().setEventHandler(engineHandler);
    }

    /**
     * 根据pk来决定流属性
     */
    private void setEncoderConfig() {
        // Uses 640x480 while pkConnected is true and 1280x720 otherwise, and stores the result in
        // the inherited encoderConfig field before applying it.
        encoderConfig = EncoderConfigUtil.create(pkConnected ? VideoEncoderConfiguration.VD_640x480 : VideoEncoderConfiguration.VD_1280x720);
        rtcEngine.setVideoEncoderConfiguration(encoderConfig);
    }

    private void setPkVideoVisible(boolean visible) {
        // Passing true shows the PK anchor's avatar cover over the PK half, and false hides it.
        binding.ivPkCover.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * PK流程开始
     *
     * @param pkMsgBigvAvatar
     * @param According
     */
    private void showPkConnected(String pkMsgBigvAvatar, String According) {
        if (!TextUtils.isEmpty(According)) {
            GlideImageLoader.loadImage(context, R.mipmap.default_avatar, pkMsgBigvAvatar, binding.ivPkCover);
            if (!According.equals(agoraId)) {
                pkViewUid = bigvViewUid = 0;
                presenter.fetchAgoraToken(According);
            } else {
                pkViewUid = 0;
                binding.pkContainer.removeAllViews();
                pkSurface = null;
                setEncoderConfig();
            }
            setPkVideoVisible(true);
            // Both layouts animate to half the screen width, with a height of 1.4666… times that
            // width, at a top offset of 109 dp plus the status bar height when the layout has one.
            // Example: a 1080 px wide screen gives 540 × 792.
            int topMargin = 0;
            if (DensityUtils.hasStatusBarOffset(context)) {
                topMargin = DensityUtils.getStatusBarHeight(context);
            }
            int width = DensityUtils.getScreenWidth(context) / 2;
            int y = DensityUtils.dp2px(context, 109) + topMargin;
            ViewAnimations.animateLayoutBounds(binding.bigvLayout, width, (float) (width * 1.4666666666666666), 0f, y, 0, 0, 0, 0);
            ViewAnimations.animateLayoutBounds(binding.pkLayout, width, (float) (width * 1.4666666666666666), width, y, width * 2, 0, 0, 0);
        }

    }

    /**
     * Restarts a 10 second timer. If video returning or leaveRoom does not cancel it first, it
     * toasts that the anchor left and shows the room background. The Disposable is captured in
     * onSubscribe so disposeCountdown can cancel it.
     */
    private void startAnchorLeaveCountdown() {
        disposeCountdown();
        Observable.timer(10, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {

            @Override
            public void onNext(Long aLong) {
                ToastUtils.showResToast(R.string.str_anchor_leave);
                setBigvVideoVisible(true);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                countdownDisposable = d;
            }
        });
    }

    /**
     * PK流程完成
     *
     * @param according
     */
    private void showPkDisconnected(String according) {
        if (!TextUtils.isEmpty(according)) {
            if (according.equals(agoraId)) {
                pkViewUid = 0;
                setBigvVideoVisible(false);
                setEncoderConfig();
            } else {
                presenter.fetchAgoraToken(according);
                pkViewUid = bigvViewUid = 0;
            }
            setPkVideoVisible(false);
            binding.pkContainer.removeAllViews();
            pkSurface = null;
            int surfaceWidth = DensityUtils.getScreenWidth(context);
            int surfaceHeight = DensityUtils.getScreenSize(getActivityContext()).y;
            ViewAnimations.animateLayoutBounds(binding.bigvLayout, surfaceWidth, surfaceHeight, 0, 0, surfaceWidth, surfaceHeight / 2, 0, 0);
            ViewAnimations.animateLayoutBounds(binding.pkLayout, surfaceWidth, surfaceHeight, 0, 0, surfaceWidth, surfaceHeight / 2, 0, 0);
        }
    }

    public void adjustTopMargin() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.winRankNoticeView.getLayoutParams();
        // The notice's top margin is the banner height minus 30 dp, so it overlaps the banner's
        // lower edge.
        layoutParams.topMargin = ViewUtils.getBannerHeight() - DensityUtils.dp2px(context, 30);
        binding.winRankNoticeView.setLayoutParams(layoutParams);
        binding.winRankNoticeView.scheduleHide();
    }

    private void onReturnClick() {
        LiveRoomFacade.exitLiveRoom();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveActivityFinish(EmptyEvent.LiveActivityFinish finish) {
        leaveRoom();
    }


    /**
     * @param isVisibleToUser
     */
    @Override
    protected void dispatchVisibility(Boolean isVisibleToUser) {
        super.dispatchVisibility(isVisibleToUser);
        // Remote video is muted after a delay of 30 when the page is hidden, and unmuted with no
        // delay when it is shown.
        long delay = isVisibleToUser.booleanValue() ? 0 : 30;
        AgoraManager.getInstance().muteAllRemoteVideoDelayed(!isVisibleToUser, delay);
    }

    /**
     * A role of true (audience) sets client role 2 and false sets 1. Mute both disables local
     * audio capture and stops sending the local audio stream.
     */
    public void setClientRoleAndMute(boolean role, boolean mute) {
        if (role) {
            rtcEngine.setClientRole(2);
        } else {
            rtcEngine.setClientRole(1);
        }
        rtcEngine.enableLocalAudio(!mute);
        rtcEngine.muteLocalAudioStream(mute);
    }

    public void postTabVisibility() {
        // Tabs show only for a viewer who is not on the rank page at index 2. Example: a viewer on
        // the room page gives true; the anchor gives false on any page.
        boolean isVisible = binding.viewPager.getCurrentItem() != 2 && room.getBigvId() != UserManager.getUserId();
        EventBus.getDefault().post(new FlagHolder(isVisible));
    }

    /**
     * 静音某个人事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LiveMuteAudioEvent(LiveMuteAudioEvent audioEvent) {
        // Applies the role and mute carried by the event to the running engine, which must exist.
        setClientRoleAndMute(audioEvent.isAudience(), audioEvent.isMuted());
    }

    /**
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PushGiftEvent(PushGiftEvent event) {
        // Only push type 6 for this room is drawn here; gifts from GiftLoopEvent go through
        // receiveGift instead and are marked as broadcast.
        PushGiftResponse giftResponse = event.getPushGiftResponse();
        if (giftResponse.getPushType() != 6) {
            return;
        }
        if (giftResponse.getRoomId() == getRoomId()) {
            getGiftView().sendGift(event.getPushGiftResponse());
            showGiftsToUsers(giftResponse, false);
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showTextToast(msg);
    }

    @Override
    public void showErrorCode(int errorCode) {
        ToastUtils.showResToast(errorCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_beautiful_live;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The error view is removed and the background loaded without blur before any join starts.
        showErrorView(false, false);
        fragments = new ArrayList<>();
        pagerAdapter = new MultiPersonFragmentListAdapter(getChildFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps all three pages alive when the room page is current, so swiping does
        // not recreate the room or rank page.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                postTabVisibility();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Positions the win-rank notice below the banner once, when the views are created.
        adjustTopMargin();
    }

    /**
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PushRedPacketEvent(PushRedPacketEvent event) {
        // Only a create event opens the send dialog, here for room type 1 and this room; other
        // events are ignored.
        if (event.isCreate()) {
            SendRedPackageDialogFragment.createAndShow(getChildFragmentManager(), 1, getRoomId(), event.isMysteryMan());
        }
    }

    /**
     * Draws one flying gift per recipient, passing the recipient's index in the list and the view
     * getUserView picks. It needs the room page from a successful join.
     */
    public void showGiftsToUsers(PushGiftResponse response, boolean broadcast) {
        for (int i = 0; i < response.getToUser().size(); i++) {
            GiftBean giftBean = response.getGiftData();
            int toUser = response.getToUser().get(i).getUserId();
            giftBean.getType();
            liveRoomFragment.getEffectView().getFavorView().addGift(i, response, getUserView(toUser), broadcast, false);
        }
    }

    @Override
    public void onJoinLiveSuccess(JoinLiveRes joinLiveRes) {
        // Ignored when the response is null or the page is hidden. The handler exists before any
        // decal message can be scheduled, and remote views are set only after joinChannel
        // succeeds; if it fails, the error view is already up and nothing below runs.
        if (joinLiveRes == null || !getUserVisibleHint()) {
            return;
        }
        handler = new FragmentHandler(this);
        ImMessageHandler.getInstance().setLiveGroupId(joinLiveRes.getImGroup());
        presenter.showLoading(false);
        if (joinChannel(joinLiveRes.getAgoraToken(), joinLiveRes.getAgoraId())) {
            if (getBigvUid() != UserManager.getUserId()) {
                setBigvVideoVisible(true);
                setupRemoteView(getBigvUid(), joinLiveRes.isCUser());
            }
            // A PK status the presenter accepts turns PK on and copies the PK data into room's
            // cached response, where onRemoteVideoStateChanged reads the partner's cUser flag.
            if (presenter.isValidRoomType(joinLiveRes.getPkStatus())) {
                pkConnected = true;

                if (room.getJoinLiveRes() != null) {
                    room.getJoinLiveRes().setPkUpdate(joinLiveRes.getPkUpdate());
                }
                int otherId = joinLiveRes.getPkUpdate().getBaseData().getBigvId();
                setPkVideoVisible(true);
                setupRemoteView(otherId, joinLiveRes.getPkUpdate().getBaseData().isCUser());

            }

            // Stored for the channel comparison done by the PK handlers and showAlert.
            agoraId = joinLiveRes.getAgoraId();
            initEngineHandler();

            showErrorView(false, false);

            if (joinLiveRes.getBigvId() == UserManager.getUserId()) {
                // For the anchor, power flag 1 turns mirror off and any other value turns it on.
                setMirror(joinLiveRes.getPowerOn() != 1);
            }
            postTabVisibility();
            // Caching the response on room lets a later initData replay it and lets the video
            // callbacks read the PK data.
            room.setJoinLiveRes(joinLiveRes);
            LiveRoomManager.getInstance().setRoom(room);
            setupPager(joinLiveRes);
            handlePushStream(getBigvUid(), joinLiveRes.getPushStreamUrl(), joinLiveRes.getPushStreamStart());
            // A use type of 1 reports a new-room-enter analytics event.
            if (joinLiveRes.getUseType() == 1) {
                OpenInstallHelper.reportEffectPoint(CommonConstants.AnalyticsEvents.newRoomEnter);
            }
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void muteRemoteAudio(MuteRemoteAudio audio) {
        // Mutes or unmutes every remote audio stream; the engine must exist from a join.
        rtcEngine.muteAllRemoteAudioStreams(audio.isMute());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivityBackPressed(EmptyEvent.ActivityBackPressed event) {
        // Any page past the room page returns to it; on the room or blank page the room closes.
        if (binding.viewPager.getCurrentItem() > 1 && binding.viewPager.getCurrentItem() != 1) {
            binding.viewPager.setCurrentItem(1);
        } else {
            LiveRoomFacade.closeLiveRoom();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackEvent(SwitchFragmentEvent event) {
        binding.viewPager.setCurrentItem(event.getPosition());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectChangeEvent(ConnectChangeEvent event) {
        // The flag is set before the PK handlers run, so the setEncoderConfig inside them sees the
        // new state.
        pkConnected = event.isConnect();
        if (event.isConnect()) {
            showPkConnected(event.getPkMsgBigvAvatar(), event.getAgoraId());
        } else {
            showPkDisconnected(event.getAgoraId());
        }
    }

    @Override
    public void showAlert(String channelId, String agoraToken) {
        //引擎还在时重新加入频道
        if (rtcEngine != null) {
            // Only does something while an engine exists: it records the channel, releases the
            // render when the user is the anchor or the room has no anchor uid, and joins again
            // with the given token.
            agoraId = channelId;
            if (getBigvUid() == 0 || getBigvUid() == UserManager.getUserId()) {
                releaseRender();
            }
            joinChannel(agoraToken, channelId);
        }

    }

    @Override
    protected boolean isNestedFragment() {
        return true;
    }

    @Override
    public void onJoinLiveRetry(JoinLiveRes joinLiveRes) {
        // Leaves the room and replaces all pages with the single-room over page, passing income
        // type two, the anchor id and the new response.
        leaveAndDismiss();
        fragments.clear();
        fragments.add((Fragment) ARouter.getInstance()
                .build("/live/OverAloneRoomFragment")
                .withInt("incomeType", CommonConstants.StatusFlags.two)
                .withInt("bigvId", room.getBigvId())
                .withParcelable("joinLiveRes", joinLiveRes)
                .withBoolean("isRemoveNeedCountDown", true)
                .navigation());
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCloseLive() {
        // Leaves the room and replaces all pages with the multi-room over page, which gets no
        // arguments.
        leaveAndDismiss();
        fragments.clear();
        fragments.add((Fragment) ARouter.getInstance()
                .build("/live/OverMoreRoomFragment")
                .navigation());
        pagerAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInLiveRoomOverEvent(InLiveRoomOverEvent event) {
        // Only events for this room apply. A JoinLiveRes leads to onJoinLiveRetry, otherwise a
        // status bean leads to the status variant, otherwise onCloseLive runs.
        if (event.getRoomId() == room.getRoomId()) {
            LiveRoomManager.getInstance().setInLiveRoom(false);
            JoinLiveRes joinLiveRes = event.getJoinLiveRes();
            LiveRoomStatusBean liveRoomStatusBean = event.getLiveRoomStatusBean();
            if (joinLiveRes != null) {
                onJoinLiveRetry(joinLiveRes);
            } else {
                if (liveRoomStatusBean != null) {
                    showOverAloneRoomWithStatus(liveRoomStatusBean);
                } else {
                    onCloseLive();
                }
            }
        }

    }

    /**
     * 显示直播结束页（带房间状态）
     */
    public void showOverAloneRoomWithStatus(LiveRoomStatusBean liveRoomStatusBean) {
        // Like onJoinLiveRetry, but with income type one and the room status instead of the anchor
        // id and response.
        leaveAndDismiss();
        fragments.clear();
        fragments.add((Fragment) ARouter.getInstance()
                .build("/live/OverAloneRoomFragment")
                .withInt("incomeType", CommonConstants.StatusFlags.one)
                .withParcelable("liveRoomStatusBean", liveRoomStatusBean)
                .withBoolean("isRemoveNeedCountDown", true)
                .navigation());
        pagerAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMiniLiveEvent(MiniLiveEvent event) {
        // Mini mode shrinks both video containers to 1x1 px instead of removing their surfaces, so
        // the streams stay attached; leaving mini mode restores match-parent.
        if (event.isMini()) {
            FrameLayout.LayoutParams bigvParams = (FrameLayout.LayoutParams) binding.bigvContainer.getLayoutParams();
            bigvParams.width = 1;
            bigvParams.height = 1;
            binding.bigvContainer.setLayoutParams(bigvParams);
            FrameLayout.LayoutParams pkParams = (FrameLayout.LayoutParams) binding.pkContainer.getLayoutParams();
            pkParams.width = 1;
            pkParams.height = 1;
            binding.pkContainer.setLayoutParams(pkParams);
        } else {
            FrameLayout.LayoutParams bigvParams = (FrameLayout.LayoutParams) binding.bigvContainer.getLayoutParams();
            bigvParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            bigvParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.bigvContainer.setLayoutParams(bigvParams);
            FrameLayout.LayoutParams pkParams = (FrameLayout.LayoutParams) binding.pkContainer.getLayoutParams();
            pkParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            pkParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.pkContainer.setLayoutParams(pkParams);
        }
    }

    /**
     * @param liveRoomRunPoisonProgressEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRunPoisonEvent(LiveRoomRunPoisonProgressEvent liveRoomRunPoisonProgressEvent) {
        // Stage values other than 0 to 3 change nothing.
        int stage = liveRoomRunPoisonProgressEvent.getStage();
        if (stage == 1) {
            //第一阶段1.5s
            ViewAnimations.startBlinking(binding.poisonWarningView, 0, 1500, null);

        } else if (stage == 2) {
            //第二阶段1.0s
            ViewAnimations.startBlinking(binding.poisonWarningView, 0, 1000, null);

        } else if (stage == 3) {
            //第三阶段0.5s
            ViewAnimations.startBlinking(binding.poisonWarningView, 0, 500, null);
        } else if (stage == 0) {
            binding.poisonWarningView.clearAnimation();
            binding.poisonWarningView.setVisibility(View.GONE);
            //消除动画
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(UpdateData updateData) {
        // Power on while mirror is set plays the entry animation, which turns mirror off when it
        // ends; power off turns mirror on if it is not already on.
        if (updateData.getPowerOn() == 1) {
            if (isMirror()) {
                playEntryAnimation();
            }
        } else {
            if (!isMirror()) {
                setMirror(true);
            }

        }
        // Only the anchor applies the decal, and handlePushStream itself also acts only for the
        // anchor.
        if (getBigvUid() == UserManager.getUserId()) {
            applyDecal(updateData.getDecal());
        }
        handlePushStream(getBigvUid(), updateData.getPushStreamUrl(), updateData.getPushStreamStart());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftLoopEvent(GiftLoopEvent event) {
        // Gifts relayed from elsewhere are drawn with receiveGift and marked as broadcast on the
        // user views.
        getGiftView().receiveGift(event.getGiftResponse());
        showGiftsToUsers(event.getGiftResponse(), true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWarnEvent(VideoChatEvent event) {
        // On a warning, the stub is inflated once and reused, and the warning sound is loaded. The
        // title and content parsed from the event data are shown in a top tip with duration 3000,
        // whose Lottie stops when the tip ends, and in a dialog the user closes with its button.
        if ("warning".equals(event.getVideoChatStatus())) {
            if (!binding.warningStub.isInflated()) {
                binding.warningStub.getViewStub().inflate();
                warningBinding = (WorkWarningLayoutBinding) binding.warningStub.getBinding();
            }
            if (networkWarningView == null) {
                networkWarningView = new SoundPlayer(context, 1f, 1f, 0);
            }
            networkWarningView.loadResource(R.raw.fl_network_warning);
            VideoWarningBean warningBean = GsonUtils.fromJson(event.getData(), VideoWarningBean.class);
            warningBinding.tvContent.setText(warningBean.getContent());
            ViewUtils.playLottie(warningBinding.lavWarning, CommonConstants.EffectZipUrls.policeCarZip);
            warningBinding.lavWarning.playAnimation();
            warningBinding.topTipView.showTip(true, 3000, new TopTipView.ResultListener() {
                @Override
                public void onResult(Boolean result) {
                    warningBinding.lavWarning.cancelAnimation();
                }
            });

            new CommonDialog.Builder(getActivityContext(), R.layout.dialog_warning_layout)
                    .setText(R.id.tvTitle, warningBean.getTitle())
                    .setText(R.id.tvDetail, warningBean.getContent())
                    .setOnClickListener(R.id.tvGot, new CommonDialog.ButtonListener() {
                        @Override
                        public void onClick(Dialog dialog, View confirmBtn, View root) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onBind(View cancelBtn, View root) {

                        }
                    })
                    .build().show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaves the room even if a hide already did, then frees the background image and the
        // warning sound player.
        leaveRoom();
        GlideImageLoader.clear(context, binding.ivRoomBg);
        if (networkWarningView != null) {
            networkWarningView.release();
        }
    }

    /**
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveWinRankNotice(WinRankEvent event) {
        // Queues the win-rank event on the notice view.
        binding.winRankNoticeView.addRankEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void winRankShowUser(WinRankShowUserEvent winRankShowUserEvent) {
        // Needs the room page, which exists only after a successful join.
        liveRoomFragment.showWinRankUser(winRankShowUserEvent.getBean());
    }

    /**
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Hiding leaves the room and showing joins again through initData; before createPresenter
        // has run, the hint is only stored.
        super.setUserVisibleHint(isVisibleToUser);
        if (presenter!=null) {
            if (!isVisibleToUser) {
                leaveRoom();
            } else {
                initData();
            }
        }

    }

}
