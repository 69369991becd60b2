/*
 * Runs the requests behind the moment and comment screen and reports the results to ContentView.
 * toggleLike updates a comment's like state in place before the server answers. loadContent picks
 * between loading a topic's moments and loading a moment list by type. setRecommendedMoment
 * changes a moment's recommended state on the server. Each request goes through
 * RxTransforms.compose and a RequestObserver built with the presenter's disposables.
 */
package com.torribex.vchat.dynamic.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.dynamic.adapter.DynamicCommentAdapter;
import com.torribex.vchat.dynamic.api.DynamicApi;
import com.torribex.vchat.dynamic.view.ContentView;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.dynamic.DynamicCommentBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicContentResponse;

public class CommentPresenter extends BasePresenter<ContentView> {


    /**
     * 点赞 取消点赞
     */
    public void toggleLike(DynamicCommentAdapter adapter, DynamicCommentBean item) {
        // oldType is 1 when already liked and 0 when not, and XOR with 1 flips it. A liked comment
        // with 5 likes therefore shows as unliked with 4, and type 0 is sent to the server.
        int oldType = item.isMyLike() ? 1 : 0;
        int count = item.getLikeNum();
        item.setMyLike((oldType ^ 1) != 0);
        item.setLikeNum(oldType == 0 ? count + 1 : count - 1);
        // The change is shown before the request completes, and the whole list is redrawn.
        adapter.notifyDataSetChanged();
        RxTransforms.compose(DynamicApi.ApiHolder.getInstance().likeComment(UserManager.getUserId(), UserManager.getUserKey(),
                item.getCommentId(), oldType ^ 1))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                        // The rollback restores the captured oldType and count rather than undoing
                        // the arithmetic, so the item gets back exactly its earlier values.
                        LogUtils.logError(e.getMessage());
                        item.setMyLike(oldType != 0);
                        item.setLikeNum(count);
                        adapter.notifyDataSetChanged();
                    }

                    // On an error or a failed result the local state set above is restored.
                    @Override
                    public void onNext(ApiResult tApiResult) {
                        if (!tApiResult.isResult()) {
                            item.setMyLike(oldType != 0);
                            item.setLikeNum(count);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    /**
     * 加载动态
     */
    public void loadContent(int topicId, int type, int page) {
        // When isTopicMode is true, the topic detail request keyed by topicId is used;
        // otherwise the moment list of that type is used. The other value is ignored.
        if (view.isTopicMode()) {
            loadTopicDetail(topicId, page);
        } else {
            loadMomentList(type, page);
        }

    }


    /**
     * 加载动态
     */
    public void loadMomentList(int type, int page) {
        // The handling is the same as in loadTopicDetail. On success the data goes to showContent,
        // a failed result shows the server's message, and a network error passes null to
        // showToast, leaving the text to the view.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getMomentList(UserManager.getUserId(),
                UserManager.getUserKey(), type, 0, page))
                .subscribe(new RequestObserver<ApiResult<DynamicContentResponse>>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                        view.showToast(null);
                    }

                    @Override
                    public void onNext(ApiResult<DynamicContentResponse> tApiResult) {
                        if (tApiResult.isResult()) {
                            view.showContent(tApiResult.getData());
                        } else {
                            view.showToast(tApiResult.getErrMsg());
                        }
                    }
                });
    }


    /**
     * 话题详情
     */
    public void loadTopicDetail(int topicId, int page) {

        RxTransforms.compose(DynamicApi.ApiHolder.getInstance().getTopicMomentDetail(UserManager.getUserId(),
                UserManager.getUserKey(), topicId, page))
                .subscribe(new RequestObserver<ApiResult<DynamicContentResponse>>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                        view.showToast(null);
                    }

                    @Override
                    public void onNext(ApiResult<DynamicContentResponse> tApiResult) {
                        if (tApiResult.isResult()) {
                            // Both loaders feed showContent, so the view receives topic pages and
                            // list pages in the same shape.
                            view.showContent(tApiResult.getData());
                        } else {
                            view.showToast(tApiResult.getErrMsg());
                        }
                    }
                });
    }

    /**
     * status is not computed here; it is passed to updateStatus unchanged, and only after a
     * successful response.
     */
    public void setRecommendedMoment(int position, int momentId, int type, int status) {
        // type is passed to the server as given.
        RxTransforms.compose(DynamicApi.ApiHolder.getInstance().setRecommended(UserManager.getUserId(),
                UserManager.getUserKey(), momentId, type))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                        // A network error reports null to showError, and a failed result is
                        // silently ignored.
                        view.showError(null);
                    }

                    @Override
                    public void onNext(ApiResult tApiResult) {
                        // updateStatus runs only while the view is non-null and the server reports
                        // success.
                        if (view != null && tApiResult.isResult()) {
                            view.updateStatus(position, status);
                        }
                    }
                });
    }
}
