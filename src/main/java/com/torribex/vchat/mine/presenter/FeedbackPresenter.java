/*
 * Sends a new fan card name for the current user through MineApi's updateFansCardName and reports
 * the outcome on a PageView. The view is put into its refreshing state before the request, and
 * showPageEmpty is called on every reply or error.
 */
package com.torribex.vchat.mine.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.mine.network.MineApi;
import com.torribex.vchat.mine.view.PageView;

/**
 * Renames the anchor's fan card.
 */
public class FeedbackPresenter extends BasePresenter<PageView> {

    public void submitFeedback(String cardName) {
        view.onPageRefresh();
        RxTransforms.compose(MineApi.Singleton.getInstance().updateFansCardName(UserManager.getUserId(), UserManager.getUserKey(), cardName))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onSuccess(ApiResult data) {
                        // Runs before the result is checked, so success and refusal both leave the
                        // refreshing state; success then only hides loading.
                        view.showPageEmpty();
                        if (data.isResult()) {
                            view.hidePageLoading();
                        } else {
                            view.showPageError(data.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors pass an empty message.
                        view.showPageEmpty();
                        view.showPageError("");
                    }
                });
    }
}
