/*
 * Loads one page of the online list for an OnlineSeatListView and hands back either the full
 * response or an error message. type, page and pageSize pass straight to freeRoomRankListDetail
 * with the user's id and key. The request is tracked in the inherited disposables.
 */
package com.torribex.vchat.room.presenter;

import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.room.api.RoomApi;
import com.torribex.vchat.room.model.OnlineListOutSeatResponse;
import com.torribex.vchat.room.view.OnlineSeatListView;

public class OnlineSeatPresenter extends BasePresenter<OnlineSeatListView> {
    public void loadOnlineSeats(int type, int page, int pageSize) {
        RxTransforms.compose(RoomApi.Holder.getInstance().freeRoomRankListDetail(UserManager.getUserId(), UserManager.getUserKey(), type, page, pageSize))
                .subscribe(new RequestObserver<OnlineListOutSeatResponse>(disposables) {
            @Override
            public void onFailure(Throwable e) {
                // A network failure reports an empty message, and only while a view is attached.
                if(null!=view)view.onOnlineSeatFail("");
            }

            @Override
            public void onResponse(OnlineListOutSeatResponse onlineListOutSeatResponse) {
                if (onlineListOutSeatResponse.isResult()) {
                    // The whole response object goes to the view, which reads the page contents
                    // itself.
                    view.onOnlineSeatLoaded(onlineListOutSeatResponse);
                } else {
                    view.onOnlineSeatFail(onlineListOutSeatResponse.getErrMsg());
                }
            }
        });
    }

}
