/*
 * Starts two kinds of room join for a MultiPersonJoinView. One is a single request keyed by an
 * extra string; the other is a multi-person free room described by name, capacity, tag and seals.
 * Both go through RxTransforms and are tracked in the inherited disposables. Only the joinLive
 * request keeps its own handle, so cancelJoin can drop that one pending call. The extra or tag
 * argument is handed back to the view on success so it knows which request answered.
 */
package com.torribex.vchat.room.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.model.JoinMultiPersonLiveBean;
import com.torribex.vchat.room.api.LiveApi;
import com.torribex.vchat.room.view.MultiPersonJoinView;

import io.reactivex.disposables.Disposable;

public class JoinLivePresenter extends BasePresenter<MultiPersonJoinView> {
    /**
     * Handle of the most recent joinLive request; a second call overwrites it, so cancelJoin
     * reaches only the latest one.
     */
    private Disposable disposable;
    public void joinLive(final String extra){
        RxTransforms.compose(LiveApi.Holder.getInstance().createBigvRoom(UserManager.getUserId(), UserManager.getUserKey(), extra))
                .subscribe(new RequestObserver<ApiResult<JoinLiveRes>>(disposables) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Captured before calling super so cancelJoin has the handle as soon as
                        // the request is subscribed; super still runs RequestObserver's own
                        // subscription handling.
                        disposable = d;
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Failures without a server reply report code 0 and an empty message.
                        view.onJoinFail(0,"");
                    }

                    @Override
                    public void onResponse(ApiResult<JoinLiveRes> response) {

                        if(response.isResult()){
                            view.onJoinSuccess(response.getData(),extra);
                        }else{
                            view.onJoinFail(response.getErrCode(),response.getErrMsg());
                        }
                    }
                });
    }

    public void cancelJoin() {
        // Disposing stops any further callbacks from the pending join; the handle is then removed
        // from the shared container so it is no longer held there.
        if (disposable != null) disposable.dispose();
        if (disposable != null && disposables != null) disposables.delete(disposable);
    }

    /**
     * name, capacity, tag and seals go straight to postCreateFreeRoom with the user's id and key;
     * only tag comes back to the view.
     */
    public void joinMultiPersonLive(final String name, int capacity, final String tag, int seals) {
        RxTransforms.compose(LiveApi.Holder.getInstance().postCreateFreeRoom(UserManager.getUserId(), UserManager.getUserKey(),
                name, capacity, tag, seals)).subscribe(new RequestObserver<ApiResult<JoinMultiPersonLiveBean>>(disposables) {
            @Override
            public void onFailure(Throwable e) {
                view.onMultiJoinFail(0, "");
            }

            @Override
            public void onResponse(ApiResult<JoinMultiPersonLiveBean> response) {
                if (response.isResult()) {
                    view.onMultiJoinSuccess(response.getData(), tag);
                } else {
                    view.onMultiJoinFail(response.getErrCode(), response.getErrMsg());
                }
            }
        });
    }

}
