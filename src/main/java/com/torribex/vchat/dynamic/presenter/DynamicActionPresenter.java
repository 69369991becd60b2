/*
 * Presenter for PublishView that carries out three actions for the current user: deleting a
 * moment, blocking a user and following a user. Each method sends one request with the current
 * user's id and key, passes it through RxTransforms.compose, and answers through view callbacks. A
 * rejection or a network failure ends in onActionFailed. The block and follow methods send their
 * flag as 1 or 0. When their request fails on the network, they give the view the opposite of the
 * requested value, so it can show the earlier state again.
 */
package com.torribex.vchat.dynamic.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.dynamic.api.DynamicApi;
import com.torribex.vchat.dynamic.view.PublishView;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.UserManager;

public class DynamicActionPresenter extends BasePresenter<PublishView> {

    public void deleteDynamic(int momentId) {
        RxTransforms.compose(DynamicApi.ApiHolder.getInstance().deleteMoment(UserManager.getUserId(), UserManager.getUserKey(), momentId)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onSuccess(ApiResult bean) {
                // On success onDeleted runs, otherwise onActionFailed. The server message is
                // toasted in both cases.
                if (bean.isResult()) {
                    view.onDeleted();
                } else {
                    view.onActionFailed();
                }
                view.showError(bean.getErrMsg());
            }

            @Override
            public void onFailure(Throwable e) {
                // A failed request also ends with onActionFailed, as a rejected delete does.
                view.showError(null);
                view.onActionFailed();
            }
        });
    }

    /**
     * A true block sends 1 and false sends 0. On success the server message goes to onBlockChanged
     * with the requested state, not to a toast. On rejection no message is shown, only
     * onActionFailed.
     */
    public void setBlocked(int userId, boolean block) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().setBigvBlackList(UserManager.getUserId(),
                UserManager.getUserKey(), userId, block ? 1 : 0)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onSuccess(ApiResult stringApiResult) {
                if (stringApiResult.isResult()) {
                    view.onBlockChanged(stringApiResult.getErrMsg(), block);
                } else {
                    view.onActionFailed();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure onBlockChanged gets the previous value, with an empty
                // message, before onActionFailed.
                view.onBlockChanged("", !block);
                view.onActionFailed();
            }
        });
    }

    /**
     * Unlike setBlocked, the server message is toasted before the result is checked, so it appears
     * on both success and rejection. A rejection does not reapply the previous state; only a
     * network failure does.
     */
    public void setFocus(int userId, boolean focus) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().focusBigv(UserManager.getUserId(),
                UserManager.getUserKey(), userId, focus ? 1 : 0, 0)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onSuccess(ApiResult stringApiResult) {
                view.showError(stringApiResult.getErrMsg());
                if (stringApiResult.isResult()) {
                    view.onFocusChanged(focus);
                } else {
                    view.onActionFailed();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure the previous state is applied before onActionFailed.
                view.onFocusChanged(!focus);
                view.onActionFailed();
            }
        });
    }
}
