/*
 * Sends the two requests of a moment detail screen and reports their outcomes to a
 * ContentListView: a moment list request for one moment, and a one-unit gift to that moment. Both
 * run through RxTransforms.compose and a RequestObserver bound to the presenter's disposables, and
 * each reads the current user id and key from UserManager at call time.
 */
package com.torribex.vchat.dynamic.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.dynamic.view.ContentListView;
import com.torribex.vchat.middleware.api.RoomApi;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.dynamic.DynamicContentResponse;
import com.torribex.vchat.middleware.model.dynamic.PushGiftBean;

public class DynamicDetailPresenter2 extends BasePresenter<ContentListView> {

    /**
     * Uses the same getMomentList request as DynamicListPresenter.loadDynamicList, but with the
     * type fixed at 4 and momId in the slot where that method sends 0. A transport error and a
     * server-side failure both end in showRefreshError, the first with an empty message.
     */
    public void loadDynamicContent(int momId, int page) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getMomentList(
                UserManager.getUserId(),
                UserManager.getUserKey(),
                4,
                momId,
                page))
                .subscribe(new RequestObserver<ApiResult<DynamicContentResponse>>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                        view.showRefreshError("");
                    }

                    @Override
                    public void onNext(ApiResult<DynamicContentResponse> result) {
                        if (result.isResult()){
                            view.showContentList(result.getData());
                        }else {
                            view.showRefreshError(result.getErrMsg());
                        }
                    }
                });
    }

    /**
     * One moment gift (combo 1) to momId; count is the moment's list position, whose gift count
     * goes up by one after success.
     */
    public void sendGift(int giftId,int momId,int count) {
        // giftId is not sent; the request carries only the user, momId and a combo of 1, which
        // matches the list count being raised by exactly 1 on success.
        RxTransforms.compose(RoomApi.Holder.getInstance().pushMomentGift(
                UserManager.getUserId(),
                UserManager.getUserKey(),
                momId,
                1))
                .subscribe(new RequestObserver<ApiResult<PushGiftBean>>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ApiResult<PushGiftBean> result) {
                        if (result.isResult()){
                            view.updateListCounts(count, 1);
                            UserManager.getUserData().setMyVcoinAmount(result.getData().getVcoinAmount());
                        }else {
                            // Failures are split by error code: 601 shows its message as a toast,
                            // 900 shows nothing, and any other code goes to showError. A transport
                            // error in onError is dropped without any message.
                            if (view!=null){
                                if(result.getErrCode() == 601){
                                    view.showToast(result.getErrMsg());
                                }else if (result.getErrCode()!= 900){
                                    view.showError(result.getErrMsg());
                                }
                            }
                        }
                    }
                });
    }

}
