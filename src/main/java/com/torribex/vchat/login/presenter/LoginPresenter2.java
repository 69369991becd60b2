/*
 * Drives a phone verification-code flow for a PhoneRegisterView. checkAccount asks the server to
 * check the captcha and, on success, calls loginByPassword, which posts a password reset whose
 * reply is a full login response. A successful reply goes to loginIm, which signs into Tencent IM,
 * reports OpenInstall events, swaps the cached session and notifies the view, then may bind
 * earlier accounts through kickOtherAccounts. startCountdown, cancelTimer, isCountdownDone and
 * verifyCode share timerDisposable: the countdown ticks once a second and is stopped either after
 * its 60th tick or when a captcha request fails.
 */
package com.torribex.vchat.login.presenter;

import com.fm.openinstall.OpenInstall;
import com.tencent.imsdk.TIMCallBack;
import com.selrimex.txnim.im.NimUtils;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.CommonConstants;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.login.api.LoginApi;
import com.torribex.vchat.login.callback.PhoneRegisterView;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.UserSessionUtils;
import com.torribex.vchat.middleware.model.login.AccountBean;
import com.torribex.vchat.middleware.model.login.LoginRes;
import com.torribex.vchat.middleware.util.OpenInstallHelper;
import com.torribex.vchat.middleware.util.ToastUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class LoginPresenter2 extends BasePresenter<PhoneRegisterView> {
    /**
     * Subscription of the running countdown; null until startCountdown first subscribes, and
     * overwritten by each later start.
     */
    private Disposable timerDisposable;

    /**
     * Sends the other history accounts, with the new login's user id and key, to bindMoreAccounts.
     * The first entry whose id equals UserManager.getUserId() is dropped; loginIm calls this after
     * LoginCache.saveLoginRes, so the id is the one current at that point. Example: history ids
     * [5, 8, 9] with current id 8 sends [5, 9]. History [8] alone leaves nothing, and no request
     * is made. Both the result and any error are ignored.
     */
    private void kickOtherAccounts(LoginRes res) {
        List<AccountBean> list = LoginCache.getHistoryAccounts();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getUserId() == UserManager.getUserId()) {
                list.remove(i);
                break;
            }
        }
        // Nothing is left to bind, so the network call is skipped.
        if (list.size() == 0) {
            return;
        }
        Long[] ids = new Long[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ids[i] = (long) list.get(i).getUserId();
        }
        RxTransforms.compose(LoginApi.ApiHolder.getApi().bindMoreAccounts(res.getData().getUserId(), res.getData().getUserKey(), ids)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ApiResult res) {
            }
        });
    }

    /**
     * Drops the countdown subscription from the presenter's disposables. It does nothing if no
     * countdown was ever started. It runs on the 60th tick and when a captcha request fails.
     */
    private void cancelTimer() {
        if (timerDisposable != null) {
            disposables.remove(timerDisposable);
        }
    }

    /**
     * The IM identifier is the config's identifier prefix joined to the user id, and the signature
     * comes from the same response. A failure shows an empty error and logs the IM code and
     * message. Success runs only while a view is attached: it reports the register or login event,
     * logs out any existing session before caching the new response, sets up push and the system
     * group, then tells the view. Extra accounts are bound only if a session existed beforehand.
     */
    private void loginIm(LoginRes res) {
        LogUtils.logError("接口登录成功");
        NimUtils.loginIm(res.getConfig().getIdentifierPre() + res.getData().getUserId(), res.getData().getSig(), new TIMCallBack() {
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
                    if (res.getData().isNew()) {
                        OpenInstall.reportRegister();
                    }
                    OpenInstallHelper.reportEffectPoint(res.getData().isNew() ? CommonConstants.AnalyticsEvents.phoneRegister
                            : CommonConstants.AnalyticsEvents.phoneLogin);
                    // Captured before logoutAccount runs, so it records whether a session was
                    // active when this login completed.
                    boolean needKick = false;
                    if (UserManager.isLoggedIn()) {
                        needKick = true;
                        UserSessionUtils.logoutAccount(true);
                    }
                    LoginCache.saveLoginRes(res);
                    res.setLoginGift(true);
                    UserSessionUtils.bindPushAccount();
                    UserSessionUtils.joinSystemGroup();
                    if (view != null) {
                        view.onLoginSuccess(res);
                    }
                    if (needKick) {
                        kickOtherAccounts(res);
                    }
                }
            }
        });
    }

    /**
     * 先校验验证码，通过后重置密码并登录
     */
    public void checkAccount(String account, String type, String code) {
        // On a true result, the same three arguments are passed to loginByPassword in the same
        // order, filling its account, code and pwd parameters.
        RxTransforms.composeWithFlag(LoginApi.ApiHolder.getApi().checkCaptcha(account, type), true).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onError(Throwable e) {
                view.showPhoneMessage("");
            }

            @Override
            public void onNext(ApiResult res) {
                if (res.isResult()) {
                    loginByPassword(account, type, code);
                } else {
                    view.hideLoading();
                    // Failed checks branch on error code. Code 11 ends or clears the session and
                    // shows the cancel-account message. Code 10 kicks out with the
                    // disabled-account string. Codes 3 and 4 run the squeeze-out handling. Code 12
                    // forces logout and also passes the result to the view. Any other code only
                    // passes the result to the view.
                    switch (res.getErrCode()) {
                        case 11:
                            if (UserManager.isLoggedIn()) {
                                UserSessionUtils.forceLogout("");
                            } else {
                                UserManager.clearUserData();
                            }
                            UserSessionUtils.showCancelAccountError(res.getErrMsg());
                            break;
                        case 10:
                            UserSessionUtils.kickOutWithRes(R.string.str_account_disable);
                            break;
                        case 3:
                        case 4:
                            UserSessionUtils.onSqueezeOut();
                            break;
                        case 12:
                            UserSessionUtils.forceLogout(res.getErrMsg());
                            view.onRequestResult(res);
                            break;
                        default:
                            view.onRequestResult(res);
                            break;
                    }
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * True when no countdown has been started or the current one has been disposed; false while a
     * timer is running.
     */
    public boolean isCountdownDone() {
        if (timerDisposable != null) {
            return timerDisposable.isDisposed();
        } else {
            return true;
        }
    }

    /**
     * 获取验证码，失败时取消倒计时
     */
    public void verifyCode(String account, int type, String code) {
        // A true result only hands the result to the view; this method never starts the countdown,
        // which is a separate public call.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getCaptcha(account, type, code)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onError(Throwable e) {
                view.showCaptchaMessage("");
                cancelTimer();
            }

            @Override
            public void onNext(ApiResult res) {
                if (res.isResult()) {
                    view.onSubmitResult(res);
                } else {
                    view.showCaptchaMessage(res.getErrMsg());
                    cancelTimer();
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Sends account, code and pwd to resetPassword, which replies with a LoginRes; a true result
     * continues to loginIm. On a false result, codes 11, 10, 3 and 4 run their session handling
     * and return before any error is shown. Codes 100 and 12 force logout, toast the message and
     * show loading, then fall through to showError, as every unlisted code does.
     */
    public void loginByPassword(String account, String code, String pwd) {
        RxTransforms.composeWithFlag(LoginApi.ApiHolder.getApi().resetPassword(account, code, pwd), true).subscribe(new RequestObserver<LoginRes>(disposables) {
            @Override
            public void onError(Throwable e) {
                view.showTip("");
            }

            @Override
            public void onNext(LoginRes res) {
                if (view != null) {
                    // Loading is hidden before branching; the 100 and 12 branches show it again.
                    view.hideLoading();
                    if (res.isResult()) {
                        loginIm(res);
                    } else {
                        switch (res.getErrCode()) {
                            case 11:
                                if (UserManager.isLoggedIn()) {
                                    UserSessionUtils.forceLogout("");
                                } else {
                                    UserManager.clearUserData();
                                }
                                UserSessionUtils.showCancelAccountError(res.getErrMsg());
                                return;
                            case 10:
                                UserSessionUtils.kickOutWithRes(R.string.str_account_disable);
                                return;
                            case 100:
                                UserSessionUtils.forceLogout(res.getErrMsg());
                                ToastUtils.showTextToast(res.getErrMsg());
                                view.showLoading();
                                break;
                            case 3:
                            case 4:
                                UserSessionUtils.onSqueezeOut();
                                return;
                            case 12:
                                UserSessionUtils.forceLogout(res.getErrMsg());
                                UserSessionUtils.forceLogout(res.getErrMsg());
                                ToastUtils.showTextToast(res.getErrMsg());
                                view.showLoading();
                                break;
                        }
                        view.showError(res.getErrMsg());
                    }
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }


    /**
     * 直接开始新的倒计时
     */
    public void startCountdown() {
        // Emits 0, 1, 2, ... one per second, starting at once, delivered on the main thread. The
        // view receives every tick including 60, after which cancelTimer stops the timer, so a
        // full run passes 61 values over 60 seconds.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so cancelTimer and isCountdownDone act on this timer, and also
                        // registered with the presenter's disposables.
                        timerDisposable = d;
                        addDisposable(timerDisposable);
                    }

                    @Override
                    public void onNext(Long l) {
                        view.startCountdown(l);
                        if (l == 60) {
                            cancelTimer();
                        }
                        LogUtils.logErrorWithTag("Rest", " time = " + l);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
