/*
 * Keeps the user's selected topics, at most three, and loads the topic list for TopicsView.
 * toggleTopic removes a topic that is already selected. Otherwise it appends the topic, first
 * dropping the oldest when three are held, so [A, B, C] plus D gives [B, C, D]. contains and
 * remove rely on DynamicTopicBean's equals. loadTopics passes the list to the view only on
 * success, and errors are just logged.
 */
package com.torribex.vchat.dynamic.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.dynamic.api.DynamicApi;
import com.torribex.vchat.dynamic.view.TopicsView;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.dynamic.DynamicTopicBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicTopicResponse;

import java.util.ArrayList;

public class TopicPresenter extends BasePresenter<TopicsView> {

    /**
     * This list is public and changed in place, and its order is the order of selection.
     */
    public ArrayList<DynamicTopicBean> topics = new ArrayList<>();

    public void toggleTopic(DynamicTopicBean topic){
        if (topics.contains(topic)){
            topics.remove(topic);
        } else {
            // The cap check runs before the add, so the size never goes above three through this
            // method.
            if(topics.size() >= 3){
                topics.remove(0);
            }
            topics.add(topic);
        }
    }


    public void loadTopics() {
        RxTransforms.compose(DynamicApi.ApiHolder.getInstance()
                .getTopicList(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(new RequestObserver<ApiResult<DynamicTopicResponse>>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.logError(e.getMessage());
                    }

                    @Override
                    public void onNext(ApiResult<DynamicTopicResponse> tApiResult) {
                        if (tApiResult.isResult()) {
                            // A failed result shows nothing, and no fallback list is given to the
                            // view.
                            view.showTopics(tApiResult.getData().getList());
                        }
                    }
                });
    }
}
