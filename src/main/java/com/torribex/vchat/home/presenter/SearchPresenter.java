/*
 * Runs keyword searches for bigv users and fans, loads recommended users and toggles follows, all
 * reporting to a SearchView. Each request subscribes with an observer given the shared
 * disposables. Every failure path ends in showSearchError, with the server's message for a failure
 * flag and an empty string for a transport error. searchBigv also tracks its own latest
 * subscription, so a newer search cancels an older one that is still running.
 */
package com.torribex.vchat.home.presenter;

import androidx.annotation.NonNull;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.home.api.HomeApi;
import com.torribex.vchat.home.model.SearchFansResponse;
import com.torribex.vchat.home.model.SearchVBean;
import com.torribex.vchat.home.model.SearchVRes;
import com.torribex.vchat.home.view.SearchView;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.UserManager;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * 搜索主页presenter
 */
public class SearchPresenter extends BasePresenter<SearchView> {

    /**
     * Holds the subscription of the most recent searchBigv call; it is replaced on each new search
     * and disposed when a newer one starts.
     */
    private Disposable searchDisposable;

    /**
     * 搜索大v
     *
     * @param keyword 关键字
     * @param page    页数
     */
    public void searchBigv(final String keyword, int page) {
        RxTransforms.compose(HomeApi.ApiHolder.getInstance().searchBigv(UserManager.getUserId(), UserManager.getUserKey(), keyword, page))
                .subscribe(new RequestObserver<SearchVRes>(disposables) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // 取消上一次未完成的搜索
                        if (searchDisposable != null && !searchDisposable.isDisposed()) {
                            // After dispose, RxJava delivers no further onNext or onError to the
                            // old observer, so the view sees nothing from the cancelled search.
                            searchDisposable.dispose();
                        }
                        // Storing d makes this search the one the next call will cancel. Typing
                        // "a" then "ab" quickly disposes the "a" request, so its late results
                        // cannot overwrite those for "ab".
                        searchDisposable = d;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.showSearchError("");
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(SearchVRes searchVResApiResult) {
                        if (searchVResApiResult.isResult()) {
                            // keyword goes back with the result so the view can match the list to
                            // the text it was searched with.
                            view.showSearchResult(searchVResApiResult, keyword);
                        } else {
                            view.showSearchError(searchVResApiResult.getErrMsg());
                        }
                    }
                });
    }

    /**
     * 关注
     */
    public void follow(int uid, final int isAdd, final int postion) {
        // isAdd is sent as given. On success only isAdd == 1 counts as followed, so any other
        // value reports an unfollow for the row at postion.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().focusBigv(UserManager.getUserId(), UserManager.getUserKey(), uid, isAdd, 0))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.showSearchError("");
                    }

                    @Override
                    public void onNext(ApiResult result) {
                        if (result.isResult()) {
                            view.updateSearchFollow(isAdd == 1, postion);
                        } else {
                            view.showSearchError(result.getErrMsg());
                        }
                    }
                });
    }

    /**
     * 加载搜索用户
     */
    public void loadSearchUsers() {
        RxTransforms.compose(HomeApi.ApiHolder.getInstance().searchRecommendBigv(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(new RequestObserver<ApiResult<List<SearchVBean>>>(disposables) {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.showSearchError("");
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(ApiResult<List<SearchVBean>> result) {
                        if (result.isResult()) {
                            // The whole ApiResult goes to the view, not just its data list.
                            view.showSearchUsers(result);
                        } else {
                            view.showSearchError(result.getErrMsg());
                        }
                    }
                });
    }

    /**
     * 搜索粉丝
     *
     * @param search   搜索内容
     * @param tabIndex 页数
     */
    public void searchFans(final String search, int page) {
        // page selects the result page. search is echoed back with the result, together with the
        // fixed value 3, so the view can match results to its query.
        RxTransforms.compose(HomeApi.ApiHolder.getInstance().searchAddressList(UserManager.getUserId(), UserManager.getUserKey(), search, page))
                .subscribe(new RequestObserver<SearchFansResponse>(disposables) {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.showSearchError("");
                    }

                    @Override
                    public void onNext(SearchFansResponse searchFansResponseApiResult) {
                        if (searchFansResponseApiResult.isResult()) {
                            view.showSearchFans(searchFansResponseApiResult, 3, search);
                        } else {
                            view.showSearchError(searchFansResponseApiResult.getErrMsg());
                        }
                    }
                });
    }
}
