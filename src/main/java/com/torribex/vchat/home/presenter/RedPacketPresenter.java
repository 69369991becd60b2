/*
 * Issues five video-related requests for a GiftView: acting on a video, following a user, liking a
 * video, loading gifts for a video and loading one video's details. Each request is built with the
 * current user id and key from UserManager and run through RxTransforms.compose. Each subscribes a
 * RequestObserver that is given the presenter's disposables. The three action calls echo their
 * type argument back to the view. Only the two loading calls check the view for null, and only
 * loadPushGifts checks it in both callbacks.
 */
package com.torribex.vchat.home.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.home.api.HomeApi;
import com.torribex.vchat.home.view.GiftView;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.PushGiftResponse;
import com.torribex.vchat.middleware.model.redpacket.SimpleMessageBean;
import com.torribex.vchat.middleware.model.smallvideo.OneVideoDel;

import java.util.List;

/**
 * All five requests report errors through showRequestError, so the view cannot tell from that
 * callback alone which call failed.
 */
public class RedPacketPresenter extends BasePresenter<GiftView> {
    /**
     * type goes to the server and is also handed back to showVideoActionResult, so the view can tell
     * which list this page belongs to.
     */
    public void sendVideoAction(int videoId,int type) {
        // A network failure sends an empty string to showRequestError, while a server rejection
        // sends the reply's errMsg through the same method.
        RxTransforms.compose(HomeApi.ApiHolder.getInstance().actionVideo(UserManager.getUserId(), UserManager.getUserKey(),videoId,type)).subscribe(new RequestObserver<ApiResult<SimpleMessageBean>>(disposables) {
            @Override
            public void onFailure(Throwable throwable) {
                view.showRequestError("");
            }

            @Override
            public void onSuccess(ApiResult<SimpleMessageBean> apiResult) {
                if (apiResult.isResult()) {
                    view.showVideoActionResult(apiResult,type);
                } else {
                    view.showRequestError(apiResult.getErrMsg());
                }
            }

            // onComplete is overridden only to call super, so completion behaves exactly as in
            // RequestObserver.
            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }
    /**
     * Goes through VChatApi.focusBigv with the last argument fixed at 0. type is passed back to
     * showFollowResult unchanged.
     */
    public void followUser(int userId,int type) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().focusBigv(UserManager.getUserId(), UserManager.getUserKey(), userId,type,0)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onFailure(Throwable throwable) {
                view.showRequestError("");
            }

            @Override
            public void onSuccess(ApiResult apiResult) {
                if (apiResult.isResult()) {
                    view.showFollowResult(apiResult,type);
                } else {
                    view.showRequestError(apiResult.getErrMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }
    /**
     * type is passed back to showLikeResult unchanged, so the view can match the reply to the
     * action it started.
     */
    public void likeVideo(int videoId,int type) {
        // This goes through HomeApi.focusVideo, a different endpoint from followUser's
        // VChatApi.focusBigv, though both take a type that is echoed back on success.
        RxTransforms.compose(HomeApi.ApiHolder.getInstance().focusVideo(UserManager.getUserId(), UserManager.getUserKey(), videoId,type)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onFailure(Throwable throwable) {
                view.showRequestError("");
            }

            @Override
            public void onSuccess(ApiResult apiResult) {
                if (apiResult.isResult()) {
                    view.showLikeResult(apiResult,type);
                } else {
                    view.showRequestError(apiResult.getErrMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    /**
     * Both callbacks check view for null first, so a reply that arrives after the view is detached
     * is dropped instead of being delivered.
     */
    public void loadPushGifts(int videoId) {
        RxTransforms.compose(HomeApi.ApiHolder.getInstance().getBigvSmallVideoGifts(UserManager.getUserId(), UserManager.getUserKey(), videoId)).subscribe(new RequestObserver<ApiResult<List<PushGiftResponse>>>(disposables) {
            @Override
            public void onFailure(Throwable throwable) {
                if (view != null) {
                    view.showRequestError("");
                }
            }

            @Override
            public void onSuccess(ApiResult<List<PushGiftResponse>> giftResponse) {
                if (view != null) {
                    if (giftResponse.isResult()) {
                        // The whole ApiResult, including its list of PushGiftResponse, goes to
                        // showGifts, so the view unwraps the list itself.
                        view.showGifts(giftResponse);
                    } else {
                        view.showRequestError(giftResponse.getErrMsg());
                    }
                }
            }
        });
    }

    /**
     * Fetches details for one video and passes the whole ApiResult to showVideoDetail. Only the
     * failure path checks for a detached view.
     */
    public void loadOneVideo(int videoId) {
        RxTransforms.compose(HomeApi.ApiHolder.getInstance().getBigvSmallVideoInfo(UserManager.getUserId(), UserManager.getUserKey(), videoId)).subscribe(new RequestObserver<ApiResult<OneVideoDel>>(disposables) {
            @Override
            public void onFailure(Throwable throwable) {
                if (view != null) {
                    view.showRequestError("");
                }
            }

            @Override
            public void onSuccess(ApiResult<OneVideoDel> apiResult) {
                if (apiResult.isResult()) {
                    view.showVideoDetail(apiResult);
                } else {
                    view.showRequestError(apiResult.getErrMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }
}
