/*
 * Comment screen callbacks. Post results and the list arrive as whole ApiResult wrappers, and
 * deleteComments receives the affected ids. Errors and notices arrive as plain strings, with
 * deletion errors kept separate.
 */
package com.torribex.vchat.home.view;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.home.model.CommentBean;
import com.torribex.vchat.middleware.model.ReservedBigResponse;

import java.util.List;

public interface CommentView extends BaseView {

    void showCommentResult(ApiResult<CommentBean> result);

    void showCommentList(ApiResult<List<ReservedBigResponse>> result);

    void showDeleteError(String error);

    void deleteComments(Integer[] id);

    void showCommentError(String msg);

    void showCommentMessage(String msg);
}
