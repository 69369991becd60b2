/*
 * Sends a decoration action for type and dramaId and reports the outcome to the SimpleView:
 * showEmptyView on a successful result, or showErrorTip with the server message otherwise.
 */
package com.torribex.vchat.mine.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.mine.network.MineApi;
import com.torribex.vchat.mine.view.SimpleView;

public class StatusPresenter extends BasePresenter<SimpleView> {

    public void loadStatus(int type, int dramaId) {
        RxTransforms.compose(MineApi.Singleton.getInstance().actionDecoration(UserManager.getUserId(), UserManager.getUserKey(), type, dramaId)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onNext(ApiResult apiResult) {
                if (apiResult.isResult()) {
                    view.showEmptyView();
                } else {
                    view.showErrorTip(apiResult.getErrMsg());

                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A transport failure passes an empty string, so the view receives an empty tip in
                // that case.
                view.showErrorTip("");
            }
        });
    }
}
