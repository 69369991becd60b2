package com.torribex.vchat.dynamic.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.dynamic.DynamicContentResponse;

/**
 * 内容接口
 */

public interface ContentView extends BaseView {
    /**
     * 展示内容数据
     */
    void showContent(DynamicContentResponse data);
    /**
     * 显示错误信息
     */
    void showError(String message);
    /**
     * 显示吐司
     */
    void showToast(String message);
    /**
     * 是否为话题模式
     */
    boolean isTopicMode();
    /**
     * 局部更新推荐状态
     */
    void updateStatus(int position, int status);
}
