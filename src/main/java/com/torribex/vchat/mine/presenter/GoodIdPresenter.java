/*
 * Sends the user's password with type 1 to MineApi's setPasswordToPublic and reflects the outcome
 * on a ToggleView's switch.
 */
package com.torribex.vchat.mine.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.mine.network.MineApi;
import com.torribex.vchat.mine.view.ToggleView;

/**
 * Sets the user's public password (type 1).
 */
public class GoodIdPresenter extends BasePresenter<ToggleView> {

    public void submitGoodId(String password) {
        RxTransforms.compose(MineApi.Singleton.getInstance().setPasswordToPublic(UserManager.getUserId(), UserManager.getUserKey(), 1, password))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onSuccess(ApiResult data) {
                        if (data.isResult()) {
                            // The switch is set on only after the server accepts; on a refusal or
                            // a network error this presenter leaves the switch alone and shows an
                            // error instead.
                            view.setSwitchState(true);
                        } else {
                            view.showSwitchError(data.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors pass an empty message.
                        view.showSwitchError("");
                    }
                });
    }
}
