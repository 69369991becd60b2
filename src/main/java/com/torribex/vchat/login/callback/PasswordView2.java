package com.torribex.vchat.login.callback;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.callback.BaseView;

/**
 * Password reset with phone and captcha: the server's answer, or its message as a tip.
 */
public interface PasswordView2 extends BaseView {
    void showTip(String tip);

    void onRequestResult(ApiResult result);
}
