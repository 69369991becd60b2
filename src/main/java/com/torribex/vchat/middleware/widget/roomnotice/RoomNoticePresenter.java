/*
 * Loads a room's notice for the current user from one of two RoomApi endpoints and pushes the
 * outcome to RoomNoticeView. Both methods handle replies the same way. A transport failure gives
 * the network error resource, a false result flag gives the server message, and a true flag passes
 * the notice data on. onLoadFinished follows both error cases but is not called after showNotice,
 * so a view needing a completion signal on success must take it from showNotice.
 */
package com.torribex.vchat.middleware.widget.roomnotice;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.api.RoomApi;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.RoomNoticeBean;


public class RoomNoticePresenter extends BasePresenter<RoomNoticeView> {


    /**
     * Uses getRoomNotice; the dialog calls this for room type 3.
     */
    public void loadRoomNotice(int roomid) {
        RxTransforms.compose(RoomApi.Holder.getInstance().getRoomNotice(UserManager.getUserId(), UserManager.getUserKey(), roomid))
                .subscribe(new RequestObserver<ApiResult<RoomNoticeBean>>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        // Passing a resource id lets the view show a localized message when there
                        // is no server text.
                        view.showErrorRes(R.string.err_network_not_available);
                        view.onLoadFinished();
                    }

                    @Override
                    public void onSuccess(ApiResult<RoomNoticeBean> noticeBeanApiResult) {
                        if (noticeBeanApiResult.isResult()) {
                            view.showNotice(noticeBeanApiResult.getData());
                        } else {
                            // The message can be empty; the dialog then falls back to the network
                            // error text.
                            view.showError(noticeBeanApiResult.getErrMsg());
                            view.onLoadFinished();
                        }
                    }
                });
    }

    /**
     * Same handling as loadRoomNotice, but it calls getPublicRoomNotice.
     */
    public void loadRoomNoticeAlt(int roomid) {
        RxTransforms.compose(RoomApi.Holder.getInstance().getPublicRoomNotice(UserManager.getUserId(), UserManager.getUserKey(), roomid))
                .subscribe(new RequestObserver<ApiResult<RoomNoticeBean>>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        view.showErrorRes(R.string.err_network_not_available);
                        view.onLoadFinished();
                    }

                    @Override
                    public void onSuccess(ApiResult<RoomNoticeBean> noticeBeanApiResult) {
                        if (noticeBeanApiResult.isResult()) {
                            view.showNotice(noticeBeanApiResult.getData());
                        } else {
                            view.showError(noticeBeanApiResult.getErrMsg());
                            view.onLoadFinished();
                        }
                    }
                });
    }
}
