/*
 * Presenter for CommentView on a moment's detail page: it loads the moment and its comments,
 * posts, likes and deletes comments, and provides list helpers. Posting runs replyComment, then
 * checkAndSendComment, which sends a server text check, then sendComment, which posts. The new
 * comment is built on the client from UserManager data and handed to addComment on the view. The
 * list helpers change the lists the caller passes in, match entries by comment id, and make no
 * requests. Liking updates the view before the request and undoes the change if it fails.
 */
package com.torribex.vchat.dynamic.presenter;

import android.text.TextUtils;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.dynamic.R;
import com.torribex.vchat.dynamic.api.DynamicApi;
import com.torribex.vchat.dynamic.model.DynamicCommentDetailBean;
import com.torribex.vchat.dynamic.model.DynamicPostCommentBean;
import com.torribex.vchat.dynamic.view.CommentView;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.MessageCheckResponse;
import com.torribex.vchat.middleware.model.dynamic.DynamicCommentBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicContentBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

import java.util.Calendar;
import java.util.List;

public class DynamicCommentPresenter extends BasePresenter<CommentView> {
    /**
     * Called only from checkAndSendComment, after the text has passed the check. A null toUser
     * sends 0 as the target user id.
     */
    private void sendComment(final int momentId, final DynamicUserBean toUser, final String content, final int toComId) {
        int uid = 0;
        if (toUser != null) {
            uid = toUser.getUserId();
        }
        RxTransforms.compose(DynamicApi.ApiHolder.getInstance().postComment(UserManager.getUserId(),
                UserManager.getUserKey(), momentId, uid, content, toComId)).subscribe(new RequestObserver<ApiResult<DynamicPostCommentBean>>(disposables) {

            @Override
            public void onSuccess(ApiResult<DynamicPostCommentBean> dynamicPostCommentBeanApiResult) {
                if (dynamicPostCommentBeanApiResult.isResult()) {
                    // Build the new comment locally from the current user's data
                    DynamicCommentBean response = new DynamicCommentBean();
                    DynamicUserBean userBean = new DynamicUserBean();
                    userBean.setUserId(UserManager.getUserId());
                    userBean.setAvatar(UserManager.getUserData().getAvatar());
                    userBean.setNickname(UserManager.getUserData().getNickname());
                    userBean.setIsBigv(UserManager.isBigv() ? 1 : 0);
                    userBean.setBigvType(UserManager.getBigvType());
                    userBean.setNobleId(UserManager.getUserData().getNobleId());
                    userBean.setQueenId(UserManager.getUserData().getQueenId());
                    userBean.setIsBigv(UserManager.getUserData().getIsBigv());
                    userBean.setSex(UserManager.getUserData().getSex());
                    userBean.setDecorationPhoto(UserManager.getUserData().getDecorationPhoto());

                    // Only the comment id comes from the server response; every other field is
                    // filled in on the client.
                    response.setCommentId(dynamicPostCommentBeanApiResult.getData().getCommentId());
                    response.setContent(content);
                    response.setUser(userBean);
                    // A null toUser is replaced with an empty DynamicUserBean, so a comment from
                    // this path never carries a null toUser.
                    if (toUser == null) {
                        response.setToUser(new DynamicUserBean());
                    } else {
                        response.setToUser(toUser);
                    }
                    // The time is stored in seconds, one second back. For example,
                    // 1,700,000,000,500 ms gives 1,700,000,000 − 1 = 1,699,999,999.
                    response.setCreateTime(Calendar.getInstance().getTimeInMillis() / 1000 - 1);
                    response.setToComId(toComId);
                    view.addComment(response);
                } else {
                    view.showError(dynamicPostCommentBeanApiResult.getErrMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                view.showError(null);
            }
        });
    }

    /**
     * Appends in order through addComment, so ids already in allComments are skipped. A second
     * entry with the same id inside comments is also skipped, because the first one is added by
     * then.
     */
    public void addAllComments(List<DynamicCommentBean> allComments, List<DynamicCommentBean> comments) {
        for (DynamicCommentBean dynamicCommentListResponse : comments) {
            addComment(allComments, dynamicCommentListResponse);
        }
    }

    /**
     * Linear scan by comment id. It returns false on a duplicate without changing the list;
     * otherwise it returns what List.add returns. Each call is O(n), so adding m comments to n
     * costs O(n·m).
     */
    public boolean addComment(List<DynamicCommentBean> allComments, DynamicCommentBean comment) {
        for (DynamicCommentBean replyComment : allComments) {
            if (replyComment.getCommentId() == comment.getCommentId()) {
                return false;
            }
        }
        return allComments.add(comment);
    }

    /**
     * Returns true when the moment needs no VIP, or when the user has a nobleId above 0 or is
     * big-V. Otherwise it calls showNobleRequired(1) on the view and returns false.
     */
    public boolean checkVipAccess(DynamicContentBean data) {
        boolean needVip = data.isNeedVip();
        if (needVip) {
            if (UserManager.getUserData().getNobleId() <= 0 && !UserManager.isBigv()) {
                view.showNobleRequired(1);
                return false;
            }
        }
        return true;
    }

    /**
     * Runs the server text check first; the comment is posted only when the check accepts it.
     */
    public void checkAndSendComment(final String content, final int momentId, final DynamicUserBean toUser, final int toComId) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().checkText(UserManager.getUserId(),
                UserManager.getUserKey(), content)).subscribe(new RequestObserver<ApiResult<MessageCheckResponse>>(disposables) {
            @Override
            public void onSuccess(ApiResult<MessageCheckResponse> stringApiResult) {
                // When view is null, the result is dropped and nothing is posted.
                if (view != null) {
                    if (stringApiResult.isResult()) {
                        // Prefer the text returned by the check when present
                        String response;
                        // For example, a check that returns info "abc" posts "abc", while null
                        // data or empty info posts the original content.
                        if (stringApiResult.getData() != null && !TextUtils.isEmpty(stringApiResult.getData().getInfo())) {
                            response = stringApiResult.getData().getInfo();
                        } else {
                            response = content;
                        }
                        sendComment(momentId, toUser, response, toComId);
                    } else {
                        view.showError(stringApiResult.getErrMsg());
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                view.showError("");
            }
        });
    }

    /**
     * like holds the state before the toggle. If isMyLike is true, like = 1, the view is told
     * false, and the request sends 0. A rejection or a failure then passes like == 1, which is
     * true, restoring the earlier state. commentBean itself is not changed here.
     */
    public void toggleLike(final DynamicCommentBean commentBean, final int toComId) {
        final int like = commentBean.isMyLike() ? 1 : 0;
        // Update the UI first, then send the inverted like state
        view.updateCommentState(commentBean.getCommentId(), like == 0, toComId);
        // If the request fails or is rejected, the previous state is shown again.
        RxTransforms.compose(DynamicApi.ApiHolder.getInstance().likeComment(UserManager.getUserId(), UserManager.getUserKey(),
                commentBean.getCommentId(), like == 0 ? 1 : 0)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onSuccess(ApiResult bean) {
                if (!bean.isResult()) {
                    view.updateCommentState(commentBean.getCommentId(), like == 1, toComId);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                LogUtils.logError(e.getMessage());
                view.updateCommentState(commentBean.getCommentId(), like == 1, toComId);
            }
        });
    }

    /**
     * The view removes the comment only after the server confirms. A rejected delete gives no
     * feedback, while a network failure shows an error.
     */
    public void deleteComment(final int momentId, final int commentId, final int toComId) {
        RxTransforms.compose(DynamicApi.ApiHolder.getInstance().deleteComment(UserManager.getUserId(), UserManager.getUserKey(), momentId, commentId))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onSuccess(ApiResult bean) {
                        if (bean.isResult()) {
                            view.removeDeletedComment(commentId, toComId);
                            view.onCommentDeleted(R.string.delete_video_success);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.showError(null);
                    }
                });
    }

    /**
     * Walks newComments backwards so that removing index i does not shift entries not yet visited.
     * After a removal it stops scanning oldComments, since entry i is gone. For example, old ids
     * {1,2} and new ids {2,3,1}: i=2 removes 1, i=1 keeps 3, i=0 removes 2, leaving {3}. Only
     * newComments is changed.
     */
    public void removeDuplicateComments(List<DynamicCommentBean> oldComments, List<DynamicCommentBean> newComments) {
        for (int i = newComments.size() - 1; i >= 0; i--) {
            for (int j = 0; j < oldComments.size(); j++) {
                if (oldComments.get(j).getCommentId() == newComments.get(i).getCommentId()) {
                    newComments.remove(i);
                    break;
                }
            }
        }
    }

    /**
     * Returns the index of the first comment with that id, or -1 when none matches or the list is
     * empty.
     */
    public int indexOfComment(List<DynamicCommentBean> comments, int comId) {
        for (int i = 0; i < comments.size(); i++) {
            if (comments.get(i).getCommentId() == comId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * page and commentId go to the server. position and isHot are used only when replies are
     * shown, and are handed back to showReplies.
     */
    public void loadComments(final int momentId, final int page, final int commentId, final int position, final boolean isHot) {
        RxTransforms.compose(DynamicApi.ApiHolder.getInstance().getCommentDetail(UserManager.getUserId(), UserManager.getUserKey(),
                momentId, page, commentId))
                .subscribe(new RequestObserver<ApiResult<DynamicCommentDetailBean>>(disposables) {

                    @Override
                    public void onSuccess(ApiResult<DynamicCommentDetailBean> continueLoadData) {
                        if (continueLoadData.isResult()) {
                            // Comment id 0 loads the moment's comment list; a comment's id loads more
                            // of its replies into the item at position.
                            if (commentId != 0) {
                                view.showReplies(continueLoadData.getData(), position, isHot);
                            } else {
                                view.showCommentDetail(continueLoadData.getData());
                            }
                        } else {
                            view.showMessage(continueLoadData.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // On failure replies only show a toast, while the comment list reports
                        // through onLoadFailed(0, null).
                        if (commentId != 0) {
                            // A fixed text is toasted here instead of a server message.
                            view.showError("加载评论失败");
                        } else {
                            view.onLoadFailed(0, null);
                        }
                    }
                });
    }

    /**
     * A rejection passes the server error code and message to onLoadFailed. A network failure uses
     * (0, null), the same call loadComments makes when the comment list fails.
     */
    public void loadDynamicContent(final int momentId) {
        RxTransforms.compose(DynamicApi.ApiHolder.getInstance().getMomentDetail(UserManager.getUserId(),
                UserManager.getUserKey(), momentId))
                .subscribe(new RequestObserver<ApiResult<DynamicContentBean>>(disposables) {
                    @Override
                    public void onSuccess(ApiResult<DynamicContentBean> momentResult) {
                        if (momentResult.isResult()) {
                            view.showContentInfo(momentResult.getData());
                        } else {
                            view.onLoadFailed(momentResult.getErrCode(), momentResult.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.onLoadFailed(0, null);
                    }
                });
    }

    /**
     * Sends getPopupTips with the constant 1 and the moment id. Both outcomes are ignored, so
     * nothing reaches the view.
     */
    public void reportView(int momentId) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getPopupTips(UserManager.getUserId(),
                UserManager.getUserKey(), 1, momentId))
                .subscribe(new RequestObserver<ApiResult<Object>>(disposables) {
                    @Override
                    public void onSuccess(ApiResult<Object> result) {
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    /**
     * Stops without a request when momentId is 0, or when content is null or empty. Text made only
     * of spaces still goes through.
     */
    public void replyComment(final int momentId, final DynamicUserBean toUser, String content, int toCommentId) {
        if (momentId == 0) {
            return;
        }
        if (TextUtils.isEmpty(content)) {
            return;
        }
        checkAndSendComment(content, momentId, toUser, toCommentId);
    }

    /**
     * The view is not updated here on either outcome of the request. Success is ignored, and only
     * a network failure shows an error.
     */
    public void updateDynamicLike(int momentId, boolean like) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().postMomentLike(
                UserManager.getUserId(),
                UserManager.getUserKey(),
                momentId,
                like ? 1 : 0
        ))
                .subscribe(new RequestObserver<ApiResult>(disposables) {

                    @Override
                    public void onSuccess(ApiResult org) {

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.showError(null);
                    }
                });
    }

    /**
     * Matches updateFocus in DynamicContentPresenter: the view is updated only on success, and the
     * server message is toasted either way.
     */
    public void updateFocusState(int targetId, final boolean focus) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().focusBigv(UserManager.getUserId(),
                UserManager.getUserKey(), targetId, focus ? 1 : 0, 0)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onSuccess(ApiResult stringApiResult) {
                if (stringApiResult.isResult()) {
                    view.updateFocus(focus, 0);
                }
                view.showError(stringApiResult.getErrMsg());
            }

            @Override
            public void onFailure(Throwable e) {
                view.showError("");
            }
        });
    }
}
