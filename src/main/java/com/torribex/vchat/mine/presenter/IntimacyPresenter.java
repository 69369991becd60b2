/*
 * Changes privilege switches through VChatApi's changeNobleStatus, which takes a type and a status
 * for the current user. setIntimacyHidden fixes the type at 1 and, on success, also stores the
 * value in UserManager's cached user data before asking the view to refresh. updateIntimacy takes
 * any type and, on success, only echoes the type and status back to the view. Server refusals go
 * to showStatusTip and network errors go to showStatusError with an empty message.
 */
package com.torribex.vchat.mine.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.mine.view.StatusView;

/**
 * Privilege settings: intimacy hiding (type 1) and the noble notices (type 2 login, 3 recharge,
 * 5 game), all through the noble status switch.
 */
public class IntimacyPresenter extends BasePresenter<StatusView> {

    public void setIntimacyHidden(final int hide) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().changeNobleStatus(UserManager.getUserId(), UserManager.getUserKey(), 1, hide))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onSuccess(ApiResult data) {
                        if (data.isResult()) {
                            // Cached only after the server accepts, so a failed call leaves the
                            // local value unchanged.
                            UserManager.getUserData().setIntimacyIsHide(hide);
                            view.onStatusRefresh();
                        } else {
                            view.showStatusTip(data.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showStatusError("");
                    }
                });
    }

    public void updateIntimacy(final int type, final int status) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().changeNobleStatus(UserManager.getUserId(), UserManager.getUserKey(), type, status))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onSuccess(ApiResult data) {
                        if (data.isResult()) {
                            // Passes the caller's own type and status, not values read from the
                            // reply.
                            view.showStatusRange(type, status);
                        } else {
                            view.showStatusTip(data.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showStatusError("");
                    }
                });
    }
}
