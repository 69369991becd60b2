/*
 * Loads one page of comments about a big-V user and hands the whole InfoCommentResponse to
 * InfoCommentView on success.
 */
package com.torribex.vchat.home.presenter.bigVhome;

import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.home.api.HomeApi;
import com.torribex.vchat.home.model.bigVhome.InfoCommentResponse;
import com.torribex.vchat.home.view.bigvhome.InfoCommentView;
import com.torribex.vchat.middleware.manager.UserManager;

/**
 * 默认大V主页=========情感互评
 */
public class InfoCommentPresenter extends BasePresenter<InfoCommentView> {
    /**
     * bigvId and page go unchanged to getBigvComments, together with the current user id and key.
     * The presenter keeps no page state, so the caller tracks which page comes next.
     */
    public void loadInfoComments(int bigvId, int page) {
        RxTransforms.compose(HomeApi.ApiHolder.getInstance().getBigvComments(UserManager.getUserId(), UserManager.getUserKey(), bigvId, page)).subscribe(new RequestObserver<InfoCommentResponse>(disposables) {
            @Override
            public void onFailure(Throwable throwable) {
                // A network failure sends an empty string and a server rejection sends errMsg,
                // both through showInfoError.
                view.showInfoError("");
            }

            @Override
            public void onSuccess(InfoCommentResponse infoCommentResponse) {
                if (infoCommentResponse.isResult()) {
                    view.showInfoComments(infoCommentResponse);
                } else {
                    view.showInfoError(infoCommentResponse.getErrMsg());
                }
            }
        });
    }
}
