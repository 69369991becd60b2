/*
 * Fetches the PK punishment list and submits a chosen punishment for a PK, in both cases with the
 * current user's id and key, and reports the outcome to the attached PunishView. A request that
 * fails outright gives showError with an empty message. A response whose result flag is false
 * passes its server error message instead.
 */
package com.torribex.vchat.middleware.widget.roomPunish;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.PunishResponse;

public class PunishPresenter extends BasePresenter<PunishView> {

    /**
     * Only a response with a true result flag reaches showPunishList; the view decides whether the
     * list is usable.
     */
    public void loadPunishList() {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getDoublePkPunishment(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(new RequestObserver<PunishResponse>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        // The empty message lets the view show its generic network error text.
                        view.showError("");
                    }

                    @Override
                    public void onSuccess(PunishResponse punishResponse) {
                        if (punishResponse.isResult()) {
                            view.showPunishList(punishResponse);
                        } else {
                            view.showError(punishResponse.getErrMsg());
                        }

                    }

                });

    }

    /**
     * Sends the punishment text as given, together with pkId. Success only triggers
     * onPunishSuccess and passes no data on.
     */
    public void punish(String punishment, int pkId) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().selectDoublePkPunishment(UserManager.getUserId(), UserManager.getUserKey(), pkId, punishment))
                .subscribe(new RequestObserver<ApiResult>(disposables) {

                    @Override
                    public void onFailure(Throwable e) {
                        view.showError("");
                    }

                    @Override
                    public void onSuccess(ApiResult apiResult) {
                        if (apiResult.isResult()) {
                            view.onPunishSuccess();
                        } else {
                            view.showError(apiResult.getErrMsg());
                        }
                    }

                });

    }
}
