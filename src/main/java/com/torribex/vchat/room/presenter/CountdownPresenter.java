/*
 * Wraps two room actions for a RoomActionView: a seat request sent over the network, and an
 * eleven-tick local countdown. requestSeat composes a LiveApi call through RxTransforms and maps
 * the ApiResult onto onActionCode or onActionFail. startCountdown stops any running countdown
 * first. It then keeps the new subscription in two places: the disposable field, so stopCountdown
 * can cancel it alone, and the disposables container inherited from BasePresenter. Only one
 * countdown is tracked at a time.
 */
package com.torribex.vchat.room.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.room.api.LiveApi;
import com.torribex.vchat.room.view.RoomActionView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class CountdownPresenter extends BasePresenter<RoomActionView>{
    /**
     * Handle of the current countdown only; null when none has been started or after stopCountdown
     * disposed it.
     */
    Disposable disposable;
    /**
     * seatIndex and code go to callBigv with the current user's id and key; code is echoed back to
     * the view on success so it can tell which action went through.
     */
    public void requestSeat(int seatIndex,final int code){
        RxTransforms.compose(LiveApi.Holder.getInstance().callBigv(UserManager.getUserId(),UserManager.getUserKey(),seatIndex,code))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        // Network failures report an empty message, while server rejections pass
                        // the server's error text.
                        view.onActionFail("");
                    }

                    @Override
                    public void onResponse(ApiResult response) {

                        if(response.isResult()){
                            view.onActionCode(code);
                        }else{
                            view.onActionFail(response.getErrMsg());
                        }
                    }
                });
    }
    // ticks once per second, reporting the remaining seconds from 10 down to 0
    public void startCountdown() {
        // Cancelling first keeps two intervals from ticking into the same view at once.
        stopCountdown();
        // Emits 0 through 10 with no initial delay, one per second; onNext turns value n into 10 -
        // n, so the first tick 0 reports 10 and the last tick 10 reports 0.
        Observable.intervalRange(0L, 11L, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored here as well as in disposables so stopCountdown can dispose this
                        // one stream without touching other pending requests.
                        disposable =d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if(null!= view)view.onUserIdResult(10L-aLong);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Reached only after all eleven ticks; a countdown disposed by
                        // stopCountdown never calls onActionDone.
                        if(null!= view)view.onActionDone();
                    }
                });
    }
    public void stopCountdown(){
        // An already disposed handle is skipped; after disposing, the field is nulled so a
        // repeated stop does nothing.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }
}
