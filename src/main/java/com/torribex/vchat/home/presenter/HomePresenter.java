/*
 * Waits a given number of milliseconds, then tells the attached view that refreshing has finished,
 * but only for type 1.
 */
package com.torribex.vchat.home.presenter;

import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.vchat.home.view.RefreshView;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 首页presenter
 */
public class HomePresenter extends BasePresenter<RefreshView> {

    /**
     * 延迟刷新
     *
     * @param type  为1时延迟结束后通知界面刷新完成
     * @param delay 延迟时间(毫秒)
     */
    public void delayRefresh(final int type, long delay) {
        // timer emits a single 0L after delay ms off the main thread, and observeOn moves that
        // emission to the main thread before the view is touched.
        Observable.timer(delay, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new RequestObserver<Long>(disposables) {
                @Override
                public void onNext(Long aLong) {
                    if (type == 1) {
                        // The view is checked because it may have been detached while the timer
                        // ran.
                        if (view != null) {
                            view.onRefreshComplete();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {

                }
            });
    }
}
