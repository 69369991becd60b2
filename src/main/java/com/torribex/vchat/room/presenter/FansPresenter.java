/*
 * Loads the current user's fan list and sends an invite-fans request, reporting each outcome to
 * FansView. Both calls use the id and key from UserManager. A transport failure reports an empty
 * message, and a refused result reports the server's getErrMsg.
 */
package com.torribex.vchat.room.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.FansBean;
import com.torribex.vchat.room.api.LiveApi;
import com.torribex.vchat.room.view.FansView;

import java.util.List;

public class FansPresenter extends BasePresenter<FansView> {
    /**
     * 粉丝列表
     */
    public void loadFans() {
        // On success the whole ApiResult is handed to onFansLoaded, not just its data.
        RxTransforms.compose(LiveApi.Holder.getInstance()
                .inviteFansList(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(new RequestObserver<ApiResult<List<FansBean>>>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        view.onFansFail("");
                    }

                    @Override
                    public void onSuccess(ApiResult<List<FansBean>> result) {
                        if (result.isResult()) {
                            view.onFansLoaded(result);
                        } else {
                            view.onFansFail(result.getErrMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * state is not sent to the server. It is only passed back to onFansFollowState on failure, so
     * the view knows which state the attempt was made for.
     */
    public void updateFollowState(int state) {
        RxTransforms.compose(LiveApi.Holder.getInstance()
                .inviteFans(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        view.onFansFollowState("", state);
                    }

                    @Override
                    public void onSuccess(ApiResult apiResult) {
                        // Success is reported through onFansEmpty, not through the follow-state
                        // callback.
                        if (apiResult.isResult()) {
                            view.onFansEmpty();
                        } else {
                            view.onFansFollowState(apiResult.getErrMsg(), state);
                        }
                    }

                });
    }
}
