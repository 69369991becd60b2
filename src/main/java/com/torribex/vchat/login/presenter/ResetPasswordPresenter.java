/*
 * Sends a password reset for a mobile number and reports the outcome to a PasswordView2. A true
 * result goes to onRequestResult, a false one shows the server's message as a tip, and a request
 * error shows an empty tip.
 */
package com.torribex.vchat.login.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.login.api.LoginApi;
import com.torribex.vchat.login.callback.PasswordView2;

public class ResetPasswordPresenter extends BasePresenter<PasswordView2> {

    public void resetPassword(String mobile, String pwd, String code) {
        RxTransforms.compose(LoginApi.ApiHolder.getApi().resetPassword(mobile, pwd, code)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onError(Throwable e) {
                view.showTip("");
            }

            @Override
            public void onNext(ApiResult res) {
                if (res.isResult()) {
                    view.onRequestResult(res);
                } else {
                    view.showTip(res.getErrMsg());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

}
