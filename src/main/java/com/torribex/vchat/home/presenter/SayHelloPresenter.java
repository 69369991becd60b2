/*
 * Fetches the greeting settings each time loadSayHelloConfig is called and hands the view either
 * the settings data or an error message. A network error is logged and reaches the view as an
 * empty message; a failed result passes on the server's errMsg.
 */
package com.torribex.vchat.home.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.home.view.SayHelloSettingView;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.sayhello.SettingSayHelloData;

public class SayHelloPresenter extends BasePresenter<SayHelloSettingView> {


    public void loadSayHelloConfig() {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getGreetConfigInfo(UserManager.getUserId(), UserManager.getUserKey())).subscribe(new RequestObserver<ApiResult<SettingSayHelloData>>(disposables) {
            @Override
            public void onError(Throwable e) {
                LogUtils.logError("onError: " + e.getMessage());
                view.showSayHelloError("");
            }

            @Override
            public void onNext(ApiResult<SettingSayHelloData> settingSayHelloDataApiResult) {
                if (settingSayHelloDataApiResult.isResult()) {
                    // Only the unwrapped data goes to the view, not the ApiResult wrapper.
                    view.showSayHelloSetting(settingSayHelloDataApiResult.getData());
                } else {
                    view.showSayHelloError(settingSayHelloDataApiResult.getErrMsg());
                }
            }
        });
    }

}
