/*
 * Drives the launch flow for a LoginView. selectServerAddress looks up every candidate host
 * concurrently and points Retrofit at the first one whose name resolves. checkLogin checks the
 * stored user id and key with the server, caches the result, logs into IM and only then calls
 * onLoginSuccess. The three fields are shared by all pending host checks and reset by each
 * selectServerAddress call; their updates run in observers on the Android main thread.
 */
package com.torribex.vchat.login.presenter;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.imsdk.TIMCallBack;
import com.selrimex.txnim.im.NimUtils;
import com.torribex.common.arouter.IUrlObtainService;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.net.AppUrls;
import com.torribex.common.network.Callback;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RetrofitHolder;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.CommonConstants;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.login.callback.LoginView;
import com.torribex.vchat.middleware.api.AuthApi;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.UserSessionUtils;
import com.torribex.vchat.middleware.model.login.LoginRes;
import com.torribex.vchat.middleware.util.OpenInstallHelper;
import com.torribex.vchat.middleware.util.ToastUtils;

import java.net.InetAddress;

public class LaunchPresenter extends BasePresenter<LoginView> {
    /**
     * Set by the first host that resolves, so a later success cannot overwrite the chosen base
     * host or fire the callback again.
     */
    private boolean addressFound = false;
    /**
     * Count of candidate hosts; callback(false) fires once finishedCount reaches it with no host
     * found.
     */
    private int totalUrls = 0;
    private int finishedCount;

    /**
     * 登录
     */
    public void checkLogin() {
        LogUtils.logError("reqCheckLogin");
        long userId = UserManager.getUserId();
        String userKey = UserManager.getUserKey();
        RxTransforms
                .compose(AuthApi.Holder.getInstance().checkLogin(userId, userKey))
                .subscribe(new RequestObserver<LoginRes>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        if (view != null) {
                            // Request failures show an empty message, and the error text only goes
                            // to the log.
                            view.showMessage("");
                        }
                        LogUtils.logError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(LoginRes loginRes) {
                        LogUtils.logError("接口登录成功");
                        if (view != null) {
                            // The login is cached before the IM login because the identifier and
                            // sig passed to it are read from LoginCache and UserManager.
                            if (loginRes.isResult()) {
                                LoginCache.saveLoginRes(loginRes);
                                loginRes.setLoginGift(true);
                                NimUtils.loginIm(LoginCache.getConfig().getIdentifierPre() + UserManager.getUserId(), UserManager.getUserInfo().getSig(), new TIMCallBack() {
                                    @Override
                                    public void onError(int i, String s) {
                                        if (view != null) {
                                            view.showMessage("");
                                            LogUtils.logErrorWithTag("LaunchPresenter", "errorCode=" + i + ",errorMsg=" + s);
                                        }
                                    }

                                    @Override
                                    public void onSuccess() {
                                        LogUtils.logError("im登录成功");
                                        if (view != null) {
                                            // The analytics event, push binding and system group
                                            // join all run only after the IM login succeeds, and
                                            // the view hears of success last.
                                            OpenInstallHelper.reportEffectPoint(CommonConstants.AnalyticsEvents.phoneLogin);
                                            UserSessionUtils.bindPushAccount();
                                            UserSessionUtils.joinSystemGroup();
                                            view.onLoginSuccess(loginRes);
                                        }
                                    }
                                });
                            } else {
                                // Error code 100 also shows the server message as a toast; every
                                // failed result then passes the message to showMessage.
                                if (loginRes.getErrCode() == 100) {
                                    ToastUtils.showTextToast(loginRes.getErrMsg());
                                }
                                view.showMessage(loginRes.getErrMsg());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void checkUrlReachable(String s, Callback<Boolean> callback) {
        // Resolves the host on the io scheduler and emits the host name if it resolved, or ""
        // otherwise, so a failed lookup reaches onSuccess as an empty string rather than
        // onFailure.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    LogUtils.logError("start Check url : " + s);
                    // InetAddress.getByName throws for an unresolvable name, which the catch turns
                    // into the empty result.
                    String hostAddress = InetAddress.getByName(s).getHostAddress();
                    LogUtils.logError("check url finish : " + s);
                    if (!TextUtils.isEmpty(hostAddress)) {
                        emitter.onNext(s);
                        return;
                    }
                } catch (Exception e) {
                    LogUtils.logError("error " + e.getMessage());
                }
                emitter.onNext("");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<String>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        // Errors still count toward totalUrls so the final false can fire.
                        finishedCount++;

                        if (finishedCount == totalUrls && !addressFound) {
                            callback.accept(false);
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        LogUtils.logError("receive result: " + s);
                        finishedCount++;
                        // Example with three hosts where the second resolves first: addressFound
                        // becomes true, the base host is set and callback(true) fires; the other
                        // two results only raise finishedCount, and 3 == totalUrls with
                        // addressFound true sends nothing more.
                        if (!TextUtils.isEmpty(s) && !addressFound) {
                            LogUtils.logError("setAddress: " + s);
                            addressFound = true;
                            AppUrls.setBaseHost(s);
                            // The Retrofit base URL is rebuilt from the newly chosen host, so
                            // later API calls use it.
                            RetrofitHolder.setBaseUrl(AppUrls.resolveBaseUrl());
                            callback.accept(true);
                        }
                        if (finishedCount == totalUrls && !addressFound) {
                            callback.accept(false);
                        }
                    }
                });
    }

    public void selectServerAddress(Callback<Boolean> callback) {
        // Counters are reset here, so a second call starts a fresh race.
        finishedCount = 0;
        addressFound = false;
        IUrlObtainService iUrlObtainService = (IUrlObtainService) ARouter.getInstance().build("/main/URLObtainServiceImpl").navigation();
        // The host list comes from the main module's service at this ARouter path.
        totalUrls = iUrlObtainService.getUrls().length;
        Observable.fromArray(iUrlObtainService.getUrls()).subscribe(new RequestObserver<String>(disposables) {
            @Override
            public void onFailure(Throwable e) {
                // Only an error from emitting the host array itself ends here; per-host failures
                // are counted in checkUrlReachable.
                callback.accept(false);
            }

            @Override
            public void onSuccess(String s) {
                // Each host gets its own lookup; the lookups run concurrently on the io scheduler
                // and report back in any order.
                checkUrlReachable(s, callback);
            }
        });
    }

}
