/*
 * Backs a RegisterView for phone sign-up. verifyCode requests a captcha and, on success, starts a
 * one-second countdown whose subscription lives in timerDisposable, shared with cancelTimer and
 * isCountdownDone. register submits the phone, password, code and referral fields. A successful
 * LoginRes triggers analytics, an IM login and a session swap before the view is told, and
 * kickOtherAccounts then binds previously used accounts to the new one if a session had been
 * active.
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
import com.torribex.vchat.login.callback.RegisterView;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.UserSessionUtils;
import com.torribex.vchat.middleware.model.login.AccountBean;
import com.torribex.vchat.middleware.model.login.LoginRes;
import com.torribex.vchat.middleware.util.AnalyticsUtils;
import com.torribex.vchat.middleware.util.OpenInstallHelper;
import com.torribex.vchat.middleware.util.ToastUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class RegisterPresenter extends BasePresenter<RegisterView> {
    private Disposable timerDisposable;

    /**
     * Drops the first history entry matching UserManager.getUserId(), which register reads after
     * saveLoginRes. If any entries remain, it sends their ids with the new user id and key to
     * bindMoreAccounts and ignores the outcome. Example: history [5, 8] with current id 8 sends
     * [5]; history [8] sends nothing.
     */
    private void kickOtherAccounts(LoginRes res) {
        List<AccountBean> list = LoginCache.getHistoryAccounts();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getUserId() == UserManager.getUserId()) {
                list.remove(i);
                break;
            }
        }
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
     * True before any countdown has started and after the current one is disposed; a running timer
     * gives false.
     */
    public boolean isCountdownDone() {
        if (timerDisposable != null) {
            return timerDisposable.isDisposed();
        } else {
            return true;
        }
    }

    /**
     * Runs on the 60th tick and after a failed captcha request. It does nothing before the first
     * countdown exists.
     */
    private void cancelTimer() {
        if (timerDisposable != null) {
            disposables.remove(timerDisposable);
        }
    }

    /**
     * 开始倒计时
     */
    private void startCountdown() {
        // Private here and started only by a successful verifyCode. Ticks 0 to 60 reach the view
        // while one is attached; on tick 60 the timer is cancelled first, and the view still
        // receives 60.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        timerDisposable = d;
                        addDisposable(timerDisposable);
                    }

                    @Override
                    public void onNext(Long l) {
                        if (view != null) {
                            if (l == 60) {
                                cancelTimer();
                            }
                            view.setCountdown(l);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取验证码，成功后开始倒计时
     */
    public void verifyCode(String phone, int type, String imgCode) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getCaptcha(phone, type, imgCode)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    view.showPhoneError("");
                }
            }

            @Override
            public void onNext(ApiResult res) {
                if (view != null) {
                    if (res.isResult()) {
                        view.onCaptchaSent();
                        startCountdown();
                    } else {
                        // Code 100 shows a toast and the loading state instead of the phone error.
                        // In either case, any running countdown is cancelled.
                        if (res.getErrCode() == 100) {
                            ToastUtils.showTextToast(res.getErrMsg());
                            view.showLoading();
                        } else {
                            view.showPhoneError(res.getErrMsg());
                        }
                        cancelTimer();
                    }
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void register(String phone, String pwd, String code, String channel, String regSrc, String inviterPhone) {
        RxTransforms.compose(LoginApi.ApiHolder.getApi().phoneNumberRegister(phone, pwd, code,
                ClipboardUtils.getEmptyString(), channel, regSrc, "", inviterPhone)).subscribe(new RequestObserver<LoginRes>(disposables) {
            // Hides the view's loading state before the base observer's own start logic runs.
            @Override
            public void onStart() {
                if (view != null) {
                    view.hideLoading();
                }
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    view.showCaptchaError("");
                }
            }

            @Override
            public void onNext(LoginRes res) {
                LogUtils.logError("接口注册成功");
                if (view != null) {
                    // Registration is reported to OpenInstall and analytics before the IM login,
                    // so these events fire even if the IM login then fails.
                    if (res.isResult()) {
                        OpenInstall.reportRegister();
                        OpenInstallHelper.reportEffectPoint(CommonConstants.AnalyticsEvents.phoneRegister);
                        AnalyticsUtils.onEvent("vchat_regiest");
                        // The IM identity is the config prefix joined to the new user id; the
                        // signature comes from the same response.
                        NimUtils.loginIm(res.getConfig().getIdentifierPre() + res.getData().getUserId(), res.getData().getSig(), new TIMCallBack() {
                            @Override
                            public void onError(int i, String s) {
                                if (view != null) {
                                    view.showCaptchaError("");
                                    LogUtils.logErrorWithTag("registerByPhone", "errorCode=" + i + ",errorMsg=" + s);
                                }
                            }

                            @Override
                            public void onSuccess() {
                                LogUtils.logError("im登录成功");
                                if (view != null) {
                                    // Captured before logoutAccount clears the old session, so it
                                    // records whether a session existed when registration
                                    // completed.
                                    boolean needKick = false;
                                    if (UserManager.isLoggedIn()) {
                                        needKick = true;
                                        UserSessionUtils.logoutAccount(true);
                                    }
                                    LoginCache.saveLoginRes(res);
                                    res.setLoginGift(true);
                                    UserSessionUtils.bindPushAccount();
                                    UserSessionUtils.joinSystemGroup();
                                    view.onRegisterSuccess(phone, res);
                                    if (needKick) {
                                        kickOtherAccounts(res);
                                    }
                                }
                            }
                        });
                    } else {
                        // Code 100 shows a toast and the loading state; any other failure shows
                        // its message as a captcha error.
                        if (res.getErrCode() == 100) {
                            ToastUtils.showTextToast(res.getErrMsg());
                            view.showLoading();
                        } else {
                            view.showCaptchaError(res.getErrMsg());
                        }
                    }
                }
            }

            @Override
            public void onComplete() {
                LogUtils.logError("onComplete");
            }
        });

    }
}
