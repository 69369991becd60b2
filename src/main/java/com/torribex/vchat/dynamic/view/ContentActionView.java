/*
 * Callbacks for the outcomes of actions on content: an error text, a like result, the follow state
 * at a list position, and updated content info.
 */
package com.torribex.vchat.dynamic.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.dynamic.DynamicContentBean;

/**
 * 关于内容的操作
 */

public interface ContentActionView extends BaseView {
    /**
     * 显示错误信息
     */
    void showError(String message);
    /**
     * 展示点赞结果
     */
    void showLikeResult(String msg);
    /**
     * 设置关注状态
     */
    void setFocusState(boolean isFocus, int position);

    void showContentInfo(DynamicContentBean content);
}
