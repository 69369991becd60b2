/*
 * Sends one statistics report through VChatApi.reportCaptureStatistics, using fixed argument
 * values. The observer is tied to the presenter's disposables; failures are only logged and a
 * successful result is ignored.
 */
package com.torribex.vchat.login.ui.activity;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.api.VChatApi;

public class SendCaptchaPresenter extends BasePresenter {

    public void requestCaptcha() {

        RequestObserver<ApiResult> apiResultRequestObserver = new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onError(Throwable throwable) {
                LogUtils.logError(throwable.getMessage());
            }

            @Override
            public void onSuccess(ApiResult apiResult) {

            }
        };

        // Each of these one-element arrays holds 0 and is passed to the report call as it stands.
        Integer[] clickTime = {0};
        Integer[] abnormalmanual = {0};
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().reportCaptureStatistics(0, "0", 0,clickTime,abnormalmanual
                                                                                            ,1, 2))
                .subscribe(apiResultRequestObserver);
    }
}
