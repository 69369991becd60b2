/*
 * Asks the server to create a room for the signed-in user and reports the outcome to a
 * CreateRoomView. The request is composed through RxTransforms and tracked in the inherited
 * disposables. Success passes the whole ApiResult on, and failure passes an error code and
 * message.
 */
package com.torribex.vchat.room.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.room.api.LiveApi;
import com.torribex.vchat.room.model.CreateRoomRes;
import com.torribex.vchat.room.view.CreateRoomView;

public class CreateRoomPresenter extends BasePresenter<CreateRoomView> {

    public void createRoom(){
        RxTransforms.compose(LiveApi.Holder.getInstance().getCreate(UserManager.getUserId(),
                UserManager.getUserKey())).subscribe(new RequestObserver<ApiResult<CreateRoomRes>>(disposables) {
            @Override
            public void onFailure(Throwable throwable) {
                        // A transport failure has no server code, so 0 and an empty message are
                        // reported instead.
                        view.onCreateRoomFail(0,"");
            }

            @Override
            public void onResponse(ApiResult<CreateRoomRes> createRoomResApiResult) {
                if(createRoomResApiResult.isResult()){
                    // The full wrapper is handed over rather than getData(), so the view reads the
                    // payload itself.
                    view.onCreateRoomSuccess(createRoomResApiResult);
                }else{
                    view.onCreateRoomFail(createRoomResApiResult.getErrCode(),createRoomResApiResult.getErrMsg());
                }
            }
        });
    }
}
