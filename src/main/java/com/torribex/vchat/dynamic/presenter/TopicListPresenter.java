/*
 * Loads the moments of one topic through RxTransforms.compose and a RequestObserver tied to the
 * presenter's disposables, using the current user's id and key from UserManager, and hands the
 * result to a TopicListView.
 */
package com.torribex.vchat.dynamic.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.dynamic.api.DynamicApi;
import com.torribex.vchat.dynamic.model.DynamicTopicListBean;
import com.torribex.vchat.dynamic.view.TopicListView;
import com.torribex.vchat.middleware.manager.UserManager;

public class TopicListPresenter extends BasePresenter<TopicListView> {

    /**
     * id is passed unchanged to getTopicMomentList. A transport error calls showError with an
     * empty message and a failed result with the server's message; only success reaches
     * showTopicList.
     */
    public void loadTopicList(int id) {
        RxTransforms.compose(DynamicApi.ApiHolder.getInstance().getTopicMomentList(
                UserManager.getUserId(),
                UserManager.getUserKey(),
                id))
                .subscribe(new RequestObserver<ApiResult<DynamicTopicListBean>>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                        view.showError("");
                    }

                    @Override
                    public void onNext(ApiResult<DynamicTopicListBean> result) {
                        if (result.isResult()){
                            view.showTopicList(result.getData());
                        }else {
                            view.showError(result.getErrMsg());
                        }
                    }
                });
    }

}
