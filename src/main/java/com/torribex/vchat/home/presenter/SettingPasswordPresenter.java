/*
 * Sends a teenager-mode status change with its password and reports the outcome to a
 * StatusMessageView.
 */
package com.torribex.vchat.home.presenter;

import androidx.annotation.NonNull;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.home.api.HomeApi;
import com.torribex.vchat.home.view.StatusMessageView;
import com.torribex.vchat.middleware.manager.UserManager;

public class SettingPasswordPresenter extends BasePresenter<StatusMessageView> {


    /**
     * On success the view receives the status that was requested, not a value from the response. A
     * failure flag shows the server's message, and a transport error shows an empty text.
     */
    public void updateStatus(final int status, String password) {
        // status and password are passed to setTeenagerMode unchanged, along with the user id and
        // key.
        RxTransforms.compose(HomeApi.ApiHolder.getInstance().setTeenagerMode(UserManager.getUserId(), UserManager.getUserKey(), status, password))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.showStatusText("");
                    }

                    @Override
                    public void onNext(ApiResult result) {
                        if (result.isResult()) {
                            view.showStatusCount(status);
                        } else {
                            view.showStatusText(result.getErrMsg());
                        }
                    }
                });
    }
}
