/*
 * Fetches one tab of the user's fan cards page by page, and wears or takes off a card, through
 * MineApi using the current user's id and key from UserManager. Each call subscribes a
 * RequestObserver built with the presenter's disposables and reports only through the attached
 * FanCardView. The list call tells the view whether the page comes after the first, so it can
 * treat the reply as a first page or a further one. The wear call puts the view into its
 * refreshing state first, and every reply or error then calls showFanEmpty.
 */
package com.torribex.vchat.mine.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.mine.model.FanCardModel;
import com.torribex.vchat.mine.model.FansCardListBean;
import com.torribex.vchat.mine.network.MineApi;
import com.torribex.vchat.mine.view.FanCardView;

/**
 * Fan cards: the list of one tab (type) page by page, and wearing (status 1) or taking off
 * (status 0) a card.
 */
public class FansCardPresenter extends BasePresenter<FanCardView> {

    public void getFansCardList(final int type, final int page) {
        RxTransforms.compose(MineApi.Singleton.getInstance().getFansCardList(UserManager.getUserId(), UserManager.getUserKey(), type, page))
                .subscribe(new RequestObserver<ApiResult<FansCardListBean>>(disposables) {
                    @Override
                    public void onSuccess(ApiResult<FansCardListBean> data) {
                        if (data.isResult() && data.getData() != null) {
                            // The third argument is 1 for any page after the first and 0 for page
                            // 1 or below; page 3 gives 1. Type and page are the captured
                            // parameters, not values read from the reply.
                            view.showFanCardList(data.getData(), type, page > 1 ? 1 : 0);
                        } else {
                            // A failed result and an accepted result with no data both end here:
                            // loading is hidden before the server message is shown.
                            view.hideFanLoading();
                            view.showFanError(data.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors pass an empty message.
                        view.hideFanLoading();
                        view.showFanError("");
                    }
                });
    }

    public void changeWearCard(final FanCardModel card, final int status) {
        // Enters the refreshing state before the request; both callbacks below call showFanEmpty
        // first to leave it.
        view.onFanRefresh();
        RxTransforms.compose(MineApi.Singleton.getInstance().wearFansCard(UserManager.getUserId(), UserManager.getUserKey(), card.getBigvId(), status))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onSuccess(ApiResult data) {
                        view.showFanEmpty();
                        if (data.isResult()) {
                            // status == 1 tells the view the card is now worn; any other status is
                            // passed on as taken off.
                            view.showFanCard(card, status == 1);
                        } else {
                            view.showFanError(data.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showFanEmpty();
                        view.showFanError("");
                    }
                });
    }
}
