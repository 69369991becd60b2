package com.torribex.vchat.dynamic.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.dynamic.api.DynamicApi;
import com.torribex.vchat.dynamic.view.PublishView;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.UserManager;

/**
 * Presenter for actions on one moment: deleting it, and the two flags sent through
 * setBigvBlackList and focusBigv.
 */
public class DynamicActionPresenter extends BasePresenter<PublishView> {

    public void deleteDynamic(int momentId) {
        RxTransforms.compose(DynamicApi.ApiHolder.getInstance().deleteMoment(UserManager.getUserId(), UserManager.getUserKey(), momentId)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onSuccess(ApiResult bean) {
                // On success onPublishStart runs, otherwise onDraftSaved. The server message is
                // toasted in both cases.
                if (bean.isResult()) {
                    view.onPublishStart();
                } else {
                    view.onDraftSaved();
                }
                view.showError(bean.getErrMsg());
            }

            @Override
            public void onFailure(Throwable e) {
                // A failed request also ends with onDraftSaved, as a rejected delete does.
                view.showError(null);
                view.onDraftSaved();
            }
        });
    }

    public void setAttention(int momentId, boolean onLine) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().setBigvBlackList(UserManager.getUserId(),
                UserManager.getUserKey(), momentId, onLine ? 1 : 0)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onSuccess(ApiResult stringApiResult) {
                if (stringApiResult.isResult()) {
                    view.onPublishResult(stringApiResult.getErrMsg(), onLine);
                } else {
                    view.onDraftSaved();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure onPublishResult gets the previous value, with an empty
                // message, before onDraftSaved.
                view.onPublishResult("", !onLine);
                view.onDraftSaved();
            }
        });
    }

    public void setBlockState(int momentId, boolean status) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().focusBigv(UserManager.getUserId(),
                UserManager.getUserKey(), momentId, status ? 1 : 0, 0)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onSuccess(ApiResult stringApiResult) {
                // The toast comes before the state update and is shown whatever the result.
                view.showError(stringApiResult.getErrMsg());
                if (stringApiResult.isResult()) {
                    view.setPublishEnabled(status);
                } else {
                    view.onDraftSaved();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure the previous status is applied before onDraftSaved.
                view.setPublishEnabled(!status);
                view.onDraftSaved();
            }
        });
    }
}
