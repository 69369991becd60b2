package com.torribex.vchat.login.callback;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.login.LoginRes;

/**
 * Forgot-password first step: captcha request and check, then the reset that logs the user in.
 */
public interface PhoneRegisterView extends BaseView {
    void showLoading();

    void hideLoading();

    void showError(String error);

    void showTip(String tip);

    void showPhoneMessage(String errMsg);

    void showCaptchaMessage(String errMsg);

    void startCountdown(long second);

    void onRequestResult(ApiResult result);

    void onSubmitResult(ApiResult result);

    void onLoginSuccess(LoginRes loginRes);
}
