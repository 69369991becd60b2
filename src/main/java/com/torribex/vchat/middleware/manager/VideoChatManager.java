/*
 * Singleton that runs a one-to-one video or voice call on the client: it checks free-call quota,
 * creates the call order, opens the call page and picks the dialog, toast or page that follows
 * errors, hang-ups and reconnects. An outgoing call runs startCall → startVideoChat → permission →
 * checkFreeCallAndStart or createCallOrder → enterVideoChat, and handleCallError takes over failed
 * orders. Most paths end in reset(), which cancels the requests registered in disposables, closes
 * dialogs, drops the bean and context and nulls the static instance, so the next getInstance()
 * builds a fresh manager.
 */
package com.torribex.vchat.middleware.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.manager.ActivityStack;
import com.torribex.common.net.AppUrls;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.ThreadUtils;
import com.torribex.vchat.agora.AgoraManager;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.context.AppLifecycleTracker;
import com.torribex.vchat.middleware.context.ChannelHelper;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.event.VideoChatMiniLiveEvent;
import com.torribex.vchat.middleware.model.ChatReConnectBean;
import com.torribex.vchat.middleware.model.CheckOneFreeBean;
import com.torribex.vchat.middleware.model.videochat.VideoChatBean;
import com.torribex.vchat.middleware.util.ChatScene;
import com.torribex.vchat.middleware.util.LiveRoomFacade;
import com.torribex.vchat.middleware.util.PermissionHelper;
import com.torribex.vchat.middleware.util.RouterUtils;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.CommonDialog;
import com.torribex.vchat.middleware.widget.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

public class VideoChatManager {

    // 单例
    private static volatile VideoChatManager instance;
    /**
     * reset() clears only closing and callState, not these flags; they return to these defaults
     * only because getInstance() builds a new object after reset().
     */
    private boolean ongoing = false;
    private boolean hangUp = false;  // 挂断的记录
    private boolean calling = false;
    private boolean enabled = false;
    private boolean muted = false; // 静音
    private boolean micEnabled = true; // 开关摄像头
    private boolean cameraEnabled = true;
    private boolean shown = false; // 记录是否显示
    private boolean yourHangUp = false;  // 是否是你先挂电话
    private boolean cancelled = false;  // the caller cancelled before the call connected
    private boolean noAnswer = false;  // the callee let the wait run out (result 6 reported)
    private boolean dataReady = false;  // 数据是否准备好
    /**
     * While true, startVideoChat shows the close prompt instead of dialing.
     */
    private boolean closing;
    /**
     * Balance factor for startPaidCall; with vcoin 10 the top band starts at a balance of 50.
     */
    private int multiplier = 5;
    private boolean liveMode = false;
    private int callState = -1; // 根据事件判断视频的状态
    private String sessionKey;
    private boolean reconnecting;
    private boolean inBackground;

    public boolean isClosing() {
        return closing;
    }


    /**
     * Maps a failed createCallOrder result to follow-up UI. Big-V users mostly get a toast or a
     * do-not-disturb prompt, then a reset. Other users mostly get a reserve dialog whose code
     * (200, 300, 500, 600, 700) follows the error code. Unlisted codes show errorMsg, or a generic
     * failure string when it is empty, then reset.
     */
    private void handleCallError(int errorCode, String errorMsg, int userId, ChatScene chatScene, int videoType) {
        // Closes the dialing spinner before any dialog or page below opens.
        dismissLoading();
        switch (errorCode) {
            case 603:
                if (UserManager.isBigv()) {
                    ToastUtils.showResToast(R.string.call_back_amount_not_enough_one_minutes_tip);
                    reset();
                } else {
                    // Opens the fake-call page with type 1 and passes the original videoType as
                    // its video type; startFakeCall resets the manager itself.
                    startFakeCall(context, userId, 1, ChatScene.FAKECALL, true, videoType);
                }
                break;
            case 604:
                if (UserManager.isBigv()) {
                    showConfirmDialog(context.getString(R.string.network_is_not_disturb_tv), context.getString(R.string.str_no), context.getString(R.string.str_yes), new CommonDialog.ButtonClickListener() {
                        @Override
                        public void onButtonClick(View view, View clickedView) {
                            dismissConfirmDialog();

                            if (clickedView.getId() == R.id.tv_right) {
                                // Yes reports status 0 with type -1, and reportCallStatus resets
                                // once that request finishes either way.
                                reportCallStatus(0, -1);
                            } else {
                                reset();
                            }
                        }
                    });
                }else{
                    showReserveDialog(500, userId);
                }
                break;

            case 605:
                if(UserManager.isBigv()){
                    ToastUtils.showTextToast(errorMsg);
                    reset();
                }else{
                    showConfirmDialog(context.getString(R.string.network_is_not_disturb_tv), context.getString(R.string.str_no), context.getString(R.string.str_yes), new CommonDialog.ButtonClickListener() {
                        @Override
                        public void onButtonClick(View view, View clickedView) {
                            dismissConfirmDialog();
                            if (clickedView.getId() == R.id.tv_right) {
                                reportCallStatus(0, -1);
                            } else {
                                reset();
                            }
                        }
                    });
                }
                break;
            case 606:
                getInstance().reportVideoChatResult(5);
                if(!UserManager.isBigv()){
                    showReserveDialog(600,userId);
                }else{
                    ToastUtils.showTextToast(errorMsg);
                    reset();
                }
                break;
            case 607:
                showReserveDialog(200, userId);
                break;

            case 608:
                showReserveDialog(300, userId);
                break;
            case 609:
                if (UserManager.isBigv()) {
                    if (!TextUtils.isEmpty(errorMsg)) {
                        ToastUtils.showTextToast(errorMsg);
                    } else {
                        ToastUtils.showResToast(R.string.error_start_av_chat_fail);
                    }
                    reset();
                } else {
                    showReserveDialog(700, userId);
                }
                break;
            case 610:
                // Built on the top activity instead of the stored context. The dialog only closes
                // itself, and the manager resets at once without waiting for it.
                new CommonDialog.Builder(ActivityStack.getTopActivity(), R.layout.dialog_warning_layout)
                        .setText(R.id.tvTitle, context.getString(R.string.str_bigv_call_tips))
                        .setText(R.id.tvDetail, errorMsg)
                        .setOnClickListener(R.id.tvGot, new CommonDialog.ButtonListener() {
                            @Override
                            public void onClick(Dialog dialog, View view, View viewClick) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onBind(View view, View viewClick) {

                            }
                        })
                        .build()
                        .show();
                reset();
                break;
            case 801:
                // Gets the context before reset() clears it.
                new RoomReconnectHelper(context).checkReconnect();
                reset();

                break;
            default:
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtils.showTextToast(errorMsg);
                } else {
                    ToastUtils.showResToast(R.string.error_start_av_chat_fail);
                }
                reset();
                break;
        }
    }

    /**
     * Opens the web recharge page, sending opensource as incomeType (showFreeCallDialog passes 6).
     * It reads the stored context, so it must run before reset().
     */
    private void openRechargePage(int opensource) {
        ARouter.getInstance()
                .build("/mine/CommonWebActivity")
                .withString("url", AppUrls.getRechargeUrl())
                .withString("title", context.getString(R.string.str_recharge))
                .withInt("incomeType", opensource)
                .navigation(context);
    }

    /**
     * Skips the page only for one named channel when videoType is 2, and resets in both cases.
     * handleCallError passes videoType 1, so the page always opens from there.
     */
    public static void startFakeCall(Context context, int userId, int videoType, ChatScene chatScene, boolean isCall, int fakeType) {
        if (!(ChannelHelper.getChannel().equalsIgnoreCase("OPPO") && videoType == 2))
            ARouter.getInstance()
                    .build("/VideoChat/FakeVideoChatActivity")
                    .withInt("toUserId", userId)
                    .withInt("type", videoType)
                    .withInt("videoType", fakeType)
                    .withSerializable("source", chatScene)
                    .withBoolean("isCall", isCall)
                    .navigation(context);
        getInstance().reset();
    }

    public boolean isDataReady() {
        return dataReady;
    }

    /**
     * Offers the rating dialog only while the main screen is in the stack, and shows it only on a
     * FragmentActivity, tagged with the other user's id. The ids are read before reset() drops the
     * bean.
     */
    private void showSubmitCommentDialog() {
        if (ActivityStack.getInstance().hasActivity(RouterUtils.getRouteClass("/home/MainClassService"))) {
            BaseDialogFragment dialogFragment = (BaseDialogFragment)
                    ARouter.getInstance().build("/home/SubmitCommentDialog")
                            .withInt("avChatId", getVideoChatId())
                            .withString("receiverId", String.valueOf(getOtherUserId()))
                            .navigation(context);
            if (ActivityStack.getTopActivity() instanceof FragmentActivity) {
                dialogFragment.show(((FragmentActivity) ActivityStack.getTopActivity()).getSupportFragmentManager(), getOtherUserId() + "");
            }
        }
        reset();
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    public boolean isShown() {
        return shown;
    }

    public long getFreeEndTime() {
        return freeEndTime;
    }

    public void setLiveMode(boolean liveMode) {
        this.liveMode = liveMode;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    /**
     * If the signed-in user is the bean's userId, the other party is bigvId; otherwise it is
     * userId. Example: user 10 with bean userId 10 and bigvId 20 gives 20. The result is cached in
     * otherUserId, which startVideoChat also sets.
     */
    public int getOtherUserId() {
        int currentUserId = UserManager.getUserId();
        if (getChatBean() != null) {
            if (currentUserId == getChatBean().getUserId()) {
                otherUserId = getChatBean().getBigvId();
            } else {
                otherUserId = getChatBean().getUserId();
            }
        }
        return otherUserId;
    }


    public String getNickname() {
        return getChatBean() != null ? getChatBean().getNickname() : "";
    }

    private Context context;

    public String getAvatar() {
        return getChatBean() != null ? getChatBean().getAvatar() : "";
    }


    private VideoChatBean chatBean;

    public void setChatBean(VideoChatBean chatBean) {
        this.chatBean = chatBean;
    }

    /**
     * Creates an empty bean lazily and sets callState to -1. A bean with no agoraId and no call id
     * while no call is ongoing triggers checkVideoChatState(false), which can end in reset() and
     * null chatBean. The second check then builds another bean, so the method does not return
     * null. A read on an idle manager can therefore reset it.
     */
    public VideoChatBean getChatBean() {
        if (chatBean == null) {
            setCallState(-1);  // 视频已经销毁可以初始化重新赋值
            chatBean = new VideoChatBean();
        }
        if (TextUtils.isEmpty(chatBean.getAgoraId()) && chatBean.getVideoChatId() == 0 && !isOngoing()) {
            checkVideoChatState(false);
        }
        if (chatBean == null) {
            setCallState(-1);
            chatBean = new VideoChatBean();
        }
        return chatBean;
    }

    public void setYourHangUp(boolean yourHangUp) {
        this.yourHangUp = yourHangUp;
    }

    /**
     * One spinner shared by all dial steps.
     */
    private LoadingDialog loadingDialog;
    /**
     * The single tracked confirm dialog; its dismiss listener sets this field back to null.
     */
    private CommonDialog dialog;
    /**
     * Requests started by this class register here. disposeDisposables() clears it (cancelling them,
     * the container stays usable for the call's later requests) from reset() and enterVideoChat().
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Double-checked lock on the volatile field. Because reset() nulls instance, a fresh manager
     * is created here after each call ends.
     */
    public static VideoChatManager getInstance() {
        if (instance == null) {
            synchronized (VideoChatManager.class) {
                if (instance == null) {
                    instance = new VideoChatManager();
                }
            }
        }
        return instance;
    }

    private String agoraId;
    private int chatMode;

    public int getCallState() {
        return callState;
    }

    public void setOngoing(boolean ongoing) {
        this.ongoing = ongoing;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isOngoing() {
        return ongoing;
    }

    public boolean isReconnecting() {
        return reconnecting;
    }

    public void setReconnecting(boolean reconnecting) {
        this.reconnecting = reconnecting;
    }

    public void setLastTwoEndTime(long lastTwoEndTime) {
        this.lastTwoEndTime = lastTwoEndTime;
    }


    /**
     * Reads the field, not getChatBean(), so no bean is created and no state check runs. With no
     * bean it returns the id cached from the last bean seen.
     */
    public String getImGroupId() {
        if (chatBean != null) {
            imGroupId = chatBean.getImGroup();
        }
        return imGroupId;
    }

    private String imGroupId;


    public String getAgoraId() {
        if (getChatBean() != null) {
            agoraId = getChatBean().getAgoraId();
        } else {
            agoraId = "";
        }
        return agoraId;
    }

    public void setDataReady(boolean dataReady) {
        this.dataReady = dataReady;
    }

    /**
     * Live room id saved by enterVideoChat during a PK in a room of type 2. reset() rejoins that
     * room when no live room is active, then clears the id.
     */
    private int pendingVideoChatId;

    /**
     * Avatar given to startVideoChat; showReserveDialog uses it when the bean has none.
     */
    private String avatarUrl;

    /**
     * 0 means there is no call id, which hangUpVideoChat treats as nothing to hang up.
     */
    public int getVideoChatId() {
        if (getChatBean() != null) {
            cachedVideoChatId = getChatBean().getVideoChatId();
        }
        return cachedVideoChatId;
    }

    /**
     * Only while closing is set, it asks for confirmation and returns true; otherwise it returns
     * false and shows nothing. The prompt names voice for videoType 1 and video otherwise. Only
     * the right button cancels the call.
     */
    public boolean confirmCloseVideoChat() {
        VideoChatManager instance = getInstance();
        if (instance.isClosing()) {
            Context context = SdkInitializer.getContext();
            int video = R.string.mine_video;
            int voice = R.string.str_voice;
            showConfirmDialog(
                    context.getString(R.string.str_close_videochat_tip,
                            context.getString(getChatBean().getVideoType() == 1 ? voice : video)),
                    context.getString(R.string.str_cancel),
                    context.getString(R.string.str_sure),
                    new CommonDialog.ButtonClickListener() {
                        @Override
                        public void onButtonClick(View dialogView, View clickView) {
                            int id = clickView.getId();
                            dismissConfirmDialog();
                            if (id != R.id.tv_left && id == R.id.tv_right) {
                                cancelVideoChat();
                            }
                        }
                    });
            return true;
        }
        return false;
    }


    /**
     * Shows the reserve dialog with the caller's code (100 to 700 here) and resets. With the
     * fate-pair page open it only resets. For big-V users or while a call page is open, it returns
     * without resetting.
     */
    public void showReserveDialog(int codeTelephone, int vid) {
        if (isFatePairActivityOpen()) {
            reset();
            return;
        }
        if (UserManager.isBigv() || isVideoChatPageOpen()) { //bigv来电不出预约
            return;
        }
        // The dialog is shown only when the chosen activity is a FragmentActivity, but reset()
        // runs either way.
        Activity act = null;
        if (context instanceof Activity) {
            act = (Activity) context;
        } else {
            act = ActivityStack.getTopActivity();
        }
        // Reads the field directly, not through getChatBean(); an empty bean is used when none is stored.
        // Falls back to the avatar given to startVideoChat.
        if (chatBean == null) {
            chatBean = new VideoChatBean();
        }
        if (TextUtils.isEmpty(chatBean.getAvatar())) {
            chatBean.setAvatar(avatarUrl);
        }

        DialogFragment df = (DialogFragment) ARouter.getInstance().build("/home/ReserveDialog")
                .withInt("vid", vid)
                .withParcelable("userBean", chatBean)
                .withInt("codeTelephone", codeTelephone)
                .withBoolean("isYourHangUp", isYourHangUp())
                .navigation();
        if (act instanceof FragmentActivity) {
            df.show(((FragmentActivity) act).getSupportFragmentManager(), getOtherUserId() + "");
        }
        reset();
    }


    /**
     * 关闭所有队列，回归初始值
     */
    public void reset() {
        LogUtils.logErrorWithTag("VideoChatManager", "destroyVideoChatManager  " + this);
        setClosing(false);
        // Rejoins the live room left for a PK call, then clears the id so the room is not joined
        // twice.
        if (pendingVideoChatId != 0 && !LiveRoomFacade.isLiveRoomActive()) {
            new LiveRoomJoiner(ActivityStack.getTopActivity())
                    .joinRoom(pendingVideoChatId, 0, 2);
            pendingVideoChatId = 0;
        }
        disposeDisposables();
        setCallState(-1);
        chatBean = null;
        dismissLoading();
        dismissConfirmDialog();
        context = null;
        chatMode = 0;
        // References already held, such as the listener classes' manager field, still point to
        // this object after the singleton is dropped.
        instance = null;
    }

    private long freeEndTime;
    private long lastTwoEndTime;


    /**
     * Closes any earlier dialog so only one is tracked, then builds a non-cancelable one on the
     * top activity. Both buttons share one listener, which tells them apart by tv_left or tv_right
     * and must dismiss the dialog itself.
     */
    public void showConfirmDialog(String title, String leftButton, String rightButton, final CommonDialog.ButtonClickListener listener) {
        dismissConfirmDialog();
        (dialog = new CommonDialog.Builder(ActivityStack.getTopActivity(), R.layout.popupwindow_confirm)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setText(R.id.tv_popup_wind_message, title)
                .setText(R.id.tv_left, leftButton)
                .setText(R.id.tv_right, rightButton)
                .setOnClickListener(R.id.tv_left, listener)
                .setOnClickListener(R.id.tv_right, listener)
                .build(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        VideoChatManager.this.dialog = null;
                    }
                })).show();


    }

    /**
     * Exceptions from dismissing are logged and swallowed so callers such as reset() carry on.
     */
    public void dismissConfirmDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            LogUtils.logError("exception: " + e.getMessage());
        }
    }

    public void cancelVideoChat() {
        hangUpVideoChat(getVideoChatId());
    }

    public boolean isHangUp() {
        return hangUp;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public boolean isNoAnswer() {
        return noAnswer;
    }

    /**
     * The call is over, with an outcome (cancel, hang-up, no answer, reject) or ended by the server (a fate
     * pair, squeezed out): checkVideoChatState closes the call page, offers a non-big-V caller the rating after an
     * outcome (isResult) and resets.
     */
    public void endChat(boolean isResult) {
        checkVideoChatState(isResult);
    }

    /**
     * Any open confirm dialog closes whenever the flag is set, including from reset().
     */
    public void setClosing(boolean closing) {
        dismissConfirmDialog();
        this.closing = closing;
    }

    private int otherUserId;

    public void setMicEnabled(boolean enabled) {
        micEnabled = enabled;
        CameraPermissionUtils.saveCameraOpen(micEnabled);
    }

    /**
     * Guards run in order: a pending close shows the close prompt, while an open call page or a
     * blocking PK ignores the request. It then stores the inputs, sets callState to 1 and requests
     * permissions. Dialing continues only if they are granted and reset() has not cleared the
     * context meanwhile.
     */
    public void startVideoChat(Context context, int freeFlag, int videoType, int userId, String avatarUrl, int chatMode, ChatScene chatScene) {
        if (isClosing()) {
            confirmCloseVideoChat();
            return;
        }
        if (isVideoChatPageOpen()) {
            return;
        }
        if (LiveRoomManager.getInstance().isPkBlocking(1)) {
            return;
        }
        setCallState(1);  // 呼叫
        otherUserId = userId;
        this.context = context;
        this.avatarUrl = avatarUrl;
        this.chatMode = chatMode;
        this.callSource = chatScene;

        PermissionHelper helper = new PermissionHelper();
        // 语音通话不需要相机权限
        helper.requestPermission(videoType != 1 && UserManager.isBigv(), new PermissionHelper.PermissionCallback() {
            @Override
            public void onResult(com.tbruyelle.rxpermissions2.Permission permission) {
                if (permission.granted) {
                    if (VideoChatManager.this.context != null) {
                        showLoading(VideoChatManager.this.context, VideoChatManager.this.context.getString(R.string.video_chat_dial));
                        // A big-V user with a non-zero freeFlag orders directly, with freeFlag as
                        // isLooking; everyone else goes through checkFreeCallAndStart.
                        if (UserManager.isBigv() && freeFlag != 0) {
                            createCallOrder(userId, freeFlag, chatScene, videoType);
                        } else {
                            checkFreeCallAndStart(userId, chatScene, videoType);
                        }
                    }
                }
            }
        }, context, true);


    }

    public boolean isFatePair() {
        return getChatBean().getSourceId() == ChatScene.FATEPAIR.getCode();
    }

    /**
     * Big-V users dial with their own configured type instead of the requested one; chatMode is
     * fixed at 0.
     */
    public void startCall(Context context, int freeFlag, int videoType, int userId, String avatarUrl, ChatScene chatScene) {
        if (UserManager.isBigv()) {
            videoType = UserManager.getBigvType();
        }
        startVideoChat(context, freeFlag, videoType, userId, avatarUrl, 0, chatScene);
    }

    public boolean isFatePairActivityOpen() {
        return ActivityStack.getInstance().hasActivity(RouterUtils.getRouteClass("/home/FatePairActivityClassServiceImpl"));
    }


    /**
     * Passes freeFlag 0, so startVideoChat always goes through checkFreeCallAndStart.
     */
    public void startCallSimple(Context context, int videoType, int userId, ChatScene chatScene) {
        if (UserManager.isBigv()) {
            videoType = UserManager.getBigvType();
        }
        startCall(context, 0, videoType, userId, null, chatScene);
    }

    public void startCallWithText(Context context, int videoType, int userId, String avaterText, ChatScene chatScene) {
        if (UserManager.isBigv()) {
            videoType = UserManager.getBigvType();
        }
        startCall(context, 0, videoType, userId, avaterText, chatScene);
    }

    public boolean isCalling() {
        return calling;
    }

    /**
     * Id 0 sends nothing. Success runs checkVideoChatState(true), which closes the call page and
     * may offer the rating; a failed request only resets.
     */
    final void hangUpVideoChat(int videoChatId) {
        if (videoChatId != 0) {
            RxTransforms.compose(VChatApi.ApiHolder.getInstance().hangupChat(UserManager.getUserId(),
                    UserManager.getUserKey(), videoChatId)).subscribe(new RequestObserver<ApiResult>(disposables) {
                @Override
                public void onError(Throwable e) {
                    reset();
                }

                @Override
                public void onSuccess(ApiResult result) {
                    checkVideoChatState(true);
                }
            });
        }

    }

    public boolean isAutoReconnect() {
        return autoReconnect;
    }

    /**
     * With the call page open, it closes that page and then branches. If calling or ongoing, a
     * non-big-V user gets the rating only when the flag is set and still calling, a big-V user
     * gets a balance toast after reset, and the rest reset. A call left in callState 1 goes to
     * handleCallTimeout. Without the page it only resets.
     */
    public void checkVideoChatState(boolean autoReconnect) {
        if (isVideoChatPageOpen()) {
            ActivityStack.finishActivityByClass(RouterUtils.getRouteClass("/VideoChat/VideoChatClassService"));
            if (isCalling() || isOngoing()) {
                if (!UserManager.isBigv()) {
                    if (autoReconnect && isCalling()) {
                        // showSubmitCommentDialog resets at its end, so this branch also leaves
                        // the manager reset.
                        showLoading(ActivityStack.getTopActivity(), SdkInitializer.getApp().getString(R.string.in_video_chat_balance));
                        showSubmitCommentDialog();
                    } else {
                        reset();
                    }
                } else {
                    reset();
                    ToastUtils.showResToast(R.string.bigv_balance);
                }
            } else {
                if (callState == 1) {
                    handleCallTimeout();
                } else {
                    reset();
                }
            }
        } else {
            reset();
        }
    }

    /**
     * 按呼叫已经过的时长选择预约提示类型
     */
    private void handleCallTimeout() {
        if (System.currentTimeMillis() - lastCallTime > 5000) {
            if (UserManager.isBigv()) {
                reset();
            } else {
                if (System.currentTimeMillis() - lastCallTime > 60000) {
                    showReserveDialog(100, getOtherUserId());
                } else {
                    showReserveDialog(400, getOtherUserId());
                }
            }
        } else {
            reset();
        }
    }

    /**
     * Counts both the real and the fake call page.
     */
    public boolean isVideoChatPageOpen() {
        return ActivityStack.getInstance().hasActivity(RouterUtils.getRouteClass("/VideoChat/VideoChatClassService"))
                || ActivityStack.getInstance().hasActivity(RouterUtils.getRouteClass("/VideoChat/FakeVideoChatClassService"));
    }

    public boolean isCameraLimited() {
        return !UserManager.isBigv() && getChatBean().isLimitCamera();
    }

    public void setCameraLimited(boolean limited) {
        getChatBean().setLimitCamera(limited);
    }

    /**
     * Wall-clock ms of the last online entry to the call page; 0 until enterVideoChat stamps it.
     */
    private long lastCallTime = 0;

    private int cachedVideoChatId;

    public void setFreeEndTime(long freeEndTime) {
        this.freeEndTime = freeEndTime;
    }

    public boolean isCameraEnabled() {
        return cameraEnabled;
    }

    public void setCameraEnabled(boolean cameraEnabled) {
        this.cameraEnabled = cameraEnabled;
    }

    private boolean autoReconnect = true;

    public boolean isMicEnabled() {
        return micEnabled;
    }

    public void setCalling(boolean calling) {
        this.calling = calling;
    }

    public boolean isLiveMode() {
        return liveMode;
    }

    public boolean isYourHangUp() {
        return yourHangUp;
    }


    /**
     * A big-V user with Agora audio already enabled returns at once. A PK in a room of type 2 is
     * saved for reset() to rejoin, and closeLive leaves the live room. If no call page is open,
     * pending requests are cancelled, online calls stamp lastCallTime and the page starts with
     * REORDER_TO_FRONT. The spinner closes 1000 ms later on every path past the first return.
     */
    public void enterVideoChat(boolean onLine, boolean closeLive) {
        if (UserManager.isBigv() && AgoraManager.getInstance().isAudioEnabled()) {
            return;
        }

        if (LiveRoomManager.getInstance().isPkInProgress()
                && LiveRoomManager.getInstance().getRoomType() == 2) {
            pendingVideoChatId = LiveRoomManager.getInstance().getRoomId();
        }

        if (closeLive) {
            LiveRoomFacade.leaveLiveRoom();
            LiveRoomFacade.exitLiveRoom();
        }
        InviteDialogManager.getInstance().dismissDialogs();
        if (!isVideoChatPageOpen()) {
            disposeDisposables();
            if (onLine) {
                lastCallTime = System.currentTimeMillis();
            }
            if (getChatBean() != null) {
                ARouter.getInstance()
                        .build("/VideoChat/VideoChatActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        .navigation(ActivityStack.getTopActivity());

            }
        }

        ThreadUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        }, 1000);


    }

    /**
     * Sent as the last createChat field.
     */
    private int extraFlag;

    /**
     * Returns the static instance, not this; after reset() that is null until getInstance() runs
     * again.
     */
    public VideoChatManager setExtraFlag(int type) {
        extraFlag = type;
        return VideoChatManager.instance;
    }

    private ChatScene callSource;

    public ChatScene getCallSource() {
        return callSource;
    }

    public void setHangUp(boolean isHangUp) {
        hangUp = isHangUp;
    }

    /**
     * ReconnectDialogListener keeps this manager and the reconnect data for the later permission
     * and group-member steps.
     */
    public void showReconnectDialog(ChatReConnectBean reConnectBean, Context context) {
        this.context = context;
        showConfirmDialog(context.getString(R.string.str_reconnect), this.context.getString(R.string.str_no),
                this.context.getString(R.string.str_yes), new ReconnectDialogListener(this, reConnectBean));
    }

    /**
     * setOngoing(true) runs first, because getChatBean() would otherwise see an empty, idle bean
     * and run checkVideoChatState, which can reset the manager mid-restore. Free and last-two
     * times arrive in seconds and become absolute end times; for example, freeTime 30 gives now +
     * 30000 ms. Values of 0 or less leave the old end times.
     */
    final void restoreVideoChat(ChatReConnectBean reConnectBean) {
        setOngoing(true);
        if (reConnectBean.getFreeTime() > 0) {
            getChatBean().setIsOneFree(1);
            setFreeEndTime(System.currentTimeMillis() + reConnectBean.getFreeTime() * 1000L); // 记录免费时间
        }
        if (reConnectBean.getLastTwoTime() > 0) {
            setLastTwoEndTime(System.currentTimeMillis() + reConnectBean.getLastTwoTime() * 1000L);
        }
        getChatBean().setVideoChatId(reConnectBean.getVideoChatId());
        getChatBean().setAgoraId(reConnectBean.getAgoraId());
        getChatBean().setAgoraToken(reConnectBean.getAgoraToken());
        getChatBean().setImGroup(reConnectBean.getImGroup());
        getChatBean().setUserId(reConnectBean.getUserId());
        getChatBean().setBigvId(reConnectBean.getBigvId());
        getChatBean().setNickname(reConnectBean.getToUserNickname());
        getChatBean().setRemarkDescription(reConnectBean.getDesciption());
        getChatBean().setUserVcoin(reConnectBean.getVcoinAmount());
        getChatBean().setAvatar(reConnectBean.getToUserAvatar());
        getChatBean().setLimitCamera(reConnectBean.isLimitCamera());
        getChatBean().setVideoType(reConnectBean.getVideoType());
        getChatBean().setSex(reConnectBean.getSex());
        getChatBean().setDecal(reConnectBean.getFromDecal());
        getChatBean().setToDecal(reConnectBean.getToDecal());
        getChatBean().setUpdateData(reConnectBean.getUpdateData());
        getChatBean().setBigvLevel(reConnectBean.getBigvLevel());
        getChatBean().setSourceId(reConnectBean.getSourceId());
        getChatBean().setVcoinPerMinute(reConnectBean.getVcoinPerMinute());
        getChatBean().setNobleVcoinPerMinute(reConnectBean.getNobleVcoinPerMinute());
        setCallState(reConnectBean.getIsCall());

    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }


    /**
     * noAnswer is set before sending and is true only for result 6. The reply is ignored, and the
     * request sits in disposables, so a reset() that follows can cancel it.
     */
    public void reportVideoChatResult(int result) {
        noAnswer = result == 6;
        RxTransforms.compose(VChatApi.ApiHolder.getInstance()
                .logChatHandup(UserManager.getUserId(),
                        UserManager.getUserKey()
                        , getVideoChatId(), getAgoraId(),
                        getImGroupId(), result, "")).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSuccess(ApiResult result) {

            }
        });

    }

    public void setCallState(int callState) {
        this.callState = callState;
    }

    /**
     * Only a successful result stores the new do-not-disturb status in UserManager. Both outcomes
     * reset, and success also shows the server message.
     */
    private void reportCallStatus(int status, int type) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance()
                .changeStatus(UserManager.getUserId(), UserManager.getUserKey(), status, type))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                        reset();
                    }

                    @Override
                    public void onSuccess(ApiResult result) {
                        if (result.isResult()) {
                            UserManager.setNoDisturbing(status, type);
                        }
                        reset();
                        ToastUtils.showTextToast(result.getErrMsg());
                    }
                });
    }

    /**
     * isLooking is the free flag, 1 for free and 0 for paid. The returned bean is stored before
     * the result is checked, so handleCallError and later reads see it. A network error only
     * closes the spinner and leaves the manager set up.
     */
    private void createCallOrder(int userId, int isLooking, ChatScene chatScene, int videoChatType) {
        LogUtils.logErrorWithTag("VideoChatManager", "createVideoChatOrder " + this);
        showLoading(context, context.getString(R.string.video_chat_dial));
        RxTransforms.compose(VChatApi.ApiHolder.getInstance()
                .createChat(UserManager.getUserId(), UserManager.getUserKey()
                        , userId, isLooking, chatMode,
                        chatScene.getCode(), videoChatType, extraFlag)).subscribe(new RequestObserver<ApiResult<VideoChatBean>>(disposables) {
            @Override
            public void onError(Throwable e) {
                dismissLoading();
            }

            @Override
            public void onSuccess(ApiResult<VideoChatBean> result) {
                VideoChatBean bean = result.getData();
                setChatBean(bean);

                if (result.isResult()) {
                    // freeTime is in seconds; 60 gives an end time 60000 ms from now.
                    setFreeEndTime(System.currentTimeMillis() + bean.getFreeTime() * 1000L); // 记录免费时间
                    enterVideoChat(true, true);
                } else {
                    handleCallError(result.getErrCode(), result.getErrMsg(), userId, chatScene, videoChatType);
                }
            }
        });

    }

    public void setAutoReconnect(boolean autoReconnect) {
        this.autoReconnect = autoReconnect;
    }

    /**
     * Skipped while the fate-pair page is open. A spinner already showing is kept, and its text
     * stays unchanged.
     */
    private void showLoading(Context context, String text) {
        if (isFatePairActivityOpen()) {
            return;
        }
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            LogUtils.logError("showLoading : " + text);
            (loadingDialog = new LoadingDialog.Builder(context).setCancelable(false).setCanceledOnTouchOutside(false).build()).setContentText(text);
            loadingDialog.show();
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }


    /**
     * The message fills the prompt text, and the free-call title labels the left button. Left
     * orders a free call (isLooking 1). Right orders a paid call when balance is at least vcoin,
     * else opens recharge with source 6. Example: balance 50 and vcoin 60 give the recharge text
     * and action.
     */
    private void showFreeCallDialog(int userId, int vcoin, long balance, int limitTime, ChatScene chatScene, int videoType) {
        dismissLoading();
        boolean hasEnoughVCoin = balance >= vcoin;
        String message = context.getString(hasEnoughVCoin ? R.string.avchat_limit_free_call_nums_tip : R.string.avchat_limit_free_call_no_enough_vcoin_tip, limitTime);
        String title = context.getString(R.string.avchat_limit_free_call);
        String rightButton = context.getString(hasEnoughVCoin ? R.string.avchat_normal_call : R.string.go_to_recharge);
        showConfirmDialog(message, title, rightButton, new CommonDialog.ButtonClickListener() {
            @Override
            public void onButtonClick(View view, View clickedView) {
                dismissConfirmDialog();
                int id = clickedView.getId();
                if (id == R.id.tv_left) {
                    createCallOrder(userId, 1, chatScene, videoType);
                } else if (id == R.id.tv_right) {
                    if (hasEnoughVCoin) {
                        startPaidCall(userId, vcoin, balance, chatScene, videoType);
                    } else {
                        openRechargePage(6);
                    }
                }
            }
        });

    }

    /**
     * Each balance band (at least multiplier × vcoin, from vcoin up to that, below vcoin) places
     * the same paid order with isLooking 0.
     */
    private void startPaidCall(int userId, int vcoin, long balance, ChatScene chatScene, int videoType) {
        if (balance >= multiplier * vcoin) {
            createCallOrder(userId, 0, chatScene, videoType);
        } else if (balance >= vcoin && balance < multiplier * vcoin) {
            createCallOrder(userId, 0, chatScene, videoType);
        } else {
            createCallOrder(userId, 0, chatScene, videoType);
        }
    }

    /**
     * Big-V users order at once, free only when isOneFree is at least 1 and oneFreeNums is
     * positive. Other users in that case get the free-call dialog; otherwise they go to
     * startPaidCall. A failed result only closes the spinner.
     */
    private void checkFreeCallAndStart(int userId, ChatScene chatScene, int videoType) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().checkOneFree(UserManager.getUserId(), UserManager.getUserKey()
                , userId, chatScene.getCode())).subscribe(new RequestObserver<ApiResult<CheckOneFreeBean>>(disposables) {
            @Override
            public void onError(Throwable e) {
                dismissLoading();
                LogUtils.logError(e.getMessage());
            }

            @Override
            public void onSuccess(ApiResult<CheckOneFreeBean> result) {
                if (result.isResult()) {
                    CheckOneFreeBean bean = result.getData();
                    int perMinute = bean.getVcoinPerMinute();
                    int isOneFree = bean.getIsOneFree();
                    int oneFreeNums = bean.getOneFreeNums();
                    long balance = bean.getMyVcoin();

                    if (UserManager.isBigv()) {
                        createCallOrder(userId, isOneFree < 1 || oneFreeNums <= 0 ? 0 : 1, chatScene, videoType);
                    } else {
                        if (isOneFree >= 1) {
                            if (oneFreeNums > 0) {
                                showFreeCallDialog(userId, perMinute, balance, oneFreeNums, chatScene, videoType);
                            } else {
                                startPaidCall(userId, perMinute, balance, chatScene, videoType);
                            }
                        } else {
                            startPaidCall(userId, perMinute, balance, chatScene, videoType);
                        }
                    }
                } else {
                    dismissLoading();
                }
            }
        });
    }

    /**
     * The last argument is 1 when the app is not in the foreground. The request uses its own
     * CompositeDisposable, so reset() does not cancel it, and the reply is ignored.
     */
    public void updateVideoChatSetting(int videoChatType) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().sendGetChatTime(UserManager.getUserId()
                , UserManager.getUserKey(), videoChatType, !AppLifecycleTracker.getInstance().isForeground() ? 1 : 0))
                .subscribe(new RequestObserver<ApiResult>(new io.reactivex.disposables.CompositeDisposable()) {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSuccess(ApiResult result) {

                    }
                });
    }

    public void postMiniLiveEvent(boolean miniLive) {
        EventBus.getDefault().post(new VideoChatMiniLiveEvent(miniLive));
    }

    private void disposeDisposables() {
        if (disposables != null) disposables.clear();
    }

    public void setInBackground(boolean inBackground) {
        this.inBackground = inBackground;
    }

    public boolean isInBackground() {
        return inBackground;
    }

    public long getLastTwoEndTime() {
        return lastTwoEndTime;
    }
}
