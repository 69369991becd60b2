/*
 * Loads the "hunt" and special-recommend data for the current user and reports back how the user
 * handled each person shown. Every request sends the user id and key from UserManager, goes
 * through RxTransforms.compose, and subscribes with an observer given the shared disposables. For
 * the two loads, a success flag routes the data to the matching show method. A failure flag and a
 * transport error both end in showRecommendError. The two notice calls ignore their response and
 * swallow errors.
 */
package com.torribex.vchat.home.presenter;

import androidx.annotation.NonNull;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.home.view.RecommendView;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.HuntPrettyBean;
import com.torribex.vchat.middleware.model.SpecialRecommendBean;

public class HuntingGirlPresenter extends BasePresenter<RecommendView> {

    /**
     * 加载 "狩猎" 数据
     */
    public void loadHuntPretty() {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getHuntPretty(UserManager.getUserId(), UserManager.getUserKey()))
            .subscribe(new RequestObserver<ApiResult<HuntPrettyBean>>(disposables) {
                @Override
                public void onNext(@NonNull ApiResult<HuntPrettyBean> huntPrettyBeanApiResult) {
                    if (huntPrettyBeanApiResult.isResult()) {
                        view.showHuntPretty(huntPrettyBeanApiResult.getData());
                    } else {
                        view.showRecommendError(huntPrettyBeanApiResult.getErrMsg());
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    // Transport failures carry no message, so the view receives an empty string
                    // rather than the server's error text.
                    view.showRecommendError("");
                }
            });
    }

    /**
     * 通知服务端 '狩猎' 用户的处理状态
     *
     * @param mUid  对方的uid
     * @param state 处理状态
     */
    public void noticeHuntPretty(final int mUid, int state) {
        // Fire-and-forget: mUid and state are sent as given, and nothing reaches the view whatever
        // the outcome, so the caller gets no confirmation.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().noticeHuntPretty(UserManager.getUserId(), UserManager.getUserKey(), mUid, state))
            .subscribe(new RequestObserver<ApiResult>(disposables) {
                @Override
                public void onNext(@NonNull ApiResult apiResult) {

                }

                @Override
                public void onError(@NonNull Throwable e) {

                }
            });
    }

    /**
     * 加载特殊推荐
     */
    public void loadSpecialRecommend() {
        // This follows the same flow as loadHuntPretty. Because both loads share
        // showRecommendError, the view cannot tell from that call alone which of the two failed.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getSpecialRecommend(UserManager.getUserId(), UserManager.getUserKey()))
            .subscribe(new RequestObserver<ApiResult<SpecialRecommendBean>>(disposables) {
                @Override
                public void onNext(@NonNull ApiResult<SpecialRecommendBean> specialRecommendBeanApiResult) {
                    if (specialRecommendBeanApiResult.isResult()) {
                        view.showSpecialRecommend(specialRecommendBeanApiResult.getData());
                    } else {
                        view.showRecommendError(specialRecommendBeanApiResult.getErrMsg());
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    view.showRecommendError("");
                }
            });
    }

    /**
     * 通知特殊推荐用户的处理状态
     *
     * @param bigvUid 对方uid
     * @param state   处理状态
     */
    public void noticeSpecialRecommend(final int bigvUid, int state) {
        // As with noticeHuntPretty, the response and any error are ignored, and bigvUid and state
        // go to the server unchanged.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().noticeSpecialRecommend(UserManager.getUserId(), UserManager.getUserKey(), bigvUid, state))
            .subscribe(new RequestObserver<ApiResult>(disposables) {
                @Override
                public void onNext(@NonNull ApiResult apiResult) {

                }

                @Override
                public void onError(@NonNull Throwable e) {

                }
            });
    }
}
