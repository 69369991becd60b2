/*
 * Connects a live-room view to backend requests, RxJava timers and the EventBus. Most public
 * methods send one request through RxTransforms.compose, with the user id and key from
 * UserManager, and pass the reply to a LiveRoomView callback or a toast. Each RequestObserver is
 * handed the shared disposables container. Each timer keeps its Disposable in a field, so a
 * restart or detachView can dispose it. Boolean flags hold mic, video and mute state: callers set
 * them through setters and read them back through getters. detachView runs the base detach and
 * then disposes each timer handle.
 */
package com.torribex.vchat.room.presenter;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.tencent.imsdk.TIMGroupMemberInfo;
import com.selrimex.txnim.im.NimUtils;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.GsonUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.api.RoomApi;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.event.EmojiEvent;
import com.torribex.vchat.middleware.event.InLiveRoomOverEvent;
import com.torribex.vchat.middleware.event.LiveMuteAudioEvent;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.ActivityBean;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.model.LiveRoomStatusBean;
import com.torribex.vchat.middleware.model.MessageCheckResponse;
import com.torribex.vchat.middleware.model.PushGiftResponse;
import com.torribex.vchat.middleware.model.RoomNoticeBean;
import com.torribex.vchat.middleware.model.RoomTaskBean;
import com.torribex.vchat.middleware.model.liveroom.GroupMessageBean;
import com.torribex.vchat.middleware.model.videochat.NoticeBean;
import com.torribex.vchat.middleware.util.LiveRoomFacade;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.QuickInputPopup;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.api.LiveApi;
import com.torribex.vchat.room.model.UserCheckFocusBean;
import com.torribex.vchat.room.view.LiveRoomView;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 房间公共 P 实现类，包含多处界面都会用到的一些公共操作
 * 如关注等
 */

public class RoomPresenter extends BasePresenter<LiveRoomView> {
    /**
     * Handle of the 61-second schedule from startCustomMessageTimer; cancelCustomMsg disposes it
     * and nulls it.
     */
    private Disposable customMsgDisposable;
    /**
     * Handle of the 10-second countdown from startMicCountdown; cancelMicCountdown disposes it,
     * which also stops closeMic from running.
     */
    private Disposable micCountdownDisposable;
    /**
     * Handle of the countdown from startCountdownTimer, replaced on each new start after the old
     * one is disposed.
     */
    private Disposable durationDisposable;
    /**
     * Handle of the one-second heartbeat; it is also added to the shared disposables, so
     * cancelHeartbeat takes it out of there before disposing it.
     */
    private Disposable heartbeatDisposable;
    /**
     * Disposed by cancelPollTask and detachView.
     */
    private Disposable pollDisposable;
    /**
     * Handle of the five-second timer from showLoadingDelayed; cancelDelayed disposes it before
     * each restart.
     */
    private Disposable delayDisposable;
    private boolean hasMic = false;//是否已连麦
    private boolean micAllowed = true;//是否允许通话
    private boolean videoAllowed = false;//是否允许视频
    private boolean audioMuted = false;//是否禁麦
    /**
     * Guards toggleCustomMessages, so repeated "playing" calls do not start a second countdown
     * while this is true.
     */
    private boolean customMsgStarted = false;//倒计时是否已开启
    /**
     * Becomes true when enterRoom's request is subscribed and false only in that request's
     * onFailure; isLiveClosed returns it.
     */
    private boolean roomJoined = false;//是否已加入房间

    /**
     * 取消计时
     */
    private void cancelDuration() {
        // Only a live handle is disposed and nulled, so calling this again, or before any
        // countdown was started, is a no-op.
        if (durationDisposable != null && !durationDisposable.isDisposed()) {
            durationDisposable.dispose();
            durationDisposable = null;
        }
    }

    /**
     * 取消自定义消息
     */
    private void cancelCustomMsg() {
        if (customMsgDisposable != null && !customMsgDisposable.isDisposed()) {
            customMsgDisposable.dispose();
            customMsgDisposable = null;
        }
    }

    /**
     * 取消通话倒计时
     */
    private void cancelMicCountdown() {
        if (micCountdownDisposable != null && !micCountdownDisposable.isDisposed()) {
            micCountdownDisposable.dispose();
            micCountdownDisposable = null;
        }
    }


    /**
     * 关闭话筒操作
     */
    private void closeMic() {
        // Runs when the mic countdown ends on its own. It reports position 0 to the server with
        // show=false, so sendMicConnectNotice posts no chat notice, and then posts a mute event
        // with show=true. view and its JoinLiveRes must not be null here.
        hasMic = false;
        sendMicConnectNotice(false, view.getJoinLiveRes().getRoomId(), 0, view.getJoinLiveRes().getImGroup());
        LogUtils.logError(" close hasmic: ");
        postMuteAudioEvent(true, true);
    }

    /**
     * 处理倒计时
     */
    private void startMicCountdown() {
        // intervalRange(0, 11, 0, 1s) emits 0 to 10 with the first tick at once and one tick each
        // second after it. onNext maps tick n to 10 - n, so the view sees 10, 9, …, 0, e.g. tick 3
        // gives 7 seconds.
        Observable<Long> micCountdownObservable = Observable.intervalRange(0, 11, 0, 1, TimeUnit.SECONDS);
        micCountdownObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {


            @Override
            public void onSubscribe(Disposable d) {
                micCountdownDisposable = d;
            }

            @Override
            public void onNext(Long aLong) {
                int seconds = (int) (10 - aLong);
                view.onLiveCountdown(seconds);
            }

            @Override
            public void onComplete() {
                // Runs right after the tick that shows 0. Disposing the countdown does not trigger
                // onComplete, so a cancelled countdown never closes the mic.
                closeMic();
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * 发送房间公共聊天消息
     */
    public void sendGroupMessage(int type, GroupMessageBean groupMessageBean) {
        // Wraps the message in a NoticeBean of type "LiveSendMessage", sends its JSON with a fixed
        // 1 and the caller's type, and clears the quick-input text only when the server accepts
        // it, so rejected text stays in the input.
        NoticeBean<GroupMessageBean> noticeBean = new NoticeBean<>();
        noticeBean.setData(groupMessageBean);
        noticeBean.setType("LiveSendMessage");
        RxTransforms.compose(LiveApi.Holder.getInstance().sendRoomMsg(UserManager.getUserId(),
                UserManager.getUserKey(),
                1,
                type,
                GsonUtils.toJson(noticeBean))).subscribe(new RequestObserver<ApiResult>(disposables) {

            @Override
            public void onFailure(Throwable e) {
                view.onLiveCode(R.string.err_network_not_available);
            }

            @Override
            public void onSuccess(ApiResult response) {
                if (response.isResult()) {
                    QuickInputPopup.clearInputText();
                } else {
                    view.showLiveError(response.getErrMsg());
                }
            }
        });

    }

    /**
     * 更新是否禁麦
     */

    public void updateMicState(int mic, int video) {
        //调接口
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().changeStatus(UserManager.getUserId(),
                UserManager.getUserKey(), mic, video)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onFailure(Throwable e) {
                view.onLiveCode(R.string.err_network_not_available);
                if (view != null) {
                    view.setLiveLoading(false);
                }
            }

            @Override
            public void onSuccess(ApiResult response) {
                // Mic takes precedence over video: mic=1, video=1 stores (1, 0); mic=0, video=1
                // stores (0, 1); any other pair stores (0, 0). Nothing is stored when the server
                // returns a false result.
                if (response.isResult()) {
                    if (mic == 1) {
                        UserManager.setNoDisturbing(mic, 0);
                    } else if (video == 1) {
                        UserManager.setNoDisturbing(0, video);
                    } else {
                        UserManager.setNoDisturbing(0, 0);
                    }
                }

                // The loading flag is cleared whatever the result, so the view does not stay in its
                // busy state.
                if (view != null) {
                    view.setLiveLoading(false);
                }

                // A non-empty server message is toasted even when the result is true. With an
                // empty message, only a false result shows the generic network string.
                if (TextUtils.isEmpty(response.getErrMsg())) {
                    if (!response.isResult()) {
                        view.onLiveCode(R.string.err_network_not_available);
                    }
                } else {
                    ToastUtils.showTextToast(response.getErrMsg());
                }

            }
        });
    }

    /**
     * 设置是否有通话
     */
    public void setHasMic(boolean state) {
        this.hasMic = state;
    }

    /**
     * 设置是否禁言
     */
    public void setAudioMuted(boolean audioMuted) {
        this.audioMuted = audioMuted;
    }

    /**
     * 设置是否允许连麦
     */
    public void setMicAllowed(boolean micAllowed) {
        this.micAllowed = micAllowed;
    }

    /**
     * 设置是否允许视频
     */
    public void setVideoAllowed(boolean videoAllowed) {
        this.videoAllowed = videoAllowed;
    }

    /**
     * 上报消费
     */
    public void reportUserPoint(long point) {
        // Reports the point value with a fixed 1. Both callbacks are empty, so neither the result
        // nor a transport failure reaches the view.
        RxTransforms.compose(RoomApi.Holder.getInstance().shareBack(UserManager.getUserId(),
                UserManager.getUserKey(),
                point, 1)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onSuccess(ApiResult response) {

            }
        });
    }

    /**
     * 延时加载
     */
    public void showLoadingDelayed() {
        // Cancelling first keeps only one pending delay. onSubscribe sets the flags to (false,
        // false) at once, and the single timer emission after 5 seconds ends in onComplete, which
        // sets (false, true). A delay cancelled by cancelDelayed never reaches (false, true).
        cancelDelayed();
        Observable<Long> delayedObservable = Observable.timer(5, TimeUnit.SECONDS);
        delayedObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                delayDisposable = d;
                if (view != null) {
                    view.setLiveFlags(false, false);
                }
            }

            @Override
            public void onNext(Long aLong) {

            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    view.setLiveFlags(false, true);
                }
            }

            @Override
            public void onComplete() {
                if (view != null) {
                    view.setLiveFlags(false, true);
                }
            }
        });
    }

    /**
     * 隐藏是延时隐藏
     */
    public void hideViewDelayed(View view) {
        // The View parameter shadows the presenter's view field, so the callbacks hide the passed
        // widget after 5 seconds. The subscription is not stored in any field or container, so
        // none of the cancel methods or detachView reach it.
        Observable<Long> delayedObserable = Observable.timer(5, TimeUnit.SECONDS);
        delayedObserable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Long aLong) {

            }

            @Override
            public void onError(Throwable e) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onComplete() {
                view.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 改变用户发言权限
     */
    public void updateRoomPermission(int action, int userId, int operaterId) {
        // Sends the action, the target user and the operator id. A toast appears only when the
        // result is false and a message is present; transport failures show nothing.
        RxTransforms.compose(LiveApi.Holder.getInstance().shutUp(UserManager.getUserId(),
                UserManager.getUserKey(),
                action,
                userId,
                operaterId)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onSuccess(ApiResult response) {
                if (!response.isResult() && !TextUtils.isEmpty(response.getErrMsg())) {
                    ToastUtils.showTextToast(response.getErrMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }


    /**
     * 开始倒计时
     *
     * @param duration 倒计时时长
     * @param type     倒计时类型
     */
    public void startCountdownTimer(long duration, int type) {
        // Returns before cancelDuration, so a zero or negative duration leaves any running
        // countdown untouched.
        if (duration <= 0) {
            return;
        }
        cancelDuration();
        // duration + 1 ticks starting at once give the remaining values duration down to 0. For
        // duration 3 the view gets 3, 2, 1, 0 over three seconds, and then onLiveRoomReset is
        // called from onComplete.
        Observable<Long> durationObservable = Observable.intervalRange(0, duration + 1, 0, 1, TimeUnit.SECONDS);
        durationObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                durationDisposable = d;
            }

            @Override
            public void onNext(Long aLong) {
                if (view != null) {
                    view.onLiveUserState(duration - aLong, type);
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                if (view != null) {
                    view.onLiveRoomReset();
                }
            }
        });
    }

    /**
     * 取消上麦心跳
     */
    public void cancelHeartbeat() {
        // The field is not nulled; the isDisposed check makes later calls no-ops until
        // startHeartbeatPolling stores a new handle.
        if (heartbeatDisposable != null && !heartbeatDisposable.isDisposed()) {
            disposables.delete(heartbeatDisposable);
            heartbeatDisposable.dispose();
        }
    }

    /**
     * 进入正在直播的房间
     */
    public void enterLiveRoom(int uType, int uid) {
        // Calls leaveLive with the room type and the host uid. On success the room cache is
        // cleared through LiveRoomFacade. Error code 800 with an attached view posts
        // InLiveRoomOverEvent carrying the returned data; any other outcome is silent.
        RxTransforms.compose(LiveApi.Holder.getInstance().leaveLive(UserManager.getUserId(),
                UserManager.getUserKey(),
                uType,
                uid)).subscribe(new RequestObserver<ApiResult<JoinLiveRes>>(disposables) {
            @Override
            public void onSuccess(ApiResult<JoinLiveRes> response) {
                if (response.isResult()) {
                    //清除房间缓存
                    clearRoomCache();
                } else if (view != null && response.getErrCode() == 800) {
                    EventBus.getDefault().post(new InLiveRoomOverEvent(uType, response.getData()));
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * 获取房间状态
     */
    public void enterRoom(int uType, boolean showStatus) {
        // Queries closeLive with only the room type. With showStatus false no loading state is
        // shown and neither onLiveStatus nor the code-800 event is sent, but toasts for other
        // errors still appear.
        RxTransforms.compose(LiveApi.Holder.getInstance().closeLive(UserManager.getUserId(),
                UserManager.getUserKey(),
                uType)).subscribe(new RequestObserver<ApiResult<LiveRoomStatusBean>>(disposables) {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                // Set on subscription, before any reply arrives, so isLiveClosed is already true
                // while the request is in flight. Only a transport failure resets it. An
                // unsuccessful server result leaves it true.
                roomJoined = true;
                if (showStatus && view != null) {
                    view.setLiveLoading(true);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (view != null) {
                    view.setLiveLoading(false);
                }
                roomJoined = false;
            }

            @Override
            public void onSuccess(ApiResult<LiveRoomStatusBean> response) {
                // Every branch below needs an attached view. A reply that arrives after detach
                // changes nothing but the roomJoined flag set earlier.
                if (view != null) {
                    view.setLiveLoading(false);
                    if (response.isResult()) {
                        if (showStatus) {
                            view.onLiveStatus(response.getData());
                        }
                    } else if (response.getErrCode() == 800) {
                        if (showStatus) {
                            EventBus.getDefault().post(new InLiveRoomOverEvent(uType));
                        }
                    } else {
                        String errMsg = response.getErrMsg();
                        if (!TextUtils.isEmpty(errMsg)) {
                            ToastUtils.showTextToast(errMsg);
                        } else {
                            ToastUtils.showResToast(R.string.close_room_fail);
                        }
                    }
                }
            }
        });
    }

    /**
     * 处理加入房间 / 回到房间
     */
    public void handleEnterRoom(int uType, int uid) {
        // When the target uid is the current user, the room status is fetched with the loading
        // state shown. Any other uid goes to enterLiveRoom as a viewer of that host.
        if (UserManager.getUserId() == uid) {
            enterRoom(uType, true);
        } else {
            enterLiveRoom(uType, uid);
        }
    }

    /**
     * 清除房间缓存
     */
    public void clearRoomCache() {
        LiveRoomFacade.exitLiveRoom();
    }

    /**
     * Sends type, a fixed 1 and position to focusBigv. state is never sent; it is only handed back
     * to onLiveWarn on success, together with the server message.
     */
    public void setSeatLock(int type, int position, int state) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().focusBigv(UserManager.getUserId(),
                UserManager.getUserKey(),
                type,
                1,
                position)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onFailure(Throwable e) {
                if (view != null) {
                    view.showLiveMessage("");
                }
            }

            @Override
            public void onSuccess(ApiResult response) {
                if (response.isResult() && view != null) {
                    view.onLiveWarn(state, response.getErrMsg());
                } else {
                    view.showLiveMessage(response.getErrMsg());
                }

            }
        });
    }

    /**
     * 房间操作请求，结果回调给界面
     */
    public void requestRoomAction(int roomId, int userId, int type) {
        // Passes the server's result flag and message straight to onLiveGiftResult; a transport
        // failure reports false with an empty message.
        RxTransforms.compose(LiveApi.Holder.getInstance().actionManager(UserManager.getUserId(),
                UserManager.getUserKey(),
                type,
                roomId,
                userId)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onFailure(Throwable e) {
                if (view != null) {
                    view.onLiveGiftResult(false, "");
                }
            }

            @Override
            public void onSuccess(ApiResult response) {
                if (view != null) {
                    view.onLiveGiftResult(response.isResult(), response.getErrMsg());
                }
            }
        });
    }

    /**
     * 麦位请求
     */
    public void handleSeatRequest(int roomId, int position) {
        // The requested position is echoed to the view in every outcome, so the view can update
        // the matching seat.
        RxTransforms.compose(LiveApi.Holder.getInstance().callBigv(UserManager.getUserId(),
                UserManager.getUserKey(),
                roomId,
                position)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onFailure(Throwable e) {
                view.onLiveFail(position, "");
            }

            @Override
            public void onSuccess(ApiResult response) {
                if (response.isResult()) {
                    view.setLiveState(position);
                } else {
                    view.onLiveFail(position, response.getErrMsg());
                }
            }
        });
    }

    /**
     * 房间操作
     */
    public void requestRoomOperation(int roomId) {
        // Uses the same closeLive endpoint as enterRoom, but with a room id. Success triggers
        // onLiveRoomClosed; a rejection or failure shows onLiveTip with the server message or an
        // empty string.
        RxTransforms.compose(LiveApi.Holder.getInstance().closeLive(UserManager.getUserId(),
                UserManager.getUserKey(),
                roomId)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onFailure(Throwable e) {
                view.onLiveTip("");
            }

            @Override
            public void onSuccess(ApiResult response) {
                if (response.isResult()) {
                    view.onLiveRoomClosed();
                } else {
                    view.onLiveTip(response.getErrMsg());
                }
            }
        });
    }

    /**
     * 获取房间任务数据
     *
     * @param id       房间ID
     * @param showView 显示入口
     */
    public void loadRoomTasks(int id, boolean showView) {
        // Both a false result and a transport failure fall back to onLiveLoadStart. Only a true
        // result passes the list and the showView flag to the view.
        RxTransforms.compose(RoomApi.Holder.getInstance().getChatTaskList(UserManager.getUserId(),
                UserManager.getUserKey(),
                id)).subscribe(new RequestObserver<ApiResult<ArrayList<RoomTaskBean>>>(disposables) {
            @Override
            public void onFailure(Throwable e) {
                if (view != null) {
                    view.onLiveLoadStart();
                }
            }

            @Override
            public void onSuccess(ApiResult<ArrayList<RoomTaskBean>> response) {
                if (response.isResult()) {
                    //回调
                    if (view != null) {
                        view.onLiveTasks(response.getData(), showView);
                    }
                } else {
                    if (view != null) {
                        view.onLiveLoadStart();
                    }
                }
            }
        });
    }

    /**
     * 加载活动
     */
    public void loadActivities() {
        // Asks for activities with a fixed 2. Null or empty lists are dropped, so onLiveActivities
        // is only called with at least one item.
        RxTransforms.compose(RoomApi.Holder.getInstance().getMultiCurrentActivities(UserManager.getUserId(),
                UserManager.getUserKey(),
                2)).subscribe(new RequestObserver<ApiResult<List<ActivityBean>>>(disposables) {
            @Override
            public void onSuccess(ApiResult<List<ActivityBean>> response) {
                if (response.isResult()) {
                    if (view != null && response.getData() != null && response.getData().size() > 0) {
                        //回调
                        view.onLiveActivities(response.getData());
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * 开启心跳
     */
    public void startHeartbeatPolling() {
        // interval(1s) emits its first tick after one second, then 0, 1, 2, … each second. Each
        // tick asks view.isUserBlocked(tick), and the first false answer stops the polling. The
        // handle also goes into the shared disposables, so the base detach covers it.
        cancelHeartbeat();
        Observable<Long> observable = Observable.interval(1, TimeUnit.SECONDS);
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                heartbeatDisposable = d;
                addDisposable(d);
            }

            @Override
            public void onNext(Long aLong) {
                if (view != null) {
                    if (!view.isUserBlocked(aLong)) {
                        cancelHeartbeat();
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
     * 获取房间公告
     */
    public void loadRoomNotice(int uid) {
        // This error string is read from the middleware module's R class, not the room module's.
        RxTransforms.compose(RoomApi.Holder.getInstance().getRoomNotice(UserManager.getUserId(),
                UserManager.getUserKey(),
                uid)).subscribe(new RequestObserver<ApiResult<RoomNoticeBean>>( disposables) {
            @Override
            public void onFailure(Throwable e) {
                view.onLiveCode(com.torribex.vchat.middleware.R.string.err_network_not_available);
            }

            @Override
            public void onSuccess(ApiResult<RoomNoticeBean> response) {
                // A true result is assumed to carry data; getNotice is called on it without a null
                // check.
                if (response.isResult()) {
                    // The notice text is delivered through onLiveRoomNotice.
                    view.onLiveRoomNotice(response.getData().getNotice());
                } else {
                    view.showLiveError(response.getErrMsg());
                }
            }
        });
    }

    /**
     * 开启自定义消息计时
     */
    public void startCustomMessageTimer() {
        // Emits ticks 0 to 60, one per second, starting at once. Tick 5 shows a local chat message
        // with the user's nickname, tick 20 shows a gift guide unless UserManager reports a big-v
        // user, and tick 60 opens the auto-focus dialog. The messages are handed only to the view;
        // nothing is sent to the server.
        Observable<Long> timerObservable = Observable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS);
        timerObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                // A second call while one is running overwrites this handle, so cancelCustomMsg
                // then reaches only the newest schedule.
                customMsgDisposable = d;
            }

            @Override
            public void onNext(Long aLong) {
                if (view != null) {
                    if (aLong == 5) {
                        GroupMessageBean groupMessageBean = new GroupMessageBean();
                        groupMessageBean.setMsg(SdkInitializer.getContext().getString(R.string.str_custom_chat_msg, UserManager.getUserData().getNickname()));
                        groupMessageBean.setMessageType("LocalCustomChatGiftMessage");
                        view.onLiveMessage(groupMessageBean, false, false);
                    } else if (aLong == 20) {
                        if (!UserManager.isBigv()) {
                            GroupMessageBean groupMessageBean = new GroupMessageBean();
                            groupMessageBean.setMsg(SdkInitializer.getContext().getString(R.string.str_custom_gift_msg));
                            groupMessageBean.setMessageType("LocalCustomGuideGiftMessage");
                            view.onLiveMessage(groupMessageBean, false, false);
                        }
                    } else if(aLong == 60){
                        view.showAutoFocusDialog();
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
     * 违规内容检测
     */
    public void checkMessageContent(String content) {
        // Sends the text for a content check before it is posted.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().checkText(UserManager.getUserId(),
                UserManager.getUserKey(),
                content)).subscribe(new RequestObserver<ApiResult<MessageCheckResponse>>(disposables) {
            @Override
            public void onFailure(Throwable e) {
                if (view != null) {
                    view.onLiveTextChecked(false, content, "");
                }
            }

            @Override
            public void onSuccess(ApiResult<MessageCheckResponse> response) {
                if (view != null) {
                    // The server's non-empty info string replaces the text, e.g. a masked version.
                    // If it is missing or empty, the original content is returned together with
                    // the result flag and message.
                    view.onLiveTextChecked(response.isResult(), response.getData() != null && !TextUtils.isEmpty(response.getData().getInfo())
                            ? response.getData().getInfo()
                            : content, response.getErrMsg());
                }
            }
        });
    }

    /**
     * 设置房间开关状态
     */
    public void setRoomLockState(int state) {
        // Sends the switch state to changeNewGiftSwitch and stores it locally through
        // UserManager.setOpenNewGift only when the result is true. Errors are reported the same
        // way as in updateMicState.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().changeNewGiftSwitch(UserManager.getUserId(),
                UserManager.getUserKey(), state)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onFailure(Throwable e) {
                view.onLiveCode(R.string.err_network_not_available);
                if (view != null) {
                    view.setLiveLoading(false);
                }
            }

            @Override
            public void onSuccess(ApiResult response) {
                if (view != null) {
                    view.setLiveLoading(false);
                }
                if (response.isResult()) {
                    UserManager.setOpenNewGift(state);

                }

                if (TextUtils.isEmpty(response.getErrMsg())) {
                    if (!response.isResult()) {
                        view.onLiveCode(R.string.err_network_not_available);
                    }
                } else {
                    ToastUtils.showTextToast(response.getErrMsg());
                }
            }
        });
    }

    /**
     * 结束PK
     */
    public void removeMicUser(int pkId) {
        // Ends the PK with the given id; only a rejection or a transport failure reaches the view,
        // through onLiveTip.
        RxTransforms.compose(LiveApi.Holder.getInstance().endPk(UserManager.getUserId(), UserManager.getUserKey(), pkId))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onFailure(Throwable e) {
                view.onLiveTip("");
            }

            @Override
            public void onSuccess(ApiResult response) {
                if (!response.isResult()) {
                    view.onLiveTip(response.getErrMsg());
                }
            }
        });
    }

    /**
     * 将连麦人踢下麦
     */
    public void handleBlockUser(int roomId, int count) {
        // Sends roomId and count to pkBigv and echoes count back: onLiveCount on success,
        // onLiveRoomError with the server message or an empty string otherwise.
        RxTransforms.compose(LiveApi.Holder.getInstance().pkBigv(UserManager.getUserId(),
                UserManager.getUserKey(),
                roomId,
                count)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onFailure(Throwable e) {
                view.onLiveRoomError(count, "");
            }

            @Override
            public void onSuccess(ApiResult response) {
                if (response.isResult()) {
                    view.onLiveCount(count);
                } else {
                    view.onLiveRoomError(count, response.getErrMsg());
                }
            }
        });
    }


    /**
     * 取消定时刷新
     */
    public void cancelPollTask() {
        // The field is not nulled; the isDisposed check keeps repeated calls harmless.
        if (pollDisposable != null && !pollDisposable.isDisposed()) {
            pollDisposable.dispose();
        }
    }

    /**
     * 取消延时
     */
    public void cancelDelayed() {
        if (delayDisposable != null && !delayDisposable.isDisposed()) {
            delayDisposable.dispose();
        }
    }

    @Override
    public void detachView() {
        // The base detach runs first, then each of the six timer handles is disposed. The timer
        // from hideViewDelayed is not covered.
        super.detachView();
        cancelDelayed();
        cancelPollTask();
        cancelMicCountdown();
        cancelHeartbeat();
        cancelDuration();
        cancelCustomMsg();
    }


    /**
     * 踢出直播间，主播管理方法
     */
    public void kickUser(int roomId, int uId) {
        // Any non-empty server message is toasted whatever the result flag; a transport failure
        // shows the str_kick_fail text.
        RxTransforms.compose(LiveApi.Holder.getInstance().kickLivePeople(UserManager.getUserId(),
                UserManager.getUserKey(),
                roomId,
                uId)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onFailure(Throwable e) {
                ToastUtils.showResToast(R.string.str_kick_fail);
            }

            @Override
            public void onSuccess(ApiResult response) {
                if (!TextUtils.isEmpty(response.getErrMsg())) {
                    ToastUtils.showTextToast(response.getErrMsg());
                }
            }
        });
    }


    /**
     * 全部房麦位禁音
     */
    public void muteAllMics() {
        // Only delegates to LiveRoomFacade.setLiveRoomVisible(true); no presenter state changes.
        LiveRoomFacade.setLiveRoomVisible(true);
    }

    /**
     * 处理连麦
     */
    public void postMuteAudioEvent(boolean isAudioMute, boolean show) {
        // Publishes the mute state and the show flag on the default EventBus.
        EventBus.getDefault().post(new LiveMuteAudioEvent(isAudioMute, show));
    }

    /**
     * 发送连麦通知
     */
    public void sendMicConnectNotice(boolean show, int bigvId, int position, String group) {
        // Reports the mic position to openLiveMic. The chat notice is built only when the result
        // is true, show is true and position is not 0.
        RxTransforms.compose(LiveApi.Holder.getInstance().openLiveMic(UserManager.getUserId(),
                UserManager.getUserKey(),
                bigvId,
                position)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onSuccess(ApiResult response) {
                if (response.isResult() && show && position != 0) {
                    GroupMessageBean groupMessageBean = new GroupMessageBean();
                    groupMessageBean.setRole("notice");
                    groupMessageBean.setMsg(SdkInitializer.getApp().getString(R.string.str_someone_connect_mic_tip, UserManager.getUserData().getNickname()));
                    // ContextCompat.getColor returns an ARGB int, and toHexString writes it with
                    // alpha first and drops leading zeros. For example, 0xFF112233 gives
                    // "#ff112233".
                    groupMessageBean.setColor("#" + Integer.toHexString(ContextCompat.getColor(SdkInitializer.getContext(), R.color.color_fe5151)));
                    NoticeBean<GroupMessageBean> noticeBean = new NoticeBean<>();
                    noticeBean.setData(groupMessageBean);
                    noticeBean.setType("LiveSendMessage");
                    // The notice goes to the IM group with empty send callbacks. The same bean is
                    // then posted on the EventBus for local subscribers, whether or not the IM
                    // send succeeds.
                    NimUtils.sendGroupTextMessage(group, GsonUtils.toJson(noticeBean), new NimUtils.MessageSendCallBack() {
                        @Override
                        public void onError(int code) {

                        }

                        @Override
                        public void onSuccess() {

                        }
                    });
                    EventBus.getDefault().post(groupMessageBean);
                }
            }
        });
    }

    /**
     * 处理礼物消息
     */
    public void handleGiftPush(NoticeBean bean) {
        // Converts the loosely typed data to a PushGiftResponse by going through JSON. The first
        // argument is false only for the "LiveSendMessageByGetGift" type; every other type, null
        // included, gives true.
        PushGiftResponse giftResponse = GsonUtils.fromJson(GsonUtils.toJson(bean.getData()), PushGiftResponse.class);
        view.onPushGift(!"LiveSendMessageByGetGift".equals(bean.getType()), giftResponse);
    }

    /**
     * 用户是否被封禁
     */
    public boolean isSilenced(TIMGroupMemberInfo t) {

        // Reads the "Banned" entry of the member's custom info and decodes it with the platform
        // default charset. Only the exact value "1" returns true; a missing map, a missing key, an
        // empty value or any other text returns false.
        Map<String, byte[]> infoMap = t.getCustomInfo();
        if (infoMap != null) {
            byte[] bytes = infoMap.get("Banned");
            if (bytes != null) {
                String value = new String(bytes);
                LogUtils.logError(" silence = " + value);
                if (TextUtils.isEmpty(value)) {
                    return false;
                }
                return "1".equals(value);
            }
            return false;
        } else {
            return false;
        }

    }

    //发送表情
    public void sendEmojiMessage(int channel, String type, EmojiEvent emojiEvent) {
        // Uses the same sendRoomMsg endpoint as sendGroupMessage, but with 0 instead of 1 and the
        // caller's channel and notice type. The view gets onLiveEmoji only for the "LiveSendEmoji"
        // type.
        NoticeBean<EmojiEvent> noticeBean = new NoticeBean<>();
        noticeBean.setData(emojiEvent);
        noticeBean.setType(type);
        RxTransforms.compose(LiveApi.Holder.getInstance().sendRoomMsg(UserManager.getUserId(),
                UserManager.getUserKey(),
                0,
                channel,
                GsonUtils.toJson(noticeBean))).subscribe(new RequestObserver<ApiResult>(disposables) {

            @Override
            public void onFailure(Throwable e) {
                view.onLiveCode(R.string.err_network_not_available);
            }

            @Override
            public void onSuccess(ApiResult response) {
                if (response.isResult()) {
                    if (type.equals("LiveSendEmoji")) {
                        view.onLiveEmoji(emojiEvent);
                    }
                } else {
                    view.showLiveError(response.getErrMsg());
                }
            }
        });


    }


    /**
     * 检测关注
     */
    public void checkUserFocus(int uid) {
        // A true result passes the focus data to onFocusCheck; a false result or a transport
        // failure calls onLiveStarted instead.
        RxTransforms.compose(LiveApi.Holder.getInstance().checkFocus(UserManager.getUserId(), UserManager.getUserKey(), uid)).subscribe(new RequestObserver<ApiResult<UserCheckFocusBean>>(disposables) {
            @Override
            public void onFailure(Throwable e) {
                view.onLiveStarted();
            }

            @Override
            public void onSuccess(ApiResult<UserCheckFocusBean> response) {
                if (response.isResult()) {
                    view.onFocusCheck(response.getData());
                } else {
                    view.onLiveStarted();
                }
            }
        });
    }

    /**
     * 邀请粉丝
     */
    public void inviteFans() {
        // A false result toasts the server message and a true one toasts a fixed success text;
        // transport failures are silent.
        RxTransforms.compose(LiveApi.Holder.getInstance().inviteFans(UserManager.getUserId(),
                UserManager.getUserKey())).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onSuccess(ApiResult response) {
                if (!response.isResult()) {
                    ToastUtils.showTextToast(response.getErrMsg());
                }else{
                    ToastUtils.showTextToast("已成功邀请在线粉丝");
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    public boolean isLiveClosed() {
        // Returns roomJoined, which only enterRoom changes.
        return roomJoined;
    }

    public boolean isHasMic() {
        return hasMic;
    }

    public boolean isAudioMuted() {
        return audioMuted;
    }

    public boolean isMicAllowed() {
        return micAllowed;
    }

    public boolean isVideoAllowed() {
        return videoAllowed;
    }

    /**
     * A "playing" call starts the 10-second mic countdown once; further "playing" calls do nothing
     * while customMsgStarted is set, and that flag stays set even after the countdown ends on its
     * own. A "stopped" call clears the flag, disposes the countdown so closeMic never runs, and
     * shows 0 on the view.
     */
    public void toggleCustomMessages(boolean musicPlaying) {
        if(musicPlaying){
            if(!customMsgStarted){
                customMsgStarted = true;
                startMicCountdown();
            }
        } else {
            customMsgStarted = false;
            cancelMicCountdown();
            view.onLiveCountdown(0);
        }   
    }
}
