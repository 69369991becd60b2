package com.torribex.vchat.dynamic.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.dynamic.DynamicContentBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicContentResponse;

/**
 * 动态详情
 */

public interface DynamicDetailView extends BaseView {
    /**
     * 展示动态详情
     */
    void showDetail(DynamicContentResponse data);
    /**
     * 显示错误信息
     */
    void showError(String message);
    /**
     * 完成刷新动作
     */
    void finishRefresh();
    /**
     * 展示点赞结果
     */
    void showLikeResult(String msg);
    /**
     * 展示内容信息
     */
    void showContentInfo(DynamicContentBean content);
}
