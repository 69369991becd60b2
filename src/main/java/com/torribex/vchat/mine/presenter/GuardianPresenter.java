/*
 * Loads one page of the current user's guardian list and forwards it to GuardianView, using the
 * UserManager id and key for the request. A successful GuardianBean is passed whole to
 * showGuardianInfo. A refusal sends its errMsg, and a transport failure sends an empty string, to
 * showGuardianError.
 */
package com.torribex.vchat.mine.presenter;

import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.GuardianBean;
import com.torribex.vchat.mine.view.GuardianView;

public class GuardianPresenter extends BasePresenter<GuardianView> {

    /**
     * 我的守护
     *
     * @param pageIndex 当前页码数
     */
    public void loadGuardian(int loadType, int pageIndex) {
        // pageIndex goes straight to getGuardList, which returns a bean that itself carries the
        // result flag and the error message.
        RxTransforms
                .compose(VChatApi.ApiHolder.getInstance().getGuardList(UserManager.getUserId(), UserManager.getUserKey(), pageIndex))
                .subscribe(new RequestObserver<GuardianBean>(disposables) {

                    @Override
                    public void onResponse(GuardianBean guardianResponse) {
                        if (guardianResponse.isResult()) {
                            view.showGuardianInfo(guardianResponse);
                        } else {
                            view.showGuardianError(guardianResponse.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.showGuardianError("");
                    }

                });
    }
}
