/*
 * Sends one openFreeRoomVideo request with actionId, liveType and a fixed 1, and reports only
 * problems to RoomNoticeView2. A network error goes to showCount as a string resource, a false
 * result goes to showErrorMessage, and a true result produces no view call. Both callbacks check
 * view for null first, so a reply that arrives after the view is gone is dropped.
 */
package com.torribex.vchat.room.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.api.RoomApi;
import com.torribex.vchat.room.view.RoomNoticeView2;

public class RoomActionPresenter extends BasePresenter<RoomNoticeView2> {


    public void submitRoomAction(int actionId, int liveType) {
        RxTransforms.compose(RoomApi.Holder.getInstance().openFreeRoomVideo(
                UserManager.getUserId(),
                UserManager.getUserKey(),
                actionId,
                liveType,
                1)
        ).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onFailure(Throwable e) {
                if (view != null) {
                    view.showCount(R.string.err_network_not_available);
                }
            }

            @Override
            public void onSuccess(ApiResult data) {
                if (!data.isResult()) {
                    if (view != null) {
                        view.showErrorMessage(data.getErrMsg());
                    }
                }
            }
        });
    }
}
