/*
 * Drives the view for the user card shown after a room closes. loadDynamicUser fetches that card's
 * data for a room, and requestUserAction sends an action on a user. startCountdown runs a ticker
 * that pushes the seconds left, from 10 down to 0, to the view on the main thread. Its
 * subscription is kept in countdownDisposable and also handed to addDisposable, so cancelCountdown
 * can stop it early. All requests use the current user's id and key from UserManager.
 */
package com.torribex.vchat.room.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.room.api.LiveApi;
import com.torribex.vchat.room.api.RoomApi;
import com.torribex.vchat.room.view.DynamicUserView;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DynamicUserCountdownPresenter extends BasePresenter<DynamicUserView> {
    //10秒倒计时
    Disposable countdownDisposable;

    public void loadDynamicUser(int roomId) {
        // Passes the room id along with the current user's credentials. A transport failure
        // reports an empty message through onFail.
        RxTransforms.compose(RoomApi.Holder.getInstance()
                .getCloseRoomData(UserManager.getUserId(), UserManager.getUserKey(), roomId))
                .subscribe(new RequestObserver<ApiResult<DynamicUserBean>>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        view.onFail("");
                    }

                    @Override
                    public void onSuccess(ApiResult<DynamicUserBean> result) {
                        // Only a successful result reaches the view. When isResult() is false
                        // nothing is called at all, so the view gets neither data nor an error.
                        if (result.isResult()) {
                            //请求 获取成功 更新用户缩小显示界面
                            view.onDynamicUser(result.getData());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /***
     * 请求用户操作
     * @param userId
     * @param actionType
     */
    public void requestUserAction(long userId, int actionType) {
        // Forwards userId and actionType after the current user's id and key. Both a success and a
        // refusal pass getErrMsg to the view, each through its own callback. A transport failure
        // passes an empty string.
        RxTransforms.compose(LiveApi.Holder.getInstance()
                .focusBigv(UserManager.getUserId(), UserManager.getUserKey(), userId, actionType))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        view.onFail("");
                    }

                    @Override
                    public void onSuccess(ApiResult result) {
                        if (result.isResult()) {
                            view.onDynamicFail(result.getErrMsg());
                        } else {
                            view.onFail(result.getErrMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /***
     * 动态用户显示之后开启10秒倒计时
     */
    public void startCountdown() {
        // There is no initial delay and one tick each second. take(11) keeps ticks 0 through 10,
        // so the countdown shows 11 values over about 10 seconds.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(11)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored before any tick arrives, so cancelCountdown can stop the
                        // countdown even before the first onNext.
                        countdownDisposable = d;
                        addDisposable(countdownDisposable);
                        LogUtils.logErrorWithTag("startCountDown", "onSubscribe");
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Turns the tick index into seconds left: tick 0 shows 10, tick 3 shows 7,
                        // and the last tick, 10, shows 0.
                        view.onDynamicUserId(10 - aLong);
                        LogUtils.logErrorWithTag("startCountDown", "onNext time =" + (10 - aLong));
                    }

                    // Errors and completion are ignored, so the view gets no separate end signal.
                    // The 0 tick is the last call it receives.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /***
     * 取消动态用户退出的10s倒计时
     */
    public void cancelCountdown() {
        // Does nothing unless the countdown has started.
        if (countdownDisposable != null) {
            // The field is not cleared afterwards, so later calls take this branch again with the
            // same subscription.
            countdownDisposable.dispose();
            // Removes the countdown from the presenter's container after disposing it, so the
            // container no longer holds a finished countdown.
            if (disposables != null)
                disposables.delete(countdownDisposable);
        }
    }

}
