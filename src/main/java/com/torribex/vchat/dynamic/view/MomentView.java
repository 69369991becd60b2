/*
 * Callbacks for a moments screen: a plain message, the topic list, lucky ball data, and the
 * NewMomentEvent for a new moment.
 */
package com.torribex.vchat.dynamic.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.dynamic.model.NewLuckyBallBean;
import com.torribex.vchat.middleware.event.NewMomentEvent;
import com.torribex.vchat.middleware.model.dynamic.DynamicTopicBean;

import java.util.List;

public interface MomentView extends BaseView {
    /**
     * show a message
     */
    void showMessage(String message);
    /**
     * 显示话题列表
     */
    void showTopics(List<DynamicTopicBean> topics);
    /**
     * 小球数据
     */
    void showLuckyBall(NewLuckyBallBean data);
    /**
     * 新动态事件的回调
     */
    void onNewMoment(NewMomentEvent newMomentEvent);
}
