/*
 * A single callback that hands a list of topics to the implementing view.
 */
package com.torribex.vchat.dynamic.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.dynamic.DynamicTopicBean;

import java.util.List;

public interface TopicsView extends BaseView {
    /**
     * 展示话题列表
     */
    void showTopics(List<DynamicTopicBean> topics);
}
