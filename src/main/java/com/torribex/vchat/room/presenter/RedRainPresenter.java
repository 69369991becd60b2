/*
 * Requests the outcome of a red-rain round for a packet id and type and reports it to RedRainView.
 */
package com.torribex.vchat.room.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.room.api.LiveApi;
import com.torribex.vchat.room.model.RedRainResultBean;
import com.torribex.vchat.room.view.RedRainView;

public class RedRainPresenter extends BasePresenter<RedRainView> {
    /**
     * redPacketId and type are forwarded after the credentials. Success passes only getData, not
     * the wrapper. A transport failure passes an empty message, and a refusal passes getErrMsg.
     */
    public void loadRedRainResult(int redPacketId, int type) {
        RxTransforms.compose(LiveApi.Holder.getInstance()
                .getRedRainResult(UserManager.getUserId(), UserManager.getUserKey(), redPacketId, type))
                .subscribe(new RequestObserver<ApiResult<RedRainResultBean>>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        view.onRedRainFail("");
                    }

                    @Override
                    public void onSuccess(ApiResult<RedRainResultBean> result) {
                        if (result.isResult()) {
                            view.onRedRainResult(result.getData());
                        } else {
                            view.onRedRainFail(result.getErrMsg());
                        }
                    }

                });
    }
}
