/*
 * Loads a list through LiveApi's getBigvList for the signed-in user and passes the result to a
 * ConnectAnchorListView. The subscription is held in the shared disposables container.
 */
package com.torribex.vchat.room.presenter;

import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.room.api.LiveApi;
import com.torribex.vchat.room.model.ConnectAnchorListRes;
import com.torribex.vchat.room.view.ConnectAnchorListView;

public class ConnectAnchorPresenter extends BasePresenter<ConnectAnchorListView> {
    /**
     * lastId is sent exactly as given. A true result goes to onConnectAnchorListLoaded; a network
     * error reports an empty message and a false result reports its errMsg, both through
     * onConnectAnchorFail.
     */
    public void loadConnectAnchors(int lastId) {
        RxTransforms.compose(LiveApi.Holder.getInstance().getBigvList(
                UserManager.getUserId(),
                UserManager.getUserKey(),
                lastId)
        ).subscribe(new RequestObserver<ConnectAnchorListRes>(disposables) {
            @Override
            public void onFailure(Throwable e) {
                view.onConnectAnchorFail("");
            }

            @Override
            public void onSuccess(ConnectAnchorListRes data) {
                if (data.isResult()) {
                    view.onConnectAnchorListLoaded(data);
                } else {
                    view.onConnectAnchorFail(data.getErrMsg());
                }
            }
        });
    }
}
