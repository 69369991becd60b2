/*
 * Extends BaseView with callbacks for an account list: the list itself, its count and tip text,
 * general messages, unbind and logout errors, and a login success that carries the result with an
 * integer id.
 */
package com.torribex.vchat.mine.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.login.LoginRes;
import com.torribex.vchat.middleware.model.user.AccountManagerUserDataBean;

import java.util.List;

public interface AccountListView extends BaseView {
    void showAccountList(List<AccountManagerUserDataBean> listAccountManagerUser);

    void showAccountTip(String s);

    void showAccountCount(int count);

    void showMessage(String message);

    void showUnbindError(String message);

    void onLoginSuccess(LoginRes result, int id);

    void showLogoutError(String message);
}
