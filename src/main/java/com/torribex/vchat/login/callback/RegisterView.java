package com.torribex.vchat.login.callback;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.login.LoginRes;

/**
 * Phone sign-up: captcha countdown, field errors and the registered session.
 */
public interface RegisterView extends BaseView {
    void showLoading();

    void hideLoading();

    void showPhoneError(String err);

    void showCaptchaError(String err);

    void setCountdown(long cd);

    void onCaptchaSent();

    void onRegisterSuccess(String phoneNumber, LoginRes loginRes);
}
