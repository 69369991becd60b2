/*
 * Handles the login result: success and most errors go to the original caller, while code 6208
 * restarts the whole logout and login through NimUtils.loginIm.
 */
package com.selrimex.txnim.im;

import com.tencent.imsdk.TIMCallBack;

class LoginRetryCallBack implements TIMCallBack {
    final LoginCallBack loginCallBack;

    LoginRetryCallBack(LoginCallBack loginCallBack) {
        this.loginCallBack = loginCallBack;
    }

    @Override
    public void onError(int code, String error) {
        // 6208: retry the whole logout/login sequence
        if (code == 6208) {
            // Each 6208 reply starts one more full round with the same credentials and the same
            // caller callback.
            NimUtils.loginIm(loginCallBack.identifier, loginCallBack.sig, loginCallBack.callback);
        } else if (loginCallBack.callback != null) {
            loginCallBack.callback.onError(code, error);
        }
    }

    @Override
    public void onSuccess() {
        if (loginCallBack.callback != null) {
            loginCallBack.callback.onSuccess();
        }
    }
}
