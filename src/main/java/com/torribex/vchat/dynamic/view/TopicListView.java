package com.torribex.vchat.dynamic.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.dynamic.model.DynamicTopicListBean;

/**
 * 话题列表
 */
public interface TopicListView extends BaseView {
    /**
     * 设置数据
     */
    void showTopicList(DynamicTopicListBean data);
    /**
     * 显示错误提示
     */
    void showError(String msg);
}
