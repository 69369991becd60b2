/*
 * Runs the noble centre's three requests through MineApi for the current user: loading the
 * privilege centre, checking a tier with checkNobleRising, and creating an order for a tier. Each
 * reply goes to the NobleView. Success goes to a show method (or, for the order, only hides
 * loading). A refusal goes to a tip, or to a notice for the order's 601 code. Network errors go to
 * showNobleError with an empty message. No state is kept between calls, so the order in which they
 * run is left to the caller.
 */
package com.torribex.vchat.mine.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.mine.model.CheckNobleUpdate;
import com.torribex.vchat.mine.model.CreateOrderBean;
import com.torribex.vchat.mine.model.NobilityPrivilegeCenterBean;
import com.torribex.vchat.mine.network.MineApi;
import com.torribex.vchat.mine.view.NobleView;

/**
 * Noble centre: loads the tiers, asks the server whether an upgrade needs payment, and buys a tier
 * from the balance (order mode 0) when it does not. The server decides whether the purchase passes.
 */
public class NoblePresenter extends BasePresenter<NobleView> {

    public void loadPrivilegeCenter() {
        RxTransforms.compose(MineApi.Singleton.getInstance().getNobilityPrivilegeCenter(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(new RequestObserver<ApiResult<NobilityPrivilegeCenterBean>>(disposables) {
                    @Override
                    public void onSuccess(ApiResult<NobilityPrivilegeCenterBean> data) {
                        if (data.isResult()) {
                            // The whole ApiResult is handed over, not just its data, and the data
                            // is not null-checked here.
                            view.showNobleCenter(data);
                        } else {
                            view.showNobleError(data.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showNobleError("");
                    }
                });
    }

    public void checkNobleUpdate(int nobleId) {
        RxTransforms.compose(MineApi.Singleton.getInstance().checkNobleRising(UserManager.getUserId(), UserManager.getUserKey(), nobleId))
                .subscribe(new RequestObserver<ApiResult<CheckNobleUpdate>>(disposables) {
                    @Override
                    public void onSuccess(ApiResult<CheckNobleUpdate> data) {
                        // An accepted reply with no data is handled like a refusal and shows the
                        // server message as a tip.
                        if (data.isResult() && data.getData() != null) {
                            view.showNobleUpdate(data.getData());
                        } else {
                            view.showNobleTip(data.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showNobleError("");
                    }
                });
    }

    /**
     * Mode 0 pays from the coin balance; a refusal (601: balance too low) comes back as a notice.
     */
    public void purchaseNoble(int nobleId) {
        // Only nobleId varies; the three trailing arguments are always 0.
        RxTransforms.compose(MineApi.Singleton.getInstance().createNobleOrder(UserManager.getUserId(), UserManager.getUserKey(), nobleId, 0, 0, 0))
                .subscribe(new RequestObserver<ApiResult<CreateOrderBean>>(disposables) {
                    @Override
                    public void onSuccess(ApiResult<CreateOrderBean> data) {
                        if (data.isResult()) {
                            // Success only hides loading; the CreateOrderBean in the reply is not
                            // read here.
                            view.hideNobleLoading();
                        } else if (data.getErrCode() == 601) {
                            view.showNobleNotice(data.getErrMsg());
                        } else {
                            view.showNobleTip(data.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showNobleError("");
                    }
                });
    }
}
