/*
 * Runs three phone-binding requests (sending a code, checking it, and binding the number) and maps
 * each outcome onto its own pair of BaseInfoView callbacks. Each request has the same shape. A
 * network failure gets a fixed or empty message, a false result gets the server's errMsg, and a
 * true result gets a separate success callback. The presenter keeps no state between calls, so the
 * caller decides the order of send, check and bind.
 */
package com.torribex.vchat.mine.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.api.VChatApi.ApiHolder;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.network.MineApi.Singleton;
import com.torribex.vchat.mine.view.BaseInfoView;

public class BindPhonePresenter extends BasePresenter<BaseInfoView> {

    /**
     * 绑定手机号
     */
    public void bindPhone(String phone, String verifyCode, String scene) {
        // The user id and key are read from UserManager at call time. scene is sent to the server
        // and is also handed back to the view on success.
        RxTransforms.compose(Singleton.getInstance().bindPhoneNumber(UserManager.getUserId(), UserManager.getUserKey(), phone, verifyCode, scene))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        // A network failure shows the localized error_bind_phone_fail string
                        // rather than a server message.
                        view.showCoverError(view.getApplicationContext().getString(R.string.error_bind_phone_fail));
                    }

                    @Override
                    public void onSuccess(ApiResult apiResult) {
                        if (apiResult.isResult()) {
                            view.showPhotoError(scene);
                        } else {
                            view.showCoverError(apiResult.getErrMsg());
                        }
                    }

                    // Overridden with an empty body and no super call, so RequestObserver's own
                    // completion handling does not run for this request.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 验证手机验证码
     */
    public void verifyPhoneCode(String phone, String verifyCode) {
        // checkCaptcha takes only the phone and code, with no user id or key. Success is reported
        // through showLoadingDialog and both kinds of failure through showNetError.
        RxTransforms.compose(Singleton.getInstance().checkCaptcha(phone, verifyCode))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        view.showNetError("");
                    }

                    @Override
                    public void onSuccess(ApiResult apiResult) {
                        if (apiResult.isResult()) {
                            view.showLoadingDialog();
                        } else {
                            view.showNetError(apiResult.getErrMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void sendBindCode(String phone, int type, String reason) {
        // This request uses composeWithFlag with true, while the other two use plain compose.
        // Failures reach onUploadResult with the message and error code, and a network failure
        // sends an empty message with code 0.
        RxTransforms.composeWithFlag(ApiHolder.getInstance().getCaptcha(phone, type, reason), true)
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        view.onUploadResult("", 0);
                    }

                    @Override
                    public void onSuccess(ApiResult apiResult) {
                        if (apiResult.isResult()) {
                            view.dismissPhotoDialog();
                        } else {
                            view.onUploadResult(apiResult.getErrMsg(), apiResult.getErrCode());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
