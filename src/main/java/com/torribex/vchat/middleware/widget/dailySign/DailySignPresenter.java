/*
 * Runs the two requests behind the sign dialog. signIn shows loading and posts the sign-in, and on
 * success the view calls onCountdownEnd, which reloads the week into onDailySignList. Both
 * requests subscribe with RequestObserver on the shared disposables. Each failure reaches
 * onSignFailed with the server's message, or with an empty string on a transport error.
 */
package com.torribex.vchat.middleware.widget.dailySign;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.DailyBean;
import com.torribex.vchat.middleware.model.SignBean;
import com.torribex.vchat.middleware.util.LogUtils;

class DailySignPresenter extends BasePresenter<DailySignView> {

    /**
     * Both the countdown end and a successful sign-in call this: the week is read again and the
     * view redraws from it; a failure ends the loading as onSignFailed does.
     */
    public void onCountdownEnd() {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getDailySignList(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(new RequestObserver<ApiResult<DailyBean>>(disposables) {
                    @Override
                    public void onSuccess(ApiResult<DailyBean> result) {
                        // The view can be detached before the response arrives, and then the
                        // result is dropped.
                        if (view == null) return;
                        // A success flag with null data still counts as a failure.
                        if (result.isResult() && result.getData() != null) view.onDailySignList(result.getData());
                        else view.onSignFailed(result.getErrMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) view.onSignFailed("");
                    }
                });
    }

    /**
     * 签到
     */
    public void signIn() {
        // Loading opens before the request. onSignFailed closes it on failure, and onDailySignList
        // closes it after the reload that follows a success.
        view.showLoading();
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().dailySign(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(new RequestObserver<ApiResult<SignBean>>(disposables) {
                    @Override
                    public void onSuccess(ApiResult<SignBean> result) {
                        if (result.isResult()) {
                            // The event is logged only when the server reports success.
                            LogUtils.logMessage("vchat_signin");
                            if (view != null) {
                                view.onSignSuccess(result);
                            }
                        } else {
                            if (view != null) {
                                view.onSignFailed(result.getErrMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            // An empty message makes the dialog show its network-unavailable
                            // toast.
                            view.onSignFailed("");
                        }
                    }
                });
    }
}
