/*
 * Backs the gift synthesis screen through GiftView. It loads the user's backpack, loads the list
 * of synthesis gifts and submits a synthesis request. The three calls share one error channel,
 * showGiftError, which receives the server message on a refusal and an empty string on a transport
 * error. Every callback first checks that view is still set and otherwise drops the response.
 */
package com.torribex.vchat.mine.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.GsonUtils;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.GiftSyntheticResponse;
import com.torribex.vchat.middleware.model.RequestGiftSynthesisBean;
import com.torribex.vchat.middleware.model.gift.GiftBean;
import com.torribex.vchat.middleware.model.gift.GiftResponse;
import com.torribex.vchat.mine.view.GiftView;

import java.util.ArrayList;
import java.util.List;

public class GiftSynthesisPresenter extends BasePresenter<GiftView> {

    /**
     * 获取用户礼物背包数据
     */
    public void loadSyntheticGifts() {
        // Loads the backpack and keeps only gifts that can be synthesised and have getIsLocking()
        // == 0. Server refusals and transport errors are reported through showGiftError.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getMyBackpackList(UserManager.getUserId(), UserManager.getUserKey())).subscribe(new RequestObserver<GiftResponse>(disposables) {
            @Override
            public void onSuccess(GiftResponse response) {
                if (view != null) {
                    if (response.isResult()) {
                        ArrayList<GiftBean> giftBean = new ArrayList<>();
                        // The filter keeps the server's order; if nothing passes, showGiftList
                        // still receives an empty list.
                        for (GiftBean item : response.getData().getGiftData()) {
                            if (item.isCanSynthetic()) {
                                if (item.getIsLocking() == 0) {
                                    giftBean.add(item);
                                }
                            }
                        }
                        view.showGiftList(giftBean);
                    } else {
                        view.showGiftError(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    view.showGiftError("");
                }
            }
        });
    }

    /**
     * Fetches the synthesis gift list for the current user and passes the server data unchanged to
     * showGiftSuccess.
     */
    public void loadGiftList() {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getSyntheticGiftList(UserManager.getUserId(), UserManager.getUserKey())).subscribe(new RequestObserver<ApiResult<List<GiftBean>>>(disposables) {
            @Override
            public void onSuccess(ApiResult<List<GiftBean>> response) {
                if (view != null) {
                    if (response.isResult()) {
                        view.showGiftSuccess(response.getData());
                    } else {
                        view.showGiftError(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    view.showGiftError("");
                }
            }
        });
    }

    /**
     * giftRequest is serialised to JSON with GsonUtils and sent as a single parameter alongside
     * giftId and contentNum. On success, the whole response object, not just its data, goes to
     * showSyntheticResult.
     */
    public void synthesizeGifts(int giftId, int contentNum, List<RequestGiftSynthesisBean.PackageGift> giftRequest) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().syntheticBackpackGift(UserManager.getUserId(), UserManager.getUserKey(),
                giftId, contentNum, GsonUtils.toJson(giftRequest))).subscribe(new RequestObserver<GiftSyntheticResponse>(disposables) {
            @Override
            public void onSuccess(GiftSyntheticResponse result) {
                if (view != null) {
                    if (result.isResult()) {
                        view.showSyntheticResult(result);
                    } else {
                        // Error code 901 is not shown to the user. Instead, loadGiftList reloads
                        // the gift list, and its result arrives through showGiftSuccess or
                        // showGiftError. Any other refusal shows the server message.
                        if (result.getErrCode() == 901) {
                            loadGiftList();
                        } else {
                            view.showGiftError(result.getErrMsg());
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    view.showGiftError("");
                }
            }
        });
    }
}
