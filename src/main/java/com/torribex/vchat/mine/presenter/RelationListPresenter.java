/*
 * Loads the social lists of the mine module (attention, fans, intimacy, video gifts and blacklist)
 * and changes follow and blacklist state. Every list call sends its response object unchanged to
 * RequestView.showRequestResult, so the view must tell the response types apart; list failures go
 * to onFail. The two state-changing calls report success with the caller's requestCode through
 * showRequestCode and report failures through showRequestError. Requests are bound to the
 * inherited disposables, and view is never checked for null.
 */
package com.torribex.vchat.mine.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.BlackListResponse;
import com.torribex.vchat.mine.model.AttentionResponse;
import com.torribex.vchat.mine.model.FansResponse;
import com.torribex.vchat.mine.model.IntimacyDayWeekResponse;
import com.torribex.vchat.mine.model.VideoGiftListResponse;
import com.torribex.vchat.mine.network.MineApi;
import com.torribex.vchat.mine.view.RequestView;

public class RelationListPresenter extends BasePresenter<RequestView> {

    /**
     * The caller supplies the target id and key, which are sent as the first two parameters in
     * place of the current user's values from UserManager; page is passed through unchanged. The
     * fans, intimacy and video gift lists below follow the same pattern.
     */
    public void loadAttentionList(int targetId, String userKey, int page) {
        RxTransforms.compose(MineApi.Singleton.getInstance().getLoveBigvList(targetId, userKey, page)).subscribe(new RequestObserver<AttentionResponse>(disposables) {
            @Override
            public void onSuccess(AttentionResponse response) {
                // A false isResult means the server refused, and its message is forwarded to
                // onFail.
                if (response.isResult()) {
                    view.showRequestResult(response);
                } else {
                    view.onFail(response.getErrMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                view.onFail("");
            }

            // Completion needs no handling, because onSuccess or onError already covers every
            // outcome.
            @Override
            public void onComplete() {

            }
        });
    }

    public void loadFansList(int targetId, String userKey, int page) {
        RxTransforms.compose(MineApi.Singleton.getInstance().getFansList(targetId, userKey, page)).subscribe(new RequestObserver<FansResponse>(disposables) {
            @Override
            public void onSuccess(FansResponse response) {
                if (response.isResult()) {
                    view.showRequestResult(response);
                } else {
                    view.onFail(response.getErrMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                view.onFail("");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends intimacyUserId and week as given, together with the target id and key.
     */
    public void loadIntimacyWeek(int targetId, String userKey, int intimacyUserId, int week) {
        RxTransforms.compose(MineApi.Singleton.getInstance().getBigvIntimacy(targetId, userKey, intimacyUserId, week)).subscribe(new RequestObserver<IntimacyDayWeekResponse>(disposables) {
            @Override
            public void onSuccess(IntimacyDayWeekResponse response) {
                if (response.isResult()) {
                    view.showRequestResult(response);
                } else {
                    view.onFail(response.getErrMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                view.onFail("");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * order is passed through unchanged together with page.
     */
    public void loadVideoGiftList(int targetId, String userKey, int page, int order) {
        RxTransforms.compose(MineApi.Singleton.getInstance().getVideoGiftsList(targetId, userKey, page, order)).subscribe(new RequestObserver<VideoGiftListResponse>(disposables) {
            @Override
            public void onSuccess(VideoGiftListResponse response) {
                if (response.isResult()) {
                    view.showRequestResult(response);
                } else {
                    view.onFail(response.getErrMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                view.onFail("");
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * 黑名单列表
     */
    public void loadBlackList() {
        // Always requests page 1 for the current user; later pages come through loadBlackListPage,
        // which takes the page as an argument.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getBigvBlackList(UserManager.getUserId(), UserManager.getUserKey(), 1)).subscribe(new RequestObserver<BlackListResponse>(disposables) {
            @Override
            public void onSuccess(BlackListResponse response) {
                if (response.isResult()) {
                    view.showRequestResult(response);
                } else {
                    view.onFail(response.getErrMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Unlike the other list calls, a transport error here passes a fixed message
                // instead of an empty string.
                view.onFail("数据请求失败");
            }
        });
    }


    /**
     * 黑名单分页
     */
    public void loadBlackListPage(int userId, String userKey, int page) {
        // Same request as loadBlackList, but with a user id, key and page supplied by the caller.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getBigvBlackList(userId, userKey, page)).subscribe(new RequestObserver<BlackListResponse>(disposables) {
            @Override
            public void onSuccess(BlackListResponse response) {
                if (response.isResult()) {
                    view.showRequestResult(response);
                } else {
                    view.onFail(response.getErrMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                view.onFail("");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Sends the current user's id and key, then userId as the big-V id, targetId as the focus
     * type and a room id of 0. On success, requestCode is echoed through
     * showRequestCode so the caller can tell which action finished. Failures go to
     * showRequestError, not onFail.
     */
    public void setAttentionState(int userId, int targetId, int requestCode) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().focusBigv(UserManager.getUserId(), UserManager.getUserKey(), userId, targetId, 0)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onSuccess(ApiResult apiResult) {
                if (apiResult.isResult()) {
                    view.showRequestCode(requestCode);
                } else {
                    view.showRequestError(apiResult.getErrMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                view.showRequestError("");
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Sends the caller's userId and userKey rather than the current user's, with blackState and a
     * fixed 0 as the last parameter. As in setAttentionState, requestCode is returned through
     * showRequestCode on success, and failures go to showRequestError.
     */
    public void setBlackState(int userId, String userKey, int blackState, int requestCode) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().setBigvBlackList(userId, userKey, blackState, 0)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onSuccess(ApiResult apiResult) {
                if (apiResult.isResult()) {
                    view.showRequestCode(requestCode);
                } else {
                    view.showRequestError(apiResult.getErrMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                view.showRequestError("");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
