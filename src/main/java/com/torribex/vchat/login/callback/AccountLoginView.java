package com.torribex.vchat.login.callback;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.login.LoginRes;

/**
 * Login screens (phone/password, third-party, one-key). before is true when the login replaced an
 * account that was still signed in.
 */
public interface AccountLoginView extends BaseView {
    void showLoading();

    void hideLoading();

    void showError(String message);

    void onLoginResult(boolean before, LoginRes loginRes);
}
