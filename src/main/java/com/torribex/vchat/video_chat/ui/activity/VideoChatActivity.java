/*
 * Runs the screen for a one-to-one video or voice call. Four data-bound sub-layouts (dial,
 * content, function and tip) each get their own controller, and this activity turns RTC callbacks,
 * EventBus events and presenter callbacks into calls on those controllers. Most call state lives
 * in the VideoChatManager singleton rather than in fields: the call state, the calling and closing
 * flags, the chat bean's video type and the camera flag set through setMicEnabled. initView builds
 * the dial and content layouts through initCallState, showChatInfo then builds the function and
 * tip layouts, joins the channel and schedules room entry, and onPeerJoined switches from the dial
 * view to the in-call view. Delayed work goes through MessageHandler, and finish cancels it and
 * releases the controllers.
 */
package com.torribex.vchat.video_chat.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.hashing.render.enums.CameraFacing;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions2.Permission;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.net.AppUrls;
import com.torribex.common.listener.PermissionListener;
import com.torribex.common.manager.ActivityStack;
import com.torribex.common.manager.OverlayPermissionManager;
import com.torribex.common.utils.CommonConstants;
import com.torribex.common.utils.DateUtils;
import com.torribex.common.utils.DeviceUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.StoragePaths;
import com.torribex.vchat.agora.AgoraManager;
import com.torribex.vchat.agora.BaseVideoCallActivity;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.event.LightUpStarEvent;
import com.torribex.vchat.middleware.event.PushGiftEvent;
import com.torribex.vchat.middleware.event.SendGiftEvent;
import com.torribex.vchat.middleware.event.ShowDailyRoomTask;
import com.torribex.vchat.middleware.event.StickerEnd;
import com.torribex.vchat.middleware.event.VideoChatMiniLiveEvent;
import com.torribex.vchat.middleware.event.VideoChatSwitchCameraEvent;
import com.torribex.vchat.middleware.event.VideoChatTipEvent;
import com.torribex.vchat.middleware.util.LiveRoomFacade;
import com.torribex.vchat.middleware.util.OpenInstallHelper;
import com.torribex.vchat.middleware.util.PrefsHelper;
import com.torribex.vchat.middleware.util.ScreenFileWatcher;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.manager.CameraPermissionUtils;
import com.torribex.vchat.middleware.manager.FloatViewManager;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.model.ActivityBean;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.model.OpenGuardBean;
import com.torribex.vchat.middleware.model.PushGiftResponse;
import com.torribex.vchat.middleware.model.RoomTaskBean;
import com.torribex.vchat.middleware.model.SendGiftByWxFriendBean;
import com.torribex.vchat.middleware.model.TurntableFreeBean;
import com.torribex.vchat.middleware.model.event.VideoChatEvent;
import com.torribex.vchat.middleware.model.fakeChat.ContinueChatBean;
import com.torribex.vchat.middleware.model.liveroom.VideoChatGroupMessageBean;
import com.torribex.vchat.middleware.model.user.DecalBean;
import com.torribex.vchat.middleware.model.videochat.VideoChatBean;
import com.torribex.vchat.middleware.widget.CommonDialog;
import com.torribex.vchat.middleware.widget.QuickInputPopup;
import com.torribex.vchat.middleware.widget.gift.BaseMvpDialogFragment;
import com.torribex.vchat.middleware.widget.gift.GiftSelectDialog;
import com.torribex.vchat.middleware.widget.report.ReportFragmentDialog;
import com.torribex.vchat.middleware.widget.roomtask.DailyRoomTaskDialogFragment;
import com.torribex.vchat.video_chat.R;
import com.torribex.vchat.video_chat.call.VideoChatPresenter2;
import com.torribex.vchat.video_chat.databinding.ActivityVideoChatLayoutBinding;
import com.torribex.vchat.video_chat.databinding.VideoChatContentLayoutBinding;
import com.torribex.vchat.video_chat.databinding.VideoChatDialLayoutBinding;
import com.torribex.vchat.video_chat.databinding.VideoChatFunctionLayoutBinding;
import com.torribex.vchat.video_chat.databinding.VideoChatTipLayoutBinding;
import com.torribex.vchat.video_chat.model.ChatCallBean;
import com.torribex.vchat.video_chat.popup.RemarkPopupWindow;
import com.torribex.vchat.video_chat.callstate.RingtoneDialog.RingingType;
import com.torribex.vchat.video_chat.ui.fragment.VideoChatMenuDialog;
import com.torribex.vchat.video_chat.view.ChatRoomView;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/VideoChat/VideoChatActivity")
public class VideoChatActivity extends BaseVideoCallActivity<ActivityVideoChatLayoutBinding, VideoChatPresenter2> implements ChatRoomView, CallDialPresenter.CallDialCallback, VideoChatFunctionController.VideoChatFunctionCallback, VideoChatTipController.VideoChatTipCallback, VideoChatMenuDialog.MenuListener {
    /**
     * Drives the dial layout; its ringing state ends when onPeerJoined hides it. It is created in
     * initDialLayout and set to null in finish.
     */
    private CallDialPresenter dialController;
    /**
     * Created in showChatInfo, after the dial and content controllers, and set to null in finish;
     * most uses check for null because the call may end before it exists.
     */
    private VideoChatFunctionController functionController;
    /**
     * Created on the first watchScreenCaptures call that gets past the voice-chat check; onResume
     * restarts watching only once it exists, so captures are not watched before the peer joins.
     */
    private ScreenFileWatcher screenWatcher;
    private VideoChatTipController tipController;
    /**
     * Owns the local and remote render views, decals and placeholders; finish releases it and sets
     * it to null.
     */
    private VideoChatLayoutManager contentController;
    //点亮星球弹窗是否首次打开
    private boolean firstOpenLightUpDialog = true;
    //是否首次发送点亮星球系统消息
    private boolean firstLightUpMessage = true;

    //距离传感器控制屏幕亮灭
    private SensorManager sensorManager;
    /**
     * Default proximity sensor; onResume listens to it only in voice mode, and onSensorChanged
     * compares readings with its maximum range.
     */
    private Sensor proximitySensor;
    private PowerManager powerManager;
    /**
     * Created on first use in acquireScreenOffLock and set back to null in releaseScreenOffLock,
     * so each near reading after a release builds a new lock.
     */
    private PowerManager.WakeLock wakeLock;
    /**
     * Starts at 0, the epoch, which is never "today". onPeerJoined sets it to the connect
     * time, so the first daily task check during a call fires only after the date changes.
     */
    private long lastDailyTaskTime = 0;
    /**
     * Time of the last accepted click; with lastClickId it filters repeated taps on the same view
     * in onClickView.
     */
    private long lastClickTime = 0;
    private int lastClickId = 0;
    /**
     * Set on the first ChatShowChargeListEvent, so first-recharge info loads at most once per
     * activity instance.
     */
    private boolean chargeListShown;
    /**
     * Runs delayed codes 1 (clear decal style), 2 (enter or rejoin the room) and 3 (hang up); code
     * 0 is reserved by cancelDelayed to mean every pending message.
     */
    private MessageHandler messageHandler;
    protected boolean speakerEnabled = false;
    /**
     * Set when the audio route reports 0 and cleared when it moves to route 1 or 3;
     * onSensorChanged will not switch the speaker while it is set.
     */
    protected boolean headsetPlugged = false;
    private static final String WAKE_LOCK_TAG = BaseVideoCallActivity.class.getSimpleName();

    @Override
    protected VideoChatPresenter2 createPresenter() {
        // Router injection runs before the presenter is built so that any injected fields are
        // filled before the presenter is first used.
        ARouter.getInstance().inject(this);
        return new VideoChatPresenter2();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_chat_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Must exist before initCallState, because showChatInfo posts delayed message 2 through
        // it.
        messageHandler = new MessageHandler(this);
        // The flag set through setMicEnabled is used here as the camera state: the other user type
        // always starts with it on, while everyone else needs a video-capable device with the
        // camera switched on.
        if (UserManager.isBigv()) {
            VideoChatManager.getInstance().setMicEnabled(true);
        } else {
            // Example: a device without video capability gives false, so switching the camera and
            // beauty later show the camera-closed toast.
            VideoChatManager.getInstance().setMicEnabled(isVideoCapable() && CameraPermissionUtils.isCameraOpen());
        }
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // Builds the dial and content layouts, and maybe the rest, before the fate-pair check
        // below.
        initCallState();
        // Fate-pair mode is entered only when that activity is open and the call state is 1;
        // onPeerJoined leaves it.
        if (VideoChatManager.getInstance().isFatePairActivityOpen() && VideoChatManager.getInstance().getCallState() == 1) {
            setFatePairMode(true);
        }
    }

    private void setupGlView() {
        // Does nothing before initContentLayout has run or after finish has cleared the
        // controller.
        if (contentController != null) {
            if (surfaceView == null) {
                // The GL view is created once and reused on later swaps.
                surfaceView = new GLSurfaceView(this);
            }
            // Swapping can change which view is visible, so placeholders are redrawn afterwards.
            contentController.swapVideoViews(surfaceView);
            refreshPlaceholders();
        }
    }


    private void setWindowFlags() {
        // Lets the call show over the lock screen, wake the display and keep it on for the whole
        // call.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
    }

    private void initContentLayout() {
        // Binds to a view already inflated by the activity layout, so this must run after the base
        // initView has set the content view.
        VideoChatContentLayoutBinding controlsBinding = DataBindingUtil.bind(findViewById(R.id.video_chat_content_layout));
        contentController = new VideoChatLayoutManager(controlsBinding);
        controlsBinding.setActivity(this);
    }

    private void initDialLayout() {
        View dialLayout = findViewById(R.id.video_chat_dial_layout);
        VideoChatDialLayoutBinding dialBinding = DataBindingUtil.bind(dialLayout);
        dialController = new CallDialPresenter(this, dialBinding, this);
        dialBinding.setActivity(this);
        // The dial layout stays visible until onPeerJoined hides it.
        dialLayout.setVisibility(View.VISIBLE);
    }

    private void initFunctionLayout() {
        VideoChatFunctionLayoutBinding functionBinding = DataBindingUtil.bind(findViewById(R.id.video_chat_function_layout));
        functionController = new VideoChatFunctionController(functionBinding, this);
        functionBinding.setActivity(this);
    }

    private void initTipLayout() {
        VideoChatTipLayoutBinding tipBinding = DataBindingUtil.bind(findViewById(R.id.video_chat_tip_layout));
        tipController = new VideoChatTipController(tipBinding, this);
        tipBinding.setActivity(this);
    }

    @Override
    protected int getVideoContainerId() {
        return R.id.video_chat_connect_small_frameLayout;
    }

    @Override
    protected boolean isLocalVideoEnabled() {
        // Local video is off only in voice mode (video type 1).
        return VideoChatManager.getInstance().getChatBean().getVideoType() != 1;
    }

    @Override
    protected boolean isAutoHangUp() {
        return false;
    }

    /**
     * A code of 0 clears every pending message and runnable; any other value removes just that
     * code.
     */
    private void cancelDelayed(int what) {
        if (messageHandler != null) {
            if (what == 0) {
                messageHandler.removeCallbacksAndMessages(null);
            } else {
                messageHandler.removeMessages(what);
            }
        }
    }

    /**
     * Any pending message with the same code is cancelled first, so each code has at most one
     * message waiting. Example: a decal timer set for 5000 ms and then replaced by a new decal
     * keeps only the new timer.
     */
    private void sendDelayed(int what, Object obj, long delayTime) {
        cancelDelayed(what);
        if (messageHandler != null) {
            if (obj == null) {
                messageHandler.sendEmptyMessageDelayed(what, delayTime);
            } else {
                Message msg = messageHandler.obtainMessage();
                msg.what = what;
                msg.obj = obj;
                messageHandler.sendMessageDelayed(msg, delayTime);
            }
        }
    }

    private void checkDailyTask() {
        // Called on every call-timer tick, so the date check below is what limits the task reload
        // to once per calendar day.
        if (tipController.shouldShowDailyRoomTask()) {
            boolean sameDay = DateUtils.isSameDay(new Date(lastDailyTaskTime), Calendar.getInstance().getTime());
            if (!sameDay) {
                lastDailyTaskTime = System.currentTimeMillis();
                // Goes through the same method the EventBus event uses, asking the presenter to
                // load room tasks with a false flag.
                getChatTaskList(new ShowDailyRoomTask(false));
            }
        }
    }

    private void acquireScreenOffLock() {
        // The lock is only built on API 21 and up; on older devices proximity does not turn the
        // screen off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//android 5.0
            LogUtils.logError("setScreenOff: 熄灭屏幕");
            if (wakeLock == null) {
                // A proximity screen-off lock blanks the display while the sensor reports
                // something near.
                wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, WAKE_LOCK_TAG);
            }
            // The ten-minute timeout lets the lock drop by itself if no far reading ever arrives
            // to release it.
            wakeLock.acquire(10 * 60 * 1000L /*10 minutes*/);
        }
    }

    private void releaseScreenOffLock() {
        if (wakeLock != null) {
            // onSensorChanged can call acquire several times in a row; with reference counting
            // off, one release frees the lock whatever the count.
            wakeLock.setReferenceCounted(false);
            wakeLock.release();
            wakeLock = null;
        }
    }

    private void showGiftAnimation(PushGiftResponse presentGiftBean) {
        int masterId = presentGiftBean.getUserId();
        int myId = UserManager.getUserId();
        // 自己送出的礼物展示在对方画面上，否则展示在自己画面上
        int otherId = myId == masterId ? VideoChatManager.getInstance().getOtherUserId() : myId;
        // In voice mode gifts aimed at my own view are not animated; in video mode every gift is.
        if (!isVoiceChat() || otherId != UserManager.getUserId()) {
            View externalView = contentController.getViewForUser(otherId, true);
            View localView = contentController.getViewForUser(otherId, false);
            // Both views for the target user are passed so the effect can be laid over either
            // render.
            tipController.getEffectView().getFavorView().addGiftIfOther(0, presentGiftBean, localView, externalView, false, false);
        }
    }

    private void setMinimized(boolean minimize) {
        // Reads the stored per-user flag, which defaults to true when nothing has been saved yet.
        boolean isClose = PrefsHelper.getBoolean(SdkInitializer.getApp(), "SP_VIDEO_MINIMIZE", "VIDEO_MINIMIZE" + UserManager.getUserId(), true, true);
        if (contentController != null && functionController != null) {
            // Minimizing toggles the stored flag and applies the new value; otherwise the stored
            // value is applied unchanged. Example: stored true → surface visible false, and false
            // is saved.
            if (minimize) {
                contentController.setSurfaceVisible(!isClose, true);
                PrefsHelper.putBoolean(SdkInitializer.getApp(), "SP_VIDEO_MINIMIZE", "VIDEO_MINIMIZE" + UserManager.getUserId(), !isClose, true);
            } else {
                contentController.setSurfaceVisible(isClose, true);
            }
        }
    }

    private void watchScreenCaptures() {
        // Voice calls have no video to capture, so nothing is watched.
        if (isVoiceChat()) {
            return;
        }
        if (screenWatcher == null) {
            screenWatcher = new ScreenFileWatcher();
        }
        // The watcher exists for the other user type but is never started, so its events only
        // reach the presenter for ordinary users.
        if (UserManager.isBigv()) {
            return;
        }
        screenWatcher.startWatching(new ScreenFileWatcher.Listener() {
            @Override
            public void onEvent(int event, String path) {
                // Event 0 sends a screenshot message of type 2 straight away, while event 1 goes
                // through the presenter's throttled path.
                if (event == 0) {
                    presenter.sendScreenShotMessage(2);
                } else if (event == 1) {
                    presenter.throttleScreenShot(1);
                }
            }

            @Override
            public void onError(int errorCode, String path) {
                // On a watcher error the presenter's last-screenshot time is reset.
                presenter.resetLastScreenShotTime();
            }
        });
    }

    private void applyDecal(boolean isSend, DecalBean decalData) {
        // Only the sending side changes the local beauty style and arms the clear timer; for the
        // other side the decal is just passed to the content controller.
        if (isSend) {
            if (decalData != null) {
                long time = decalData.getSec();
                // A positive duration applies the sticker now and schedules message 1 to clear it
                // after that delay.
                if (time > 0) {
                    // The sticker path is the gift cache directory joined with the decal's spec.
                    String spec = StoragePaths.giftCacheDir + decalData.getSpec();
                    VideoChatManager.getInstance().setSessionKey(spec);
                    EventBus.getDefault().post(new StickerEnd(spec));
                    setBeautyStyle(spec);
                    sendDelayed(1, null, time);
                } else {
                    // No duration, or no decal at all, posts message 1 at once, so any current
                    // sticker is cleared instead of staying on.
                    sendDelayed(1, null, 0);
                }
            } else {
                sendDelayed(1, null, 0);
            }
        }
        contentController.setDecal(isSend, decalData);
    }

    private void initCallState() {
        // After a hang-up nothing is built, so the controllers stay null; the null checks in later
        // callbacks rely on this.
        if (VideoChatManager.getInstance().isHangUp()) {
            return;
        }
        if (VideoChatManager.getInstance().getCallState() == 0) {
            // Live-room visibility is set to true only in call state 0; finish sets it back to
            // false.
            LiveRoomFacade.setLiveRoomVisible(true);
        }
        presenter.setChatType(VideoChatManager.getInstance().getVideoChatId());
        setWindowFlags();
        // Dial and content are built here; showChatInfo builds function and tip, so it must run
        // after these two.
        initDialLayout();
        initContentLayout();
        if (!VideoChatManager.getInstance().isDataReady()) {
            // When the data-ready flag is false, the presenter resumes by call type and chat info
            // is shown here only for call state 1.
            presenter.resumeCallByType();
            if (VideoChatManager.getInstance().getCallState() == 1) {
                showChatInfo(VideoChatManager.getInstance().getChatBean());
                // The call countdown starts only for ordinary users whose chat bean asks for the
                // gift box (value 1).
                if (!UserManager.isBigv() && VideoChatManager.getInstance().getChatBean().getIsShowGiftBox() == 1) {
                    presenter.startCallCountdown();
                }
            }
        } else {
            showChatInfo(VideoChatManager.getInstance().getChatBean());
            if (isVoiceChat()) {
                // Goes through setMicrophoneEnabled, whose argument is passed as is to
                // enableLocalAudio, so true here turns local audio on.
                setMicrophoneEnabled(true);
            }
        }
    }

    @Override
    public void showNotice(String msg, String labelText) {
        // Warnings last 3000 ms; type 1 marks a notice, while showScreenRecordWarning uses type 2.
        tipController.showWarning(msg, labelText, 3000, 1);
    }

    @Override
    public void showTwoMinuteCountdown(long total) {
        tipController.showTwoMinuteCountdown(total);
    }

    @Override
    public void onSwitchCameraClick() {
        // The camera flag gates this action; with the camera off a toast is shown instead.
        if (VideoChatManager.getInstance().isMicEnabled()) {
            restartPreview();
            if (renderer != null) {
                // Stores whether the camera now faces front, read after the preview restarts so
                // the new facing is used.
                VideoChatManager.getInstance().setAutoReconnect(renderer.getCameraConfig().getCurrentFacing() == CameraFacing.CAMERA_FRONT);
            }
        } else {
            showToast(R.string.str_camera_is_close_cant_use);
        }
    }

    @Override
    public void onBeautyClick() {
        if (VideoChatManager.getInstance().isMicEnabled()) {
            // Beauty controls open only if not already shown; the function bar is hidden first so
            // both do not show together.
            if (controlView.getVisibility() != View.VISIBLE) {
                functionController.setViewVisibility(View.GONE);
                setControlsShown(true);
            }
        } else {
            showToast(R.string.str_camera_is_close_cant_use);
        }
    }

    @Override
    public void onReportClick() {
        // Reports the peer user under the presenter's chat type; the other arguments fix the
        // dialog's mode.
        ReportFragmentDialog.showReportDialogWithoutMom(getSupportFragmentManager(), 3, true,
                0, VideoChatManager.getInstance().getOtherUserId(), presenter.getChatType(), false, "", 1, false);
    }

    @Override
    public void onPropsClick() {
        presenter.toggleNewGiftSwitch();
    }

    @Override
    public void reloadActivities() {
        presenter.loadActivities(isVoiceChat());
    }

    @Override
    public boolean isVoiceChat() {
        // Voice mode is video type 1. Several paths read this, so the chat bean's video type must
        // be updated before the UI is refreshed (see switchToVoiceChat).
        return VideoChatManager.getInstance().getChatBean().getVideoType() == 1;
    }

    @Override
    public void updatePropButton() {
        if (contentController != null) {
            contentController.updatePropButton();
        }
    }

    @Override
    public void showFateKeyHint() {
        if (tipController != null) {
            tipController.showGiftHint();
        }
    }

    @Override
    public void onCameraStatusSent() {
        if (rtcEngine != null) {
            // Local video is muted when the camera flag is off or the camera is limited; both must
            // be clear to send video.
            rtcEngine.muteLocalVideoStream(!VideoChatManager.getInstance().isMicEnabled() || VideoChatManager.getInstance().isCameraLimited());
        }
        if (contentController != null) {
            contentController.updateCameraIcon(VideoChatManager.getInstance().isMicEnabled());
        }
        refreshPlaceholders();
    }

    @Override
    public void refreshPlaceholders() {
        if (contentController != null) {
            contentController.refreshPlaceholders();
        }
    }

    @Override
    public void openRecharge(int time) {
        // Example: time 1 opens the first-recharge page for the peer; any other value picks a page
        // by the user's level.
        VideoChatBean chatBean = VideoChatManager.getInstance().getChatBean();
        boolean callContinue = VideoChatManager.getInstance().getCallState() == 1;
        if (time == 1) {
            int userId = VideoChatManager.getInstance().getOtherUserId();
            Bundle bundle = new Bundle();
            bundle.putString("url", AppUrls.getFirstRechargeUrl() + "?isUnfull=1");
            bundle.putInt("type", 1);
            bundle.putInt("pointtype", 1);
            bundle.putInt("toUserid", userId);
            bundle.putBoolean("haveBerth", true);
            // Chat type 1 marks voice and 0 marks video, so the recharge flow can resume the same
            // kind of call.
            bundle.putInt("chattype", chatBean.getVideoType() == 1 ? 1 : 0);
            // The continue bean carries the peer's profile and whether the call was active (state
            // 1), so the call can be offered again after recharging.
            bundle.putParcelable("continueChatBean", new ContinueChatBean(chatBean.getAvatar(), chatBean.getNickname(), callContinue, chatBean.getVideoType(), userId, chatBean.getNobleId(), chatBean.getQueenId(), chatBean.getSex(), VideoChatManager.getInstance().getCallSource()));
            ARouter.getInstance().build("/mine/FragmentBerthActivity").withString("routerPath", "/mine/RechargeWebFragment").withBundle("activityBundle", bundle).navigation();
        } else {
            int level = UserManager.getUserData().getLevel();
            // Example: level 3 with a threshold of 5 gets the balance-warning recharge page; level
            // 5 or more gets the general recharge page.
            if (level < LoginCache.getConfig().getJumpLongRechargeLevel()) {
                ARouter.getInstance().build("/mine/RechargeWebActivity").withInt("incomeType", 17).
                        withString("url", AppUrls.getToastRechargeUrl()).withString("title", getString(R.string.str_you_balance_is_insufficient))
                        .withInt("chattype", 1).withParcelable("continueChatBean", new ContinueChatBean(chatBean.getAvatar(), chatBean.getNickname(), callContinue, chatBean.getVideoType(), chatBean.getBigvId(), chatBean.getNobleId(), chatBean.getQueenId(), chatBean.getSex(), VideoChatManager.getInstance().getCallSource()))
                        .navigation();
            } else {
                ARouter.getInstance().build("/mine/CommonWebActivity")
                        .withString("url", AppUrls.getRechargeUrl())
                        .withString("title", "充值").withInt("incomeType", 17)
                        .navigation();
            }
        }
    }

    @Override
    public void setCountdown(long time) {
        dialController.updateCountdown(time);
    }

    /**
     * Called from onUserJoined when the joined uid is the peer.
     */
    public void onPeerJoined() {
        if (VideoChatManager.getInstance().isFatePairActivityOpen()) {
            setFatePairMode(false);
        }
        EventBus.getDefault().post(new EmptyEvent.CloseFatePairActivityEvent());
        // Drops any pending message 3, so a delayed hang-up cannot fire once the peer is here.
        cancelDelayed(3);
        // The first pass sets the calling flag, so later calls, such as the peer joining again,
        // skip this setup.
        if (!VideoChatManager.getInstance().isCalling()) {
            presenter.releaseCallResources();
            presenter.updateCameraStatus();
            // Applies the stored minimize preference without toggling it.
            setMinimized(false);
            VideoChatManager.getInstance().setCalling(true);
            presenter.cancelCountdown();
            dialController.setVisibilityState(View.GONE);
            contentController.updateUserInfo();
            functionController.show();
            tipController.showTipAndCountdowns();
            tipController.requestDailyRoomTask();
            reloadActivities();
            presenter.loadTurntableFree();
            // Watching starts only after the peer joins; before this onResume finds no watcher and
            // starts nothing.
            watchScreenCaptures();
            // Takes the connect time as the daily-task baseline; checkDailyTask then waits until
            // the date changes.
            lastDailyTaskTime = System.currentTimeMillis();
            LogUtils.logError("onFirstRemoteVideoFrame");
        }
    }

    @Override
    protected void updateVideoState(boolean isOpen) {
        super.updateVideoState(isOpen);
        // The camera flag is recomputed from device capability and camera setting; the passed
        // value only reaches super.
        boolean openCamera = isVideoCapable() && CameraPermissionUtils.isCameraOpen();
        boolean isCameraLimited = VideoChatManager.getInstance().isCameraLimited();
        VideoChatManager.getInstance().setMicEnabled(openCamera);
        if(openCamera){
            // Status sent: 0 camera open, 2 open but limited, 1 closed.
            presenter.sendCameraStatus(isCameraLimited ? 2 : 0);
        }else {
            presenter.sendCameraStatus(1);
        }
    }


    @Override
    protected void onExit() {
        // super.onExit runs only for video calls, with the camera on and no hang-up pending;
        // otherwise exiting does nothing here.
        if (!hangUpPending && CameraPermissionUtils.isCameraOpen()) {
            if (!isVoiceChat()) {
                super.onExit();
            }
        }
    }

    @Override
    public void showLocalView() {
        // Clearing the closing flag makes gifts and activity links show here again rather than
        // being posted as tip events.
        VideoChatManager.getInstance().setClosing(false);
        binding.flRoot.setVisibility(View.VISIBLE);
        // Unlike hideLocalView, this does not check contentController for null.
        contentController.showRender(surfaceView);
    }

    @Override
    public void hideLocalView() {
        // While closing, showPushGift and openActivityUrl post VideoChatTipEvent instead of
        // drawing on this screen.
        VideoChatManager.getInstance().setClosing(true);
        binding.flRoot.setVisibility(View.GONE);
        if (contentController != null) {
            contentController.hideRender();
        }
    }

    @Override
    public void onGameClosed() {
        // The peer closed the game: the game panel closes here too.
        tipController.stopTurntable();
    }

    @Override
    public void hideRoomTasks() {
        tipController.pauseTurntable();
    }

    @Override
    public void onChatUpdated() {
        if (contentController != null) {
            contentController.updateGiftAmounts();
        }
    }

    @Override
    public void onRoomTaskReady() {
        presenter.loadTurntableFree();
    }

    @Override
    public void setMicrophoneEnabled(boolean enabled) {
        if (rtcEngine != null) {
            // Capture and sending are switched together: true turns on local audio and unmutes the
            // stream.
            rtcEngine.enableLocalAudio(enabled);
            rtcEngine.muteLocalAudioStream(!enabled);
        }
    }

    @Override
    public void onJoinFailed(String message) {
        // A failed join ends the call through the presenter with false.
        presenter.finishCall(false);
    }

    @Override
    public void onRecreationItemClick(ActivityBean activity) {
        if (functionController != null) {
            functionController.onActivityClick(activity);
        }
    }

    @Override
    public void openActivityUrl(boolean isRecommended, String url) {
        // When the screen is closing, a tip event of type 2 is posted along with opening the game.
        if (VideoChatManager.getInstance().isClosing()) {
            EventBus.getDefault().post(new VideoChatTipEvent(2, true));
        }
        // Open dialog fragments are dismissed so the game panel is not covered.
        BaseMvpDialogFragment.dismissAllDialogs(getSupportFragmentManager());
        tipController.switchGame(isRecommended, url);
    }

    @Override
    public void showRoomActivities(List<ActivityBean> banners) {
        functionController.setBanners(banners);
    }

    @Override
    public void switchToVoiceChat() {
        showToast(R.string.str_is_change_to_voice_chat);
        // The video type is changed first because isVoiceChat, and so the controller refreshes
        // below, read it.
        VideoChatManager.getInstance().getChatBean().setVideoType(1);
        contentController.updateUserInfo();
        functionController.show();
        tipController.hideGiftView();
        // Passing false goes through updateVideoState, which still recomputes the camera flag and
        // sends the camera status.
        updateVideoState(false);
    }

    @Override
    public void setSpeakerphone(boolean enable) {
        if (rtcEngine != null) {
            speakerEnabled = !enable;
            rtcEngine.setEnableSpeakerphone(!enable);
        }
    }

    @Override
    public void setControlsVisible(boolean visible) {

    }

    @Override
    public void takeSnapshot() {

    }

    @Override
    public void appendGroupMessage(VideoChatGroupMessageBean message) {
        if (tipController != null) {
            tipController.addChatMessage(message);
        }
    }

    @Override
    public void showCallHint(String message) {
        dialController.hideGiftBox();
        // The gift box is hidden either way; an empty message falls back to the
        // network-unavailable toast.
        if (TextUtils.isEmpty(message)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(message);
        }
    }

    @Override
    public void closeVideoManager() {
        FloatViewManager.getInstance().releaseMiniLayout();
    }

    @Override
    public void showScreenRecordWarning(int type) {
        // Type 2 picks the screenshot text; any other type picks the screen-recording text.
        tipController.showWarning(getString(type == 2 ? R.string.str_recording_screen_shot_msg : R.string.str_recording_screen_msg), "", 3000, 2);
    }

    /**
     * Registered through joinChannel in showChatInfo; finish and leaveCallChannel clear it from
     * AgoraManager only while it is still the registered handler.
     */
    private final IRtcEngineEventHandler rtcEventHandler = new IRtcEngineEventHandler() {

        @Override
        public void onAudioRouteChanged(int routing) {
            super.onAudioRouteChanged(routing);
            LogUtils.logError("onAudioRouteChanged =  " + routing);
            // Route 0 sets the headset flag and shows the headset toast; routes 1 and 3 toast only
            // when leaving a headset route, then clear the flag.
            if (routing == 0) {
                headsetPlugged = true;
                ToastUtils.showResToast(R.string.str_voice_to_headset);
            } else if (routing == 1) {
                if (headsetPlugged) {
                    ToastUtils.showResToast(R.string.str_voice_to_earpiece);
                    headsetPlugged = false;
                }
            } else if (routing == 3) {
                if (headsetPlugged) {
                    ToastUtils.showResToast(R.string.str_voice_to_speaker);
                    headsetPlugged = false;
                }
            }
        }

        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            // Volume levels drive the UI only in voice mode.
            if (!isVoiceChat()) return;
            // An empty report clears the peer's speaking indicator and sets the local level to 0.
            if (speakers.length == 0) {
                if (contentController != null) {
                    contentController.setVoiceEnabled(false);
                }
                if (functionController != null) {
                    functionController.setProgress(0);
                }
            } else if (speakers.length == 1 && speakers[0].uid == 0) {
                if (functionController != null) {
                    functionController.setProgress(speakers[0].volume);
                }
            } else {
                // Only the peer's entry counts: a volume above 30 turns the indicator on. Example:
                // 45 → on, 20 → off; a report without the peer changes nothing.
                for (int i = 0; i < speakers.length; i++) {
                    if (VideoChatManager.getInstance().getOtherUserId() == speakers[i].uid) {
                        if (contentController != null) {
                            contentController.setVoiceEnabled(speakers[i].volume > 30);
                        }
                        return;
                    }
                }
            }
        }

        @Override
        public void onConnectionStateChanged(final int state, int reason) {
            LogUtils.logError("onConnectionStateChanged state:  " + state + " reason: " + reason);
            // Reason code 3 ends the call through the presenter's hang-up; other reasons are only
            // logged.
            if (reason == 3) {
                presenter.hangUpCall(presenter.getChatType());
            }
        }

        @Override
        public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
            // Audio changes from any uid other than the peer are ignored.
            if (uid != VideoChatManager.getInstance().getOtherUserId()) {
                return;
            }
            if (contentController != null) {
                // Reason 5 hides the peer's cover and reason 6 shows it; other reasons leave it as
                // is.
                if (reason == 5) {
                    contentController.setCoverVisible(false);
                } else if (reason == 6) {
                    contentController.setCoverVisible(true);
                }
            }
        }

        @Override
        public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
            // Runs only in video mode and for states 1 and 2; other states do nothing here.
            if (!isVoiceChat() && (state == 1 || state == 2)) {
                presenter.showCallState(RingingType.FATE_PAIR_CONNECT);
                if (contentController != null) {
                    SurfaceView surface = contentController.getSurfaceView();
                    // A new render view is made only when the current one belongs to another uid
                    // or is missing, so repeated state reports reuse the view.
                    if (contentController.getRenderUid() != uid || surface == null) {
                        // The chat bean's C-user flag is passed as the beauty setting for both the
                        // layout and the remote render.
                        boolean beauty = VideoChatManager.getInstance().getChatBean().isCUser();
                        surface = RtcEngine.CreateRendererView(VideoChatActivity.this);
                        contentController.setRenderView(uid, surface, beauty);
                        AgoraManager.setupRemoteVideo(surface, uid, beauty);
                    }
                }
            }
        }

        @Override
        public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            if (VideoChatManager.getInstance().getOtherUserId() == uid) {
                // Speaker, volume reports every 500 ms with smoothing 3 and voice detection, and
                // in-call setup are all tied to the peer joining.
                setSpeakerphone(false);
                rtcEngine.enableAudioVolumeIndication(500, 3, true);
                onPeerJoined();
            }
            // Camera status is refreshed on every join, the peer's or anyone else's.
            presenter.updateCameraStatus();
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            LogUtils.logError("onUserOffline");
        }
    };

    @Override
    public void stopCall() {
        // While a hang-up is pending the base stop is skipped.
        if (!hangUpPending) {
            super.stopCall();
        }
    }

    @Override
    public void finish() {
        LogUtils.logError("视频通话  finish");
        FloatViewManager.getInstance().releaseMiniLayout();
        // Cancels every pending message so no delayed rejoin, decal clear or hang-up runs against
        // controllers released below.
        cancelDelayed(0);
        // The channel is left only if this handler is still registered, so a handler registered
        // later in AgoraManager is not removed by this finish.
        if (AgoraManager.getInstance().getEventHandler() == rtcEventHandler) {
            if (rtcEngine != null) {
                rtcEngine.leaveChannel();
            }
            AgoraManager.getInstance().setEventHandler(null);
        }
        LiveRoomFacade.setLiveRoomVisible(false);
        QuickInputPopup.dismissAll();
        presenter.releaseCallResources();
        presenter.cancelCountdown();
        // Each controller is released and then set to null; the null checks elsewhere keep late
        // callbacks from reaching released controllers.
        if (contentController != null) {
            contentController.release();
            contentController = null;
        }
        if (dialController != null) {
            dialController.release();
            dialController = null;
        }
        if (functionController != null) {
            functionController.release();
            functionController = null;
        }
        if (tipController != null) {
            tipController.release();
            tipController = null;
        }
        super.finish();
    }

    private QuickInputPopup.SendCallback textListener = new QuickInputPopup.SendCallback() {

        @Override
        public void onSend(String msg) {
            // Text from the quick-input popup goes to the presenter's content check before being
            // sent.
            presenter.checkMessageContent(msg);
        }
    };

    public void onClickView(final View view) {
        long now = Calendar.getInstance().getTimeInMillis();
        // A tap on the same view within 1000 ms is ignored and does not update the stored time.
        // Example: A at 0 ms, A at 600 ignored, A at 1000 accepted; B at 700 accepted.
        if (lastClickId != view.getId() || now - lastClickTime >= 1000) {
            lastClickId = view.getId();
            lastClickTime = now;
            int viewId = view.getId();
            if (viewId == R.id.ib_call_cancel) {
                // The hang-up-by-me flag is set before the presenter is called with the chat type.
                VideoChatManager.getInstance().setYourHangUp(true);
                presenter.joinVideoChat(presenter.getChatType());
            } else if (viewId == R.id.ib_call_accept) {
                // Camera permission is requested only for video calls with the camera setting on;
                // acceptCall runs only when the result is granted.
                boolean askPermission = !isVoiceChat() && CameraPermissionUtils.isCameraOpen();
                requestPermission(askPermission, new PermissionListener() {
                    @Override
                    public void onPermissionResult(Permission permission) {
                        if (permission.granted) {
                            acceptCall();
                        }
                    }
                });
            } else if (viewId == R.id.video_chat_function_sendgift_ibtn || viewId == R.id.video_chat_function_sendgift_seizeaseat_ibtn || viewId == R.id.videoChatFunctionSendgiftSeizeaseatIbtn2 || viewId == R.id.videoChatFunctionSendgiftIbtn2) {
                functionController.hideTip();
                // The seat is the peer's id, name and avatar; the last value is 0 for the other
                // user type and 1 otherwise.
                SendGiftEvent sendGiftEvent = new SendGiftEvent(1, VideoChatManager.getInstance().getChatBean().getVideoType() == 1, new JoinLiveRes.SeatBean(VideoChatManager.getInstance().getOtherUserId(),
                        VideoChatManager.getInstance().getNickname(), VideoChatManager.getInstance().getAvatar(), UserManager.isBigv() ? 0 : 1));
                GiftSelectDialog.showWithIds(getSupportFragmentManager(), sendGiftEvent, 0, 0, presenter.getChatType());
            } else if (viewId == R.id.video_chat_function_switch_camera_switch_ibtn) {
                showBeautyControl(false, true);
            } else if (viewId == R.id.video_chat_function_remarks_ibtn) {
                new RemarkPopupWindow(this, VideoChatManager.getInstance().getNickname(), VideoChatManager.getInstance().getChatBean().getRemarkDescription()).showAtLocation(view, Gravity.BOTTOM, 0, 0);
            } else if (viewId == R.id.video_chat_function_hang_up_ibtn) {
                presenter.hangUpCall(presenter.getChatType());
            } else if (viewId == R.id.video_chat_connect_big_frameLayout) {
                // When the data-ready flag is set, tapping the large frame swaps the render views;
                // otherwise it closes beauty controls and toggles the function bar.
                if (VideoChatManager.getInstance().isDataReady()) {
                    setupGlView();
                } else {
                    if (controlView.getVisibility() == View.VISIBLE) {
                        setControlsShown(false);
                        applyBeautyParams();
                    }
                    if (functionController != null) {
                        functionController.toggleVisibility();
                    }
                }
            } else if (viewId == R.id.video_chat_connect_small_frameLayout) {
                // The small frame reacts only during a call, with the two branches reversed
                // compared with the large frame.
                if (VideoChatManager.getInstance().isCalling()) {
                    if (VideoChatManager.getInstance().isDataReady()) {
                        if (controlView.getVisibility() == View.VISIBLE) {
                            setControlsShown(false);
                            applyBeautyParams();
                        }
                        if (functionController != null) {
                            functionController.toggleVisibility();
                        }
                    } else {
                        setupGlView();
                    }
                }
            } else if (viewId == R.id.chat_min_countdown_ll) {
                if (!UserManager.isBigv()) {
                    ARouter.getInstance().build("/mine/CommonWebActivity")
                            .withString("url", AppUrls.getRechargeUrl())
                            .withString("title", getString(com.torribex.vchat.middleware.R.string.str_recharge))
                            .withInt("incomeType", VideoChatManager.getInstance().getChatBean().isOneFree() ? 9 : 7)
                            .navigation(this);
                    // Sends the settings pair [7, bigvId] to the presenter alongside the recharge
                    // page.
                    Integer[] p = new Integer[2];
                    p[0] = 7;
                    p[1] = VideoChatManager.getInstance().getChatBean().getBigvId();
                    presenter.sendSettingsUpdate(p);
                }
            } else if (viewId == R.id.ibTurnOff) {
                setMinimized(true);
            } else if (viewId == R.id.ivChat) {
                QuickInputPopup.showInputPopup(this, false, textListener);
            } else if (viewId == R.id.videoChatFunctionMenuibtn) {
                VideoChatMenuDialog.showDialog(getSupportFragmentManager(), this);
            } else if (viewId == R.id.tvReport) {
                onReportClick();
            } else if (viewId == R.id.ivMini) {
                //弹框提示缩小或者前往设置打开权限
                if (FloatViewManager.checkOverlayPermission()) {
                    onMiniLiveEvent(new VideoChatMiniLiveEvent(true));
                } else {
                    VideoChatManager.getInstance().showConfirmDialog(
                            getString(R.string.str_videochat_mini_tip),
                            getString(R.string.str_not_open_temporarily),
                            getString(R.string.str_go_to_open2),
                            new CommonDialog.ButtonClickListener() {
                                @Override
                                public void onButtonClick(View dialogView, View clickedView) {
                                    if (clickedView.getId() == R.id.tv_left) {
                                        onMiniLiveEvent(new VideoChatMiniLiveEvent(true));
                                    } else {
                                        OverlayPermissionManager.getInstance().openPermissionSettings(VideoChatActivity.this);
                                    }
                                    VideoChatManager.getInstance().dismissConfirmDialog();
                                }
                            }
                    );
                }
            } else if (viewId == R.id.changeToAudio) {
                presenter.sendChangeVideoType();
            } else if (viewId == R.id.ivSwitchDaoJu) {
                onPropsClick();
            }
        }
    }

    private void acceptCall() {
        // The waiting state is shown before ringing stops and the answer goes to the presenter.
        dialController.showCallWaiting();
        stopCall();
        presenter.answerCall(presenter.getChatType());
    }

    @Override
    public void showRoomError(String error) {
        if (!TextUtils.isEmpty(error)) {
            ToastUtils.showTextToast(error);
        } else {
            showToast(R.string.err_network_not_available);
        }
    }

    @Override
    public void showToast(int msgRes) {
        // A resource id of 0 falls back to the network-unavailable toast.
        if (msgRes != 0) {
            ToastUtils.showResToast(msgRes);
        } else {
            ToastUtils.showResToast(R.string.err_network_not_available);
        }
    }

    @Override
    public void postDelayedMessage(int what, Object obj, long delayTime) {
        // Lets the presenter use the same delayed codes, such as 3 for hang-up, with the same
        // one-pending-per-code rule.
        sendDelayed(what, obj, delayTime);
    }

    @Override
    public void onCountdownTick(long millisUntilFinished) {
        // Only ordinary users get this status update; the bar shows while more than 120 remain.
        if (!UserManager.isBigv()) {
            if (functionController != null) {
                functionController.onStatusChanged(millisUntilFinished > 120 ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void finishCountdown() {
        tipController.finishCountdown();
    }

    @Override
    public void onTipClicked() {
        if (functionController != null) {
            functionController.toggleVisibility();
        }
        // A tap on the tip area also closes beauty controls and applies their parameters.
        if (controlView.getVisibility() == View.VISIBLE) {
            setControlsShown(false);
            applyBeautyParams();
        }
    }

    @Override
    public void onTipDismissed() {
        if (functionController != null) {
            // Status 0 equals View.VISIBLE, so dismissing the tip shows the status view.
            functionController.onStatusChanged(0);
        }
    }

    @Override
    public void onRoomRefreshDone() {

    }

    @Override
    public void leaveCallChannel() {
        LogUtils.logError("手动杀掉" + VideoChatManager.getInstance().getImGroupId());
        // Uses the same registered-handler check as finish before leaving the channel.
        if (AgoraManager.getInstance().getEventHandler() == rtcEventHandler) {
            if (rtcEngine != null) {
                rtcEngine.leaveChannel();
            }
            AgoraManager.getInstance().setEventHandler(null);
        }
    }

    @Override
    public void releaseManager() {
        FloatViewManager.getInstance().releaseMiniLayout();
    }

    @Override
    public void showRoomTasks(ArrayList<RoomTaskBean> roomTasks, boolean animate) {
        // When animate is true the task dialog opens; otherwise it is dismissed and the list goes
        // to the tip controller.
        if (animate) {
            DailyRoomTaskDialogFragment.show(getSupportFragmentManager(), roomTasks, VideoChatManager.getInstance().getVideoChatId(), getString(R.string.str_chat_daily_task));
        } else {
            BaseDialogFragment.dismissDialogsOf(getSupportFragmentManager(), DailyRoomTaskDialogFragment.class);
            tipController.setRoomTasks(roomTasks);
        }
    }

    @Override
    public void showGroupMessage(VideoChatGroupMessageBean message) {
        appendGroupMessage(message);
    }

    @Override
    public void onActivityDismissed() {
        // Opens the light-up-star dialog for the peer, the chat id and the IM group through the
        // router and casts the result to DialogFragment.
        DialogFragment fragment = (DialogFragment) ARouter.getInstance().build("/VideoChat/LightUpStarDialog")
                .withInt("bigvId", VideoChatManager.getInstance().getOtherUserId())
                .withInt("videoChatId", VideoChatManager.getInstance().getVideoChatId())
                .withString("imGroup", VideoChatManager.getInstance().getImGroupId())
                .withBoolean("isFirstOpenLightUpStarDialog", firstOpenLightUpDialog)
                .navigation();
        fragment.show(getSupportFragmentManager(), fragment.getClass().getName());
        // Only the first opening passes true for the first-open flag.
        firstOpenLightUpDialog = false;
    }

    /**
     * 点亮星球：首次收到时发送开始消息，之后按点亮结果发送系统消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLightUoStarEvent(LightUpStarEvent lightUpStarEvent) {
        boolean isAll = lightUpStarEvent.isAll();
        String myName = UserManager.getUserData().getNickname();
        String otherName = VideoChatManager.getInstance().getNickname();
        // The start message is sent on the first event only, before any result message.
        if (firstLightUpMessage) {
            presenter.sendGroupMessage(new VideoChatGroupMessageBean(getString(R.string.str_start_light_up_star, myName, otherName), UserManager.getUserId(), "#ff86FFF9", "systemMsg"));
            firstLightUpMessage = false;
        }
        String content = null;
        // Lighting all stars sends the guard message, but only when guard data is present.
        if (isAll) {
            OpenGuardBean openGuardBean = lightUpStarEvent.getOpenGuardBean();
            if (openGuardBean != null) {
                content = getString(R.string.str_light_up_all_star_msg, myName, otherName, openGuardBean.getOpenDays(), openGuardBean.getGuardName());
            }
        } else {
            SendGiftByWxFriendBean sendGiftByWxFriendBean = lightUpStarEvent.getSendGiftByWxFriendBean();
            if (sendGiftByWxFriendBean != null) {
                PushGiftResponse response = sendGiftByWxFriendBean.getSendGiftData();
                // The gift is marked push type 1 and handed to onPushGiftEvent directly, so it is
                // sent as a gift message and animated as well.
                response.setPushType(1);
                onPushGiftEvent(new PushGiftEvent(response));
                if (sendGiftByWxFriendBean.isLightUp()) {
                    int starIndex = sendGiftByWxFriendBean.getStarIndex();
                    // Example: star index 3 uses the single-star message and index 6 the last-star
                    // message; a gift that lights nothing sends no result message.
                    boolean isLastStar = starIndex == 6;
                    content = getString(isLastStar ? R.string.str_light_up_last_star_msg : R.string.str_light_up_single_star_msg, myName, otherName, response.getGiftData().getName(), starIndex);
                }
            }
        }
        // Nothing is sent when no content was built, for example when the guard or gift data is
        // null.
        if (!TextUtils.isEmpty(content)) {
            presenter.sendGroupMessage(new VideoChatGroupMessageBean(content, UserManager.getUserId(), "#ff86FFF9", "systemMsg"));
        }
    }

    @Override
    public void showGiftName(String giftName) {
        tipController.enqueueTip(giftName);
    }

    @Override
    public void showChatInfo(VideoChatBean bean) {
        // Function and tip layouts are built here, so their controllers exist only after chat info
        // has been shown.
        initFunctionLayout();
        initTipLayout();
        joinChannel(bean.getAgoraToken(), bean.getAgoraId(), UserManager.getUserId(), rtcEventHandler);
        // Room entry runs as message 2 300 ms after the join; the bean travels as the message
        // object.
        sendDelayed(2, bean, 300);
        OpenInstallHelper.reportEffectPoint(CommonConstants.AnalyticsEvents.videoCall);
        com.torribex.vchat.middleware.util.LogUtils.logMessage("vchat_call_success");
    }

    @Override
    public void showCallGift(ChatCallBean.CallGift callGift) {
        if (callGift == null) return;
        dialController.playGiftAnimation(callGift);
    }

    @Override
    public void showPushGift(final PushGiftResponse responseMessage) {
        // While closing, the gift is forwarded as tip event 1 instead of being drawn here; decals
        // are applied either way.
        if (VideoChatManager.getInstance().isClosing()) {
            EventBus.getDefault().post(new VideoChatTipEvent(1, responseMessage));
        } else {
            tipController.getGiftView().receiveGift(responseMessage);
            showGiftAnimation(responseMessage);
        }
        // An empty recipient list gives a null decal, which for the sending side clears the
        // current sticker at once.
        applyDecal(true, responseMessage.getToUser().size() > 0 ? responseMessage.getToUser().get(0).getDecal() : null);
        applyDecal(false, responseMessage.getDecal());
    }

    @Override
    public void showTurntable(boolean show, TurntableFreeBean bean) {
        tipController.showTurntableFree(show, bean);
    }

    @Override
    public void onCallTimerTick(long time) {
        // Example: time 120 gives remainder 0 and triggers the hang-up check; time 0 and time 61
        // do not.
        long remainder = time % 60;
        LogUtils.logError("updateTime   time = " + time + " , " + remainder);
        //每满一分钟上报一次
        if (time > 0 && remainder == 0) {
            presenter.checkNeedHangUp(presenter.getChatType());
        }
        checkDailyTask();
        // Activities reload once more when the timer reaches exactly 95.
        if (time == 95) {
            reloadActivities();
        }
    }

    @Override
    public FragmentActivity getHostActivity() {
        return this;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getChatTaskList(ShowDailyRoomTask dailyRoomTask) {
        // Serves both as a view callback and as an EventBus subscriber; the event's show flag is
        // passed on unchanged.
        presenter.loadRoomTasks(VideoChatManager.getInstance().getVideoChatId(), dailyRoomTask.isShow());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void videoChatNotice(VideoChatEvent event) {
        LogUtils.logError("视频通话  " + "群解散");
        presenter.onVideoChatEvent(event);
        // The countdown is cancelled after the presenter has handled the event.
        presenter.cancelCountdown();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushGiftEvent(PushGiftEvent event) {
        PushGiftResponse presentGiftBean = event.getPushGiftResponse();
        // Only push type 1 is re-sent as a gift message, switches on live mode and enters the gift
        // view; every event is animated.
        if (presentGiftBean.getPushType() == 1) {
            presenter.sendGiftMessage(event.getPushGiftResponse());
            VideoChatManager.getInstance().setLiveMode(true);
            tipController.getGiftView().receiveGift(event.getPushGiftResponse());
        }
        showGiftAnimation(presentGiftBean);
        // Here the recipient's decal goes to the receiving side and the event's own decal to the
        // sending side.
        applyDecal(false, presentGiftBean.getToUser().size() > 0 ? presentGiftBean.getToUser().get(0).getDecal() : null);
        applyDecal(true, presentGiftBean.getDecal());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchEvent(VideoChatSwitchCameraEvent event) {
        updateVideoState(event.isOpenCamera());
    }

    /**
     * 首次收到时加载首充信息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatShowChargeListEvent(EmptyEvent.ChatShowChargeListEvent event) {
        // The other user type never loads it; source 1 means call state 1 and 2 means any other
        // state.
        if (!UserManager.isBigv() && !chargeListShown) {
            chargeListShown = true;
            int callState = VideoChatManager.getInstance().getCallState();
            int from = callState == 1 ? 1 : 2;
            presenter.loadFirstRecharge(getPackageName(), from);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMiniLiveEvent(VideoChatMiniLiveEvent miniLiveEvent) {
        if (miniLiveEvent.isMini()) {
            // With fewer than two activities on the stack there is nothing to return to, so the
            // call screen closes instead of moving back.
            if (ActivityStack.size() < 2) {
                finish();
            } else {
                minimizeToBack();
            }
        } else {
            restoreVideoScreen();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent for an existing instance moves it to the top of the app's activity stack.
        ActivityStack.bringToTop(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        applyBeautyParams();
        // Unregistering pairs with the voice-only registration in onResume, and the lock is
        // released so the screen stays on while paused.
        sensorManager.unregisterListener(this);
        releaseScreenOffLock();
        if (screenWatcher != null) {
            screenWatcher.release();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The turntable is stopped each time the activity becomes visible.
        if (tipController != null) tipController.stopTurntable();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isVoiceChat()) {
            sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
        if (screenWatcher != null) {
            // Only restarts a watcher created earlier; the first start comes from onPeerJoined.
            watchScreenCaptures();
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        super.onSensorChanged(event);
        // Readings count only during a call and only from the proximity sensor.
        if (!VideoChatManager.getInstance().isCalling() || event.sensor.getType() != Sensor.TYPE_PROXIMITY) {
            return;
        }

        if (rtcEngine == null) {
            return;
        }
        // With a wired headset the screen and speaker are left alone.
        if (DeviceUtils.isHeadsetPlugged(this)) {
            return;
        }
        // A reading at or above the maximum range counts as far. Example: max 5.0, reading 5.0 →
        // far, turn the screen back on; reading 0 → near, screen off.
        if (event.values[0] >= proximitySensor.getMaximumRange()) {
            releaseScreenOffLock();
            // The speaker turns back on only if speaker mode was chosen, no headset route is set
            // and the speaker is not already on.
            if (speakerEnabled && !headsetPlugged && !rtcEngine.isSpeakerphoneEnabled()) {
                LogUtils.logError("onSensorChanged  ==  用户远离听筒，音频外放，亮屏");
                rtcEngine.setEnableSpeakerphone(true);
            }
        } else {
            acquireScreenOffLock();
            // When near, audio moves to the earpiece under the same conditions, so holding the
            // phone to the ear plays through it.
            if (speakerEnabled && !headsetPlugged && rtcEngine.isSpeakerphoneEnabled()) {
                LogUtils.logError("onSensorChanged  ==  用户贴近听筒，切换音频到听筒输出，并且熄屏防误触");
                rtcEngine.setEnableSpeakerphone(false);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // True is returned only for the back key and super is never called, so back is consumed
        // and does not close the call.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    @Override
    protected boolean isCallScreen() {
        return true;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Static so it keeps no strong link to the activity; a message that arrives after the activity
     * is gone is dropped.
     */
    private static class MessageHandler extends Handler {

        private WeakReference<VideoChatActivity> activityRef;

        public MessageHandler(VideoChatActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            VideoChatActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            int what = msg.what;
            Object obj = msg.obj;
            // Code 1 clears the session key, broadcasts that the sticker ended and removes the
            // beauty style.
            if (what == 1) {
                VideoChatManager.getInstance().setSessionKey(null);
                EventBus.getDefault().post(new StickerEnd(null));
                activity.setBeautyStyle(null);
            } else if (what == 2) {
                VideoChatBean chatBean = (VideoChatBean) obj;
                // Video-capable devices with the camera on in video mode rejoin and apply both
                // decals from the bean; otherwise the room is entered without decals.
                if (activity.isVideoCapable() && CameraPermissionUtils.isCameraOpen() && !activity.isVoiceChat()) {
                    activity.rejoinChannel(UserManager.getUserId(), UserManager.getUserKey(), 1, chatBean.getVideoChatId(), 0);
                    activity.applyDecal(true, chatBean.getDecal());
                    activity.applyDecal(false, chatBean.getToDecal());
                } else {
                    activity.enterRoom(UserManager.getUserId(), UserManager.getUserKey(), 1, chatBean.getVideoChatId(), 0);
                }
            } else if (what == 3) {
                // Code 3 hangs up with the presenter's current chat type.
                activity.presenter.hangUpCall(activity.presenter.getChatType());
            }
        }
    }
}
