/*
 * Loads the good number list for the current user and passes the whole response object, not just
 * its data, to showGoodNumberList. Refusals and transport errors both go to showGoodNumberError,
 * the latter with an empty message.
 */
package com.torribex.vchat.mine.presenter;

import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.mine.model.GoodNumberList;
import com.torribex.vchat.mine.network.MineApi;
import com.torribex.vchat.mine.view.GoodNumberListView;

public class GoodNumberPresenter extends BasePresenter<GoodNumberListView> {
    /**
     * 获取靓号列表
     */

    public void loadGoodNumbers(int filterType) {
        // filterType is sent as given, and view is not checked for null before any callback runs.
        RxTransforms.compose(MineApi.Singleton.getInstance().getGoodNumberList(UserManager.getUserId(), UserManager.getUserKey(), filterType)).subscribe(new RequestObserver<GoodNumberList>(disposables) {
            @Override
            public void onSuccess(GoodNumberList infoResponse) {
                if (infoResponse.isResult()) {
                    view.showGoodNumberList(infoResponse);
                } else {
                    view.showGoodNumberError(infoResponse.getErrMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                view.showGoodNumberError("");
            }
        });
    }
}
