/*
 * Feeds a VCoinView from two independent requests, each sending the current user's id and key.
 * loadVCoin fetches a page of coin records and reports errors through onFailure. loadPurchase
 * reports through showVCoinError and passes a bare ApiResult to showPurchaseResult. In both, a
 * transport failure yields an empty message and a false isResult yields the server's errMsg.
 */
package com.meldatra.message.ui.activity.presenter;

import com.meldatra.message.model.MessageVCoinResponse;
import com.meldatra.message.api.MessageApi.ApiHolder;
import com.meldatra.message.ui.activity.view.VCoinView;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.manager.UserManager;

public class VCoinPresenter extends BasePresenter<VCoinView> {
    public void loadVCoin(int page) {
        RxTransforms.compose(ApiHolder.getInstance().getVCoinRecords(UserManager.getUserId(), UserManager.getUserKey(), page))
                .subscribe(new RequestObserver<MessageVCoinResponse>(disposables) {
                    @Override
                    public void onFailed(Throwable e) {
                        view.onFailure("");
                    }

                    @Override
                    public void onResponse(MessageVCoinResponse response) {
                        // The response object reaches the view only when isResult is true.
                        // Otherwise only its errMsg is passed on.
                        if (response.isResult()) {
                            view.showVCoin(response);
                        } else {
                            view.onFailure(response.getErrMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void loadPurchase(int page){
        // The page argument is sent as the single id parameter of sendThank, the same call
        // GiftPresenter.checkAndSendGift makes with a record id.
        RxTransforms.compose(ApiHolder.getInstance().sendThank(UserManager.getUserId(), UserManager.getUserKey(), page))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onFailed(Throwable e) {
                        view.showVCoinError("");
                    }

                    @Override
                    public void onResponse(ApiResult response) {
                        if (response.isResult()) {
                            view.showPurchaseResult(response);
                        } else {
                            view.showVCoinError(response.getErrMsg());
                        }
                    }
                });
    }

}
