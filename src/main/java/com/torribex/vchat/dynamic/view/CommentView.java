package com.torribex.vchat.dynamic.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.dynamic.model.DynamicCommentDetailBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicCommentBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicContentBean;

/**
 * Items here are addressed by commentId, not by list position.
 */
public interface CommentView extends BaseView {
    /**
     * 回复详情
     */
    void showCommentDetail(DynamicCommentDetailBean data);
    /**
     * 展示错误提示
     */
    void showError(String message);
    /**
     * 展示更多的回复
     * @param more 是否还有更多数据
     */
    void showReplies(DynamicCommentDetailBean replies, int number, boolean more);
    /**
     * 回复评论成功
     */
    void onReplyAdded(int replyId, String content);
    /**
     * 删除评论
     */
    void onCommentDeleted(int commentId);

    /**
     * targetId names the item whose focus state changed; focus is the new state.
     */
    void updateFocus(boolean focus, int targetId);

    void addComment(DynamicCommentBean comment);

    void removeComment(int commentId);

    void showMessage(String s);

    void showContentInfo(DynamicContentBean content);

    /**
     * num is the new count for that commentId, unlike ContentView.updateCounts, which takes a list
     * position.
     */
    void updateCommentCount(int commentId, int num);

    /**
     * Passes both the new like state and the resulting like count, so the view sets them and does
     * not compute the count itself.
     */
    void updateCommentState(int commentId, boolean isLike, int likeNum);
}
