/*
 * Lets a LiveVideoView list chat messages across all peers page by page, and act on a single
 * entry. Both calls send the current user's id and key. Both map a transport error to an empty
 * string and a false isResult to the server's errMsg. List errors go to onFailure and action
 * errors go to showLiveVideoError, so the view must handle both.
 */
package com.meldatra.message.ui.activity.presenter;

import com.meldatra.message.model.MessageVideoResponse;
import com.meldatra.message.api.MessageApi.ApiHolder;
import com.meldatra.message.ui.activity.view.LiveVideoView;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.manager.UserManager;

public class LiveVideoPresenter extends BasePresenter<LiveVideoView> {

    public void useLiveCoupon(int couponId, int videoId) {
        // Only videoId travels to deleteChatList. couponId is never sent and is just echoed to
        // onLiveVideoUsed after a successful result.
        RxTransforms.compose(ApiHolder.getInstance().deleteChatList(UserManager.getUserId(), UserManager.getUserKey(), videoId))
                .subscribe(new RequestObserver<ApiResult>(disposables) {

                    @Override
                    public void onFailed(Throwable e) {
                        view.showLiveVideoError("");
                    }

                    @Override
                    public void onResponse(ApiResult response) {
                        if (response.isResult()) {
                            view.onLiveVideoUsed(couponId);
                        } else {
                            view.showLiveVideoError(response.getErrMsg());
                        }
                    }
                });
    }

    public void loadLiveVideos(int page) {
        // getChatMessages gets 0 as toUserId (every peer) and page as its fourth, the slots
        // VideoPresenter fills with the peer's id and page.
        RxTransforms.compose(ApiHolder.getInstance().getChatMessages(UserManager.getUserId(), UserManager.getUserKey(), 0, page))
                .subscribe(new RequestObserver<MessageVideoResponse>(disposables) {

                    @Override
                    public void onFailed(Throwable e) {
                        view.onFailure("");
                    }

                    @Override
                    public void onResponse(MessageVideoResponse response) {
                        if (response.isResult()) {
                            view.showLiveVideoList(response);
                        } else {
                            view.onFailure(response.getErrMsg());
                        }
                    }

                    // Overridden with an empty body, so the end of the stream triggers no view
                    // call beyond the earlier onResponse.
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
