/*
 * Handles paying for a good number. One call fetches the payment details for a chosen number, and
 * the other submits the purchase. Both report failures through showPayError, with the server
 * message on a refusal and an empty string on a transport error, and neither checks view for null.
 */
package com.torribex.vchat.mine.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.mine.model.GoodNumberPayBean;
import com.torribex.vchat.mine.network.MineApi;
import com.torribex.vchat.mine.view.GoodNumberPayView;

public class GoodNumberPayPresenter extends BasePresenter<GoodNumberPayView> {
    /**
     * 靓号支付
     */
    public void loadGoodNumberPay(String goodNumberId) {
        RxTransforms.compose(MineApi.Singleton.getInstance().getGoodNumberPayData(UserManager.getUserId(), UserManager.getUserKey(), goodNumberId)).subscribe(new RequestObserver<ApiResult<GoodNumberPayBean>>(disposables) {
            @Override
            public void onSuccess(ApiResult<GoodNumberPayBean> infoResponse) {
                if (infoResponse.isResult()) {
                    // Only the data part of the response is passed to the view.
                    view.showPayResult(infoResponse.getData());
                } else {
                    view.showPayError(infoResponse.getErrMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                view.showPayError("");
            }
        });
    }
    /**
     * 靓号支付
     */
    public void buyGoodNumber(String account, int payId) {
        // Passes payId before account to buyGoodId. A successful purchase is reported by calling
        // showPayLoading, and no data from the response is passed on.
        RxTransforms.compose(MineApi.Singleton.getInstance().buyGoodId(UserManager.getUserId(), UserManager.getUserKey(), payId, account)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onSuccess(ApiResult infoResponse) {
                if (infoResponse.isResult()) {
                    view.showPayLoading();
                } else {
                    view.showPayError(infoResponse.getErrMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                view.showPayError("");
            }
        });
    }
}
