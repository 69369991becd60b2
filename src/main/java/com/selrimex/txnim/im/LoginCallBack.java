/*
 * Wraps the caller's callback for the logout step of a login: a failed logout is reported to the
 * caller, while a successful one starts the login with a LoginRetryCallBack.
 */
package com.selrimex.txnim.im;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.torribex.common.utils.LogUtils;

class LoginCallBack implements TIMCallBack {
    /**
     * Kept package-visible so LoginRetryCallBack can restart the sequence with the same
     * credentials and callback.
     */
    final String identifier;
    final String sig;
    final TIMCallBack callback;

    LoginCallBack(TIMCallBack callBack, String identifier, String sig) {
        this.callback = callBack;
        this.identifier = identifier;
        this.sig = sig;
    }

    @Override
    public void onError(int i, String s) {
        LogUtils.logError("onError : i: " + i + " s: " + s);
        if (callback != null) {
            callback.onError(i, s);
        }
    }

    @Override
    public void onSuccess() {
        TIMManager.getInstance().login(identifier, sig, new LoginRetryCallBack(this));
    }
}
