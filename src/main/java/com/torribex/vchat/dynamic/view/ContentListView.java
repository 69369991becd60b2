/*
 * Callbacks for a content list: the loaded list response, a comment count update at a list
 * position, and refresh-error, error and toast messages.
 */
package com.torribex.vchat.dynamic.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.dynamic.DynamicContentResponse;

public interface ContentListView extends BaseView {
    /**
     * 显示刷新错误的文字
     */
    void showRefreshError(String message);

    /**
     * 更新列表评论
     */
    void updateListCounts(int position, int commentNum);

    void showError(String message);

    void showToast(String message);

    void showContentList(DynamicContentResponse body);
}
