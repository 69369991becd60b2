/*
 * Runs the remarks dialog's two network calls, loading a user's info and saving a nickname and
 * remark, each sent with the current user's id and key from UserManager. Results go to the
 * attached RemarksView. A request failure becomes showError with an empty message, and a rejected
 * result becomes showError with the server's message. Each observer is given the presenter's
 * disposables.
 */
package com.torribex.vchat.middleware.widget.remarks;

import android.text.TextUtils;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.RemarkManager;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.user.UserSimpleBean;

public class RemarksPresenter extends BasePresenter<RemarksView> {

    public void submitRemark(int userId, String nickname, String remark) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().remarkFans(UserManager.getUserId(), UserManager.getUserKey(), userId, nickname, remark)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onFailure(Throwable t) {
                view.showError("");
            }

            @Override
            public void onSuccess(ApiResult result) {
                // isResult() separates accepted saves from rejected ones; only accepted saves
                // touch the local RemarkManager cache.
                if (result.isResult()) {
                    // The view is told before the cache changes. An empty nickname removes the
                    // cached remark instead of storing an empty one.
                    view.onSaveSuccess(userId, nickname);
                    if (!TextUtils.isEmpty(nickname)) {
                        RemarkManager.saveRemark(userId, nickname);
                    } else {
                        RemarkManager.removeRemark(userId);
                    }
                } else {
                    view.showError(result.getErrMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    /**
     * Only an accepted result reaches showUserInfo, and that result's payload can still be null.
     */
    public void loadUserInfo(int userId) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getUserInfo(UserManager.getUserId(), UserManager.getUserKey(), userId)).subscribe(new RequestObserver<ApiResult<UserSimpleBean>>(disposables) {
            @Override
            public void onFailure(Throwable t) {
                view.showError("");
            }

            @Override
            public void onSuccess(ApiResult<UserSimpleBean> result) {
                if (result.isResult()) {
                    view.showUserInfo(result);
                } else {
                    view.showError(result.getErrMsg());
                }
            }
        });
    }
}
