/*
 * Drives the informational layer over a video call. This covers a chat list whose messages expire,
 * a queue of top tips shown one at a time, the free-time and two-minute countdowns, warnings with
 * a dialog, a one-time gift hint, and the game and treasure-box views. Timed work runs through
 * TipHandler, which holds the controller weakly and handles three message kinds: 1 drains the tip
 * queue, 2 sweeps expired chat messages every second, and 3 hides the price layout. The handler is
 * created first during construction because later setup already schedules messages on it.
 * release() stops the views, clears the queue and pending messages, and nulls the binding, so no
 * other method may run after it.
 */
package com.torribex.vchat.video_chat.ui.activity;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torribex.common.utils.CommonConstants;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.event.ShowDailyRoomTask;
import com.torribex.vchat.middleware.event.VideoChatTwoCountDownEvent;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.model.RoomTaskBean;
import com.torribex.vchat.middleware.model.TurntableFreeBean;
import com.torribex.vchat.middleware.model.liveroom.VideoChatGroupMessageBean;
import com.torribex.vchat.middleware.model.videochat.VideoChatBean;
import com.torribex.vchat.middleware.util.ViewAnimations;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.middleware.widget.CommonDialog;
import com.torribex.vchat.middleware.widget.SoundPlayer;
import com.torribex.vchat.middleware.widget.TimeTextView;
import com.torribex.vchat.middleware.widget.TopTipView;
import com.torribex.vchat.middleware.widget.VideoChatGameView;
import com.torribex.vchat.middleware.widget.gift.EffectPlayView;
import com.torribex.vchat.middleware.widget.gift.GiftUiView;
import com.torribex.vchat.video_chat.R;
import com.torribex.vchat.video_chat.adapter.VideoChatListAdapter;
import com.torribex.vchat.video_chat.databinding.VideoChatTipLayoutBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class VideoChatTipController implements VideoChatGameView.GameCallback {
    //whether the gift hint has already been shown
    private boolean hintShown;
    //whether a queued tip is currently being shown
    private boolean tipShowing;
    /**
     * Created on the first enqueueTip; it is a FIFO, so tips are shown from index 0 in the order
     * they were added.
     */
    private List<String> tipQueue;
    /**
     * Message code for showing the next queued tip; it must differ from cleanupMessageWhat and
     * from the literal 3 used to hide the price layout.
     */
    private int tipMessageWhat = 1;
    private TipHandler tipHandler;
    private VideoChatListAdapter chatAdapter;
    /**
     * True while the one-second cleanup loop keeps rescheduling itself, so addChatMessage does not
     * start a second loop.
     */
    private boolean chatCleanupActive;
    private int cleanupMessageWhat = 2;
    /**
     * Lifetimes in milliseconds, measured from each message's accept time: 10 s for chat messages
     * and 5 s for system messages.
     */
    private int chatMessageLifetime = 10000;
    private int systemMessageLifetime = 5000;
    /**
     * Created on the first network warning and reused afterwards; release() frees it.
     */
    private SoundPlayer warningToast;
    /**
     * Touch coordinates on the chat list, used only to tell a tap from a scroll.
     */
    private float downX;
    private float downY;
    private float upX;
    private float upY;
    private VideoChatTipLayoutBinding binding;
    private VideoChatTipCallback callback;

    /**
     * The chat bean must already be available in VideoChatManager, because setupChatList reads it
     * during init().
     */
    public VideoChatTipController(VideoChatTipLayoutBinding binding,VideoChatTipCallback callback) {
        this.binding = binding;
        this.callback = callback;

        init();
    }

    private void init() {
        // Must run first, because it creates tipHandler and may schedule the price-layout message
        // on it.
        setupChatList();
        updateTopMargin();
        initPlaceholder();
    }


    /**
     * Places the close button below the status bar with a 20 dp gap. For example, a 72 px status
     * bar at density 3 gives 72 + 60 = 132 px.
     */
    private void updateTopMargin() {
        int statusBarHeight = DensityUtils.getStatusBarHeight(getApplication());
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.closeButton.getLayoutParams();
        layoutParams.topMargin = statusBarHeight + DensityUtils.dp2px(SdkInitializer.getContext(), 20.0F);
        binding.closeButton.setLayoutParams(layoutParams);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupChatList() {
        tipHandler = new TipHandler(this);

        VideoChatBean chatBean = VideoChatManager.getInstance().getChatBean();

        //set up the layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(SdkInitializer.getContext(), LinearLayoutManager.VERTICAL, false);
        // Stacking from the end keeps the newest messages anchored at the bottom of the list. A
        // zero change duration stops updated rows from animating.
        layoutManager.setStackFromEnd(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        // 设置变更动画时长为0
        binding.recyclerView.getItemAnimator().setChangeDuration(0);
        //set up the adapter
        chatAdapter = new VideoChatListAdapter(SdkInitializer.getContext());
        binding.recyclerView.setAdapter(chatAdapter);
        //set up the visibility
        binding.recyclerView.setVisibility(isVideoTypeOne() ? View.GONE : View.VISIBLE);

        ViewUtils.playLottie(binding.policeCarAnimation, CommonConstants.EffectZipUrls.policeCarZip);
        binding.gameView.setCallBack(this);
        // A touch counts as a tap when the down and up points differ by less than 6 px on both
        // axes. For example, (100,200) to (103,204) is a tap, but (100,200) to (110,200) is not.
        // Returning false leaves scrolling to the list itself.
        binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = event.getX();
                    downY = event.getY();
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    upX = event.getX();
                    upY = event.getY();
                    if (Math.abs(downX - upX) < 6 && Math.abs(downY - upY) < 6) {
                        if (callback != null) callback.onTipClicked();
                    }
                }
                return false;
            }
        });

        // For a fate pair with a regular user, shows the partner's card with the lower of the
        // noble and standard per-minute prices; for example, 30 and 20 display "20". Message 3
        // hides the card after 15 s.
        if (VideoChatManager.getInstance().isFatePair() && !UserManager.isBigv()) {
            ViewUtils.setViewVisible(binding.priceLayout, true, true);
            binding.priceNameTv.setText(chatBean.getNickname());
            binding.priceRatingBar.setStar(chatBean.getBigvLevel());
            binding.priceValueTv.setText(String.valueOf(Math.min(chatBean.getNobleVcoinPerMinute(), chatBean.getVcoinPerMinute())));
            scheduleMessage(3, null, 15 * 1000);
        }
    }

    private boolean isVideoTypeOne() {
        return VideoChatManager.getInstance().getChatBean().getVideoType() == 1;
    }

    //incapsulate the send message operation
    private void scheduleMessage(int whatValue, Object obj, int delayTime) {
        if (null == obj) {
            if (0 == delayTime) {
                tipHandler.sendEmptyMessage(whatValue);
            } else {
                tipHandler.sendEmptyMessageDelayed(whatValue, delayTime);
            }
        } else {
            if (0 == delayTime) {
                tipHandler.sendMessage(tipHandler.obtainMessage(whatValue, obj));
            } else {
                tipHandler.sendMessageDelayed(tipHandler.obtainMessage(whatValue, obj), delayTime);
            }
        }
    }


    /**
     * Checks are made in order: isOneFree 2 uses the free-card text, then a fate pair, then
     * isOneFree 1, and the last two share the same text. Any other case starts no countdown.
     */
    private void showFreeCountdown(long timeInSecond) {
        VideoChatBean chatBean = VideoChatManager.getInstance().getChatBean();
        String vcoinText = String.valueOf(Math.min(chatBean.getNobleVcoinPerMinute(), chatBean.getVcoinPerMinute()));
        boolean isFatePair = VideoChatManager.getInstance().isFatePair();

        if (chatBean.getIsOneFree() == 2) {
            binding.freeVideoCountdownView.startCountdownWithText(timeInSecond, 1, true, vcoinText,
                    getApplication().getString(R.string.str_free_card_video_countdown), false, true,
                    ContextCompat.getColor(getApplication(), R.color.color_ffd600), null);
        } else if (isFatePair) {
            binding.freeVideoCountdownView.startCountdownWithText(timeInSecond, 1, true, vcoinText,
                    getApplication().getString(R.string.str_new_people_free_video_countdown), false, true,
                    ContextCompat.getColor(getApplication(), R.color.color_ffd600), null);
        } else if (chatBean.getIsOneFree() == 1) {
            binding.freeVideoCountdownView.startCountdownWithText(timeInSecond, 1, true, vcoinText,
                    getApplication().getString(R.string.str_new_people_free_video_countdown), false, true,
                    ContextCompat.getColor(getApplication(), R.color.color_ffd600), null);
        }
    }

    private Application getApplication() {
        return SdkInitializer.getApp();
    }

    public void requestDailyRoomTask() {
        if (shouldShowDailyRoomTask()) {
            // The task list is requested only for a regular user who is not the chat's own bigv,
            // and only while a callback is present.
            if (callback != null) callback.getChatTaskList(new ShowDailyRoomTask(false));
        }
    }

    public void hideGiftView() {
        ViewAnimations.slideOutToLeft(binding.priceLayout, 1000, new ViewAnimations.AnimationCallback() {
            @Override
            public void onProgress(int progress) {
                // Hides the layout when the animation reaches 100 and checks binding, because
                // release() may have cleared it.
                if (progress == 100 && binding != null) binding.priceLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 显示提示、免费倒计时及两分钟倒计时
     **/
    public void showTipAndCountdowns() {
        // Shows the warning tip for 5 s. For regular users it then starts the free countdown with
        // the remaining seconds, or 60 when none remain. Remaining time is truncated by integer
        // division, so 45,500 ms gives 45. The two-minute countdown starts only while its end time
        // lies ahead.
        VideoChatBean chatBean = VideoChatManager.getInstance().getChatBean();
        if (!isVideoTypeOne()) binding.getRoot().bringToFront();
        binding.warningTopTip.showTip(true, 5000, null);
        // 新手免费或者尊享卡免费
        if (!UserManager.isBigv()) {
            long time = (VideoChatManager.getInstance().getFreeEndTime() - System.currentTimeMillis()) / 1000;

            if (time > 0) {
                showFreeCountdown(time);
            } else {
                showFreeCountdown(60);
            }
        }
        long time = (VideoChatManager.getInstance().getLastTwoEndTime() - System.currentTimeMillis()) / 1000;
        if (time > 0) {
            showTwoMinuteCountdown(time);
        }
    }

    public void hideChatList() {
        binding.recyclerView.setVisibility(View.GONE);
    }

    public boolean shouldShowDailyRoomTask() {
        // False for bigv users and for the user who is the chat's bigv, so neither ever requests
        // daily tasks.
        return !UserManager.isBigv() && UserManager.getUserId() != VideoChatManager.getInstance().getChatBean().getBigvId();
    }

    public void setRoomTasks(ArrayList<RoomTaskBean> roomTaskList) {
        binding.treasureBoxView.setTaskList(roomTaskList, 0);
        // Limits the treasure box's drag range to between 30 dp from the top and 94 dp from the
        // bottom.
        binding.treasureBoxView.setMoveTop(DensityUtils.dp2px(SdkInitializer.getContext(), 30.0F));
        binding.treasureBoxView.setMoveBottom(DensityUtils.dp2px(SdkInitializer.getContext(), 94.0F));
    }


    public void stopTurntable() {
        binding.gameView.closeGame();
    }

    public void showTurntableFree(boolean isFree, TurntableFreeBean freeBean) {
        binding.gameView.showTurntable(isFree, freeBean);
    }

    /**
     * Every call posts message 1 immediately, but the handler shows a tip only when none is
     * showing. Extra tips therefore wait in the queue until the completion listener's reposted
     * message reaches them.
     */
    public void enqueueTip(String tip) {
        if (tipQueue == null) {
            tipQueue = new ArrayList<>();
        }
        tipQueue.add(tip);
        scheduleMessage(tipMessageWhat, null, 0);
    }

    public void showWarning(String content, String title, long topTipDuration, int type) {
        // Type 2 shows only the caveat top tip. Any other type shows the network warning frame,
        // loads the warning sound, and runs the police-car animation until the top tip reports
        // back. It also opens a dialog that closes from its tvGot button, which needs a host
        // activity from the callback.
        if (type == 2) {
            binding.caveatRadio.setText(content);
            binding.caveatRadio.setButtonDrawable(null);
            binding.caveatTopTip.showTip(true, topTipDuration, null);
        } else {
            binding.networkWarningFrame.setVisibility(View.VISIBLE);
            binding.networkWarningRadio.setText(content);
            if (warningToast == null) warningToast = new SoundPlayer(SdkInitializer.getContext(), 1.0F, 1.0F, 0);
            warningToast.loadResource(R.raw.fl_network_warning);
            binding.policeCarAnimation.playAnimation();
            binding.networkWarningTopTip.showTip(true, topTipDuration, new TopTipView.ResultListener() {
                @Override
                public void onResult(Boolean result) {
                    binding.policeCarAnimation.cancelAnimation();
                }
            });

            new CommonDialog.Builder(getCurrentActivity(), R.layout.dialog_warning_layout)
                    .setText(R.id.tvTitle, title)
                    .setText(R.id.tvDetail, content)
                    .setOnClickListener(R.id.tvGot, new CommonDialog.ButtonListener() {
                        @Override
                        public void onClick(Dialog dialog, View contentView, View clickView) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onBind(View contentView, View clickView) {

                        }
                    }).build().show();
        }
    }

    public void showGiftHint() {
        // After the first call, later calls do nothing. The lottie layer is hidden when the fade
        // sequence reports 100 and the binding still exists.
        if (!hintShown) {
            hintShown = true;
            binding.fateKeyIcon.setVisibility(View.VISIBLE);
            ViewUtils.playLottie(binding.fateKeyAnimation, CommonConstants.EffectZipUrls.fateKeyZip);
            ViewUtils.setLottieVisible(binding.fateKeyAnimation, true, true);
            ViewAnimations.fadeInThenFadeOutLater(binding.fateKeyIcon, 1000, 2000, new ViewAnimations.AnimationCallback() {
                @Override
                public void onProgress(int progress) {
                    if (progress == 100 && binding != null) {
                        ViewUtils.setLottieVisible(binding.fateKeyAnimation, false, true);
                    }
                }
            });
        }
    }

    public void showTwoMinuteCountdown(long countDown) {
        LogUtils.logError("两分钟倒计时  " + countDown);
        // The callback hears every value, but the action container appears only for 1 to 120
        // seconds. For example, 90 shows it and 150 hides it. While the chat is closing, the value
        // is also posted on EventBus, and the recharge text stays hidden for bigv users.
        if (callback != null) callback.onCountdownTick(countDown);
        if (countDown <= 120 && countDown > 0) {
            if (VideoChatManager.getInstance().isClosing()) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new VideoChatTwoCountDownEvent(countDown));
            }
            binding.actionContainer.setVisibility(View.VISIBLE);
            binding.avchatRechargeTv.setVisibility(!UserManager.isBigv() ? View.VISIBLE : View.GONE);

            binding.chatMinCountdownView.startCountdown(countDown, 1, "", true, true, new TimeTextView.CountdownListener() {
                @Override
                public void onTick(long time) {
                }

                @Override
                public void onFinish() {
                    binding.actionContainer.setVisibility(View.GONE);
                }
            });
        } else {
            binding.actionContainer.setVisibility(View.GONE);
        }

    }


    public void switchGame(boolean isStart, String content) {
        // Empty or null content is ignored, so no game switch happens.
        if (!TextUtils.isEmpty(content))
            binding.gameView.switchGame(isStart, content, VideoChatManager.getInstance().getVideoChatId());
    }

    /**
     * Notifies the callback, hides the action container, then stops the minute countdown view.
     */
    public void finishCountdown() {
        if (callback != null) callback.onTipDismissed();
        binding.actionContainer.setVisibility(View.GONE);
        binding.chatMinCountdownView.stopTimer(true);
    }

    @Override
    public FragmentActivity getCurrentActivity() {
        return callback != null ? callback.getHostActivity() : null;
    }

    @Override
    public void onGameDestroyed() {
        if (callback != null) callback.onRoomTaskReady();
    }

    public void addChatMessage(VideoChatGroupMessageBean message) {
        // Stamps the arrival time that the cleanup sweep measures against. The list scrolls to the
        // new message only when it is already at the bottom, or when the list holds exactly two
        // items. If no cleanup loop is running, one starts after 5 s for a system message or 10 s
        // for any other type.
        binding.recyclerView.setVisibility(isVideoTypeOne() ? View.GONE : View.VISIBLE);
        message.setAcceptTime(Calendar.getInstance().getTimeInMillis());
        chatAdapter.addData(message);

        if (!binding.recyclerView.canScrollVertically(1)) {
            binding.recyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
        } else {
            if (2 == chatAdapter.getItemCount()) {
                binding.recyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
            }
        }

        if (!chatCleanupActive) {
            if (message.getType().equals("systemMsg")) {
                scheduleMessage(cleanupMessageWhat, null, systemMessageLifetime);
            } else {
                scheduleMessage(cleanupMessageWhat, null, chatMessageLifetime);
            }
        }
    }

    public void pauseTurntable() {
        binding.gameView.closeGame();
    }

    /**
     * finishCountdown runs while the binding still exists, because it uses it. Pending handler
     * messages are removed before the binding is nulled, so none can fire against a null binding.
     */
    public void release() {
        if (warningToast != null) {
            warningToast.release();
        }
        binding.giftUiView.clear();
        binding.treasureBoxView.release();
        finishCountdown();
        if (tipQueue != null) {
            tipQueue.clear();
            tipQueue = null;
        }
        if (tipHandler != null) {
            tipHandler.removeCallbacksAndMessages(null);
        }

        binding.setActivity(null);
        binding.unbind();
        binding = null;
    }

    private void initPlaceholder() {
    }

    public EffectPlayView getEffectView() {
        return binding.effectPlayView;
    }

    public GiftUiView getGiftView() {
        return binding.giftUiView;
    }

    public interface VideoChatTipCallback {
        FragmentActivity getHostActivity();

        void getChatTaskList(ShowDailyRoomTask task);

        void onTipDismissed();

        void onRoomTaskReady();

        void onTipClicked();

        void onCountdownTick(long countDown);
    }

    /**
     * Holds the controller through a WeakReference, so queued delayed messages do not keep a
     * finished controller alive; messages that arrive after it is collected are dropped. The
     * no-argument Handler constructor binds it to the looper of the creating thread.
     */
    private static class TipHandler extends Handler {
        private WeakReference<VideoChatTipController> controllerRef;

        public TipHandler(VideoChatTipController controller) {
            controllerRef = new WeakReference<>(controller);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            VideoChatTipController controller = controllerRef.get();
            if (controller != null) {
                // When a tip is already showing the message is dropped. When the shown tip
                // completes, the listener posts message 1 again 5 s later, so three queued tips
                // appear one after another with 5 s gaps.
                if (msg.what == controller.tipMessageWhat) {
                    //wait while a tip is still showing
                    if (!controller.tipShowing) {
                        if (null != controller.tipQueue && controller.tipQueue.size() > 0) {
                            controller.tipShowing = true;
                            controller.binding.reservationTv.setText(controller.tipQueue.get(0));
                            controller.tipQueue.remove(0);
                            controller.binding.reservationTopTip.showTip(true, 5000, new TopTipView.ResultListener() {
                                @Override
                                public void onResult(Boolean isShow) {
                                    controller.scheduleMessage(controller.tipMessageWhat, null, 5000);
                                    controller.tipShowing = false;
                                }
                            });
                        }
                    }
                } else if (msg.what == controller.cleanupMessageWhat) {
                    // Removes every expired message, judging its age against its type's lifetime.
                    // After a removal, i-- keeps the index on the element that slid into place;
                    // for example, removing index 0 rechecks the new index 0. The sweep repeats
                    // every second until the list is empty. It then hides the list and clears
                    // chatCleanupActive so that the next message restarts it.
                    if (controller.chatAdapter.getItemCount() > 0) {
                        controller.chatCleanupActive = true;
                        for (int i = 0; i < controller.chatAdapter.getItemCount(); i++) {
                            VideoChatGroupMessageBean message = controller.chatAdapter.getItem(i);
                            if (message.getType().equals("systemMsg")) {
                                long systemTimeDifference = (long) (Calendar.getInstance().getTimeInMillis() - message.getAcceptTime());
                                if (systemTimeDifference >= controller.systemMessageLifetime) {
                                    controller.chatAdapter.remove(i--);
                                }
                            } else {
                                long timeDifference = (long) (Calendar.getInstance().getTimeInMillis() - message.getAcceptTime());
                                if (timeDifference >= controller.chatMessageLifetime) {
                                    controller.chatAdapter.remove(i--);
                                }
                            }
                        }
                        controller.scheduleMessage(controller.cleanupMessageWhat, null, 1000);
                    } else {
                        controller.binding.recyclerView.setVisibility(View.GONE);
                        controller.chatCleanupActive = false;
                    }
                } else if (msg.what == 3) {
                    controller.hideGiftView();
                }
            }
        }
    }
}
