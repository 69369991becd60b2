/*
 * Submits a user report with free-text content and a report type, then tells a StatusView how it
 * went.
 */
package com.torribex.vchat.home.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.home.view.StatusView;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.UserManager;

public class StatusPresenter extends BasePresenter<StatusView> {

    /**
     * 举报
     */
    public void reportStatus(String content, int reportType) {
        // Only content and reportType vary; the other arguments to accuse are fixed values sent
        // unchanged.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().accuse(UserManager.getUserId(), UserManager.getUserKey(), 0, 0, reportType, 0, content, 3))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                        view.showStatusMessage("举报失败,请稍后再试.");
                    }

                    @Override
                    public void onNext(ApiResult result) {
                        // Success clears the status UI via showStatusEmpty. A failure flag shows
                        // the server's message, while a transport error shows a fixed
                        // try-again-later message.
                        if (result.isResult()) {
                            view.showStatusEmpty();
                        } else {
                            view.showStatusMessage(result.getErrMsg());
                        }
                    }
                });
    }
}
