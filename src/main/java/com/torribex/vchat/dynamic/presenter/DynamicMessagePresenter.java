/*
 * Presenter for MessageView that loads the paged message list, clears messages and marks them
 * read. Each method sends one request with the current user's id and key through
 * RxTransforms.compose. loadMessages calls markMessagesRead(0) each time a page loads
 * successfully. Errors from clearing go to showToast, while errors from loading go to showError.
 */
package com.torribex.vchat.dynamic.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.dynamic.api.DynamicApi;
import com.torribex.vchat.dynamic.model.DynamicMessageResponse;
import com.torribex.vchat.dynamic.view.MessageView;
import com.torribex.vchat.middleware.manager.UserManager;

public class DynamicMessagePresenter extends BasePresenter<MessageView> {
    /**
     * A rejection passes the server message to showToast, and a network failure passes an empty
     * string.
     */
    public void clearMessages(final int messageId) {
        RxTransforms.compose(DynamicApi.ApiHolder.getInstance().clearMessages(UserManager.getUserId(),
                UserManager.getUserKey(), messageId)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onSuccess(ApiResult result) {
                // onMessagesCleared gets the same messageId that was cleared, and only after the server
                // confirms.
                if (result.isResult()) {
                    view.onMessagesCleared(messageId);
                } else {
                    view.showToast(result.getErrMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                view.showToast("");
            }
        });
    }

    /**
     * page is sent to the server as given. A rejection shows the server message, and a network
     * failure shows an empty string.
     */
    public void loadMessages(final int page) {
        RxTransforms.compose(DynamicApi.ApiHolder.getInstance().getMessageList(UserManager.getUserId(),
                UserManager.getUserKey(), page)).subscribe(new RequestObserver<ApiResult<DynamicMessageResponse>>(disposables) {

            @Override
            public void onSuccess(ApiResult<DynamicMessageResponse> continueLoadData) {
                if (continueLoadData.isResult()) {
                    // The read request is sent before the page is shown. Its result is ignored, so
                    // it neither delays nor blocks showMessages.
                    markMessagesRead(0);
                    view.showMessages(continueLoadData.getData());
                } else {
                    view.showError(continueLoadData.getErrMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                view.showError("");
            }
        });
    }

    /**
     * Sends readMessage with the given id; both the result and any failure are ignored.
     */
    public void markMessagesRead(int dynamicId) {
        RxTransforms.compose(DynamicApi.ApiHolder.getInstance().readMessage(
                UserManager.getUserId(), UserManager.getUserKey(), dynamicId)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onSuccess(ApiResult result) {
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
