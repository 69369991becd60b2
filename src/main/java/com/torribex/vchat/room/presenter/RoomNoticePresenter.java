/*
 * Loads and updates a room's notice through RoomApi and reports to a RoomNoticeView. On success
 * loadNotice keeps the loaded text in the notice field. isNoticeNotEmpty tests the string passed
 * to it, which shadows that field, not the cached value.
 */
package com.torribex.vchat.room.presenter;

import android.text.TextUtils;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.api.RoomApi;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.RoomNoticeBean;
import com.torribex.vchat.room.view.RoomNoticeView;

public class RoomNoticePresenter extends BasePresenter<RoomNoticeView> {
    /**
     * Holds the notice from the latest true loadNotice result, and stays null until one arrives.
     */
    private String notice;
    /**
     * A network error shows the middleware network string through setNoticeState, and a false
     * result shows its errMsg. A true result is read through getData() with no null check.
     */
    public void loadNotice(int roomId) {
        RxTransforms.compose(RoomApi.Holder.getInstance().getRoomNotice(
                UserManager.getUserId(),
                UserManager.getUserKey(),
                roomId)
        ).subscribe(new RequestObserver<ApiResult<RoomNoticeBean>>(disposables) {
            @Override
            public void onFailure(Throwable e) {
                view.setNoticeState(R.string.err_network_not_available);
            }

            @Override
            public void onSuccess(ApiResult<RoomNoticeBean> data) {
                if (data.isResult()) {
                    notice = data.getData().getNotice();
                    view.onNoticeLoaded(data.getData());
                } else {
                    view.showNoticeError(data.getErrMsg());
                }
            }
        });
    }

    /**
     * Returns true for any non-empty string, including whitespace such as " ", and false for null
     * or "".
     */
    public boolean isNoticeNotEmpty(String notice) {
        return !TextUtils.isEmpty(notice);
    }

    /**
     * Sends notice as given, so an empty string is sent too. A true result always calls
     * onNoticeCleared, and the cached notice field is not updated here.
     */
    public void sendNotice(int roomId, String notice) {
        RxTransforms.compose(RoomApi.Holder.getInstance().updateRoomNotice(
                UserManager.getUserId(),
                UserManager.getUserKey(),
                roomId,
                notice)
        ).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onFailure(Throwable e) {
                view.setNoticeState(R.string.err_network_not_available);
            }

            @Override
            public void onSuccess(ApiResult data) {
                if (data.isResult()) {
                    view.onNoticeCleared();
                } else {
                    // This runs only on a failed response, so the view receives showNoticeError
                    // with the errMsg that the failed result holds.
                    view.showNoticeError(data.getErrMsg());
                }
            }
        });
    }
}
