/*
 * Presenter for ContentActionView that loads a moment's detail, reports that the moment was
 * viewed, and follows or unfollows a user. Each method sends one request with the current user's
 * id and key through RxTransforms.compose. The methods do not depend on each other or on any
 * shared state beyond the view and the disposables handed to each observer.
 */
package com.torribex.vchat.dynamic.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.dynamic.api.DynamicApi;
import com.torribex.vchat.dynamic.view.ContentActionView;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.dynamic.DynamicContentBean;

public class DynamicContentPresenter extends BasePresenter<ContentActionView> {

    /**
     * On success the moment goes to showContentInfo. Both load errors go through showLikeResult: a
     * rejection passes the server message, and a network failure passes null.
     */
    public void loadDynamicDetail(final int momentId) {
        RxTransforms.compose(DynamicApi.ApiHolder.getInstance().getMomentDetail(UserManager.getUserId(),
                UserManager.getUserKey(), momentId)).subscribe(new RequestObserver<ApiResult<DynamicContentBean>>(disposables) {
            @Override
            public void onSuccess(ApiResult<DynamicContentBean> result) {
                if (result.isResult()) {
                    view.showContentInfo(result.getData());
                } else {
                    view.showLikeResult(result.getErrMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                view.showLikeResult(null);
            }
        });
    }

    /**
     * Sends getPopupTips with the constant 1 and the moment id. The result and any failure are
     * ignored.
     */
    public void markDynamicViewed(int momentId) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getPopupTips(UserManager.getUserId(),
                UserManager.getUserKey(), 1, momentId)).subscribe(new RequestObserver<ApiResult<Object>>(disposables) {
            @Override
            public void onSuccess(ApiResult<Object> result) {
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    public void updateFocus(final int userId, final boolean focus) {
        // The follow flag is sent as 1 or 0 through focusBigv, with 0 as the last argument.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().focusBigv(UserManager.getUserId(),
                UserManager.getUserKey(), userId, focus ? 1 : 0, 0)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onSuccess(ApiResult stringApiResult) {
                // setFocusState runs only on success, while the server message is toasted either
                // way.
                if (stringApiResult.isResult()) {
                    view.setFocusState(focus, 0);
                }
                view.showError(stringApiResult.getErrMsg());
            }

            @Override
            public void onFailure(Throwable e) {
                view.showError("");
            }
        });
    }
}
