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
     * 是否还有更多内容
     */
    boolean hasMoreContent();
    /**
     * 局部更新数量
     */
    void updateCounts(int position, int commentNum);
}
