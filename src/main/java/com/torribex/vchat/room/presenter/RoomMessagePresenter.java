/*
 * Sends a text message for a live room and tells RoomTipView whether to hide or show a tip.
 */
package com.torribex.vchat.room.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.room.view.RoomTipView;

public class RoomMessagePresenter extends BasePresenter<RoomTipView> {


    /***
     * 文本消息发送
     * @param message
     * @param feeType
     * @param liveRoomId
     */
    public void sendRoomMessage(String message, int feeType, int liveRoomId) {
        // message, feeType and liveRoomId go to changeFreeRoomParam with fixed trailing values 1
        // and 0. Success returns the caller's own message to onTipHidden, and a refusal shows the
        // server's message. Only the transport-failure path checks for a null view.
        RxTransforms.compose(VChatApi.ApiHolder
                .getInstance().changeFreeRoomParam(UserManager.getUserId(), UserManager.getUserKey(),
                        liveRoomId, message, feeType, 1, 0))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        if (view != null) {
                            view.onTipShown("");
                        }
                    }

                    @Override
                    public void onSuccess(ApiResult result) {
                        if (result.isResult()) {
                            view.onTipHidden(message);
                        } else {
                            view.onTipShown(result.getErrMsg());
                        }
                    }
                });
    }
}
