/*
 * Drives a GiftView through three actions: loading the gift log of a given type, hiding a gift
 * record, and sending a gift. Sending takes two steps, and a server call must succeed before a C2C
 * text message goes out through NimUtils. All server calls send the current user's id and key from
 * UserManager. They report errors the same way: an empty string on transport failure, or the
 * server's errMsg when isResult is false. checkAndSendGift starts a send, and sendImMessage is the
 * step it runs once the server accepts.
 */
package com.meldatra.message.ui.activity.presenter;

import com.meldatra.message.model.GiftListBean;
import com.meldatra.message.api.MessageApi.ApiHolder;
import com.meldatra.message.ui.activity.view.GiftView;
import com.selrimex.txnim.im.NimUtils;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.UserManager;

public class GiftPresenter extends BasePresenter<GiftView> {

    public void consumeGift(int giftId,int recordId){
        // Calls hideRecord with the fixed value 2 and recordId. On success the view is told
        // giftId, not recordId, so the caller must pass both.
        RxTransforms.compose(ApiHolder.getInstance().hideRecord(UserManager.getUserId(),UserManager.getUserKey(),2,recordId))
                .subscribe(new RequestObserver<ApiResult>(disposables) {

                    @Override
                    public void onFailed(Throwable e) {
                        view.showUseError("");
                    }

                    @Override
                    public void onResponse(ApiResult result) {
                        if(result.isResult()){
                            view.onGiftUsed(giftId);
                        }else {
                            view.showUseError(result.getErrMsg());
                        }
                    }
                });
    }

    public void loadGiftList(int type) {
        RxTransforms.compose(ApiHolder.getInstance().getGiftLog(UserManager.getUserId(), UserManager.getUserKey(), type))
                .subscribe(new RequestObserver<GiftListBean>(disposables) {
                    @Override
                    public void onFailed(Throwable e) {
                        view.showGiftListError("");
                    }

                    @Override
                    public void onResponse(GiftListBean response) {
                        if (response.isResult()) {
                            view.showGiftList(response);
                        } else {
                            view.showGiftListError(response.getErrMsg());
                        }
                    }
                });
    }

    public void sendImMessage(int userId, int giftId, String receivedMsg) {
        // The message target is the configured identifier prefix joined with the numeric userId,
        // so a prefix of "u" and userId 42 give "u42".
        String id = LoginCache.getConfig().getIdentifierPre() + userId;
        NimUtils.sendC2CTextMessage(id, receivedMsg, new NimUtils.MessageSendCallBack() {

            @Override
            public void onError(int code) {
                // The NIM error code is dropped, and the view only gets an empty message.
                view.showSendError("");
            }

            @Override
            public void onSuccess() {
                // Success reaches onGiftSent only while view is non-null; otherwise it is silently
                // dropped.
                if (view != null) {
                    view.onGiftSent(giftId);
                }
            }
        });
    }

    public void checkAndSendGift(int userId, int id, int giftId, String receivedMsg) {
        RxTransforms.compose(ApiHolder.getInstance().sendThank(UserManager.getUserId(), UserManager.getUserKey(), id))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onFailed(Throwable e) {
                        view.showSendError("");
                    }

                    @Override
                    public void onResponse(ApiResult response) {
                        if (response.isResult()) {
                            // The message is sent only after sendThank succeeds for id, so a
                            // rejected request leaves no C2C message. giftId and receivedMsg pass
                            // through unchanged.
                            sendImMessage(userId,giftId,receivedMsg);
                        } else {
                            view.showSendError(response.getErrMsg());
                        }
                    }
                });
    }
}
