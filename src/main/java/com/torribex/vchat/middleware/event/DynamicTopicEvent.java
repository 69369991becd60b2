/*
 * Wraps one DynamicTopicBean, set in the constructor and only read afterwards. The reference is
 * held as passed, which may be null.
 */
package com.torribex.vchat.middleware.event;

import com.torribex.vchat.middleware.model.dynamic.DynamicTopicBean;

/**
 * The topic details loaded for the topic screen.
 */
public class DynamicTopicEvent {
    private DynamicTopicBean topicDetailBean;

    public DynamicTopicEvent(DynamicTopicBean topicDetailBean) {
        this.topicDetailBean = topicDetailBean;
    }

    public DynamicTopicBean getTopicDetailBean() {
        return topicDetailBean;
    }
}
