/*
 * Loads a big-V user's gift box and forwards the response to GifView. Server errors and network
 * failures alike go to showGifError.
 */
package com.torribex.vchat.home.presenter.bigVhome;

import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.home.api.HomeApi;
import com.torribex.vchat.home.view.bigvhome.GifView;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.GifGarkResponse;

/**
 * 默认大V主页=========礼物弹窗Presenter
 */
public class GifPresenter extends BasePresenter<GifView> {
    /**
     * bigvId, type and year are passed straight to getBigvGiftBox. The response type carries
     * isResult and errMsg itself rather than being wrapped in ApiResult.
     */
    public void loadGifs(int bigvId, int type, int year) {
        RxTransforms.compose(HomeApi.ApiHolder.getInstance().getBigvGiftBox(UserManager.getUserId(), UserManager.getUserKey(), bigvId, type, year)).subscribe(new RequestObserver<GifGarkResponse>(disposables) {
            // onComplete is overridden with an empty body and no super call, so whatever
            // RequestObserver does on completion does not run for this request.
            @Override
            public void onComplete() {
            }

            @Override
            public void onFailure(Throwable throwable) {
                view.showGifError("");
            }

            @Override
            public void onSuccess(GifGarkResponse gifGarkResponse) {
                if (gifGarkResponse.isResult()) {
                    view.showGifs(gifGarkResponse);
                } else {
                    view.showGifError(gifGarkResponse.getErrMsg());
                }
            }
        });
    }
}
