/*
 * Sends the content with the current user's id and key from UserManager, subscribing with the
 * presenter's disposables. The ApiResult becomes showSuccess or showError on the attached view.
 */
package com.torribex.vchat.middleware.widget.fragment;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.UserManager;

/**
 * Sends the text of a paid notice; a refusal passes on the server's message, a network failure
 * an empty one.
 */
public class CodeVerifyPresenter extends BasePresenter<CodeVerifyView> {

    public void submitCode(String content) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().sendBigvNotice(UserManager.getUserId(), UserManager.getUserKey(), content))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onSuccess(ApiResult result) {
                        // The view can be gone by the time the answer arrives, so each callback
                        // checks it first.
                        if (view == null) return;
                        if (result.isResult()) view.showSuccess();
                        else view.showError(result.getErrMsg());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (view != null) view.showError("");
                    }
                });
    }
}
