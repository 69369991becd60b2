/*
 * Loads pages of video lists for a tabbed video screen. The public loadVideosByType maps a tab
 * code to one of five private loaders. Each loader calls a different MineApi list endpoint with
 * the UserManager id and key, then hands the VideoListResponse to showVideoPage tagged with that
 * same code. Server refusals pass errMsg, and transport failures pass an empty string, to
 * showVideoPageError. Unknown codes start no request.
 */
package com.torribex.vchat.mine.presenter;

import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.mine.model.VideoListResponse;
import com.torribex.vchat.mine.network.MineApi;
import com.torribex.vchat.mine.view.VideoPageView;

public class VideoListPresenter extends BasePresenter<VideoPageView> {
    /**
     * 加载关注视频
     */
    private void loadFollowedVideos(int page) {
        // Tab 2 is served by getMyPayVideoList, and the tag 2 passed below matches case 2 in
        // loadVideosByType.
        RxTransforms.compose(MineApi.Singleton.getInstance().getMyPayVideoList(UserManager.getUserId(), UserManager.getUserKey(), page))
                    .subscribe(new RequestObserver<VideoListResponse>(disposables) {
                        @Override
                        public void onResponse(VideoListResponse response) {
                            if (response.isResult()) {
                                view.showVideoPage(2, response);
                            } else {
                                view.showVideoPageError(response.getErrMsg());
                            }
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            view.showVideoPageError("");
                        }

                        // This empty override replaces RequestObserver's own onComplete, so none
                        // of its completion handling runs for this request, unlike
                        // loadRecommendedVideos, which calls super.
                        @Override
                        public void onComplete() {

                        }
                    });

    }

    /**
     * 加载推荐视频
     */
    private void loadRecommendedVideos(int page) {
        // Tab 0 is served by getVideoList, and its result is tagged 0.
        RxTransforms.compose(MineApi.Singleton.getInstance().getVideoList(UserManager.getUserId(), UserManager.getUserKey(), page))
                    .subscribe(new RequestObserver<VideoListResponse>(disposables) {
                        @Override
                        public void onResponse(VideoListResponse response) {
                            if (response.isResult()) {
                                view.showVideoPage(0, response);
                            } else {
                                view.showVideoPageError(response.getErrMsg());
                            }
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            view.showVideoPageError("");
                        }

                        @Override
                        public void onComplete() {
                            // Only this loader passes completion on to RequestObserver, keeping
                            // whatever the base class does when the stream finishes.
                            super.onComplete();

                        }
                    });
    }

    /**
     * 加载热门视频
     */
    private void loadHotVideos(int page) {
        // Tab 1 is served by getMyLoveVideoList, and the page is tagged 1 for the view.
        RxTransforms.compose(MineApi.Singleton.getInstance().getMyLoveVideoList(UserManager.getUserId(), UserManager.getUserKey(), page))
                    .subscribe(new RequestObserver<VideoListResponse>(disposables) {
                        @Override
                        public void onResponse(VideoListResponse response) {
                            if (response.isResult()) {
                                view.showVideoPage(1, response);
                            } else {
                                view.showVideoPageError(response.getErrMsg());
                            }
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            view.showVideoPageError("");
                        }

                        // Completion is dropped here, as in the followed and latest loaders.
                        @Override
                        public void onComplete() {

                        }
                    });

    }

    /**
     * 加载最新视频
     */
    private void loadLatestVideos(int page) {
        // Tab 3 is served by getMyVideoList and tagged 3.
        RxTransforms.compose(MineApi.Singleton.getInstance().getMyVideoList(UserManager.getUserId(), UserManager.getUserKey(), page))
                    .subscribe(new RequestObserver<VideoListResponse>(disposables) {
                        @Override
                        public void onResponse(VideoListResponse response) {
                            if (response.isResult()) {
                                view.showVideoPage(3, response);
                            } else {
                                view.showVideoPageError(response.getErrMsg());
                            }
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            view.showVideoPageError("");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

    }

    /**
     * 加载小视频，通过大V id查找
     */
    private void loadVideosInRange(int senderId, int oid) {
        // Unlike the other loaders, this one takes no page parameter: senderId and oid are passed
        // unchanged as the last two request arguments.
        RxTransforms.compose(MineApi.Singleton.getInstance().getBigvSmallVideoList(UserManager.getUserId(), UserManager.getUserKey(), senderId, oid))
                    .subscribe(new RequestObserver<VideoListResponse>(disposables) {
                        @Override
                        public void onResponse(VideoListResponse response) {
                            if (response.isResult()) {
                                // Results are tagged 4, the small-video tab.
                                view.showVideoPage(4, response);
                            } else {
                                view.showVideoPageError(response.getErrMsg());
                            }
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            view.showVideoPageError("");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

    }


    /**
     * 根据page网络请求视频list
     *
     * @param type 分类 0 推荐 1 热门 2 关注 3 最新 4 小视频
     */
    public void loadVideosByType(int type, int id, int page) {
        // Maps the tab code to its loader; only case 4 uses id, and the other cases ignore it.
        switch (type) {
            case 0://0 推荐
                loadRecommendedVideos(page);
                break;
            case 1://1热门
                loadHotVideos(page);
                break;
            case 2://2 关注
                loadFollowedVideos(page);
                break;
            case 3: //3 最新
                loadLatestVideos(page);
                break;

            case 4: // 4 小视频
                // For tab 4 the caller's id becomes senderId and page is passed as oid; for
                // example, loadVideosByType(4, 57, 2) calls getBigvSmallVideoList with senderId 57
                // and oid 2.
                loadVideosInRange(id, page);
                break;

            // Codes outside 0 to 4 fall through silently: no request runs, and the view gets no
            // callback of any kind.
            default:
                break;
        }
    }

}
