/*
 * Polls the server for a free-chat partner and retries on a timer until one is found, the attempts
 * run out, or polling is stopped. startFreeChat sets the active flag and sends the first request.
 * Each failed or empty answer goes through retryOrFail, which either schedules another request two
 * seconds later or, after the fifth attempt, stops and reports an error. The active flag is the
 * shared guard: stopFreeChat clears it, so answers still in flight after a stop are dropped.
 * loadMateRule fetches rules text separately and does not touch the polling state.
 */
package com.torribex.vchat.mine.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.mine.network.MineApi.Singleton;
import com.torribex.vchat.mine.model.FreeChatUserBean;
import com.torribex.vchat.mine.model.MateRuleBean;
import com.torribex.vchat.mine.view.FreeChatView;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class FreeChatPresenter extends BasePresenter<FreeChatView> {

    /**
     * Holds only the most recent retry timer so that stopFreeChat can cancel a pending retry; it
     * is not added to disposables.
     */
    private Disposable timerDisposable;
    private boolean active;
    /**
     * Counts requests sent since the last start or stop. It is raised before each request is sent,
     * not when a failure arrives.
     */
    private int retryCount;

    /**
     * The timer fires on the main thread and sends a new request; its error and completion events
     * are ignored.
     */
    private void scheduleRetry(int delayMillis) {
        Observable
                .timer(delayMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        timerDisposable = disposable;
                    }

                    @Override
                    public void onNext(Long tick) {
                        requestFreeChatUser();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void requestFreeChatUser() {
        retryCount++;
        RxTransforms.compose(Singleton.getInstance().getFreeChatUser(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(new RequestObserver<ApiResult<FreeChatUserBean>>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        retryOrFail("");
                    }

                    @Override
                    public void onSuccess(ApiResult<FreeChatUserBean> apiResult) {
                        if (apiResult.isResult()) {
                            // A true result whose userId is 0 is handled like a failure and
                            // retried.
                            if (apiResult.getData().getUserId() != 0) {
                                onFreeChatUser(apiResult.getData());
                            } else {
                                retryOrFail("");
                            }
                        } else {
                            retryOrFail(apiResult.getErrMsg());
                        }
                    }
                });
    }

    private void retryOrFail(String message) {
        // A failure that arrives after stopFreeChat has run is ignored.
        if (!active) {
            return;
        }
        // Trace: the first request makes retryCount 1, and failures at counts 1 to 4 each schedule
        // another request. The failure at count 5 stops polling, so at most five requests go out
        // per start.
        if (retryCount < 5) {
            scheduleRetry(2000);
        } else {
            // stopFreeChat runs before the error is shown, so active is already false and
            // retryCount is back to 0 when the view reacts.
            stopFreeChat();
            view.showFreeChatError(message);
        }
    }

    private void onFreeChatUser(FreeChatUserBean data) {
        // The active check drops a partner that arrives after a stop. Stopping here also cancels
        // any timer still pending.
        if (active) {
            stopFreeChat();
            view.showFreeChatUser(data);
        }
    }

    @Override
    public void detachView() {
        // Polling is stopped after the base detach, so a pending timer cannot fire another request
        // afterwards.
        super.detachView();
        stopFreeChat();
    }

    public void loadMateRule() {
        RxTransforms.compose(Singleton.getInstance().getMakeMoneyRules(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(new RequestObserver<ApiResult<MateRuleBean>>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        view.showFreeChatTip("");
                    }

                    @Override
                    public void onSuccess(ApiResult<MateRuleBean> apiResult) {
                        // Only a true result shows the rules. A false result and a network failure
                        // both go to showFreeChatTip, the latter with an empty message.
                        if (apiResult.isResult()) {
                            view.showFreeChatNotice(apiResult.getData().getRules());
                        } else {
                            view.showFreeChatTip(apiResult.getErrMsg());
                        }
                    }
                });
    }

    public void startFreeChat() {
        active = true;
        // Resetting the count here gives each start a fresh five attempts.
        retryCount = 0;
        requestFreeChatUser();
    }

    public void stopFreeChat() {
        active = false;
        retryCount = 0;
        // Null until the first retry is scheduled; disposing a timer that has already finished has
        // no effect.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }
}
