/*
 * Sends a seat action for a user and runs a ten-second countdown that reports the seconds left and
 * then its end to SeatActionView. Starting a countdown first cancels the one held in
 * countdownDisposable. Only natural completion triggers onSeatDone.
 */
package com.torribex.vchat.room.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.room.api.LiveApi;
import com.torribex.vchat.room.view.SeatActionView;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class SeatCountdownPresenter extends BasePresenter<SeatActionView> {
    /**
     * Subscription of the running countdown. It is null before the first start and after
     * cancelCountdown.
     */
    Disposable countdownDisposable;

    public void requestSeatAction(int toUserId, int seatId) {
        // On success the view gets back the seatId the caller passed, not data from the response.
        RxTransforms.compose(LiveApi.Holder.getInstance()
                .pkBigv(UserManager.getUserId(), UserManager.getUserKey(), toUserId, seatId))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        view.onSeatFail("");
                    }

                    @Override
                    public void onSuccess(ApiResult apiResult) {
                        if (apiResult.isResult()) {
                            view.onSeatCode(seatId);
                        } else {
                            view.onSeatFail(apiResult.getErrMsg());
                        }
                    }
                });
    }

    /***
     * 10秒倒计时
     */
    public void startCountdown() {
        // intervalRange emits 11 values, 0 through 10, with no initial delay and one per second.
        // observeOn moves the ticks to the Android main thread before they reach the view.
        Observable.intervalRange(0, 11, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept only in this field and not in the presenter's disposables, so
                        // cancelCountdown or a new countdown are the only ways to stop it early.
                        cancelCountdown();
                        countdownDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Tick 0 shows 10 and tick 10 shows 0. The null check covers ticks that
                        // arrive after the view is gone.
                        if (view != null) view.onSeatUserId(10 - aLong);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Runs once after the 0 tick, only when the countdown finishes by itself.
                        // A countdown disposed through cancelCountdown never reaches onSeatDone.
                        if (view != null) view.onSeatDone();

                    }
                });
    }

    public void cancelCountdown() {
        // The isDisposed check skips a subscription that is already disposed. Nulling the field
        // means a repeated cancel, or the cancel inside the next onSubscribe, finds nothing to
        // stop.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }
}
