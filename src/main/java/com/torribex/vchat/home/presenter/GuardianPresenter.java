package com.torribex.vchat.home.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.home.view.GuardianView;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.GuardianBean;

public class GuardianPresenter extends BasePresenter<GuardianView> {

    /**
     * position is never sent to the server; it is echoed to the view together with hide only after
     * a successful result.
     */
    public void updateGuardianSetting(int bigvId, boolean hide, int levelId, int position) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().changeGuardHide(UserManager.getUserId(), UserManager.getUserKey(), bigvId, hide, levelId)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onError(Throwable e) {
                // A network error shows an empty message and leaves the view's state untouched.
                view.showGuardianMessage("");
            }

            @Override
            public void onNext(ApiResult guardianBeanApiResult) {
                if (guardianBeanApiResult.isResult()) {
                    view.updateGuardianState(position, hide);
                } else {
                    view.showGuardianMessage(guardianBeanApiResult.getErrMsg());
                }
            }
        });
    }

    public void loadGuardian(int channel, int page) {
        // Only page is sent with the request. A network error gives showGuardianError with an
        // empty string, and a failed result gives the server's errMsg.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getGuardList(UserManager.getUserId(), UserManager.getUserKey(), page)).subscribe(new RequestObserver<GuardianBean>(disposables) {
            @Override
            public void onError(Throwable e) {
                view.showGuardianError("");
            }

            @Override
            public void onNext(GuardianBean guardianBeanApiResult) {
                if (guardianBeanApiResult.isResult()) {
                    view.showGuardian(guardianBeanApiResult);
                } else {
                    view.showGuardianError(guardianBeanApiResult.getErrMsg());
                }
            }
        });
    }
}
