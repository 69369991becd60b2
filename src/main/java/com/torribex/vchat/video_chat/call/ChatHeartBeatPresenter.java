/*
 * Drives the like-chat (heartbeat match) screen. It sends like-chat requests through VideoChatApi
 * and VChatApi and forwards results to a LikeChatView. Timed steps run through a private Handler
 * keyed by status number: 1 acts on a star-light result, 3 repeats a reminder every 60 seconds,
 * and 4 ends the session. postMessage is the only way messages get queued, and it first clears any
 * pending message with the same status. Big-V users and other users take separate paths: big-V
 * users may request like tasks, and other users run the reminder loop. detachView must run so that
 * no queued status reaches a detached view.
 */
package com.torribex.vchat.video_chat.call;

import android.os.Handler;
import android.os.Message;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.CameraPermissionUtils;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.HeartBeatStartBean;
import com.torribex.vchat.middleware.model.heartbeat.LikeChatStarLightBean;
import com.torribex.vchat.middleware.model.heartbeat.LikeChatTaskBean;
import com.torribex.vchat.video_chat.R;
import com.torribex.vchat.video_chat.api.VideoChatApi;
import com.torribex.vchat.video_chat.view.LikeChatView;

import java.lang.ref.WeakReference;

public class ChatHeartBeatPresenter extends BasePresenter<LikeChatView> {
    /**
     * Uses the Looper of the thread that constructs the presenter, so view callbacks from
     * handleMessage run on that thread.
     */
    private HeartBeatHandler handler = new HeartBeatHandler(this);

    private void removeMessage(int status) {
        if (handler != null) {
            handler.removeMessages(status);
        }
    }

    /**
     * Removes any queued message with the same status before sending, so each status has at most
     * one pending message. A delay above 0 schedules the message, and 0 or a negative delay sends
     * it at once. A non-null object travels in msg.obj. Example: calling postMessage(1000, 1, a)
     * and then postMessage(1000, 1, b) within the second leaves only b queued, and it fires one
     * second after the second call.
     */
    private void postMessage(int delayThreshold, int status, Object object) {
        handler.removeMessages(status);
        if (object == null) {
            if (delayThreshold > 0) {
                handler.sendEmptyMessageDelayed(status, delayThreshold);
            } else {
                handler.sendEmptyMessage(status);
            }
        } else if (delayThreshold > 0) {
            handler.sendMessageDelayed(handler.obtainMessage(status, object), delayThreshold);
        } else {
            handler.sendMessage(handler.obtainMessage(status, object));
        }
    }

    /**
     * Removing status 3 stops the reminder loop that startHeartBeat started, including any
     * reminder already waiting in the queue.
     */
    public void cancelTimeoutCheck() {
        removeMessage(3);
    }

    /**
     * Only a failed result with error code 603 reaches the view, as onFreeCountUsedUp. Success,
     * other error codes and network errors are all ignored.
     */
    public void checkChatPermission(int videoId) {
        RxTransforms.compose(VideoChatApi.Provider.get()
                .changeLikeChat(UserManager.getUserId(), UserManager.getUserKey(), videoId))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void result(ApiResult apiResult) {
                        if (!apiResult.isResult()) {
                            if (apiResult.getErrCode() == 603) {
                                view.onFreeCountUsedUp();
                            }
                        }
                    }

                    @Override
                    public void throwable(Throwable e) {

                    }
                });
    }

    /**
     * Fire-and-forget: both callbacks are empty, so the view is never told whether the exit
     * succeeded.
     */
    public void exitLikeChat() {
        RxTransforms.compose(VideoChatApi.Provider.get()
                .exitLikeChat(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void result(ApiResult apiResult) {

                    }

                    @Override
                    public void throwable(Throwable e) {

                    }
                });
    }

    /**
     * A server refusal and a network error both end in showLikeError, using the server's message
     * in one case and the exception's message in the other.
     */
    public void starLikeChat(int videoId) {
        RxTransforms.compose(VideoChatApi.Provider.get().starLikeChat(UserManager.getUserId(),
                UserManager.getUserKey(), videoId))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void result(ApiResult apiResult) {
                        if (apiResult.isResult()) {
                            view.onLikeRefresh();
                        } else {
                            view.showLikeError(apiResult.getErrMsg());
                        }
                    }

                    @Override
                    public void throwable(Throwable e) {
                        view.showLikeError(e.getMessage());
                    }
                });
    }

    /**
     * Fire-and-forget, like exitLikeChat: the outcome is not reported to the view.
     */
    public void sendChatTime(int videoId) {
        RxTransforms.compose(VideoChatApi.Provider.get()
                .sendGetChatTime(UserManager.getUserId(), UserManager.getUserKey(), videoId))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void result(ApiResult apiResult) {

                    }

                    @Override
                    public void throwable(Throwable e) {

                    }
                });
    }

    /**
     * Reports CameraPermissionUtils.isCameraOpen() directly. The presenter keeps no state of its
     * own for this.
     */
    public boolean isChatLimited() {
        return CameraPermissionUtils.isCameraOpen();
    }

    /**
     * Returns at once for non-big-V users, which is the opposite gate to startHeartBeat. On
     * success, the caller's type is echoed back with the data so the view can tell which task
     * arrived. Failures are dropped.
     */
    public void requestLikeTask(final int type) {
        if (!UserManager.isBigv()) {
            return;
        }
        RxTransforms.compose(VideoChatApi.Provider.get()
                .getLikeChatTask(UserManager.getUserId(), UserManager.getUserKey(), type))
                .subscribe(new RequestObserver<ApiResult<LikeChatTaskBean>>(disposables) {

                    @Override
                    public void result(ApiResult<LikeChatTaskBean> likeChatResultApiResult) {
                        if (likeChatResultApiResult.isResult()) {
                            view.showLikeTask(type, likeChatResultApiResult.getData());
                        }
                    }

                    @Override
                    public void throwable(Throwable e) {

                    }
                });
    }

    /**
     * The mateId argument is sent in the imageId field of accuseLikeChat.
     */
    public void accuseLikeChat(int id, long mateId) {
        RxTransforms.compose(VideoChatApi.Provider.get().accuseLikeChat(UserManager.getUserId(),
                UserManager.getUserKey(), id, mateId))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void result(ApiResult apiResult) {
                        if (apiResult.isResult()) {
                            view.onReportSuccess();
                        } else {
                            view.showLikeError(apiResult.getErrMsg());
                        }
                    }

                    @Override
                    public void throwable(Throwable e) {
                        view.showLikeError(e.getMessage());
                    }
                });
    }

    /**
     * Sends one reportCaptureStatistics call with id 0, single-element id and flag arrays that
     * each hold 0, and the constants 10 and 2. Nothing is loaded into the view: the result is
     * ignored and errors are only logged.
     */
    public void loadLikeChatList() {
        int id = 0;
        Integer[] chatIds = new Integer[]{id};
        Integer[] flags = new Integer[]{id};
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().reportCaptureStatistics(UserManager.getUserId(), UserManager.getUserKey(), id,
                chatIds, flags, 10, 2))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void throwable(Throwable e) {
                        LogUtils.logError(e.getMessage());
                    }

                    @Override
                    public void result(ApiResult apiResult) {
                    }
                });
    }

    /**
     * Only users who are not big-V start the loop. The first reminder fires after 60000 ms, and
     * each reminder re-arms the next one for as long as the view stays attached.
     */
    public void startHeartBeat() {
        if (UserManager.isBigv()) {
            return;
        }
        postMessage(60 * 1000, 3, null);
    }


    /**
     * The bean is required: handleMessage casts msg.obj and reads it without a null check. The
     * check runs one second after the call, and a newer call within that second replaces the older
     * bean.
     */
    public void scheduleLightCheck(LikeChatStarLightBean starLight) {
        postMessage(1000, 1, starLight);
    }

    /**
     * Calls the same startLikeChat endpoint as ChatStartPresenter.startChat, but always with type
     * 2. Network errors are ignored.
     */
    public void requestHeartBeatStart() {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().startLikeChat(UserManager.getUserId(),
                UserManager.getUserKey(), 2))
                .subscribe(new RequestObserver<ApiResult<HeartBeatStartBean>>(disposables) {
                    @Override
                    public void result(ApiResult<HeartBeatStartBean> apiResult) {
                        if (!apiResult.isResult()) {
                            // 603 opens recharge, 5 shows a plain message, and any other
                            // code shows an error.
                            if (apiResult.getErrCode() == 603) {
                                view.onFreeCountUsedUp();
                            } else if (apiResult.getErrCode() == 5) {
                                view.showLikeMessage(apiResult.getErrMsg());
                            } else {
                                view.showLikeError(apiResult.getErrMsg());
                            }
                        } else {
                            if (apiResult.getData() != null) {
                                // On success, the view's camera limit follows isLimitCamera; a null
                                // payload leaves it unchanged.
                                view.setLimitCamera(apiResult.getData().isLimitCamera());
                            }
                        }
                    }

                    @Override
                    public void throwable(Throwable e) {

                    }
                });
    }

    /**
     * Queued messages are cleared before super.detachView(), so no status can fire after the view
     * is detached.
     */
    @Override
    public void detachView() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.detachView();
    }

    /**
     * The class is static and holds only a weak reference, so the Handler keeps no strong link to
     * the presenter. Once the presenter is collected, messages are dropped.
     */
    private static class HeartBeatHandler extends Handler {
        private WeakReference<ChatHeartBeatPresenter> presenterRef;

        public HeartBeatHandler(ChatHeartBeatPresenter presenter) {
            this.presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            ChatHeartBeatPresenter presenter = presenterRef.get();
            if (presenter == null) return;
            if (what == 1) {
                LikeChatStarLightBean starLight = (LikeChatStarLightBean) msg.obj;
                // When no chat of either kind is possible, non-big-V users leave through
                // startFakeCallAndExit, while big-V users end the session.
                if (!starLight.isCanFreeChat() && !starLight.isCanChat()) {
                    if (!UserManager.isBigv()) {
                        if (presenter.view != null) {
                            presenter.view.startFakeCallAndExit();
                        }
                    } else {
                        if (presenter.view != null) {
                            presenter.view.onLikeFinish();
                        }
                    }
                } else {
                    // Only users who are not big-V go on to startCallAndExit with the bean. Big-V
                    // users skip it and simply wait for status 4.
                    if (!UserManager.isBigv()) {
                        if (presenter.view != null) {
                            presenter.view.startCallAndExit(starLight);
                        }
                    }
                    // This line runs for both user kinds, so every successful light check ends the
                    // session through status 4 five seconds later.
                    presenter.postMessage(5 * 1000, 4, null);
                }
            } else if (what == 4) {
                // Status 4 is queued only from the status 1 branch above.
                if (presenter.view != null) {
                    presenter.view.onLikeFinish();
                }
            } else if (what == 3) {
                // 如果没有大V，进行提示
                if (presenter.view != null) {
                    presenter.view.showToastRes(R.string.str_temporary_has_no_bigv_please_mate_later);
                    // Re-arming happens only while the view is attached. With a null view the loop
                    // stops, because nothing queues another status 3.
                    presenter.startHeartBeat();
                }
            }
        }
    }
}
