/*
 * Fetches the impressions recorded for a big-V user and passes the wrapped list to ImpressionView,
 * or the error text to showImpressionError.
 */
package com.torribex.vchat.home.presenter.bigVhome;

import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.home.api.HomeApi;
import com.torribex.vchat.home.model.bigVhome.UserImpressionResponse;
import com.torribex.vchat.home.view.bigvhome.ImpressionView;
import com.torribex.vchat.middleware.manager.UserManager;

import java.util.List;

import com.torribex.common.base.ApiResult;

/**
 * 默认大V主页=========在她印象中的你
 */
public class UserImpressionPresenter extends BasePresenter<ImpressionView> {
    /**
     * bigId is the only input from the caller; user id and key come from UserManager when the
     * request is built. The view receives the ApiResult itself and must unwrap the list.
     */
    public void loadImpressions(int bigId) {
        RxTransforms.compose(HomeApi.ApiHolder.getInstance().getBigvImpressions(UserManager.getUserId(), UserManager.getUserKey(), bigId)).subscribe(new RequestObserver<ApiResult<List<UserImpressionResponse>>>(disposables) {
            @Override
            public void onFailure(Throwable throwable) {
                view.showImpressionError("");
            }

            @Override
            public void onSuccess(ApiResult<List<UserImpressionResponse>> apiResult) {
                if (apiResult.isResult()) {
                    view.showImpressions(apiResult);
                } else {
                    view.showImpressionError(apiResult.getErrMsg());
                }
            }
        });
    }
}
