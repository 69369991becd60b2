/*
 * Pages through the list of online users who are not on a seat, and sends seat-change requests for
 * a user in a room. List failures clear the view's list before showing a message. The seat request
 * reports only failures.
 */
package com.torribex.vchat.room.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.room.api.RoomApi;
import com.torribex.vchat.room.model.OnlineListOutSeatResponse;
import com.torribex.vchat.room.view.OnlineSeatView;

public class OnlineSeatPresenter2 extends BasePresenter<OnlineSeatView> {

    /**
     * pageIndex and pageSize are passed through unchanged. Both failure paths call
     * onOnlineSeatsEmpty first and then showOnlineError, so the list is emptied before the message
     * appears.
     */
    public void loadOnlineSeatList(int pageIndex, int pageSize) {
        RxTransforms.compose(RoomApi.Holder.getInstance()
                .onlineListOutSeat(UserManager.getUserId(), UserManager.getUserKey(), pageIndex, pageSize))
                .subscribe(new RequestObserver<OnlineListOutSeatResponse>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        view.onOnlineSeatsEmpty();
                        view.showOnlineError("");
                    }

                    @Override
                    public void onSuccess(OnlineListOutSeatResponse response) {
                        if (response.isResult()) {
                            // The whole response object goes to the view, not an extracted list.
                            view.onOnlineSeatsUpdated(response);
                        } else {
                            view.onOnlineSeatsEmpty();
                            view.showOnlineError(response.getErrMsg());
                        }
                    }
                });
    }

    /**
     * Forwards type, roomId and toUserId to setToSeat after the credentials. A successful result
     * causes no view callback. Each view call here is guarded against a null view.
     */
    public void moveOutSeat(int type, int roomId, int toUserId) {
        RxTransforms.compose(RoomApi.Holder.getInstance()
                .setToSeat(UserManager.getUserId(),
                        UserManager.getUserKey(),
                        type,
                        roomId,
                        toUserId)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onFailure(Throwable e) {
                if (view != null) {
                    view.showOnlineError("");
                }
            }

            @Override
            public void onSuccess(ApiResult result) {
                if (!result.isResult()) {
                    if (view != null) {
                        view.showOnlineError(result.getErrMsg());
                    }
                }
            }
        });
    }
}
