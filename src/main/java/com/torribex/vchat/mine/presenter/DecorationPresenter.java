/*
 * Issues the decoration screen's four requests. Each is built from the current user id and key,
 * passed through RxTransforms.compose and subscribed with a RequestObserver that joins the
 * presenter's disposables. Results go to the attached DecorationView. Only the front-page request
 * reports failure, by hiding its loading state. The banner and new-flag requests drop errors and
 * unsuccessful results, and the read marker ignores errors.
 */
package com.torribex.vchat.mine.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.BannerBean;
import com.torribex.vchat.mine.model.DecorationMainBean;
import com.torribex.vchat.mine.model.HasNewBean;
import com.torribex.vchat.mine.network.MineApi;
import com.torribex.vchat.mine.view.DecorationView;

/**
 * Decoration centre: banner, the shop's front page, the per-type "new" flags and marking them
 * read.
 */
public class DecorationPresenter extends BasePresenter<DecorationView> {

    /**
     * place is passed to the banner API unchanged; the view is called only when isResult is true.
     */
    public void loadBanner(int place) {
        RxTransforms.compose(MineApi.Singleton.getInstance().getBannerList(UserManager.getUserId(), UserManager.getUserKey(), place))
                .subscribe(new RequestObserver<ApiResult<BannerBean>>(disposables) {
                    @Override
                    public void onSuccess(ApiResult<BannerBean> data) {
                        if (data.isResult()) {
                            view.showBannerList(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    public void loadDecorationMain() {
        RxTransforms.compose(MineApi.Singleton.getInstance().getDecorationShopRecommend(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(new RequestObserver<ApiResult<DecorationMainBean>>(disposables) {
                    @Override
                    public void onSuccess(ApiResult<DecorationMainBean> data) {
                        // A successful result with null data counts as a failure, so the loading
                        // state is cleared in every outcome.
                        if (data.isResult() && data.getData() != null) {
                            view.showDecorationList(data);
                        } else {
                            view.hideDecorationLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideDecorationLoading();
                    }
                });
    }

    public void loadHasNew(int decorationType) {
        // decorationType is sent to the API as given to choose which class is checked.
        RxTransforms.compose(MineApi.Singleton.getInstance().checkDecorationClassNew(UserManager.getUserId(), UserManager.getUserKey(), decorationType))
                .subscribe(new RequestObserver<ApiResult<HasNewBean>>(disposables) {
                    @Override
                    public void onSuccess(ApiResult<HasNewBean> data) {
                        if (data.isResult() && data.getData() != null) {
                            // Only the hasNew value reaches the view, not the whole result.
                            view.showBuyStates(data.getData().getHasNew());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    public void markRead() {
        RxTransforms.compose(MineApi.Singleton.getInstance().hitDecorationReddot(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onSuccess(ApiResult data) {
                        // The view's showDecorationEmpty runs for any response delivered to
                        // onSuccess, without reading isResult.
                        view.showDecorationEmpty();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }
}
