/*
 * Runs the outgoing-call screen. It creates and completes fake chats, checks first-recharge
 * status, runs a 60-second call timer, and plays call-state tones. Call states flow through a
 * private Handler: dispatchStatus or sendStatusMessage queue a status, and handleMessage plays the
 * matching RingtoneDialog tone. Some statuses also schedule a follow-up that ends the call through
 * cancelCall. Queued statuses are cleared only by destroy(), while detachView only releases the
 * ringtone, so callers that need pending statuses stopped must call destroy().
 */
package com.torribex.vchat.video_chat.call;

import android.os.Handler;
import android.os.Message;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.model.FirstRechargeBean;
import com.torribex.vchat.middleware.model.videochat.VideoChatBean;
import com.torribex.vchat.video_chat.callstate.RingtoneDialog;
import com.torribex.vchat.video_chat.view.VideoChatView;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public class VideoChatPresenter extends BasePresenter<VideoChatView> {
    /**
     * Uses the Looper of the thread that constructs the presenter. The status numbers are
     * interpreted only in CallStatusHandler.handleMessage.
     */
    private CallStatusHandler handler = new CallStatusHandler(this);
    private RingtoneDialog ringtoneDialog;

    /**
     * Does nothing while VideoChatManager reports the fate-pair activity open. Otherwise it
     * creates the RingtoneDialog once, from the SDK context, and reuses it for every later tone.
     */
    private void updateCallStatus(RingtoneDialog.RingingType ringingType) {
        if (!VideoChatManager.getInstance().isFatePairActivityOpen()) {
            if (ringtoneDialog == null) {
                ringtoneDialog = new RingtoneDialog(SdkInitializer.getContext());
            }
            ringtoneDialog.playRingtone(ringingType);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        if (ringtoneDialog != null) {
            ringtoneDialog.release();
        }
    }


    /**
     * Calls createFakeChat with chatType, videoChatId and source. On success the VideoChatBean
     * goes to showVideoChatInfo. A server failure toasts the server message, and a network error
     * toasts an empty string.
     */
    public void connectChat(int chatType, int videoChatId, int source) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance()
                .createFakeChat(UserManager.getUserId(), UserManager.getUserKey(), chatType, videoChatId, source))
                .subscribe(new RequestObserver<ApiResult<VideoChatBean>>(disposables) {
                    @Override
                    public void throwable(Throwable e) {
                        view.showToast("");
                    }

                    @Override
                    public void result(ApiResult<VideoChatBean> apiResult) {
                        if (apiResult.isResult()) {
                            view.showVideoChatInfo(apiResult.getData());
                        } else {
                            view.showToast(apiResult.getErrMsg());
                        }
                    }
                });
    }

    /**
     * The observer gets a fresh CompositeDisposable rather than the presenter's disposables. Both
     * callbacks are empty, so the outcome is not reported.
     */
    public void sendPeerRecall(int chatId) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance()
                .completeFakeChat(UserManager.getUserId(), UserManager.getUserKey(), chatId))
                .subscribe(new RequestObserver<ApiResult>(new CompositeDisposable()) {
                    @Override
                    public void throwable(Throwable e) {

                    }

                    @Override
                    public void result(ApiResult apiResult) {

                    }
                });

    }

    /**
     * The response is typed as FirstRechargeBean directly rather than wrapped in ApiResult, and
     * only getIsFirst reaches the view. Errors are ignored.
     */
    public void checkFirstRecharge(String chatId, int from) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance()
                .getChatRechargePackageList(UserManager.getUserId(), UserManager.getUserKey(),
                        chatId, from))
                .subscribe(new RequestObserver<FirstRechargeBean>(disposables) {
                    @Override
                    public void result(FirstRechargeBean rechargeBeanApiResult) {
                        if (view != null) {
                            view.showRecharge(rechargeBeanApiResult.getIsFirst());
                        }
                    }

                    @Override
                    public void throwable(Throwable e) {

                    }
                });
    }

    /**
     * Maps outside states to handler statuses: 1 becomes status 1, which waits with a connecting
     * tone, and 2 becomes status 5, the ring tone. Any other value is ignored.
     */
    public void dispatchStatus(int status) {
        if (status == 1) {
            sendStatusMessage(1, 0);
        } else if (status == 2) {
            sendStatusMessage(5, 0);
        }
    }

    /**
     * Unlike ChatHeartBeatPresenter.postMessage, earlier messages with the same status are not
     * removed, so repeated calls queue repeated messages. A delay of exactly 0 sends at once, and
     * any other value, negative included, goes through sendEmptyMessageDelayed.
     */
    public void sendStatusMessage(int status, int delayThreshold) {
        if (delayThreshold == 0) {
            handler.sendEmptyMessage(status);
        } else {
            handler.sendEmptyMessageDelayed(status, delayThreshold);
        }
    }

    public void startTimer(int callType) {
        // Emits 1 through 60, with the first value at once and one more each second. For example,
        // value 3 arrives about 2 s after subscribing, and value 60 arrives at about 59 s.
        Observable.intervalRange(1L, 60L, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<Object>(disposables) {
                    @Override
                    public void result(Object o) {
                        if (view != null) {
                            // The value is typed as Object, so it goes through String.valueOf
                            // before being parsed back into a long.
                            long second = Long.parseLong(String.valueOf(o));
                            // Only a callType of 1 is accepted automatically. Every call type
                            // reaches the 60 branch, which closes the recharge page and then
                            // cancels the call.
                            if (second == 3 && callType == 1) {
                                view.acceptCall();
                            } else if (second == 60) {
                                view.closeRechargePage();
                                view.cancelCall();
                            }
                        }
                    }

                    @Override
                    public void throwable(Throwable e) {

                    }
                });
    }


    /**
     * Clears every queued status, including pending timeouts and follow-ups, and stops the current
     * tone without releasing the RingtoneDialog.
     */
    public void destroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (ringtoneDialog != null) {
            ringtoneDialog.stopSound();
        }
    }

    /**
     * The class is static and holds only a weak reference, so queued statuses never keep the
     * presenter alive. A collected presenter makes handleMessage return early.
     */
    private static class CallStatusHandler extends Handler {
        private WeakReference<VideoChatPresenter> presenterRef;

        public CallStatusHandler(VideoChatPresenter presenter) {
            this.presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            VideoChatPresenter presenter = presenterRef.get();
            if (presenter == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    // 等待接听，超时需要处理
                    presenter.updateCallStatus(RingtoneDialog.RingingType.CONNECTING);
                    // 发送等待超时消息
                    sendEmptyMessageDelayed(2, LoginCache.getConfig().getCallWaitTimeout() * 1000);
                    break;
                case 2:
                    // 您的电话没有人应答
                    presenter.updateCallStatus(RingtoneDialog.RingingType.NO_RESPONSE);
                    // The no-response tone gets 3000 ms before status 6 ends the call. The result
                    // is reported to VideoChatManager at once, with the value 6.
                    sendEmptyMessageDelayed(6, 3000);
                    VideoChatManager.getInstance().reportVideoChatResult(6);
                    break;
                case 3:
                    presenter.updateCallStatus(RingtoneDialog.RingingType.PEER_BUSY);
                    // Busy and rejected calls both end through status 7. The rejected path waits
                    // 3500 ms instead of 3000 and also reports the result value 2.
                    sendEmptyMessageDelayed(7, 3000);
                    break;
                case 4:
                    presenter.updateCallStatus(RingtoneDialog.RingingType.PEER_REJECT);
                    sendEmptyMessageDelayed(7, 3500);
                    VideoChatManager.getInstance().reportVideoChatResult(2);
                    break;
                case 5:
                    // Status 5 only plays the ring tone and schedules nothing, so the call stays
                    // open until another status or the timer ends it.
                    presenter.updateCallStatus(RingtoneDialog.RingingType.RING);
                    break;
                case 6:
                case 7:
                    // The tone has played: the call ends.
                    if (presenter.view != null) {
                        presenter.view.cancelCall();
                    }
                    break;
            }
        }
    }
}
