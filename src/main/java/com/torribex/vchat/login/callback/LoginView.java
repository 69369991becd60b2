package com.torribex.vchat.login.callback;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.login.LoginRes;

/**
 * Launch screen: the stored session was confirmed (and IM signed in), or any failure with the
 * server's message.
 */
public interface LoginView extends BaseView {
    void onLoginSuccess(LoginRes loginRes);

    void showMessage(String message);
}
