/*
 * Fetches a PK ranking list for the given parameters and hands either the whole PkRankListRes or
 * an error message to PkRankView.
 */
package com.torribex.vchat.room.presenter;

import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.room.api.LiveApi;
import com.torribex.vchat.room.model.PkRankListRes;
import com.torribex.vchat.room.view.PkRankView;

public class PkRankPresenter extends BasePresenter<PkRankView> {
    /**
     * rankType, buttonType, coinNumber and liveRoomId are forwarded in that order after the
     * credentials. A transport failure passes an empty message. A refused result passes getErrMsg.
     */
    public void loadPkRank(int rankType, int buttonType, int coinNumber, int liveRoomId) {
        RxTransforms.compose(LiveApi.Holder.getInstance()
                .pkUserList(UserManager.getUserId(), UserManager.getUserKey(), rankType, buttonType, coinNumber,liveRoomId))
                .subscribe(new RequestObserver<PkRankListRes>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        view.onPkRankFail("");
                    }

                    @Override
                    public void onSuccess(PkRankListRes res) {
                        if (res.isResult()) {
                            view.onPkRankLoaded(res);
                        } else {
                            view.onPkRankFail(res.getErrMsg());
                        }
                    }


                });
    }
}
