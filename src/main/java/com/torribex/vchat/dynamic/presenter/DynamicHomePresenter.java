/*
 * Presenter for MomentView that loads three separate pieces of home-screen data: the new-moment
 * notice, the topic list and the lucky-ball data. Each method sends its own request with the
 * current user's id and key and passes it through RxTransforms.compose. None of the methods uses
 * another's result, so they can be called in any order. Failures are handled differently for each:
 * the new-moment notice stays silent, the topic list only logs, and the lucky ball calls
 * showMessage with an empty text.
 */
package com.torribex.vchat.dynamic.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.dynamic.api.DynamicApi;
import com.torribex.vchat.dynamic.model.NewLuckyBallBean;
import com.torribex.vchat.dynamic.view.MomentView;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.event.NewMomentEvent;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.dynamic.DynamicTopicResponse;

public class DynamicHomePresenter extends BasePresenter<MomentView> {
    /**
     * The view is called only when the server accepts the request and returns data. Rejections and
     * network failures leave the view unchanged.
     */
    public void loadNewMoment() {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getMomentMessageNum(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(new RequestObserver<ApiResult<NewMomentEvent>>(disposables) {
                    @Override
                    public void onSuccess(ApiResult<NewMomentEvent> result) {
                        if (result.isResult()) {
                            NewMomentEvent momentEvent = result.getData();
                            // Null data is skipped, so onNewMoment never receives null from here.
                            if (momentEvent != null) {
                                view.onNewMoment(momentEvent);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    /**
     * Rejected requests are dropped without any view call, and network failures are only logged.
     */
    public void loadTopics() {
        RxTransforms.compose(DynamicApi.ApiHolder.getInstance().getTopicList(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(new RequestObserver<ApiResult<DynamicTopicResponse>>(disposables) {
                    @Override
                    public void onSuccess(ApiResult<DynamicTopicResponse> result) {
                        if (result.isResult()) {
                            view.showTopics(result.getData().getList());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtils.logError(e.getMessage());
                    }
                });
    }

    /**
     * A rejection passes the server message to showMessage. A network failure passes an empty
     * string instead.
     */
    public void loadLuckyBall() {
        RxTransforms.compose(DynamicApi.ApiHolder.getInstance().getLuckyBallNum(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(new RequestObserver<ApiResult<NewLuckyBallBean>>(disposables) {
                    @Override
                    public void onSuccess(ApiResult<NewLuckyBallBean> bean) {
                        if (bean.isResult()) {
                            view.showLuckyBall(bean.getData());
                        } else {
                            view.showMessage(bean.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.showMessage("");
                    }
                });
    }
}
