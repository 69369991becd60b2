/*
 * Loads one page of the gift list through RxTransforms.compose and a RequestObserver tied to the
 * presenter's disposables, using the current user's id and key from UserManager, and hands the
 * result to a GiftListView.
 */
package com.torribex.vchat.dynamic.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.dynamic.api.DynamicApi;
import com.torribex.vchat.dynamic.model.DynamicGiftListBean;
import com.torribex.vchat.dynamic.view.GiftListView;
import com.torribex.vchat.middleware.manager.UserManager;

public class GiftListPresenter extends BasePresenter<GiftListView> {

    /**
     * page and pageSize go to the server unchanged. A transport error shows an empty message and a
     * failed result shows the server's message; only success reaches showGiftList.
     */
    public void loadGiftList(int page, int pageSize) {
        RxTransforms.compose(DynamicApi.ApiHolder.getInstance().getGiftList(
                UserManager.getUserId(),
                UserManager.getUserKey(),
                page,
                pageSize))
                .subscribe(new RequestObserver<ApiResult<DynamicGiftListBean>>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                        view.showError("");
                    }

                    @Override
                    public void onNext(ApiResult<DynamicGiftListBean> result) {
                        if (result.isResult()){
                            view.showGiftList(result.getData());
                        }else {
                            view.showError(result.getErrMsg());
                        }
                    }
                });
    }

}
