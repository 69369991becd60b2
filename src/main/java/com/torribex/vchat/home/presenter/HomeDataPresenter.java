/*
 * Presenter for the home screen that sends network requests and forwards the outcomes to a
 * BannerView. Each request goes through RxTransforms.compose and a RequestObserver built with the
 * shared disposables container. Banner and homepage-list calls turn success into a show call, and
 * turn a network error or isResult false into an empty or error call on the view. The statistics
 * and visit calls ignore their results and at most log errors. The presenter keeps no state of its
 * own, so its methods can be called in any order.
 */
package com.torribex.vchat.home.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.home.api.HomeApi;
import com.torribex.vchat.home.model.BigVList;
import com.torribex.vchat.home.view.BannerView;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.BannerBean;
import com.torribex.vchat.middleware.model.UserVisitorResponse;

public class HomeDataPresenter extends BasePresenter<BannerView> {

    /**
     * 加载Banner数据
     */
    public void loadHomeBanners(int place) {
        // Same request and the same handling as loadBannerList; a change to one is not picked up
        // by the other.
        RxTransforms.compose(HomeApi.ApiHolder.getInstance().getBannerList(UserManager.getUserId(), UserManager.getUserKey(), place))
                .subscribe(new RequestObserver<ApiResult<BannerBean>>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                        //暂时没数据
                        view.showBannerEmpty();
                    }

                    @Override
                    public void onNext(ApiResult<BannerBean> bannerBeanApiResult) {
                        if (bannerBeanApiResult.isResult()) {
                            // The whole ApiResult wrapper goes to the view, not just its data.
                            view.showBanners(bannerBeanApiResult);
                        } else {
                            view.showBannerEmpty();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void loadBannerList(int place) {
        RxTransforms.compose(HomeApi.ApiHolder.getInstance().getBannerList(UserManager.getUserId(), UserManager.getUserKey(), place))
                .subscribe(new RequestObserver<ApiResult<BannerBean>>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                        //暂时没数据
                        view.showBannerEmpty();
                    }

                    @Override
                    public void onNext(ApiResult<BannerBean> bannerBeanApiResult) {
                        if (bannerBeanApiResult.isResult()) {
                            view.showBanners(bannerBeanApiResult);
                        } else {
                            view.showBannerEmpty();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The tag goes back to the view with both success and failure, so the view can match each
     * response to the tag it asked for.
     */
    public void loadBigVList(final int tag, int page, String city) {
        RxTransforms.compose(HomeApi.ApiHolder.getInstance().getHomePage(UserManager.getUserId(), UserManager.getUserKey(), tag, page, city)).subscribe(new RequestObserver<BigVList>(disposables) {
            @Override
            public void onError(Throwable e) {
                // A network error gives an empty message, and a failed result gives the server's
                // errMsg.
                view.showBannerAction("", tag);
            }

            @Override
            public void onNext(BigVList homePageResponse) {
                if (homePageResponse.isResult()) {
                    view.showBigVList(homePageResponse, tag);
                } else {
                    view.showBannerAction(homePageResponse.getErrMsg(), tag);
                }
            }

            @Override
            public void onComplete() {
                LogUtils.logInfo("onComplete");
            }
        });

    }


    /**
     * 上报统计数据
     */
    public void reportTags(String[] tag) {
        // Fire-and-forget: the result is dropped and an error is only logged. This call sends
        // String ids through reportCaptureStatisticsByIds and passes 0 as the target id.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().reportCaptureStatisticsByIds(UserManager.getUserId(), UserManager.getUserKey(), 0, tag, new Integer[]{0}, 24, 2)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onError(Throwable e) {
                LogUtils.logError(e.getMessage());
            }

            @Override
            public void onNext(ApiResult apiResult) {

            }

        });
    }

    /**
     * 记录主页访问
     */
    public void recordHomepageVisit(int userId) {
        // The visited user's id goes as toUserId, with the logged-in user's id as userId. Both
        // callbacks are empty, so a failed record is silent.
        RxTransforms.compose(HomeApi.ApiHolder.getInstance().createHomepageClick(UserManager.getUserId(), UserManager.getUserKey(), userId)).subscribe(new RequestObserver<UserVisitorResponse>(disposables) {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(UserVisitorResponse userVisitorResponse) {
            }
        });

    }

    public void submitTags(int bigvId, Integer[] tag) {
        // Unlike reportTags, this sends Integer tags through reportCaptureStatistics against the
        // given bigvId. Only errors are logged.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().reportCaptureStatistics(UserManager.getUserId(), UserManager.getUserKey(), bigvId, tag, new Integer[]{0}, 2, 2)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onError(Throwable e) {
                LogUtils.logError(e.getMessage());
            }

            @Override
            public void onNext(ApiResult apiResult) {

            }

        });
    }

}
