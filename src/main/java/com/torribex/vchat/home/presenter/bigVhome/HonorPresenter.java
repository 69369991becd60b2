/*
 * Fetches a big-V user's honors for HonorView. Unlike the other presenters here, only the payload
 * from getData reaches showHonors on success, not the whole response.
 */
package com.torribex.vchat.home.presenter.bigVhome;

import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.home.api.HomeApi;
import com.torribex.vchat.home.model.bigVhome.HonorListResponse;
import com.torribex.vchat.home.view.bigvhome.HonorView;
import com.torribex.vchat.middleware.manager.UserManager;

/**
 * 默认大V主页=========成就Presenter
 */
public class HonorPresenter extends BasePresenter<HonorView> {
    public void loadHonors(int bigId) {
        // A network error passes an empty string to showHonorError, and a server rejection passes
        // the response's errMsg to the same method.
        RxTransforms.compose(HomeApi.ApiHolder.getInstance().getBigvHonor(UserManager.getUserId(), UserManager.getUserKey(), bigId)).subscribe(new RequestObserver<HonorListResponse>(disposables) {
            @Override
            public void onFailure(Throwable throwable) {
                view.showHonorError("");
            }

            @Override
            public void onSuccess(HonorListResponse honorListResponse) {
                if (honorListResponse.isResult()) {
                    view.showHonors(honorListResponse.getData());
                } else {
                    view.showHonorError(honorListResponse.getErrMsg());
                }
            }
        });
    }
}
