/*
 * Sends eight kinds of user-list, role and seat requests for the signed-in user and routes each
 * outcome to a BlackListView callback. Every request takes UserManager's id and key, goes through
 * RxTransforms.compose, and is subscribed with a RequestObserver built on the shared disposables
 * container, so all pending calls are held in one place. A transport error reports an empty
 * message, and a response whose result flag is false forwards its errMsg. No state is kept between
 * calls. The callbacks use view without a null check, so a view has to be attached whenever a
 * response arrives.
 */
package com.torribex.vchat.room.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.BlackListResponse;
import com.torribex.vchat.room.api.RoomApi;
import com.torribex.vchat.room.view.BlackListView;

public class BlackListPresenter extends BasePresenter<BlackListView> {
    /**
     * Fetches the list through getLiveManagerList. A true result refreshes the view with
     * onBlackListRefreshed, while both a network error and a false result are reported through
     * onRemoveBlackFail.
     */
    public void loadBlackList() {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getLiveManagerList(
                UserManager.getUserId(),
                UserManager.getUserKey())
        ).subscribe(new RequestObserver<BlackListResponse>(disposables) {
                @Override
                public void onFailure(Throwable e) {
                    view.onRemoveBlackFail("");
                }

                @Override
                public void onSuccess(BlackListResponse data) {
                    if (data.isResult()) {
                        view.onBlackListRefreshed(data);
                    } else {
                        view.onRemoveBlackFail(data.getErrMsg());
                    }
                }
            });
    }

    /**
     * Sends the target userId with getRoomManagerList. The response is handled exactly as in
     * loadBlackList, so a true result also ends in onBlackListRefreshed with the returned list.
     */
    public void removeFromBlackList(int userId) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getRoomManagerList(
                UserManager.getUserId(),
                UserManager.getUserKey(),
                userId)
        ).subscribe(new RequestObserver<BlackListResponse>(disposables) {
            @Override
            public void onFailure(Throwable e) {
                view.onRemoveBlackFail("");
            }

            @Override
            public void onSuccess(BlackListResponse data) {
                if (data.isResult()) {
                    view.onBlackListRefreshed(data);
                } else {
                    view.onRemoveBlackFail(data.getErrMsg());
                }
            }
        });
    }

    /**
     * Requests one page of getRoomBigvList using the given page and limit. Unlike the two calls
     * above, a true result goes to onBlackListMore and every failure goes to onBlackListError.
     */
    public void addToBlackList(int page,int limit) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getRoomBigvList(
                UserManager.getUserId(),
                UserManager.getUserKey(),
                page,
                limit)
        ).subscribe(new RequestObserver<BlackListResponse>(disposables) {
            @Override
            public void onFailure(Throwable e) {
                view.onBlackListError("");
            }

            @Override
            public void onSuccess(BlackListResponse data) {
                if (data.isResult()) {
                    view.onBlackListMore(data);
                } else {
                    view.onBlackListError(data.getErrMsg());
                }
            }
        });
    }

    /**
     * Requests page number page from getBigvBlackList. A true result goes to onBlackListLoaded,
     * and both failure paths go to onAddBlackFail.
     */
    public void loadBlackListPage(int page) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getBigvBlackList(
                UserManager.getUserId(),
                UserManager.getUserKey(),
                page)
        ).subscribe(new RequestObserver<BlackListResponse>(disposables) {
            @Override
            public void onFailure(Throwable e) {
                view.onAddBlackFail("");
            }

            @Override
            public void onSuccess(BlackListResponse data) {
                if (data.isResult()) {
                    view.onBlackListLoaded(data);
                } else {
                    view.onAddBlackFail(data.getErrMsg());
                }
            }

            // The empty override has no super call, so any completion handling in RequestObserver
            // is skipped for this request; the same holds in setAdminRole and setManagerRole.
            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Calls actionManager with a fixed 0 as its third argument, followed by type and the target
     * userId. The seat is never sent to the server; it is only handed back to onBlackCountChanged
     * on success. Both failure paths go to onUnblockFail.
     */
    public void setAdminRole(int userId, int type, int seat) {
        RxTransforms.compose(RoomApi.Holder.getInstance().actionManager(
                UserManager.getUserId(),
                UserManager.getUserKey(),
                0,
                type,
                userId)
        ).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onFailure(Throwable e) {
                view.onUnblockFail("");
            }

            @Override
            public void onSuccess(ApiResult result) {
                if (result.isResult()) {
                    view.onBlackCountChanged(seat);
                } else {
                    view.onUnblockFail(result.getErrMsg());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Uses the same flow, the same fixed 0 and the same view callbacks as setAdminRole, but sends
     * the request through VChatApi's actionLiveManager instead of RoomApi's actionManager.
     */
    public void setManagerRole(int userId, int type, int seat) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().actionLiveManager(
                UserManager.getUserId(),
                UserManager.getUserKey(),
                0,
                type,
                userId)
        ).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onFailure(Throwable e) {
                view.onUnblockFail("");
            }

            @Override
            public void onSuccess(ApiResult result) {
                if (result.isResult()) {
                    view.onBlackCountChanged(seat);
                } else {
                    view.onUnblockFail(result.getErrMsg());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Calls setBigvBlackList with userId and a fixed 0, and no type is sent. On success the seat
     * goes to setBlackCount; both failure paths go to onBlockFail.
     */
    public void setMicOrder(int userId, int seat) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().setBigvBlackList(
                UserManager.getUserId(),
                UserManager.getUserKey(),
                userId,
                0)
        ).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onFailure(Throwable e) {
                view.onBlockFail("");
            }

            @Override
            public void onSuccess(ApiResult result) {
                if (result.isResult()) {
                    view.setBlackCount(seat);
                } else {
                    view.onBlockFail(result.getErrMsg());
                }
            }
        });
    }

    /**
     * Calls setToSeat with userId, a fixed 1 and then type. The seat is passed back to
     * onBlackUserState on success, and errors go to onBlackListFailed.
     */
    public void setSeatLock(int userId, int type, int seat) {
        RxTransforms.compose(RoomApi.Holder.getInstance().setToSeat(
                UserManager.getUserId(),
                UserManager.getUserKey(),
                userId,
                1,
                type)
        ).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onFailure(Throwable e) {
                view.onBlackListFailed("");
            }

            @Override
            public void onSuccess(ApiResult result) {
                if (result.isResult()) {
                    view.onBlackUserState(seat);
                } else {
                    view.onBlackListFailed(result.getErrMsg());
                }
            }
        });
    }
}
