/*
 * Decides whether a notification switch may change state and reports the outcome to the SwitchView
 * through setNotifyEnabled or showEmptyTip, asking the server only when the local checks do not
 * settle it.
 */
package com.torribex.vchat.mine.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.mine.view.SwitchView;

public class AuthPresenter extends BasePresenter<SwitchView> {

    /**
     * 检查用户权限，是否可以切换按钮
     */
    public void checkAuthStatus(boolean isOpened) {
        // When isOpened is true the view gets setNotifyEnabled(false) at once, and no request is
        // sent.
        if (isOpened) {
            // 允许关闭
            view.setNotifyEnabled(false);
        } else {
            // When UserManager.isBigv() is true the server check is skipped and the switch is
            // enabled directly.
            if (UserManager.isBigv()) {
                // 大V认证用户
                view.setNotifyEnabled(true);
            } else {
                // Other users wait for switchCamera. Only a true result enables the switch, a
                // false result shows the server's errMsg, and a network failure shows an empty
                // tip.
                RxTransforms.compose(VChatApi.ApiHolder.getInstance().
                        switchCamera(UserManager.getUserId(), UserManager.getUserKey()))
                        .subscribe(new RequestObserver<ApiResult>(disposables) {
                            @Override
                            public void onFailure(Throwable t) {
                                view.showEmptyTip("");
                            }

                            @Override
                            public void onSuccess(ApiResult result) {
                                if (result.isResult()) {
                                    view.setNotifyEnabled(true);
                                } else {
                                    view.showEmptyTip(result.getErrMsg());
                                }
                            }
                        });
            }
        }
    }
}
