/*
 * Handles third-party login, phone/password login and token-based phone registration for an
 * AccountLoginView. Each path posts to LoginApi, and a result of true goes through loginIm.
 * loginIm logs into IM, logs out any account already signed in, caches the new login, reports
 * analytics and tells the view. Third-party login and registration first wait for install
 * attribution data (channel, inviter, raw data) from OpenInstallHelper. When an existing account
 * was replaced, the other accounts in the history list are linked to the new one on the server.
 */
package com.torribex.vchat.login.presenter;

import com.fm.openinstall.OpenInstall;
import com.tencent.imsdk.TIMCallBack;
import com.selrimex.txnim.im.NimUtils;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.ClipboardUtils;
import com.torribex.common.utils.CommonConstants;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.login.api.LoginApi;
import com.torribex.vchat.login.callback.AccountLoginView;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.UserSessionUtils;
import com.torribex.vchat.middleware.model.login.AccountBean;
import com.torribex.vchat.middleware.model.login.LoginRes;
import com.torribex.vchat.middleware.util.OpenInstallHelper;
import com.torribex.vchat.middleware.util.ToastUtils;

import java.util.List;

public class LoginPresenter extends BasePresenter<AccountLoginView> {
    public boolean isValidInput(String username, String pwd) {
        // The username needs at least 7 characters and the password at least 1, e.g. "1234567"
        // passes and "123456" fails; a null argument throws NullPointerException.
        return username.length() > 6 && pwd.length() > 0;
    }


    /**
     * Waits for install attribution data before sending the login.
     */
    public void thirdPartyLoginAsync(String openId, String nickname, String image, String thirdType, String unionId, int sex) {
        // The login request is sent only from this callback, so nothing happens until the
        // attribution data arrives.
        OpenInstallHelper.fetchInstallData(new OpenInstallHelper.InstallCallback() {
            @Override
            public void onInstallData(String channelCode, String inviteUserId, String openinstallData) {
                thirdPartyLogin(openId, nickname, image, thirdType, unionId, sex, inviteUserId, channelCode, openinstallData);
            }
        });
    }

    private void thirdPartyLogin(String openId,
                                 String nickname,
                                 String image,
                                 String type,
                                 String unionId,
                                 int sex,
                                 String inviteUserId,
                                 String channelCode,
                                 String openinstallData) {
        LogUtils.logError("开始第三方登录");
        RxTransforms.compose(LoginApi.ApiHolder.getApi().commonAccountLogin(openId, type, nickname, image, ClipboardUtils.getEmptyString(), unionId, sex, inviteUserId, channelCode, openinstallData))
                .subscribe(new RequestObserver<LoginRes>(disposables) {
                    @Override
                    public void onFinish() {
                        // The base class's finish handling runs first; loading is then hidden for
                        // success and failure alike.
                        super.onFinish();
                        if (view != null) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (view != null) {
                            // Transport or parsing failures show an empty error string.
                            view.showError("");
                        }
                    }

                    @Override
                    public void onSuccess(LoginRes loginRes) {
                        if (view != null) {
                            if (loginRes.isResult()) {
                                loginIm(loginRes);
                            } else {
                                // Error code 100 shows the server message as a toast and calls
                                // showLoading instead of showError; any other code passes the
                                // message to showError.
                                if (loginRes.getErrCode() == 100) {
                                    ToastUtils.showTextToast(loginRes.getErrMsg());
                                    view.showLoading();
                                } else {
                                    view.showError(loginRes.getErrMsg());
                                }
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void phoneNumberLogin(String phoneNumber, String pwd) {
        LogUtils.logError("开始手机号登录");
        // Same result handling as thirdPartyLogin: loading is hidden on finish, and success
        // continues to loginIm.
        RxTransforms.compose(LoginApi.ApiHolder.getApi().phoneNumberLogin(phoneNumber, pwd)).subscribe(new RequestObserver<LoginRes>(disposables) {
            @Override
            public void onFinish() {
                super.onFinish();
                if (view != null) {
                    view.hideLoading();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (view != null) {
                    view.showError("");
                }
            }

            @Override
            public void onSuccess(LoginRes loginRes) {
                if (view != null) {
                    if (loginRes.isResult()) {
                        loginIm(loginRes);
                    } else {
                        if (loginRes.getErrCode() == 100) {
                            ToastUtils.showTextToast(loginRes.getErrMsg());
                            view.showLoading();
                        } else {
                            view.showError(loginRes.getErrMsg());
                        }
                    }
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void phoneRegister(String accessToken) {
        OpenInstallHelper.fetchInstallData(new OpenInstallHelper.InstallCallback() {
            @Override
            public void onInstallData(String channelCode, String inviteUserId, String openinstallData) {
                registerPhone(accessToken, inviteUserId, channelCode, openinstallData);
            }
        });
    }

    public void registerPhone(String accessToken, String inviteUserId, String channelCode, String openinstallData) {
        // Phone number, password and captcha are sent empty; the server is given the accessToken
        // together with the attribution fields.
        RxTransforms.compose(LoginApi.ApiHolder.getApi().phoneNumberRegister("", "", "", ClipboardUtils.getEmptyString(), inviteUserId, channelCode, accessToken, openinstallData)).subscribe(new RequestObserver<LoginRes>(disposables) {
            @Override
            public void onFinish() {
                super.onFinish();
                if (view != null) {
                    view.hideLoading();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (view != null) {
                    view.showError("");
                }
            }

            @Override
            public void onSuccess(LoginRes loginRes) {
                if (view != null) {
                    if (loginRes.isResult()) {
                        loginIm(loginRes);
                    } else {
                        if (loginRes.getErrCode() == 100) {
                            ToastUtils.showTextToast(loginRes.getErrMsg());
                            view.showLoading();
                        } else {
                            view.showError(loginRes.getErrMsg());
                        }
                    }
                }
            }
        });
    }

    private void loginIm(LoginRes loginRes) {
        LogUtils.logError("接口登录成功");
        // The identifier and sig are read from the response itself, because the login has not been
        // cached yet at this point.
        NimUtils.loginIm(loginRes.getConfig().getIdentifierPre() + loginRes.getData().getUserId(), loginRes.getData().getSig(), new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                if (view != null) {
                    view.showError("");
                    LogUtils.logErrorWithTag("LoginPresenter", "errorCode=" + i + ",errorMsg=" + s);
                }
            }

            @Override
            public void onSuccess() {
                LogUtils.logError("im登录成功");
                if (view != null) {
                    // A new account reports a registration and the phoneRegister event; an
                    // existing account reports phoneLogin.
                    if (loginRes.getData().isNew()) {
                        OpenInstall.reportRegister();
                    }
                    OpenInstallHelper.reportEffectPoint(loginRes.getData().isNew() ? CommonConstants.AnalyticsEvents.phoneRegister : CommonConstants.AnalyticsEvents.phoneLogin);
                    // before records whether another account was signed in; that session is logged
                    // out before the new login is saved, so the cache ends up holding only the new
                    // account.
                    boolean before = false;
                    if (UserManager.isLoggedIn()) {
                        UserSessionUtils.logoutAccount(true);
                        before = true;
                    }
                    LoginCache.saveLoginRes(loginRes);
                    loginRes.setLoginGift(true);
                    UserSessionUtils.bindPushAccount();
                    UserSessionUtils.joinSystemGroup();
                    if (view != null) {
                        view.onLoginResult(before, loginRes);
                    }
                    // Accounts are linked only when switching from an already signed-in account.
                    if (before) {
                        relateOtherAccounts(loginRes);
                    }
                }
            }
        });
    }

    private void relateOtherAccounts(LoginRes result) {
        // Removes the first entry matching UserManager.getUserId(), read after the new login was
        // saved, then sends the remaining ids, e.g. history [5, 7, 9] with current id 7 sends {5,
        // 9}.
        List<AccountBean> accountBeanList = LoginCache.getHistoryAccounts();
        for (int i = 0; i < accountBeanList.size(); i++) {
            if (accountBeanList.get(i).getUserId() == UserManager.getUserId()) {
                accountBeanList.remove(i);
                break;
            }
        }
        // If the current account was the only one in the history, no request is made.
        if (accountBeanList.size() == 0) {
            return;
        }
        Long[] accountArr = new Long[accountBeanList.size()];
        for (int i = 0; i < accountBeanList.size(); i++) {
            // Each id is widened to long and boxed so the array matches the Long[] field of
            // bindMoreAccounts.
            accountArr[i] = (long) accountBeanList.get(i).getUserId();
        }
        RxTransforms
                .compose(LoginApi.ApiHolder.getApi().bindMoreAccounts(result.getData().getUserId(), result.getData().getUserKey(), accountArr))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {

                    }

                    @Override
                    public void onSuccess(ApiResult apiResult) {

                    }
                });
    }
}
