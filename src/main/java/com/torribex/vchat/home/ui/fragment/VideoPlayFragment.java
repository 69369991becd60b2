/*
 * Shows one video in the page hosted by VideoPlayActivity and controls its playback, purchase
 * lock, likes, shares, gifts and follow button. When the page becomes visible, setUserVisibleHint
 * posts loadRunnable. That asks RedPacketPresenter for the video detail and the pushed gifts, and
 * the answers come back through GiftView callbacks such as showVideoDetail and showGifts.
 * showVideoDetail starts the TXVodPlayer only when isLocked is false, and player events then
 * arrive in onPlayEvent, which hides the cover, reports a view, tracks buffering and loops the
 * clip. Click handlers, gesture callbacks and presenter callbacks all share the video,
 * videoDetail, paused, focusPending and loadFailed fields, and most actions check isLocked first
 * and open showBuyPopup instead.
 */
package com.torribex.vchat.home.ui.fragment;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.BaseMvpFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.net.AppUrls;
import com.torribex.common.network.Callback;
import com.torribex.common.utils.CommonConstants;
import com.torribex.common.utils.DateUtils;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.ImageUrlUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.NumberFormatUtils;
import com.torribex.common.utils.ThreadUtils;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.home.R;
import com.torribex.vchat.home.adapter.GiftListAdapter;
import com.torribex.vchat.home.presenter.RedPacketPresenter;
import com.torribex.vchat.home.view.GiftView;
import com.torribex.vchat.home.databinding.VideoPlayFragmentBinding;
import com.torribex.vchat.home.ui.activity.VideoPlayActivity;
import com.torribex.vchat.middleware.event.AttentionUpdateEvent;
import com.torribex.vchat.middleware.event.PushGiftEvent;
import com.torribex.vchat.middleware.event.SendGiftEvent;
import com.torribex.vchat.middleware.event.VideoLoadEvent;
import com.torribex.vchat.middleware.util.ChatScene;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.util.NetworkUtils;
import com.torribex.vchat.middleware.util.PrefsHelper;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.util.ViewAnimations;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.middleware.manager.UserHomeNavigator;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.VersionManager;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.model.PushGiftResponse;
import com.torribex.vchat.middleware.model.redpacket.SimpleMessageBean;
import com.torribex.vchat.middleware.model.smallvideo.OneVideoDel;
import com.torribex.vchat.middleware.model.smallvideo.VideoListItemBean;
import com.torribex.vchat.middleware.widget.BuyVideoPopup;
import com.torribex.vchat.middleware.widget.ConfirmPopup;
import com.torribex.vchat.middleware.widget.gift.GiftRollingView;
import com.torribex.vchat.middleware.widget.gift.GiftSelectDialog;
import com.torribex.vchat.middleware.widget.report.ReportFragmentDialog;
import com.torribex.vchat.middleware.widget.share.ShareDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as both the presenter's view (GiftView) and the player's listener (ITXVodPlayListener), so
 * network results and playback events both update this fragment's fields and views.
 */
public class VideoPlayFragment extends BaseMvpFragment<VideoPlayFragmentBinding, RedPacketPresenter> implements GiftView, ITXVodPlayListener {

    /**
     * Written on each progress event (2005) from the player; they hold the last reported total
     * length and position in milliseconds.
     */
    private int durationMs, progressMs;
    /**
     * The list item passed in through newInstance arguments; it supplies the ids, price, counts
     * and poster, and its paid flag and counts are changed locally after actions succeed.
     */
    VideoListItemBean video;
    /**
     * Null until showVideoDetail runs; the like, follow, retry and buy-popup paths check it before
     * use.
     */
    OneVideoDel videoDetail;
    private List<OneVideoDel.GiftRankBean> giftRank;
    private GiftListAdapter giftAdapter;
    private GiftRollingView giftEffect;
    /**
     * Created in initPlayer at the start of initViews; every playback method here assumes it
     * already exists.
     */
    TXVodPlayer player;
    /**
     * True after the user or the share dialog paused playback; onPlayEvent applies it again on the
     * first-frame and begin events, so a clip that finishes loading while paused stays paused.
     */
    private boolean paused = false;
    /**
     * Holds the last setUserVisibleHint value; playUrl starts playback only while it is true, so a
     * detail response that arrives after the page was hidden does not play.
     */
    private boolean visible = false;
    private boolean isSelf = false;
    /**
     * Set when showVideoDetail runs and never cleared in this class; when the page is hidden it
     * decides between stopping the player and cancelling a pending load.
     */
    private boolean dataLoaded = false;
    /**
     * Set by the network-disconnected player event; while it is true, togglePlay restarts playback
     * from the detail URL instead of pausing or resuming.
     */
    private boolean loadFailed = false;
    /**
     * Read from the arguments, true by default; when false, a left fling or an avatar tap finishes
     * the activity instead of opening the user's home.
     */
    private boolean canLeftScroll = true;
    /**
     * Guards like and unlike requests: set before presenter.likeVideo and cleared in
     * showLikeResult, so repeated taps while a request is pending send nothing.
     */
    private boolean focusPending = false;

    /**
     * Routes taps on the controls. Apart from back, the gift-rank title and the pause icon, each
     * branch checks isLocked first and opens the buy popup instead of acting; the pause icon goes
     * through togglePlay, which does its own lock check.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.video_title_back) {
                if (getHostActivity() != null) {
                    getHostActivity().finish();
                }
            } else if (v.getId() == R.id.video_report_or_delete) {
                if (isLocked()) {
                    showBuyPopup();
                } else {
                    showReportDialog();
                }
            } else if (v.getId() == R.id.video_title_gift) {
                // Opens the gift ranking screen for this video and its poster; this branch has no
                // lock check, so it also runs on a locked video.
                ARouter.getInstance().build("/mine/FansBlackListIntimateRankActivity")
                        .withInt("mType", 5)
                        .withInt("toUserId", video.getUserId())
                        .withInt("videoId", video.getId())
                        .navigation(context);
            } else if (v.getId() == R.id.iv_follow_video) {
                if (isLocked()) {
                    showBuyPopup();
                } else {
                    toggleLike();
                }
            } else if (v.getId() == R.id.iv_share) {
                if (isLocked()) {
                    showBuyPopup();
                } else {
                    showShareDialog();
                }
            } else if (v.getId() == R.id.iv_send_gift) {
                // The gift tip is hidden here as well, so it disappears even when the tap ends in
                // the buy popup.
                if (isLocked()) {
                    if (binding.videoSendGiftTip.getVisibility() == View.VISIBLE) {
                        binding.videoSendGiftTip.setVisibility(View.GONE);
                    }
                    showBuyPopup();
                } else {
                    showGiftDialog();
                }
            } else if (v.getId() == R.id.iv_video_chat) {
                if (isLocked()) {
                    showBuyPopup();
                } else {
                    startVideoChat();
                }
            } else if (v.getId() == R.id.avatar) {
                if (isLocked()) {
                    showBuyPopup();
                } else {
                    if (canLeftScroll) {
                        UserHomeNavigator.Companion.navigateToUserHome(video);
                    } else {
                        getHostActivity().finish();
                    }
                }
            } else if (v.getId() == R.id.iv_follow_v) {
                if (isLocked()) {
                    showBuyPopup();
                } else {
                    // Follows the poster; the result arrives in showFollowResult, which flips the
                    // button.
                    presenter.followUser(video.getUserId(), 1);
                }
            } else if (v.getId() == R.id.video_load_fail) {
                if (isLocked()) {
                    showBuyPopup();
                } else {
                    // Retries the load by posting the same runnable that onDestroy and
                    // setUserVisibleHint remove.
                    ThreadUtils.post(loadRunnable);
                }
            } else if (v.getId() == R.id.iv_video_pause) {
                togglePlay();
            }
        }
    };
    /**
     * Starts a load. It marks this fragment as the activity's current one, then, with a network,
     * requests the detail (answered in showVideoDetail) and the pushed gifts (answered in
     * showGifts); without one it only shows the retry view. It is posted 500 ms after the page
     * becomes visible, at once on retry, and after a purchase.
     */
    Runnable loadRunnable = new Runnable() {
        @Override
        public void run() {
            ((VideoPlayActivity) context).setCurrentFragment(VideoPlayFragment.this);
            if (NetworkUtils.isNetworkAvailable()) {
                presenter.loadOneVideo(video.getId());
                presenter.loadPushGifts(video.getId());
            } else {
                binding.videoLoadFail.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Reads gestures on the video surface: a single tap toggles play, a double tap likes, and a
     * left fling may close the screen. The touch listener set in bindListeners passes every event
     * on the video view to it.
     */
    GestureDetector gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
        // Position of the last touch-down, used to centre the double-tap heart on the finger.
        private float downX;

        private float downY;

        @Override
        public boolean onDown(MotionEvent e) {
            downX = e.getX();
            downY = e.getY();
            // Returning true makes the touch listener report the down event as handled, so the
            // video view keeps getting the rest of the gesture and taps and flings can be
            // recognised.
            return true;
        }

        // A double tap only ever likes. The request goes out only when the video is not yet liked
        // and no like request is pending, but the heart animation plays on every double tap of an
        // unlocked video.
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (isLocked()) {
                showBuyPopup();
            } else {
                showLikeEffect(downX, downY);
                if (videoDetail != null) {
                    if (!videoDetail.getFocused() && !focusPending) {
                        focusPending = true;
                        presenter.likeVideo(video.getId(), 1);
                    }
                }
            }
            return false;
        }

        // Uses the confirmed single tap so that the first tap of a double tap does not also pause
        // the video.
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            togglePlay();
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Start x minus end x above 50 px means the finger moved left; for example a swipe
            // from x=600 to x=400 gives 200 and, when canLeftScroll is false, finishes the
            // activity.
            if (e1.getX() - e2.getX() > 50 && Math.abs(velocityX) > 0) {
                if (video != null && !canLeftScroll) {
                    getHostActivity().finish();
                }
            }
            return false;
        }
    });

    /**
     * True only for a paid video the user has not bought and did not post; unlike isLocked, it
     * ignores noble level.
     */
    private boolean isNeedBuy() {
        return video.getIsPay() && !video.getHasPaid() && !isSelf;
    }

    /**
     * Decides whether playback and actions are blocked. Below the video's free noble level, the
     * rule is the same as isNeedBuy. At or above it, the video also stays locked until the string
     * stored for this user equals DateUtils.getCurrentTimeString, and showBuyPopup stores that
     * string for lockType 3. Example: noble 3, minimum 2, paid and not bought gives locked on the
     * first call, then unlocked once the popup has stored the current string, for as long as the
     * two strings match.
     */
    private boolean isLocked() {
        int nobleId = UserManager.getUserData().getNobleId();
        int freeMinNobleId = video.getFreeMinNobleId();
        if (nobleId < freeMinNobleId) {
            return video.getIsPay() && !video.getHasPaid() && !isSelf;
        } else {
            String time = PrefsHelper.getString(context, "noble_see_video_tip_time", "" + UserManager.getUserId(), true);
            String toDay = DateUtils.getCurrentTimeString();
            LogUtils.logErrorWithTag("VideoPlayFragment", "time=" + time + ",toDay=" + toDay);
            boolean isSame = toDay.equals(time);
            return video.getIsPay() && !video.getHasPaid() && !isSelf && !isSame;
        }
    }

    /**
     * Packs the item and the left-scroll flag under the keys that onCreate reads back.
     */
    public static VideoPlayFragment newInstance(VideoListItemBean video, boolean canLeftScroll) {
        VideoPlayFragment fragment = new VideoPlayFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("selected_video", video);
        bundle.putBoolean("isCanLeftScroll", canLeftScroll);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.video_play_fragment;
    }

    /**
     * Hides the gift tip and opens the gift picker with the poster as the recipient seat, keyed to
     * this video's id.
     */
    private void showGiftDialog() {
        if (binding.videoSendGiftTip.getVisibility() == View.VISIBLE) {
            binding.videoSendGiftTip.setVisibility(View.GONE);
        }
        GiftSelectDialog.showWithIds(getChildFragmentManager(), new SendGiftEvent(2, new JoinLiveRes.SeatBean(video.getUserId(), video.getNickname(), video.getAvatar(), 1)), 0, video.getId(), 0);
    }

    @Override
    protected void initData() {
    }

    /**
     * Wires every control to the shared clickListener and sends raw touches on the video view to
     * gestureDetector; it runs at the end of initViews, after the views are filled in.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindListeners() {
        binding.videoTitleLayout.videoTitleBack.setOnClickListener(clickListener);
        binding.videoTitleLayout.videoReportOrDelete.setOnClickListener(clickListener);
        binding.videoTitleLayout.videoTitleGift.setOnClickListener(clickListener);
        binding.videoRightLayout.ivFollowVideo.setOnClickListener(clickListener);
        binding.videoRightLayout.ivShare.setOnClickListener(clickListener);
        binding.videoRightLayout.ivSendGift.setOnClickListener(clickListener);
        binding.videoRightLayout.ivVideoChat.setOnClickListener(clickListener);
        binding.videoBottomLayout.avatar.setOnClickListener(clickListener);
        binding.videoBottomLayout.ivFollowV.setOnClickListener(clickListener);
        binding.videoLoadFail.setOnClickListener(clickListener);
        binding.ivVideoPause.setOnClickListener(clickListener);
        binding.videoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });
        binding.videoView.setLongClickable(true);
    }


    /**
     * Pauses and shows the pause icon before the share dialog opens. A successful share is
     * reported through sendVideoAction type 2 and leaves the video paused; cancel or any other
     * result goes to resumePlayback, which does nothing on a locked video.
     */
    private void showShareDialog() {
        player.pause();
        paused = true;
        binding.ivVideoPause.setVisibility(View.VISIBLE);
        ViewAnimations.bounceAndSetBackground(0, binding.videoRightLayout.ivShare, false, 400);
        ShareDialog.newInstance(getChildFragmentManager(), false, getString(R.string.str_share_video), 2, video.getId(), null).setShareListener(new Callback<ShareDialog.ShareResult>() {
            @Override
            public void accept(ShareDialog.ShareResult shareResult) {
                if (shareResult == ShareDialog.ShareResult.SHARE_SUCCESS) {
                    reportShare();
                } else if (shareResult == ShareDialog.ShareResult.SHARE_CANCEL) {
                    resumePlayback();
                } else {
                    resumePlayback();
                }
            }
        });
    }

    /**
     * Opened from the buy popup when the balance is below the price. The message includes the
     * price, and only the right button opens the recharge web page.
     */
    private void showRechargeDialog() {
        String content = String.format(getString(R.string.small_video_buy_video_no_money), video.getVcoin());
        new ConfirmPopup(context, content,
                getString(R.string.str_cancel), getString(R.string.go_to_recharge), new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (v.getId() == R.id.tv_right) {
                    ARouter.getInstance().build("/mine/CommonWebActivity")
                            .withString("url", AppUrls.getRechargeUrl())
                            .withString("title", getString(R.string.str_recharge))
                            .withInt("incomeType", 8)
                            .navigation(context);
                }
            }
        }).showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    /**
     * Opens the report dialog on the parent fragment manager; the flag passed is true only when
     * the video belongs to someone else.
     */
    private void showReportDialog() {
        ReportFragmentDialog.showReportDialogWithoutMom(getFragmentManager(), 1, !isSelf, video.getId(), 0, 0, false, "", 1, false);
    }

    private void hideGiftTip() {
        if (binding.videoSendGiftTip.getVisibility() == View.VISIBLE) {
            binding.videoSendGiftTip.setVisibility(View.GONE);
        }
    }

    /**
     * Double-tap feedback: bounces the like icon, fades the like overlay and places a heart at the
     * touch point.
     */
    private void showLikeEffect(float x, float y) {
        ViewAnimations.bounceAndSetBackground(R.mipmap.video_like, binding.videoRightLayout.ivFollowVideo, false, 400);
        ViewAnimations.scaleFadeOut(binding.videoRightLayout.likeAnimView);
        playLottieAnimation(x, y);
    }

    /**
     * 播放地址
     */
    private void playUrl(String playUrl) {
        // Starts playback only while the page is visible. An empty URL gets the network error
        // toast instead of a play attempt. The pause icon is hidden first because playback begins
        // at once.
        if (visible) {
            if (TextUtils.isEmpty(playUrl)) {
                ToastUtils.showResToast(R.string.err_network_not_available);
            } else {
                binding.ivVideoPause.setVisibility(View.GONE);
                player.startPlay(playUrl);
            }
        }
    }

    /**
     * Users for whom UserManager.isBigv() is true get a toast instead of a call; the other callers
     * have already ruled out locked videos.
     */
    private void startVideoChat() {
        if (UserManager.isBigv()) {
            ToastUtils.showResToast(R.string.str_anchor_can_not_call_anchor);
        } else {
            VideoChatManager.getInstance().startCallWithText(context, video.getBigvType(), video.getUserId(), video.getAvatar(),
                    ChatScene.VIDEO_PALY);
        }
    }

    /**
     * Adds a one-off 143x125 dp Lottie heart to the root layout and removes it when the animation
     * ends, so repeated likes do not pile up views. The point (0,0) means centre of the screen;
     * any other point becomes the heart's centre. Example at density 3: the view is 429x375 px, so
     * a tap at (500, 800) gives translation (500-214, 800-187) = (286, 613), using integer halves.
     */
    private void playLottieAnimation(final float x, final float y) {
        int width = DensityUtils.dp2px(context, 143);
        int height = DensityUtils.dp2px(context, 125);
        final LottieAnimationView lottieView = new LottieAnimationView(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
        lottieView.setLayoutParams(lp);
        ViewUtils.playLottie(lottieView, CommonConstants.EffectZipUrls.videoPlayZanZip);
        if (x == 0 && y == 0) {
            lottieView.setTranslationX(DensityUtils.getScreenWidth(context) / 2 - width / 2);
            lottieView.setTranslationY(DensityUtils.getScreenHeight(context) / 2 - height / 2);
        } else {
            lottieView.setTranslationX(x - width / 2);
            lottieView.setTranslationY(y - height / 2);
        }
        lottieView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                lottieView.cancelAnimation();
                binding.rootLayout.removeView(lottieView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        binding.rootLayout.addView(lottieView);
        lottieView.playAnimation();
    }

    /**
     * Builds the lock popup. lockType is 1 when the user has no noble level, 2 when the level is
     * below the video's minimum, and 3 when it meets the minimum; for example, user level 2 and
     * video minimum 4 give 2. The balance is compared with the price only once, when the popup is
     * built.
     */
    private void showBuyPopup() {
        if (UserManager.isBigv()) {
            ToastUtils.showResToast(R.string.v_can_buy_video);
        } else {
            int userNoble = UserManager.getUserData().getNobleId();
            int videoNoble = video.getFreeMinNobleId();
            int lockType;
            if (userNoble == 0) {
                lockType = 1;
            } else if (userNoble < videoNoble) {
                lockType = 2;
            } else {
                lockType = 3;
            }

            boolean amountEnough = UserManager.getVcoinAmount() >= video.getVcoin();

            final PopupWindow popup = new BuyVideoPopup(context, lockType, video.getAvatar(), video.getNickname(), video.getVcoin(), videoNoble, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Price button: buys with sendVideoAction type 1 (handled in
                    // showVideoActionResult) when the balance covers the price, otherwise offers
                    // the recharge dialog.
                    if (v.getId() == R.id.tv_video_price) {
                        if (amountEnough) {
                            presenter.sendVideoAction(video.getId(), 1);
                        } else {
                            showRechargeDialog();
                        }
                    } else if (v.getId() == R.id.tv_play_video) {
                        // Play button: a user who meets the noble minimum reloads the detail,
                        // which now passes isLocked because the current string was stored below.
                        // Anyone else is sent to the nobility page for the required level.
                        if (lockType == 3 && videoDetail != null) {
                            presenter.loadOneVideo(video.getId());
                            binding.videoBottomLayout.ivPayLock.setImageResource(R.mipmap.videopay_unlock);
                        } else {
                            ARouter.getInstance().build("/mine/NobilityActivity")
                                    .withInt("nobleId", videoNoble)
                                    .navigation(context);
                        }
                    }
                }
            });
            popup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
            // For lockType 3, the current string is stored when the popup is shown, before any
            // tap, and that is what makes isLocked return false. Dismissing the popup reloads the
            // detail, so showVideoDetail starts playback.
            if(lockType==3){
                PrefsHelper.putString(context, "noble_see_video_tip_time", "" + UserManager.getUserId(), DateUtils.getCurrentTimeString(),true);
                popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (videoDetail != null) {
                            presenter.loadOneVideo(video.getId());
                        }
                    }
                });
            }
        }
    }

    /**
     * Order matters. A failed stream is restarted first, and a locked video opens the buy popup.
     * Otherwise the pause icon's visibility is the play state: hidden means playing, so the tap
     * pauses.
     */
    private void togglePlay() {
        if (loadFailed) {
            if (videoDetail != null) {
                binding.playErrorLayout.setVisibility(View.GONE);
                loadFailed = false;
                player.startPlay(videoDetail.getUrl());
            }
        } else if (isLocked()) {
            showBuyPopup();
        } else if (binding.ivVideoPause.getVisibility() == View.GONE) {
            binding.ivVideoPause.setVisibility(View.VISIBLE);
            player.pause();
            paused = true;
        } else {
            binding.ivVideoPause.setVisibility(View.GONE);
            player.resume();
            paused = false;
        }
    }

    /**
     * Likes or unlikes based on the loaded detail. The heart plays at the screen centre, because
     * (0,0) means centre in playLottieAnimation, and only when liking.
     */
    private void toggleLike() {
        ViewAnimations.bounceAndSetBackground(R.mipmap.video_like, binding.videoRightLayout.ivFollowVideo, false, 400);
        // focusPending blocks a second like or unlike until showLikeResult clears it. Without a
        // loaded detail, only the bounce animation runs.
        if (videoDetail != null && !focusPending) {
            if (videoDetail.getFocused()) {
                focusPending = true;
                presenter.likeVideo(video.getId(), 0);
            } else {
                focusPending = true;
                presenter.likeVideo(video.getId(), 1);
                ViewAnimations.scaleFadeOut(binding.videoRightLayout.likeAnimView);
                playLottieAnimation(0, 0);
            }
        }
    }

    /**
     * Applies the loaded detail to the like icon, online status, gift tip text and follow button,
     * then shows the bottom and right panels even when no detail is present. The follow button is
     * made INVISIBLE, which keeps its space, when the viewer posted the video or already follows
     * the poster.
     */
    private void refreshVideoInfo() {
        hideGiftTip();
        if (videoDetail != null) {
            binding.videoLoadFail.setVisibility(View.GONE);
            binding.videoRightLayout.ivFollowVideo.setImageResource(videoDetail.getFocused() ? R.mipmap.video_like_on : R.mipmap.video_like);
            binding.videoBottomLayout.ivOnlineStatus.setImageResource(IconUtils.getOnlineStatusIcon(videoDetail.getOnline(), true));
            // An empty gift prompt from the server falls back to the default string.
            binding.videoSendGiftTip.setText(TextUtils.isEmpty(videoDetail.getGiftInduce()) ? getString(R.string.str_send_gift_go_hot) : videoDetail.getGiftInduce());
            if (videoDetail.getPosterId() == UserManager.getUserId()) {
                binding.videoBottomLayout.ivFollowV.setVisibility(View.INVISIBLE);
            } else {
                if (videoDetail.getBigvFocused()) {
                    binding.videoBottomLayout.ivFollowV.setVisibility(View.INVISIBLE);
                } else {
                    binding.videoBottomLayout.ivFollowV.setVisibility(View.VISIBLE);
                }
            }
        }
        binding.videoBottomLayout.getRoot().setVisibility(View.VISIBLE);
        binding.videoRightLayout.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Sets up the horizontal gift ranking list; giftRank is the list that showVideoDetail clears
     * and refills.
     */
    private void initGiftList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.videoTitleLayout.rvGiftRank.setLayoutManager(layoutManager);
        giftRank = new ArrayList<>();
        giftAdapter = new GiftListAdapter(context);
        binding.videoTitleLayout.rvGiftRank.setAdapter(giftAdapter);
    }

    /**
     * Attaches the video view and this listener; setVodListener is what routes player events to
     * onPlayEvent.
     */
    private void initPlayer() {
        player = new TXVodPlayer(context);
        player.enableHardwareDecode(true);
        player.setPlayerView(binding.videoView);
        player.setVodListener(this);
        player.setRenderMode(0);
    }

    /**
     * Pauses and shows the pause icon, but does nothing on a locked video, whose pause icon is
     * already showing.
     */
    public void pausePlayback() {
        if (!isLocked()) {
            binding.ivVideoPause.setVisibility(View.VISIBLE);
            player.pause();
            paused = true;
        }
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    /**
     * Prepares the page from the list item before any detail loads. The player is built first, and
     * isSelf is set before isLocked is checked, because isLocked reads it. Paid videos hide the
     * free-only panel. Videos that need buying show a blurred cover with a lock icon, or with an
     * unlock icon when the user's noble level meets the minimum. The user's own videos hide the
     * chat and other-user panels and show income instead.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        initPlayer();
        isSelf = UserManager.getUserId() == video.getUserId();
        giftEffect = new GiftRollingView(getHostActivity(), binding.rootLayout, R.id.push_gift_effect_vs, 2, video.getUserId());
        if (video != null) {
            if (video.getIsPay()) {
                binding.videoRightLayout.freeOnlyLayout.setVisibility(View.GONE);
            }
            if (isLocked()) {
                binding.ivVideoPause.setVisibility(View.VISIBLE);
            } else {
                binding.ivVideoPause.setVisibility(View.GONE);
            }
            if (video.getIsPay()) {
                if (isNeedBuy()) {
                    if (UserManager.getUserData().getNobleId() >= video.getFreeMinNobleId()) {
                        binding.videoBottomLayout.ivPayLock.setImageResource(R.mipmap.videopay_unlock);
                    } else {
                        binding.videoBottomLayout.ivPayLock.setImageResource(R.mipmap.videopay_lock);
                    }
                    // A null frame becomes an empty string before the blurred URL is built.
                    String url = ImageUrlUtils.buildBlurUrl(video.getFrame() == null ? "" : video.getFrame(), 720, 1280, 50, 50);
                    GlideImageLoader.loadWithScaleToWidth(context, url, R.mipmap.video_default_cover, binding.videoCover);
                } else {
                    binding.videoBottomLayout.ivPayLock.setImageResource(R.mipmap.videopay_unlock);
                    GlideImageLoader.loadWithScaleToWidth(context, video.getFrame(), R.mipmap.video_default_cover, binding.videoCover);
                }
            } else {
                binding.videoBottomLayout.ivPayLock.setVisibility(View.GONE);
                GlideImageLoader.loadWithScaleToWidth(context, video.getFrame(), R.mipmap.video_default_cover, binding.videoCover);
            }
            if (isSelf) {
                binding.videoRightLayout.otherUserLayout.setVisibility(View.GONE);
                binding.videoRightLayout.videoChatLayout.setVisibility(View.GONE);
                binding.videoRightLayout.tvIncome.setText(NumberFormatUtils.formatTenThousandCn(video.getIncome()));
            } else {
                binding.videoRightLayout.selfIncomeLayout.setVisibility(View.GONE);
            }
            // The chat panel is also hidden whenever VersionManager reports isAosOn.
            if (VersionManager.getInstance().isAosOn()) {
                binding.videoRightLayout.videoChatLayout.setVisibility(View.GONE);
            }
            binding.videoRightLayout.tvFollowNum.setText(NumberFormatUtils.formatTenThousandCn(video.getFollow()));
            binding.videoRightLayout.tvSeeNum.setText(NumberFormatUtils.formatTenThousandCn(video.getSeeNum()));
            binding.videoRightLayout.tvShareNum.setText(NumberFormatUtils.formatTenThousandCn(video.getShareNum()));
            GlideImageLoader.loadRounded(context, R.mipmap.default_avatar, video.getAvatar(), binding.videoBottomLayout.avatar);
            binding.videoBottomLayout.tvNickname.setText(video.getNickname());
            binding.videoBottomLayout.tvTitle.setText(video.getTitle());

            initGiftList();
        }

        bindListeners();
    }

    /**
     * Counterpart of pausePlayback: hides the icon and resumes, skipped while locked so that a
     * locked video is never resumed here.
     */
    public void resumePlayback() {
        if (!isLocked()) {
            binding.ivVideoPause.setVisibility(View.GONE);
            player.resume();
            paused = false;
        }
    }

    /**
     * Reports a share; the share counter goes up in showVideoActionResult type 2.
     */
    public void reportShare() {
        presenter.sendVideoAction(video.getId(), 2);
    }

    /**
     * Passes false, unlike the true used on destroy and hide, so it does not ask the player to
     * clear the last frame.
     */
    public void stopPlayback() {
        player.stopPlay(false);
    }

    /**
     * Live gift pushes from EventBus, delivered on the main thread; only pushType 2 is played on
     * this page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PushGiftEvent(PushGiftEvent event) {
        if (event.getPushGiftResponse().getPushType() == 2) {
            giftEffect.showGift(event.getPushGiftResponse());
        }
    }

    /**
     * Receives the gift list requested by loadRunnable through loadPushGifts and queues it in the
     * rolling gift view.
     */
    @Override
    public void showGifts(ApiResult<List<PushGiftResponse>> result) {
        giftEffect.addGifts(result.getData());
    }

    @Override
    protected RedPacketPresenter createPresenter() {
        return new RedPacketPresenter();
    }

    /**
     * Called when a follow succeeds. It marks the poster as followed in the detail, tells other
     * screens with an AttentionUpdateEvent whose focus is true, and flips the follow button to the
     * followed view.
     */
    @Override
    public void showFollowResult(ApiResult result, int requestType) {
        if (videoDetail != null) {
            videoDetail.setBigvFocused(1);
        }
        AttentionUpdateEvent event = new AttentionUpdateEvent();
        event.setBigvId(video.getUserId());
        event.setFocus(true);
        EventBus.getDefault().post(event);
        ViewAnimations.flipViews(binding.videoBottomLayout.ivFollowV, binding.videoBottomLayout.followedView, 200);
        ToastUtils.showResToast(R.string.focus_v_success);
    }

    /**
     * An empty message shows the generic network error; any other message is shown as text.
     */
    @Override
    public void showRequestError(String message) {
        if (TextUtils.isEmpty(message)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(message);
        }
    }

    /**
     * requestType matches the second argument of sendVideoAction: 1 is the purchase from the buy
     * popup, 2 the share report and 3 the view report sent on the first frame. After a purchase,
     * the new balance comes from the response, the item is marked paid, the unblurred frame
     * replaces the cover, and the video is reloaded so that it can play.
     */
    @Override
    public void showVideoActionResult(ApiResult<SimpleMessageBean> result, int requestType) {
        if (requestType == 1) {
            UserManager.setVcoinAmount(result.getData().getVcoinAmount());
            video.setHasPaid(1);
            binding.ivVideoPause.setVisibility(View.GONE);
            binding.videoBottomLayout.ivPayLock.setImageResource(R.mipmap.videopay_unlock);
            GlideImageLoader.loadWithScaleToWidth(context, video.getFrame(), R.mipmap.video_default_cover, binding.videoCover);
            // reload the video right after a successful purchase
            ThreadUtils.post(loadRunnable);
            EventBus.getDefault().post(new VideoLoadEvent(3));
            ToastUtils.showTextToast("购买成功");
        } else if (requestType == 2) {
            video.setShareNum(video.getShareNum() + 1);
            binding.videoRightLayout.tvShareNum.setText(NumberFormatUtils.formatTenThousandCn(video.getShareNum()));
            // A non-empty message makes showRequestError show it as text, so this is how the share
            // success toast is shown.
            showRequestError(getString(R.string.share_success));
        } else if (requestType == 3) {
            // The local view count rises once for each view report sent from the first-frame
            // event.
            video.setSeeNum(video.getSeeNum() + 1);
            binding.videoRightLayout.tvSeeNum.setText(NumberFormatUtils.formatTenThousandCn(video.getSeeNum()));
        }
    }

    /**
     * Reads the arguments written by newInstance. canLeftScroll falls back to true, and video
     * stays null when there are no arguments.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            canLeftScroll = bundle.getBoolean("isCanLeftScroll", true);
        }
        if (bundle != null) {
            video = bundle.getParcelable("selected_video");
        }
    }

    /**
     * Removes a pending loadRunnable so it cannot call the presenter after destruction, empties
     * the gift queue, stops playback with the last frame cleared, and releases the video view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ThreadUtils.removeCallbacks(loadRunnable);
        if (giftEffect != null) {
            giftEffect.clearGifts();
        }
        player.stopPlay(true); // true代表清除最后一帧画面
        binding.videoView.onDestroy();
    }

    /**
     * The looping send-gift animation runs only between onResume and onPause.
     */
    @Override
    public void onPause() {
        super.onPause();
        binding.videoRightLayout.ivSendGift.cancelAnimation();
    }

    /**
     * Reacts to player event codes; the labels on each case give that code's meaning.
     */
    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        switch (event) {
            case 2003: // first frame received
                // The cover stays up until the first frame arrives. Playback starts by itself
                // after startPlay, so a paused page is paused again here, and one view is
                // reported.
                binding.videoCover.setVisibility(View.GONE);
                if (paused) {
                    this.player.pause();
                }
                presenter.sendVideoAction(video.getId(), 3);
                break;
            case 2004: // playback began
                if (paused) {
                    this.player.pause();
                }
                EventBus.getDefault().post(new VideoLoadEvent(5));
                break;
            case 2005: // playback progress
                durationMs = param.getInt("EVT_PLAY_DURATION_MS");
                int playableDurationMs = param.getInt("EVT_PLAYABLE_DURATION_MS");
                progressMs = param.getInt("EVT_PLAY_PROGRESS_MS");
                // The maximum is the clip length and the secondary progress is the buffered
                // length; the bar hides once everything is buffered, for example at 15000 of 15000
                // ms.
                binding.progressBar.setMax(durationMs);
                binding.progressBar.setSecondaryProgress(playableDurationMs);
                if (playableDurationMs == durationMs) {
                    binding.progressBar.setVisibility(View.GONE);
                }
                break;
            case 2006: // playback ended, loop from the start
                // Seeking to 0 and resuming replays the clip each time it ends.
                this.player.seek(0);
                this.player.resume();
                break;
            case 2007: // loading
                EventBus.getDefault().post(new VideoLoadEvent(4));
                break;
            case 2103: // reconnecting
                EventBus.getDefault().post(new VideoLoadEvent(4));
                break;
            case -2301: // network disconnected
                // Marks the failure so that the next tap in togglePlay hides this layout and
                // restarts from the detail URL.
                loadFailed = true;
                binding.playErrorLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle bundle) {
    }

    /**
     * Starts the looping animation on the send-gift icon; onPause cancels it.
     */
    @Override
    public void onResume() {
        super.onResume();
        ViewAnimations.playLoopingLottie(binding.videoRightLayout.ivSendGift);
    }

    /**
     * Runs after loadRunnable's request returns. It stores the detail, fills the gift ranking or
     * shows the empty text, then plays unless the video is locked. A locked video only gets the
     * pause icon and plays later, once a purchase or the noble popup reloads the detail.
     */
    @Override
    public void showVideoDetail(ApiResult<OneVideoDel> result) {
        videoDetail = result.getData();
        dataLoaded = true;
        // The ranking layout is shown in both branches; only which child is visible differs.
        if (result.getData().getGiftRank() != null && result.getData().getGiftRank().size() > 0) {
            giftRank.clear();
            giftRank.addAll(result.getData().getGiftRank());
            giftAdapter.setNewData(giftRank);
            binding.videoTitleLayout.rvGiftRank.setVisibility(View.VISIBLE);
            binding.videoTitleLayout.tvNoGiftRank.setVisibility(View.GONE);
            binding.videoTitleLayout.giftRankLayout.setVisibility(View.VISIBLE);
        } else {
            binding.videoTitleLayout.rvGiftRank.setVisibility(View.GONE);
            binding.videoTitleLayout.tvNoGiftRank.setVisibility(View.VISIBLE);
            binding.videoTitleLayout.giftRankLayout.setVisibility(View.VISIBLE);
        }
        if (isLocked()) {
            binding.ivVideoPause.setVisibility(View.VISIBLE);
        } else {
            playUrl(videoDetail.getUrl());
            if (video.getIsPay()) {
                binding.videoBottomLayout.ivPayLock.setImageResource(R.mipmap.videopay_unlock);
            }
        }
        refreshVideoInfo();
    }

    /**
     * Drives loading by visibility. Becoming visible schedules loadRunnable after 500 ms. Becoming
     * hidden resets the gift effects and then either stops the player and restores the cover,
     * pause icon and progress bar for the next visit, or, if nothing has loaded yet, removes the
     * pending load, so a page hidden within 500 ms never requests data.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visible = isVisibleToUser;
        if (isVisibleToUser) {
            ThreadUtils.postDelayed(loadRunnable, 500);
        } else {
            if (giftEffect != null) {
                giftEffect.reset();
            }
            if (dataLoaded) {
                player.stopPlay(true); // true代表清除最后一帧画面
                binding.ivVideoPause.setVisibility(View.GONE);
                binding.videoCover.setVisibility(View.VISIBLE);
                binding.progressBar.setSecondaryProgress(0);
                binding.progressBar.setVisibility(View.VISIBLE);
            } else {
                ThreadUtils.removeCallbacks(loadRunnable);
            }
        }
        LogUtils.logErrorWithTag("VideoPlayFragment", "setUserVisibleHint" + isVisibleToUser);
    }

    /**
     * Clears focusPending first so that the next tap can send. Type 1 sets the liked icon, marks
     * the detail and adds one to the count. Type 0 subtracts one, clamped so that 1 becomes 0 and
     * 0 stays 0.
     */
    @Override
    public void showLikeResult(ApiResult result, int requestType) {
        focusPending = false;
        if (requestType == 1) {
            binding.videoRightLayout.ivFollowVideo.setImageResource(R.mipmap.video_like_on);
            if (videoDetail != null) {
                videoDetail.setFocused(1);
            }
            video.setFollow(video.getFollow() + 1);
            binding.videoRightLayout.tvFollowNum.setText(NumberFormatUtils.formatTenThousandCn(video.getFollow()));
        } else if (requestType == 0) {
            binding.videoRightLayout.ivFollowVideo.setImageResource(R.mipmap.video_like);
            if (videoDetail != null) {
                videoDetail.setFocused(0);
            }
            video.setFollow(video.getFollow() - 1 > 0 ? video.getFollow() - 1 : 0);
            binding.videoRightLayout.tvFollowNum.setText(NumberFormatUtils.formatTenThousandCn(video.getFollow()));
        }
    }
}
