/*
 * Asks the server how many videos the current user has uploaded. It hands the whole result to
 * UploadVideoView, or shows the upload limit tip when the answer is false.
 */
package com.torribex.vchat.mine.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.mine.network.MineApi.Singleton;
import com.torribex.vchat.mine.model.UploadVideoNum;
import com.torribex.vchat.mine.view.UploadVideoView;

public class UploadVideoNumPresenter extends BasePresenter<UploadVideoView> {

    /**
     * 加载上传视频数量
     */
    public void loadUploadVideoNum() {
        RxTransforms.compose(Singleton.getInstance().
                getUploadedVideoNumber(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(new RequestObserver<ApiResult<UploadVideoNum>>(disposables) {
                    @Override
                    public void onSuccess(ApiResult<UploadVideoNum> result) {
                        // A false result is reported through showUploadLimitTip, and its errMsg is
                        // never read.
                        if (result.isResult()) {
                            view.onUploadVideoNum(result);
                        } else {
                            view.showUploadLimitTip();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Only delegates to RequestObserver's own onComplete, so it behaves as if
                        // it were not overridden.
                        super.onComplete();
                    }

                    // A network failure is silent: the view gets neither the count nor the tip.
                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }
}
