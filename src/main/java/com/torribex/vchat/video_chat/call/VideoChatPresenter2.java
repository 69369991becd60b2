/*
 * Runs the screen of a one-to-one video or voice call. Ringtones and call timeouts move through a
 * small message state machine on a Handler, coded 1 to 7, with each step scheduling the next. Both
 * sides stay in sync by sending custom IM group messages for camera state, gifts, text, screen
 * recording and countdowns, and each incoming notice is handled by type in onVideoChatEvent.
 * Backend requests answer, hang up, cancel and poll the call, and call flags are shared through
 * the VideoChatManager singleton. setChatType must run before any request or handler step that
 * reads getChatType.
 */
package com.torribex.vchat.video_chat.call;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.CommonConstants;
import com.torribex.common.utils.GsonUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.api.RoomApi;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.event.AnswerEvent;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.model.ActivityBean;
import com.torribex.vchat.middleware.model.FirstRechargeBean;
import com.torribex.vchat.middleware.model.MessageCheckResponse;
import com.torribex.vchat.middleware.model.PushGiftResponse;
import com.torribex.vchat.middleware.model.PushMessage;
import com.torribex.vchat.middleware.model.RoomTaskBean;
import com.torribex.vchat.middleware.model.TurntableFreeBean;
import com.torribex.vchat.middleware.model.event.VideoChatEvent;
import com.torribex.vchat.middleware.model.liveroom.VideoChatGroupMessageBean;
import com.torribex.vchat.middleware.model.videochat.CameraNoticeBean;
import com.torribex.vchat.middleware.model.videochat.HiddenCountDownNoticeBean;
import com.torribex.vchat.middleware.model.videochat.MateKeyBean;
import com.torribex.vchat.middleware.model.videochat.NewGameNoticeBean;
import com.torribex.vchat.middleware.model.videochat.NoticeBean;
import com.torribex.vchat.middleware.model.videochat.RechargeNoticeBean;
import com.torribex.vchat.middleware.model.videochat.ScreenShotBean;
import com.torribex.vchat.middleware.model.videochat.TwoMinNoticeBean;
import com.torribex.vchat.middleware.model.videochat.VideoChatBean;
import com.torribex.vchat.middleware.model.videochat.VideoChatUpdateBean;
import com.torribex.vchat.middleware.model.videochat.VideoWarningBean;
import com.torribex.vchat.middleware.util.LiveRoomFacade;
import com.torribex.vchat.middleware.util.NotificationHelper;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.QuickInputPopup;
import com.torribex.vchat.video_chat.R;
import com.torribex.vchat.video_chat.api.VideoChatApi;
import com.torribex.vchat.video_chat.callstate.RingtoneDialog;
import com.torribex.vchat.video_chat.model.ChatCallBean;
import com.torribex.vchat.video_chat.model.CheckVideoBean;
import com.torribex.vchat.video_chat.view.ChatRoomView;
import com.selrimex.txnim.im.NimUtils;
import com.selrimex.txnim.im.PrivacyMaskUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Holds only per-screen state; call-wide flags such as cancelled, hang-up, mic and camera live in
 * VideoChatManager and are read and written from many methods here.
 */
public class VideoChatPresenter2 extends BasePresenter<ChatRoomView> {

    /**
     * Time in epoch milliseconds of the last screenshot notice that was sent; zero lets the next
     * throttled notice go out at once.
     */
    private long lastScreenShotTime;

    /**
     * Subscription of the call countdown timer, kept only so cancelCountdown can stop it; it is
     * not added to disposables.
     */
    private Disposable timerDisposable;
    /**
     * Created on the first ringtone that passes the filter in showCallState; stopped by
     * releaseCallResources and released in detachView.
     */
    private RingtoneDialog callStateHelper;
    private CallHandler callHandler;
    /**
     * Makes the fate-key hint appear at most once per presenter, however often the activities are
     * reloaded.
     */
    private boolean activityShown;
    /**
     * Counts consecutive failed continuation checks in checkNeedHangUp; a successful check that
     * does not ask for a hang-up resets it to zero.
     */
    private int failCount = 0;
    private int chatType;

    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the presenter
     * must be built on a thread that has one, normally the main thread.
     */
    public VideoChatPresenter2() {
        callHandler = new CallHandler(this);
    }

    /**
     * Filters ringtones by pairing mode: in a fate pair only FATE_PAIR_CONNECT plays, otherwise
     * every type except it plays. For example, RING plays when isFatePair is false and is ignored
     * when it is true.
     */
    public void showCallState(RingtoneDialog.RingingType ringingType) {
        if ((!VideoChatManager.getInstance().isFatePair() && ringingType != RingtoneDialog.RingingType.FATE_PAIR_CONNECT) ||
                (VideoChatManager.getInstance().isFatePair() && ringingType == RingtoneDialog.RingingType.FATE_PAIR_CONNECT)) {
            if (callStateHelper == null) {
                callStateHelper = new RingtoneDialog(SdkInitializer.getContext());
            }
            callStateHelper.playRingtone(ringingType);
        }
    }

    /**
     * Call state 1 restarts step 1, which plays the connecting tone and arms the no-answer
     * timeout; state 0 replays the incoming ring through step 5; any other state does nothing.
     */
    public void resumeCallByType() {
        if (VideoChatManager.getInstance().getCallState() == 1) {
            sendDelayedMessage(1, 0);
        } else if (VideoChatManager.getInstance().getCallState() == 0) {
            sendDelayedMessage(5, 0);
        }
    }

    /**
     * Keeps the presenter weakly so delayed steps, up to the full wait timeout, do not keep a
     * detached presenter alive; steps that arrive after it is collected are dropped.
     */
    private static class CallHandler extends Handler {
        private WeakReference<VideoChatPresenter2> presenterRef;

        public CallHandler(VideoChatPresenter2 presenter) {
            super();
            this.presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // The presenter may already be collected when a delayed step fires, so the step is
            // ignored.
            VideoChatPresenter2 presenter = presenterRef.get();
            if (presenter == null) {
                return;
            }

            if (msg.what == 1) {//请求call
                presenter.showCallState(RingtoneDialog.RingingType.CONNECTING);
                // The configured wait timeout is treated as seconds and turned into milliseconds;
                // a value of 30 arms step 2 after 30000 ms unless releaseCallResources removes it
                // first.
                sendEmptyMessageDelayed(2, LoginCache.getConfig().getCallWaitTimeout() * 1000);
            } else if (msg.what == 2) {//无人接听
                presenter.showCallState(RingtoneDialog.RingingType.NO_RESPONSE);
                // After the no-answer tone plays for 3 s, step 6 cancels the call; result code 6
                // is reported right away, before the cancel is sent.
                sendEmptyMessageDelayed(6, 3000);
                VideoChatManager.getInstance().reportVideoChatResult(6);
            } else if (msg.what == 3) {//对方占线
                presenter.showCallState(RingtoneDialog.RingingType.PEER_BUSY);
                // Busy ends the call 3 s later through step 7 and reports no result code, unlike
                // no-answer and reject.
                sendEmptyMessageDelayed(7, 3000);
            } else if (msg.what == 4) {//对方拒接
                presenter.showCallState(RingtoneDialog.RingingType.PEER_REJECT);
                // Reject lets its tone play for 3.7 s before step 7 ends the call, and reports
                // result code 2.
                sendEmptyMessageDelayed(7, 3700);
                VideoChatManager.getInstance().reportVideoChatResult(2);
            } else if (msg.what == 5) {//收到来电
                presenter.showCallState(RingtoneDialog.RingingType.RING);
            } else if (msg.what == 6) {//无人接听后取消呼叫
                // joinVideoChat sends cancelChat for the current chat type and finishes the call
                // once the server replies.
                presenter.joinVideoChat(presenter.getChatType());
            } else if (msg.what == 7) {
                presenter.finishCall(true);
            }
        }
    }

    /**
     * A delay of 0 posts the step at once, any other value waits that many milliseconds; both go
     * through the same handler, so releaseCallResources clears either kind.
     */
    public void sendDelayedMessage(int what, int delay) {
        if (delay == 0) {
            callHandler.sendEmptyMessage(what);
        } else {
            callHandler.sendEmptyMessageDelayed(what, delay);
        }
    }

    /**
     * Passing null removes every pending step, so no timeout or finish fires afterwards; the
     * ringtone dialog is only stopped here and stays ready for reuse.
     */
    public void releaseCallResources() {
        if (callHandler != null) {
            callHandler.removeCallbacksAndMessages(null);
        }

        if (callStateHelper != null) {
            callStateHelper.stopSound();
        }
    }

    /**
     * A non-success result and a network failure both hide the task list; show is passed through
     * to the view unchanged.
     */
    public void loadRoomTasks(int broadcastNum, boolean show) {
        RequestObserver<ApiResult<ArrayList<RoomTaskBean>>> observer = new RequestObserver<ApiResult<ArrayList<RoomTaskBean>>>(disposables) {
            @Override
            public void onResult(ApiResult<ArrayList<RoomTaskBean>> result) {
                if (result.isResult()) {
                    if (VideoChatPresenter2.this.view != null) {
                        VideoChatPresenter2.this.view.showRoomTasks(result.getData(), show);
                    }
                } else {
                    if (VideoChatPresenter2.this.view != null) {
                        VideoChatPresenter2.this.view.hideRoomTasks();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (VideoChatPresenter2.this.view != null) {
                    VideoChatPresenter2.this.view.hideRoomTasks();
                }

            }
        };
        RxTransforms.compose(RoomApi.Holder.getInstance().getChatTaskList(UserManager.getUserId(), UserManager.getUserKey(), broadcastNum))
                .subscribe(observer);
    }

    /**
     * Only the isFirst flag of the reply reaches the view; failures are dropped silently. Unlike
     * most requests here, the reply is not wrapped in ApiResult.
     */
    public void loadFirstRecharge(String roomId, int rechargeSource) {
        // This request is added to the presenter's disposables.
        Observer<FirstRechargeBean> observer = new RequestObserver<FirstRechargeBean>(disposables) {
            @Override
            public void onResult(FirstRechargeBean result) {
                if (VideoChatPresenter2.this.view != null) {
                    VideoChatPresenter2.this.view.openRecharge(result.getIsFirst());
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        };
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getChatRechargePackageList(UserManager.getUserId(), UserManager.getUserKey(), roomId, rechargeSource))
                .subscribe(observer);
    }

    /**
     * Only a successful reply is shown, with its game switch flag passed as the visibility
     * argument; failures and non-success results change nothing.
     */
    public void loadTurntableFree() {
        RequestObserver<ApiResult<TurntableFreeBean>> observer = new RequestObserver<ApiResult<TurntableFreeBean>>(disposables) {
            public void onResult(ApiResult<TurntableFreeBean> apiResult) {
                if (apiResult.isResult()) {
                    TurntableFreeBean turntableFreeBean = apiResult.getData();
                    VideoChatPresenter2.this.view.showTurntable(turntableFreeBean.isGameSwitch(), turntableFreeBean);
                }
            }

            public void onFailure(Throwable throwable) {
            }
        };
        RxTransforms.compose(VideoChatApi.Provider.get().getTurntableFree(UserManager.getUserId(), UserManager.getUserKey(), this.getChatType())).subscribe(observer);
    }

    /**
     * Cancels the ongoing-call notification that onStop posts under id 5, clears pending call
     * steps and the ringtone, then frees the ringtone dialog for good.
     */
    @Override
    public void detachView() {
        super.detachView();
        notifyChatStatus(5);
        releaseCallResources();
        if (callStateHelper != null) {
            callStateHelper.release();
        }
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    /**
     * Shows activities only for a successful, non-empty list while a view is attached. Users who
     * are not bigv also get the fate-key hint when any entry carries the romance key name; after
     * the first match, later responses skip the scan.
     */
    public void loadActivities(boolean show) {
        Observer<ApiResult<List<ActivityBean>>> observer = new RequestObserver<ApiResult<List<ActivityBean>>>(disposables) {
            @Override
            public void onResult(ApiResult<List<ActivityBean>> result) {
                if (result.isResult()) {
                    List<ActivityBean> list = result.getData();
                    if (VideoChatPresenter2.this.view != null && list != null && list.size() > 0) {
                        VideoChatPresenter2.this.view.showRoomActivities(list);
                        if (!activityShown && !UserManager.isBigv()) {
                            for (ActivityBean bean : list) {
                                if (bean.getUniq_name().equals(CommonConstants.RomanceKeyConfig.romanceKey)) {
                                    activityShown = true;
                                    VideoChatPresenter2.this.view.showFateKeyHint();
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        };
        // The last argument is 1 when show is true and 2 otherwise.
        RxTransforms.compose(RoomApi.Holder.getInstance().getMultiCurrentActivities(UserManager.getUserId(), UserManager.getUserKey(), 1, show ? 1 : 2)).subscribe(observer);
    }

    /**
     * Sends at most one screenshot notice every 20 s, with anchorId passed on as the screencap
     * value. With the last send at 100000 ms, a call at 115000 is skipped and one at 121000 sends;
     * a gap of exactly 20000 ms is also skipped because the check is strict.
     */
    public void throttleScreenShot(int anchorId) {
        long curTime = Calendar.getInstance().getTimeInMillis();
        if (curTime - lastScreenShotTime > 20 * 1000) {
            lastScreenShotTime = curTime;
            sendScreenShotMessage(anchorId);
        }
    }

    /**
     * While the call screen is stopped, a non-cancellable notification with the peer's nickname is
     * posted under id 5; updateView and detachView cancel that same id when the screen comes back
     * or goes away.
     */
    @Override
    public void onStop() {
        super.onStop();
        showCallNotification(false, 5, String.format(SdkInitializer.getContext().getString(R.string.avchat_notification), VideoChatManager.getInstance().getNickname()),
                SdkInitializer.getContext().getString(R.string.avchat_call));
    }

    /**
     * Re-attaching a view removes the background notification posted in onStop.
     */
    @Override
    public void updateView(ChatRoomView view) {
        super.updateView(view);
        notifyChatStatus(5);
    }

    /**
     * Only cancels the notification with the given id; nothing else is changed.
     */
    private void notifyChatStatus(int id) {
        NotificationHelper.getInstance().cancelNotification(id);
    }

    /**
     * All call notifications share the "videoChat" channel and the app logo; cancellable decides
     * whether the user can swipe them away.
     */
    private void showCallNotification(boolean cancellable, int msgId, String ticker, String content) {
        NotificationHelper.getInstance().sendNotification(cancellable, msgId, "videoChat", "视频通话", ticker, content, ticker, -1, R.mipmap.vchat_logo);
    }

    public void resetLastScreenShotTime() {
        lastScreenShotTime = 0;
    }

    /**
     * Asks the peer to switch to voice with a "change-video-type" notice, which the peer handles
     * in onVideoChatEvent. Only after the IM accepts it does this side switch its view and tell
     * the server; if sending fails, the local call stays on video.
     */
    public void sendChangeVideoType() {
        NoticeBean bean = new NoticeBean();
        bean.setType("change-video-type");
        NimUtils.sendCustomMessage(
                VideoChatManager.getInstance().getImGroupId(),
                GsonUtils.toJson(bean),
                new NimUtils.MessageSendCallBack() {
                    @Override
                    public void onError(int i) {

                    }

                    @Override
                    public void onSuccess() {
                        if (view != null) {
                            view.switchToVoiceChat();
                            sendHeartbeat();
                        }
                    }
                }
        );
    }

    /**
     * Forwards a gift push to the peer, who shows it through the "ChatSendGift" case; send results
     * are ignored.
     */
    public void sendGiftMessage(PushGiftResponse giftResponse) {
        NoticeBean bean = new NoticeBean();
        bean.setType("ChatSendGift");
        bean.setData(giftResponse);

        NimUtils.sendCustomMessage(
                VideoChatManager.getInstance().getImGroupId(),
                GsonUtils.toJson(bean),
                new NimUtils.MessageSendCallBack() {
                    @Override
                    public void onError(int i) {

                    }

                    @Override
                    public void onSuccess() {

                    }
                }
        );
    }

    /**
     * Reports the switch to voice to the server through changeChatVideoType; the reply and any
     * failure are ignored.
     */
    private void sendHeartbeat() {
        Observer<ApiResult> observer = new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onResult(ApiResult result) {

            }

            @Override
            public void onFailure(Throwable e) {

            }
        };
        RxTransforms.compose(VideoChatApi.Provider.get().changeChatVideoType(UserManager.getUserId(), UserManager.getUserKey(), getChatType())).subscribe(observer);
    }

    /**
     * Flips the new-gift setting: a current value of 1 becomes 0, and any other value becomes 1.
     * The local flag is stored only when the server succeeds. A server message is toasted when
     * there is one, otherwise the network toast shows only for a failed result. The prop button
     * refreshes on every reply but not on a network failure.
     */
    public void toggleNewGiftSwitch() {
        int mode = UserManager.getOpenNewGift() == 1 ? 0 : 1;
        RequestObserver<ApiResult> observer = new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onResult(ApiResult apiResult) {
                if (apiResult.isResult()) {
                    UserManager.setOpenNewGift(mode);
                }

                if (TextUtils.isEmpty(apiResult.getErrMsg())) {
                    if (!apiResult.isResult()) {
                        ToastUtils.showResToast(R.string.err_network_not_available);
                    }
                } else {
                    ToastUtils.showTextToast(apiResult.getErrMsg());
                }
                if (VideoChatPresenter2.this.view != null) {
                    VideoChatPresenter2.this.view.updatePropButton();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                ToastUtils.showResToast(R.string.err_network_not_available);
            }
        };
        Observable<ApiResult> observable = VChatApi.ApiHolder.getInstance().changeNewGiftSwitch(UserManager.getUserId(), UserManager.getUserKey(), mode);
        RxTransforms.compose(observable)
                .subscribe(observer);
    }

    /**
     * Sent with no callback, so a failed send goes unnoticed; the peer shows a warning unless it
     * is in a voice chat.
     */
    public void sendScreenShotMessage(int shotType) {
        NoticeBean bean = new NoticeBean();
        ScreenShotBean screenShotBean = new ScreenShotBean();
        screenShotBean.setScreencap(shotType);
        bean.setData(screenShotBean);
        bean.setType("RecordingScreen");

        LogUtils.d("sendScreenShotMsg", GsonUtils.toJson(bean));
        NimUtils.sendCustomMessage(
                VideoChatManager.getInstance().getImGroupId(),
                GsonUtils.toJson(bean),
                null
        );
    }

    /**
     * Checks the text on the server before sending it. On success the server's info text replaces
     * the original when it is non-empty. On a network failure the message is treated as rejected
     * and the error shown is empty.
     */
    public void checkMessageContent(String msg) {
        Observer<ApiResult<MessageCheckResponse>> observer = new RequestObserver<ApiResult<MessageCheckResponse>>(disposables) {
            @Override
            public void onResult(ApiResult<MessageCheckResponse> apiResult) {
                // The info used falls back to the original message when the reply has no data or
                // an empty info field.
                handleMessageCheck(apiResult.isResult(), (apiResult.getData() != null && !TextUtils.isEmpty(apiResult.getData().getInfo()))
                        ? apiResult.getData().getInfo() : msg, apiResult.getErrMsg());
            }

            @Override
            public void onFailure(Throwable e) {
                handleMessageCheck(false, msg, "");
            }
        };
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().checkText(UserManager.getUserId(), UserManager.getUserKey(), msg)).subscribe(observer);

    }


    /**
     * Sent as a group text message rather than a custom one. Only after the IM accepts it is the
     * quick input cleared and the message echoed into this side's list, so a failed send keeps the
     * typed text.
     */
    public void sendGroupMessage(VideoChatGroupMessageBean message) {
        NoticeBean bean = new NoticeBean();
        bean.setData(message);
        bean.setType("OneToOneSendMessage");

        NimUtils.sendGroupTextMessage(
                VideoChatManager.getInstance().getImGroupId(),
                GsonUtils.toJson(bean),
                new NimUtils.MessageSendCallBack() {
                    @Override
                    public void onError(int i) {

                    }

                    @Override
                    public void onSuccess() {
                        QuickInputPopup.clearInputText();
                        if (view != null) {
                            view.showGroupMessage(message);
                        }
                    }
                }
        );
    }

    /**
     * Sends the status code to the peer. Once the IM accepts it and a view is attached, local
     * flags change: 0 and 1 turn the mic flag on and off, and 2 and 3 turn camera-limited on and
     * off. Other codes are sent without any local change. The peer decodes the same codes
     * differently, in the "ChatChangeCamera" case.
     */
    public void sendCameraStatus(final int status) {
        NoticeBean bean = new NoticeBean();
        CameraNoticeBean cameraBean = new CameraNoticeBean();

        bean.setType("ChatChangeCamera");
        cameraBean.setStatus(status);
        bean.setData(cameraBean);

        NimUtils.sendCustomMessage(
                VideoChatManager.getInstance().getImGroupId(),
                GsonUtils.toJson(bean),
                new NimUtils.MessageSendCallBack() {
                    @Override
                    public void onError(int i) {

                    }

                    @Override
                    public void onSuccess() {
                        if (view != null) {
                            if (status == 0) {
                                VideoChatManager.getInstance().setMicEnabled(true);
                            } else if (status == 1) {
                                VideoChatManager.getInstance().setMicEnabled(false);
                            } else if (status == 2) {
                                VideoChatManager.getInstance().setCameraLimited(true);
                            } else if (status == 3) {
                                VideoChatManager.getInstance().setCameraLimited(false);
                            }
                            view.onCameraStatusSent();
                        }
                    }
                }
        );
    }

    /**
     * Polls whether the call may continue. A needHangUp of 1 hangs up at once. Non-success results
     * and network failures share failCount and hang up on the third miss in a row; for example
     * fail, fail, ok, fail leaves the count at 1.
     */
    public void checkNeedHangUp(int chatType) {
        Observer<ApiResult<CheckVideoBean>> observer = new RequestObserver<ApiResult<CheckVideoBean>>(disposables) {
            @Override
            public void onResult(ApiResult<CheckVideoBean> result) {
                if (result.isResult()) {
                    CheckVideoBean bean = result.getData();
                    if (bean.getNeedHangUp() == 1) {
                        hangUpCall(chatType);
                    } else {
                        failCount = 0;
                    }
                } else {
                    failCount++;
                    if (failCount == 3) {
                        hangUpCall(chatType);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                failCount++;
                if (failCount == 3) {
                    hangUpCall(chatType);
                }
            }
        };
        RxTransforms.compose(VideoChatApi.Provider.get().checkCanContinue(UserManager.getUserId(), UserManager.getUserKey(), chatType)).subscribe(observer);
    }

    /**
     * Approved text passes through the long-alphanumeric mask before it is sent as a group
     * message; rejected text shows the server's message in the room error view.
     */
    public void handleMessageCheck(boolean result, String info, String msg) {
        if (result) {
            sendGroupMessage(new VideoChatGroupMessageBean(PrivacyMaskUtils.maskLongAlphanumeric(info), UserManager.getUserId()));
        } else {
            if (view != null) {
                view.showRoomError(msg);
            }
        }
    }

    /**
     * Parses event data as JSON according to the status string and updates the view or
     * VideoChatManager; unknown types are ignored.
     */
    public void onVideoChatEvent(VideoChatEvent event) {
        String data = event.getData();
        switch (event.getVideoChatStatus()) {
            case "warning":
                VideoWarningBean warningBean = GsonUtils.fromJson(data, VideoWarningBean.class);
                // Status 2 skips the notice. Users who are not bigv pass the warning on to the
                // peer: status 1 sends camera code 2, which means limited, and any other status
                // sends 3.
                if (warningBean.getStatus() != 2) {
                    view.showNotice(warningBean.getContent(), warningBean.getTitle());
                }

                if (!UserManager.isBigv()) {
                    sendCameraStatus(warningBean.getStatus() == 1 ? 2 : 3);
                }

                break;

            case "VIDEO_CHAT_APPOINTMENT":
                // An appointment push shows its content through the gift-name view.
                PushMessage pushMessage = GsonUtils.fromJson(event.getData(), PushMessage.class);
                view.showGiftName(pushMessage.getContent());
                LogUtils.log("收到预约   " + pushMessage.getContent());
                break;
            case "VIDEO_CHAT_END":
                // A fate-pair call ends without a result flag and skips the caller and callee
                // handling below.
                if (VideoChatManager.getInstance().isFatePair()) {
                    finishCall(false);
                    return;
                }

                // With call state 1, an end that follows a cancel, this side's hang-up or no
                // answer finishes at once; any other end is shown as a reject through step 4,
                // which finishes the call after its tone.
                if (VideoChatManager.getInstance().getCallState() == 1) {
                    if (VideoChatManager.getInstance().isCancelled()) {
                        finishCall(true);
                    } else if (VideoChatManager.getInstance().isYourHangUp()) {
                        //发起方已挂断
                        finishCall(true);
                    } else if (VideoChatManager.getInstance().isNoAnswer()) {
                        //接电话方没接
                        finishCall(true);
                    } else {
                        //未开始接通状态
                        sendDelayedMessage(4, 0);
                    }
                } else {
                    // In any other call state, an end that this side did not cause posts a
                    // cancellable missed-call notification under id 4 before finishing.
                    if (!VideoChatManager.getInstance().isCancelled() && !VideoChatManager.getInstance().isYourHangUp()) {
                        showCallNotification(true, 4, VideoChatManager.getInstance().getNickname() + ": 【视频通话】",
                                SdkInitializer.getContext().getString(R.string.avchat_no_pickup_call));
                    }
                    finishCall(true);
                }
                break;

            case "ChatChangeCamera":
                // Decodes the peer's camera code: 0 is camera on, 1 is camera off, 2 is camera on
                // and reconnecting, and 3 is camera on; codes below 2 always clear reconnecting.
                int status = GsonUtils.fromJson(data, CameraNoticeBean.class).getStatus();
                if (status < 2) {
                    VideoChatManager.getInstance().setCameraEnabled(status == 0);
                    VideoChatManager.getInstance().setReconnecting(false);
                } else {
                    VideoChatManager.getInstance().setCameraEnabled(true);
                    VideoChatManager.getInstance().setReconnecting(status == 2);
                }
                // Listeners of SwitchOtherVideo redraw the peer's video after the flags change;
                // the view's placeholders are refreshed right after.
                EventBus.getDefault().post(new EmptyEvent.SwitchOtherVideo());

                view.refreshPlaceholders();
                break;

            case "openRomanceKey":
                MateKeyBean mateKeyBean = GsonUtils.fromJson(data, MateKeyBean.class);
                // Notices for a different chat id are ignored, so only the current call reloads
                // its activities.
                if (mateKeyBean.getChatId() == VideoChatManager.getInstance().getVideoChatId()) {
                    view.reloadActivities();
                }
                break;

            case "RecordingScreen":
                // Screen-recording notices are ignored in a voice chat.
                if (!view.isVoiceChat()) {
                    ScreenShotBean screenShotBean = GsonUtils.fromJson(data, ScreenShotBean.class);
                    view.showScreenRecordWarning(screenShotBean.getScreencap());
                }
                break;
            // Shows the countdown using the seconds carried in the notice.
            case "TwoCountdown":
                TwoMinNoticeBean twoMinNoticeBean = GsonUtils.fromJson(data, TwoMinNoticeBean.class);
                view.showTwoMinuteCountdown(twoMinNoticeBean.getSeconds());
                break;

            // Any hidden-countdown notice ends the visible countdown; the parsed bean is not read.
            case "HiddenCountdown":
                HiddenCountDownNoticeBean hiddenCountDownNoticeBean = GsonUtils.fromJson(data, HiddenCountDownNoticeBean.class);
                view.finishCountdown();
                break;

            // Only the bigv side reacts, by dismissing its activity view.
            case "FirstOpenTC":
                if (UserManager.isBigv()) {
                    if (view != null) {
                        view.onActivityDismissed();
                    }
                }
                break;
            // After a recharge, the countdown view is reused with the time from the recharge
            // notice.
            case "RechargeSuccess":
                RechargeNoticeBean rechargeNoticeBean = GsonUtils.fromJson(data, RechargeNoticeBean.class);
                view.showTwoMinuteCountdown(rechargeNoticeBean.getTime());
                break;

            case "ChatSendGift":
                PushGiftResponse giftResponse = GsonUtils.fromJson(data, PushGiftResponse.class);
                LogUtils.log(giftResponse.toString());
                view.showPushGift(giftResponse);
                break;

            // Shows the server's text, if any, before hanging up with the current chat type.
            case "videoChatViolationEnd":
                if (!TextUtils.isEmpty(data)) {
                    ToastUtils.showTextToast(data);
                }
                hangUpCall(getChatType());
                break;

            // Merges the update into the chat bean held by VideoChatManager before the view
            // refreshes; the notice is dropped while no view is attached.
            case "VideoChatUpdate":
                if (view != null) {
                    VideoChatUpdateBean updateBean = GsonUtils.fromJson(data, VideoChatUpdateBean.class);
                    VideoChatManager.getInstance().getChatBean().setUpdateData(updateBean);
                    view.onChatUpdated();
                }
                break;
            // Ends the call without a result flag, the same way as a fate-pair end.
            case "videoChatSpueezeEnd":
                finishCall(false);
                break;

            case "OneToOneSendMessage":
                VideoChatGroupMessageBean messageBean = GsonUtils.fromJson(data, VideoChatGroupMessageBean.class);
                view.appendGroupMessage(messageBean);
                // Only messages with this exact color string also post RefreshLightUpDialogEvent.
                if (messageBean.getColor().equals("#ff86FFF9")) {
                    EventBus.getDefault().post(new EmptyEvent.RefreshLightUpDialogEvent());
                }
                break;
            case "InviteBigvGame":
                NewGameNoticeBean newGameBean = GsonUtils.fromJson(data, NewGameNoticeBean.class);
                // Opens the game URL from the notice; false is passed as the first argument to
                // openActivityUrl.
                view.openActivityUrl(false, newGameBean.getGameUrl());
                break;

            case "CloseGame":
                view.onGameClosed();
                break;

            // Peer side of sendChangeVideoType: switches the view without sending anything back.
            case "change-video-type":
                view.switchToVoiceChat();
                break;

            // Peer side of sendChatCallMessage. A time of -1 with a gift shows the gift; every
            // other value, including -1 without a gift, sets the countdown.
            case "ChatCalling":
                ChatCallBean callBean = GsonUtils.fromJson(data, ChatCallBean.class);
                LogUtils.log("ChatCalling ");
                if (callBean == null) {
                    return;
                }
                if (callBean.getTime() == -1 && callBean.getGift() != null) {
                    view.showCallGift(callBean.getGift());
                } else {
                    view.setCountdown(callBean.getTime());
                }
                LogUtils.log("ChatCalling  = " + callBean.getTime());
                break;

        }
    }

    /**
     * The view leaves the call channel only when one is attached, but the manager always ends the
     * chat and receives isResult.
     */
    public void finishCall(boolean isResult) {
        if (view != null) {
            view.leaveCallChannel();
        }
        VideoChatManager.getInstance().endChat(isResult);
    }

    /**
     * A time of 0 or more is one countdown tick; -1 marks the no-answer gift, and only then is the
     * gift attached.
     */
    private void sendChatCallMessage(int time, ChatCallBean.CallGift callGift) {
        NoticeBean bean = new NoticeBean();
        ChatCallBean chatCallBean = new ChatCallBean();
        chatCallBean.setTime(time);
        if (time == -1) {
            chatCallBean.setGift(callGift);
        }
        bean.setType("ChatCalling");
        bean.setData(chatCallBean);

        NimUtils.sendCustomMessage(
                VideoChatManager.getInstance().getImGroupId(),
                GsonUtils.toJson(bean),
                new NimUtils.MessageSendCallBack() {
                    @Override
                    public void onError(int i) {
                        LogUtils.d("sendChatCallMsg", "error = " + i);
                    }

                    @Override
                    public void onSuccess() {
                        LogUtils.d("sendChatCallMsg", "time = " + time);

                    }
                }
        );
    }

    /**
     * Emits 31 ticks, one second apart and starting at once, so time runs 30, 29 … 0. Each tick
     * updates the local countdown and sends it to the peer; at 0 the no-answer gift is fetched.
     * Ticks still run while no view is attached but do nothing then, and the timer lives until it
     * completes or cancelCountdown runs.
     */
    public void startCallCountdown() {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(31)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        timerDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        LogUtils.log("callCountTime  along = " + aLong);
                        if (VideoChatPresenter2.this.view != null) {
                            int time = (int) (30 - aLong);
                            view.setCountdown(time);
                            sendChatCallMessage(time, null);
                            if (time == 0) {
                                fetchCallGift();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * On success the gift is shown here and sent to the peer as a -1 tick; otherwise a hint
     * appears with the server's message, or with empty text on a network failure.
     */
    private void fetchCallGift() {
        Observer<ApiResult<ChatCallBean.CallGift>> observer = new RequestObserver<ApiResult<ChatCallBean.CallGift>>(disposables) {
            @Override
            public void onResult(ApiResult<ChatCallBean.CallGift> result) {
                if (result.isResult()) {
                    VideoChatPresenter2.this.view.showCallGift(result.getData());
                    sendChatCallMessage(-1, result.getData());
                } else {
                    VideoChatPresenter2.this.view.showCallHint(result.getErrMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                VideoChatPresenter2.this.view.showCallHint("");
            }
        };
        RxTransforms.compose(VideoChatApi.Provider.get().getNotAnsweredGiftDiamond(UserManager.getUserId(), UserManager.getUserKey(), getChatType())).subscribe(observer);
    }

    /**
     * Posts AnswerEvent and leaves and exits any live room before the connect request is sent, so
     * this happens even if the answer later fails.
     */
    public void answerCall(int chatType) {
        EventBus.getDefault().post(new AnswerEvent(true));
        LiveRoomFacade.leaveLiveRoom();
        LiveRoomFacade.exitLiveRoom();
        Observer<ApiResult<VideoChatBean>> observer = new RequestObserver<ApiResult<VideoChatBean>>(disposables) {
            @Override
            public void onResult(ApiResult<VideoChatBean> result) {
                if (result.isResult()) {
                    VideoChatManager.getInstance().setOngoing(true);
                    VideoChatBean beanNew = result.getData();
                    // Only the listed fields are copied into the existing chat bean, so every
                    // other field set earlier is kept; the merged bean is then stored back.
                    VideoChatBean beanOld = VideoChatManager.getInstance().getChatBean();
                    beanOld.setVideoChatId(beanNew.getVideoChatId());
                    beanOld.setAgoraId(beanNew.getAgoraId());
                    beanOld.setAgoraToken(beanNew.getAgoraToken());
                    beanOld.setUserVcoin(beanNew.getUserVcoin());
                    beanOld.setNickname(beanNew.getNickname());
                    beanOld.setImGroup(beanNew.getImGroup());
                    beanOld.setUserId(beanNew.getUserId());
                    beanOld.setBigvId(beanNew.getBigvId());
                    VideoChatManager.getInstance().setChatBean(beanOld);
                    view.showChatInfo(result.getData());
                } else {
                    // A non-success result passes the server's message on; a network failure uses
                    // the generic connect-failure text.
                    view.onJoinFailed(result.getErrMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                view.onJoinFailed(SdkInitializer.getApp().getString(R.string.str_connect_video_chat_fail));
            }

            @Override
            public void onComplete() {
            }
        };
        RxTransforms.compose(VideoChatApi.Provider.get().connectChat(UserManager.getUserId(), UserManager.getUserKey(), chatType)).subscribe(observer);
    }

    /**
     * When the manager already has the hang-up flag set, no request is sent and the call ends
     * locally. Otherwise any server reply, success or not, reports result 1, sets the flag and
     * finishes. A network failure clears the flag, so the next attempt sends the request again.
     */
    public void hangUpCall(int chatType) {
        if (VideoChatManager.getInstance().isHangUp()) {
            VideoChatManager.getInstance().reportVideoChatResult(1);
            VideoChatManager.getInstance().setHangUp(true);
            finishCall(true);
        } else {
            RequestObserver<ApiResult> observer = new RequestObserver<ApiResult>(disposables) {
                @Override
                public void onResult(ApiResult result) {
                    VideoChatManager.getInstance().reportVideoChatResult(1);
                    VideoChatManager.getInstance().setHangUp(true);
                    VideoChatPresenter2.this.finishCall(true);
                }

                @Override
                public void onFailure(Throwable e) {
                    VideoChatManager.getInstance().setHangUp(false);
                }
            };
            RxTransforms.compose(VideoChatApi.Provider.get().hangUp(
                    UserManager.getUserId(),
                    UserManager.getUserKey(),
                    chatType
            )).subscribe(observer);
        }
    }

    /**
     * The cancelled flag is set before the request, so a second call while the first is pending
     * finishes at once without another request. A network failure clears the flag again; any
     * server reply finishes the call.
     */
    public void joinVideoChat(int chatType) {
        if (VideoChatManager.getInstance().isCancelled()) {
            VideoChatManager.getInstance().setCancelled(true);
            finishCall(true);
            return;
        }

        VideoChatManager.getInstance().setCancelled(true);
        RequestObserver<ApiResult> observer = new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onResult(ApiResult result) {
                finishCall(true);
            }

            @Override
            public void onFailure(Throwable e) {
                VideoChatManager.getInstance().setCancelled(false);
            }
        };
        RxTransforms.compose(VideoChatApi.Provider.get().cancelChat(
                UserManager.getUserId(),
                UserManager.getUserKey(),
                chatType
        )).subscribe(observer);

    }

    /**
     * Reports the settings array together with a show flag of 0, a one-element hide array holding
     * 0, and the constant arguments 16 and 2; replies are ignored and failures only logged.
     */
    public void sendSettingsUpdate(Integer[] settings) {
        int showFlag = 0;
        Integer[] hideFlag = {0};
        RequestObserver<ApiResult> observer = new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onResult(ApiResult apiResult) {

            }

            @Override
            public void onFailure(Throwable e) {
                LogUtils.log(e.getMessage());

            }
        };

        RxTransforms.compose(VChatApi.ApiHolder.getInstance().reportCaptureStatistics(
                UserManager.getUserId(),
                UserManager.getUserKey(),
                showFlag,
                settings,
                hideFlag,
                16,
                2
        )).subscribe(observer);
    }

    /**
     * Does nothing when no countdown was started or it has already been disposed.
     */
    public void cancelCountdown() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    /**
     * 发送当前摄像头状态
     */
    public void updateCameraStatus() {
        // Nothing is sent in a voice chat. The view must be attached, since it is
        // dereferenced without a check.
        if (VideoChatPresenter2.this.view.isVoiceChat()) {
            return;
        }
        // Mic-off wins over camera-limited, so code 1 is sent even when the camera is also
        // limited; this method never sends code 3.
        if (!VideoChatManager.getInstance().isMicEnabled()) {
            sendCameraStatus(1);
        } else if (VideoChatManager.getInstance().isCameraLimited()) {
            sendCameraStatus(2);
        } else {
            sendCameraStatus(0);
        }
    }
}
