/*
 * Presenter for the backpack gift screen. It lists backpack gifts and gifts that can be
 * synthesized, locks a quantity of one backpack entry, and submits a batch refine. Each call sends
 * the UserManager id and key through RxTransforms and reports to GiftListView, but only after
 * checking that view is non-null when the response or failure arrives. Errors go to showGiftAlert
 * or showGiftTip, and an empty string stands for a transport failure that has no server message.
 */
package com.torribex.vchat.mine.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.gift.GiftBean;
import com.torribex.vchat.middleware.model.gift.GiftResponse;
import com.torribex.vchat.mine.view.GiftListView;

import java.util.List;

public class GiftPresenter extends BasePresenter<GiftListView> {

    public GiftPresenter() {
    }

    /**
     * 背包礼物列表
     */
    public void loadGifts() {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getMyBackpackList(UserManager.getUserId(), UserManager.getUserKey()))
                    .subscribe(new RequestObserver<GiftResponse>(disposables) {
                        @Override
                        public void onResponse(GiftResponse response) {
                            // The whole GiftResponse object is handed to the view, unlike
                            // loadGiftList, which unwraps getData().
                            if (view != null) {
                                if (response.isResult()) {
                                    view.showGiftResponse(response);
                                } else {
                                    view.showGiftAlert(response.getErrMsg());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            if (view != null) {
                                // Failures of this load use showGiftAlert, while every other
                                // request here reports through showGiftTip.
                                view.showGiftAlert("");
                            }
                        }
                    });

    }

    /**
     * 背包可合成礼物列表
     */
    public void loadGiftList() {
        // Fetches the list of gifts that can be synthesized, wrapped in ApiResult so that the
        // success flag and errMsg come with the list.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance()
                                     .getSyntheticGiftList(UserManager.getUserId(), UserManager.getUserKey()))
                    .subscribe(new RequestObserver<ApiResult<List<GiftBean>>>(disposables) {

                        @Override
                        public void onResponse(ApiResult<List<GiftBean>> apiResult) {
                            if (view != null) {
                                if (apiResult.isResult()) {
                                    view.showGiftListResult(apiResult.getData());
                                } else {
                                    view.showGiftTip(apiResult.getErrMsg());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            if (view != null) {
                                view.showGiftTip("");
                            }
                        }
                    });

    }

    /**
     * @param backId 背包提交的ID（唯一礼物标识）
     * @param num    数量
     */
    public void sendGift(int backId, int num) {
        // Locks num units of backpack entry backId on the server, and the view is updated only
        // after the server confirms.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().lockBackpackGift(UserManager.getUserId(), UserManager.getUserKey(), backId, num))
                    .subscribe(new RequestObserver<ApiResult>(disposables) {

                        @Override
                        public void onResponse(ApiResult apiResult) {
                            // The early return keeps the success and error branches below from
                            // touching a missing view.
                            if (view == null) {
                                return;
                            }
                            if (apiResult.isResult()) {
                                // The backId and num passed in are echoed to the view so it can
                                // adjust its own count; for example, sendGift(12, 3) reports
                                // onGiftCountChanged(12, 3) on success.
                                view.onGiftCountChanged(backId, num);
                            } else {
                                view.showGiftTip(apiResult.getErrMsg());
                            }
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            if (view != null) {
                                view.showGiftTip("");
                            }
                        }
                    });

    }

    /**
     * 批量合成礼物
     */
    public void sendGiftBatch(int giftId, int num, int typeId) {
        // Requests a batch refine of num units of giftId with category typeId.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().refineGift(UserManager.getUserId(), UserManager.getUserKey(), giftId, num, typeId))
                    .subscribe(new RequestObserver<GiftResponse>(disposables) {
                        @Override
                        public void onResponse(GiftResponse response) {
                            if (view == null) {
                                return;
                            }
                            // No isResult check is made here: the response's errMsg is shown as a
                            // tip only while the view reports that it still has gifts, and it is
                            // then always passed to showGiftQueryError as well.
                            if (!view.isGiftEmpty()) {
                                view.showGiftTip(response.getErrMsg());
                            }
                            view.showGiftQueryError(response.getErrMsg());
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            if (view != null) {
                                view.showGiftTip("");
                            }

                        }
                    });
    }
}
