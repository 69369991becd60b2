/*
 * Logs into an account or a child account over HTTP, then into the IM service, and manages the
 * child-account list. login first forces an IM logout and picks checkLogin or loginChildAccount by
 * comparing userId with childId. Both answers go through handleLoginResult, which maps error codes
 * to view callbacks. A true result goes to loginIm, which leaves the online group, signs into IM
 * with the returned signature and, only after IM succeeds, saves the login, binds push and tells
 * the view. fetchUserInfo reuses the same IM path with loginType -1.
 */
package com.torribex.vchat.mine.presenter;

import android.text.TextUtils;

import com.tencent.imsdk.TIMCallBack;
import com.selrimex.txnim.im.NimUtils;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.CommonConstants;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.api.AuthApi;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.UserSessionUtils;
import com.torribex.vchat.middleware.model.login.LoginRes;
import com.torribex.vchat.middleware.model.user.AccountManagerUserDataBean;
import com.torribex.vchat.middleware.util.OpenInstallHelper;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.network.MineApi.Singleton;
import com.torribex.vchat.mine.view.AccountListView;

import java.util.List;

public class LoginPresenter extends BasePresenter<AccountListView> {

    /**
     * loginType is not used here except to be passed unchanged to onLoginSuccess.
     */
    private void loginIm(LoginRes loginRes, int loginType) {
        // 退出普通聊天室
        String id = LoginCache.getConfig().getOnlineGroupId();
        // A null or empty cached group id skips quitGroup.
        if (!TextUtils.isEmpty(id)) {
            NimUtils.quitGroup(id);
        }
        LogUtils.logError("\u63a5\u53e3\u767b\u5f55\u6210\u529f");
        // 登录IM
        NimUtils.loginIm(loginRes.getConfig().getIdentifierPre() + loginRes.getData().getUserId(), loginRes.getData().getSig(), new TIMCallBack() {//回调函数
            @Override
            public void onSuccess() {
                LogUtils.logError("im\u767b\u5f55\u6210\u529f");
                // If the view detached while IM was logging in, nothing is saved and no session
                // steps run.
                if (view != null) {
                    OpenInstallHelper.reportEffectPoint(CommonConstants.AnalyticsEvents.phoneLogin);
                    // logoutAccount(false) runs before saveLoginRes, so whatever the logout clears
                    // is cleared before the new login is stored.
                    UserSessionUtils.logoutAccount(false);
                    LoginCache.saveLoginRes(loginRes);
                    // The loginGift flag is set after saving, on the same object that is then
                    // handed to the view.
                    loginRes.setLoginGift(true);
                    // 绑定推送账号
                    UserSessionUtils.bindPushAccount();
                    // Push binding and the system group join come after the save, and the view
                    // hears of success last.
                    UserSessionUtils.joinSystemGroup();
                    // 登录成功
                    view.onLoginSuccess(loginRes, loginType);
                }
            }

            @Override
            public void onError(int code, String desc) {
                // An IM failure shows the generic err_login_fail text; the code and desc go only
                // to the log.
                if (view != null) {
                    //错误码code和错误描述desc，可用于定位请求失败原因
                    view.showAccountTip(SdkInitializer.getApp().getResources().getString(R.string.err_login_fail));
                    LogUtils.logErrorWithTag("LoginPresenter", "errorCode=" + code + ",errorMsg=" + desc);
                }
            }
        });
    }

    public void login(long userId, String pwd, String loginId, long childId, int loginType) {
        // 强制退出im
        NimUtils.logoutIm(null);
        // Equal ids log into the main account through AuthApi.checkLogin. Different ids send
        // userId, pwd and childId to loginChildAccount.
        if (userId == childId) {
            RxTransforms.composeWithFlag(AuthApi.Holder.getInstance().checkLogin(userId, pwd), true)
                    .subscribe(new RequestObserver<LoginRes>(disposables) {
                        @Override
                        public void onFailure(Throwable t) {
                            if (view != null) {
                                view.showAccountTip(SdkInitializer.getApp().getResources().getString(R.string.err_login_fail));
                            }
                        }

                        @Override
                        public void onSuccess(LoginRes res) {
                            handleLoginResult(res, loginId, loginType);
                        }
                    });
        } else {
            RxTransforms.composeWithFlag(Singleton.getInstance().loginChildAccount(userId, pwd, childId), true)
                    .subscribe(new RequestObserver<LoginRes>(disposables) {
                        @Override
                        public void onFailure(Throwable t) {
                            if (view != null) {
                                view.showAccountTip(SdkInitializer.getApp().getResources().getString(R.string.err_login_fail));
                            }
                        }

                        @Override
                        public void onSuccess(LoginRes res) {
                            handleLoginResult(res, loginId, loginType);
                        }
                    });
        }
    }

    /**
     * Creates a child account for the current user and, on a true result, logs straight into IM
     * with the returned LoginRes and loginType -1.
     */
    public void fetchUserInfo() {
        RxTransforms.compose(Singleton.getInstance().
                createChildAccount(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(new RequestObserver<LoginRes>(disposables) {
                    @Override
                    public void onFailure(Throwable t) {
                        view.showMessage("");
                    }

                    @Override
                    public void onSuccess(LoginRes res) {
                        if (view != null) {
                            if (res.isResult()) {
                                // 登录成功
                                loginIm(res, -1);
                            } else {
                                view.showMessage(res.getErrMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 解绑子账号
     */
    public void updateAccountStatus(final int count, int isBind) {
        RxTransforms.composeWithFlag(Singleton.getInstance().
                deleteChildAccount(UserManager.getUserId(), UserManager.getUserKey(), isBind), true)
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onFailure(Throwable t) {
                        view.showMessage("");
                    }

                    @Override
                    public void onSuccess(ApiResult result) {
                        if (result.isResult()) {
                            // count is not sent to the server. It is echoed back to the view once
                            // the delete succeeds, while isBind is the value actually sent.
                            view.showAccountCount(count);
                        } else {
                            view.showUnbindError(result.getErrMsg());
                        }
                    }
                });
    }

    /**
     * 获取子账号列表
     */
    public void loadAccountList() {
        RxTransforms.compose(Singleton.getInstance().
                getChildAccountList(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(new RequestObserver<ApiResult<List<AccountManagerUserDataBean>>>(disposables) {
                    @Override
                    public void onFailure(Throwable t) {
                        view.showMessage("");
                    }

                    @Override
                    public void onSuccess(ApiResult<List<AccountManagerUserDataBean>> result) {
                        if (view != null) {
                            if (result.isResult()) {
                                view.showAccountList(result.getData());
                            } else {
                                view.showMessage(result.getErrMsg());
                            }
                        }
                    }
                });
    }

    private void handleLoginResult(LoginRes loginRes, String loginId, int loginType) {
        if (view != null) {
            if (loginRes.isResult()) {
                loginIm(loginRes, loginType);
            } else {
                // Codes 3 and 4 call showLogoutError with the loginId the caller passed in, not
                // with the server message.
                if (loginRes.getErrCode() == 3 || loginRes.getErrCode() == 4) {
                    view.showLogoutError(loginId);
                } else if (loginRes.getErrCode() == 10) {
                    // Code 10 shows the str_account_disable toast and then sets the tip to an
                    // empty string.
                    ToastUtils.showResToast(R.string.str_account_disable);
                    view.showAccountTip("");
                } else if (loginRes.getErrCode() == 11) {
                    // Code 11 passes the server message to UserSessionUtils.showCancelAccountError
                    // and also sets the tip to an empty string.
                    UserSessionUtils.showCancelAccountError(loginRes.getErrMsg());
                    view.showAccountTip("");
                } else {
                    // Any other code shows the server's errMsg.
                    view.showAccountTip(loginRes.getErrMsg());
                }
            }
        }
    }
}
