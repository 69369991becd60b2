package com.torribex.vchat.dynamic.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.dynamic.model.DynamicMessageResponse;

/**
 * 消息相关接口
 */

public interface MessageView extends BaseView {
    /**
     * 显示信息列表
     */
    void showMessages(DynamicMessageResponse data);
    /**
     * 显示错误
     */
    void showError(String message);
    /**
     * 显示吐司
     */
    void showToast(String message);
    /**
     * The messages with this id were cleared, or all of them for 0
     */
    void onMessagesCleared(int messageId);
}
