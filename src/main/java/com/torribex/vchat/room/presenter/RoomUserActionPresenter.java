/*
 * Sends an action on another user and reports every outcome to FailureView.
 */
package com.torribex.vchat.room.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.room.api.LiveApi;
import com.torribex.vchat.room.view.FailureView;

public class RoomUserActionPresenter extends BasePresenter<FailureView> {
    public void requestUserAction(long userId, int type) {
        // userId and type are forwarded after the credentials. A successful result passes
        // getErrMsg to onError, a refusal passes it to onFail, and a transport failure calls
        // onFail with an empty string. Every outcome therefore ends in exactly one view callback.
        RxTransforms.compose(LiveApi.Holder.getInstance()
                .focusBigv(UserManager.getUserId(), UserManager.getUserKey(), userId, type))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        view.onFail("");
                    }

                    @Override
                    public void onSuccess(ApiResult result) {
                        if (result.isResult()) {
                            view.onError(result.getErrMsg());
                        } else {
                            view.onFail(result.getErrMsg());
                        }
                    }
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                });
    }
}
