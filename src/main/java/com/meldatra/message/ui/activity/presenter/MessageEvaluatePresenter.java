/*
 * Loads one page of comments for the logged-in user through getBigVComments and shows them on a
 * MessageEvaluateView. Both kinds of error reach onFailure. A transport failure brings an empty
 * string and a false isResult brings the server's errMsg, so the view can tell them apart only by
 * whether the message is empty.
 */
package com.meldatra.message.ui.activity.presenter;

import com.meldatra.message.model.MessageEvaluateResponse;
import com.meldatra.message.api.MessageApi.ApiHolder;
import com.meldatra.message.ui.activity.view.MessageEvaluateView;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.manager.UserManager;

public class MessageEvaluatePresenter extends BasePresenter<MessageEvaluateView> {

    public void requestEvaluate(int page) {
        RxTransforms.compose(ApiHolder.getInstance().getBigVComments(UserManager.getUserId(), UserManager.getUserKey(), page))
                .subscribe(new RequestObserver<MessageEvaluateResponse>(disposables) {
                    @Override
                    public void onFailed(Throwable e) {
                        view.onFailure("");
                    }

                    @Override
                    public void onResponse(MessageEvaluateResponse response) {
                        if (response.isResult()) {
                            view.showEvaluate(response);
                        } else {
                            view.onFailure(response.getErrMsg());
                        }
                    }

                    // Empty override, so completion adds no view call after onResponse.
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
