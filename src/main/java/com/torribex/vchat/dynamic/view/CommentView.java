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
     * @param isHot whether the comment at position is in the hot list
     */
    void showReplies(DynamicCommentDetailBean replies, int position, boolean isHot);
    /**
     * Loading the moment or its comment list failed; errCode is 0 when the request itself failed
     */
    void onLoadFailed(int errCode, String errMsg);
    /**
     * 删除评论
     */
    void onCommentDeleted(int messageRes);

    /**
     * targetId names the item whose focus state changed; focus is the new state.
     */
    void updateFocus(boolean focus, int targetId);

    void addComment(DynamicCommentBean comment);

    void showNobleRequired(int nobleId);

    void showMessage(String s);

    void showContentInfo(DynamicContentBean content);

    /**
     * toComId is the parent of a deleted reply, or 0 for a top-level comment.
     */
    void removeDeletedComment(int commentId, int toComId);

    /**
     * toComId is the parent of a reply, or 0 for a top-level comment; the view works out the like
     * count itself.
     */
    void updateCommentState(int commentId, boolean isLike, int toComId);
}
