/*
 * Declares the Retrofit service for the home module: each method maps to one form-encoded POST,
 * its @Field names become the keys of the request body, and it returns an RxJava Observable that
 * emits the parsed response. Every call sends the caller's userId and userKey first, then
 * endpoint-specific values such as page numbers, target ids or keywords. The nested ApiHolder
 * builds one implementation lazily from the Retrofit object supplied by RetrofitHolder. Presenters
 * reach the endpoints through ApiHolder.getInstance() and wrap each Observable with
 * RxTransforms.compose before subscribing.
 */
package com.torribex.vchat.home.api;

import io.reactivex.Observable;

import com.torribex.common.base.ApiResult;
import com.torribex.common.network.RetrofitHolder;
import com.torribex.vchat.home.model.BigVList;
import com.torribex.vchat.home.model.CommentBean;
import com.torribex.vchat.home.model.FatePairBean;
import com.torribex.vchat.home.model.GreetConfigBean;
import com.torribex.vchat.home.model.MineFateBean;
import com.torribex.vchat.home.model.MysticalPairPrepareBean;
import com.torribex.vchat.home.model.QueryUserBean;
import com.torribex.vchat.home.model.SearchFansResponse;
import com.torribex.vchat.home.model.SearchVBean;
import com.torribex.vchat.home.model.SearchVRes;
import com.torribex.vchat.home.model.bigVhome.HonorListResponse;
import com.torribex.vchat.home.model.bigVhome.InfoCommentResponse;
import com.torribex.vchat.home.model.bigVhome.UserImpressionResponse;
import com.torribex.vchat.middleware.model.BannerBean;
import com.torribex.vchat.middleware.model.GifGarkResponse;
import com.torribex.vchat.middleware.model.PushGiftResponse;
import com.torribex.vchat.middleware.model.ReservedBigResponse;
import com.torribex.vchat.middleware.model.UserVisitorResponse;
import com.torribex.vchat.middleware.model.redpacket.SimpleMessageBean;
import com.torribex.vchat.middleware.model.smallvideo.OneVideoDel;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HomeApi {
    /**
     * 获取主页数据
     *
     * @param userId 用户ID
     */
    @FormUrlEncoded
    @POST("user/homepage")
    Observable<BigVList> getHomePage(@Field("userId") long userId, @Field("userKey") String userKey, @Field("tagId") int tagId,
                                     @Field("page") int page,
                                     @Field("city") String city);

    /**
     * 搜索推荐大V
     * @param userId 用户ID
     * @param userKey 用户key
     */
    @FormUrlEncoded
    @POST("/user/search-recommend-bigv")
    Observable<ApiResult<List<SearchVBean>>> searchRecommendBigv(@Field("userId") long userId, @Field("userKey") String userKey);
    /**
     * 视频操作
     */
    @FormUrlEncoded
    @POST("user/action/video")
    Observable<ApiResult<SimpleMessageBean>> actionVideo(@Field("userId") int userId, @Field("userKey") String userKey, @Field("videoId") int videoId, @Field("type") int type);


    /**
     * 获取大V礼物盒
     *
     * @param year    年
     */
    @FormUrlEncoded
    @POST("user/get-bigv-giftbox")
    Observable<GifGarkResponse> getBigvGiftBox(@Field("userId") int userId, @Field("userKey") String userKey, @Field("bigvId") int bigvId, @Field("type") int type, @Field("year") int year);

    /**
     * 关注或取消关注视频
     */
    @FormUrlEncoded
    @POST("user/action/focus-video")
    Observable<ApiResult> focusVideo(@Field("userId") int userId, @Field("userKey") String userKey, @Field("videoId") int fansId, @Field("type") int type);

    /**
     * 青少年模式设置
     */
    @FormUrlEncoded
    @POST("user/action/teenager-mode")
    Observable<ApiResult> setTeenagerMode(@Field("userId") int userId, @Field("userKey") String userKey, @Field("type") int type, @Field("pwd") String teenmodel);


    /**
     * 用户主页点击
     */
    @FormUrlEncoded
    @POST("capture/homepage-click-create")
    Observable<UserVisitorResponse> createHomepageClick(@Field("userId") int userId, @Field("userKey") String userKey, @Field("toUserId") int toUserId);

    /**
     * 搜索大V
     */
    @FormUrlEncoded
    @POST("/user/search-bigv")
    Observable<SearchVRes> searchBigv(@Field("userId") long userId, @Field("userKey") String userKey, @Field("keyword") String keyword, @Field("page") int page);


    /**
     * 筛选搜索大V
     *
     * @param userId   请求用户的ID
     * @param userKey  请求用户的key
     */
    @FormUrlEncoded
    @POST("/user/bigv/search-filter")
    Observable<QueryUserBean> searchBigvFilter(@Field("userId") int userId, @Field("userKey") String userKey, @Field("type") int callType, @Field("page") int page);


    /**
     * 到访记录
     */
    @FormUrlEncoded
    @POST("user/get-vistors-list")
    Observable<UserVisitorResponse> getVisitorsList(@Field("userId") int userId, @Field("userKey") String userKey, @Field("toUserId") int toUserId, @Field("page") int page);

    /**
     * 获取大V评论
     */
    @FormUrlEncoded
    @POST("user/get-bigv-comment")
    Observable<InfoCommentResponse> getBigvComments(@Field("userId") int userId, @Field("userKey") String userKey, @Field("bigvId") int bigvId, @Field("page") int page);

    /**
     * 提交评论
     */
    @FormUrlEncoded
    @POST("chat/post-comment")
    Observable<ApiResult> postComment(@Field("userId") int userId, @Field("userKey") String userKey, @Field("videoChatId") int bigvId, @Field("tags[]") Integer[] content, @Field("islove") int page, @Field("score") int score);


    /**
     * 查询缘分视频配置信息
     */
    @FormUrlEncoded
    @POST("v1/chat/fate-video-config")
    Observable<ApiResult<List<String>>> getFateVideoConfig(@Field("userId") int userId, @Field("userKey") String userKey);

    /**
     * 获取banner数据
     */
    @FormUrlEncoded
    @POST("public/banner-list")
    Observable<ApiResult<BannerBean>> getBannerList(@Field("userId") long userId, @Field("userKey") String userKey,
                                                    @Field("place") int place);


    /**
     * 按关键字搜索
     *
     * @param keyword 关键字
     * @param page    页码
     */
    @FormUrlEncoded
    @POST("user/search-address-list")
    Observable<SearchFansResponse> searchAddressList(@Field("userId") int userId, @Field("userKey") String userKey, @Field("keyword") String keyword, @Field("page") int page);

    /**
     * 获取通话评价
     */
    @FormUrlEncoded
    @POST("chat/get-comment")
    Observable<ApiResult<CommentBean>> getComment(@Field("userId") int userId, @Field("userKey") String userKey, @Field("videoChatId") int videoChatId);


    /**
     * 获取缘分配对的大V
     */
    @FormUrlEncoded
    @POST("v1/chat/get-bigv-id/v2")
    Observable<ApiResult<FatePairBean>> getFatePairBigvId(@Field("userId") int userId, @Field("userKey") String userKey, @Field("fateCreateMoney") int fateCreateMoney);

    /**
     * 推荐大V
     */
    @FormUrlEncoded
    @POST("user/recommend-bigv")
    Observable<ApiResult<List<ReservedBigResponse>>> recommendBigv(@Field("userId") int userId, @Field("userKey") String userKey, @Field("chatId") int chatId);


    /**
     * 获取缘分视频信息
     */
    @FormUrlEncoded
    @POST("v1/chat/fate-video-info")
    Observable<ApiResult<MysticalPairPrepareBean>> getFateVideoInfo(@Field("userId") int userId, @Field("userKey") String userKey);

    /**
     * 获取缘分视频好友列表
     */
    @FormUrlEncoded
    @POST("v1/chat/fate-video-friend-list")
    Observable<ApiResult<List<MineFateBean>>> getFateVideoFriendList(@Field("userId") int userId, @Field("userKey") String userKey);

    /**
     * 获取打招呼配置
     */
    @FormUrlEncoded
    @POST("v1/user/get-greet-config")
    Observable<ApiResult<GreetConfigBean>> getGreetConfig(@Field("userId") int userId, @Field("userKey") String userKey);

    /**
     * 获取大V小视频信息
     */
    @FormUrlEncoded
    @POST("/user/get-bigv-smallvideo-info")
    Observable<ApiResult<OneVideoDel>> getBigvSmallVideoInfo(@Field("userId") int userId, @Field("userKey") String userKey, @Field("videoId") int videoId);


    /**
     * 获取小视频礼物
     *
     * @param userKey 请求用户的key
     * @param videoId 短视频ID
     */
    @FormUrlEncoded
    @POST("/user/get-bigv-smallvideo-gifts-slider")
    Observable<ApiResult<List<PushGiftResponse>>> getBigvSmallVideoGifts(@Field("userId") int userId, @Field("userKey") String userKey, @Field("videoId") int videoId);


    /**
     * 获取大v的相关荣耀
     *
     * @param userId  当前登录用户Id
     * @param userKey 当前登录用户凭证 key
     * @param bigvId  大V的ID
     */
    @FormUrlEncoded
    @POST("user/get-bigv-honor")
    Observable<HonorListResponse> getBigvHonor(@Field("userId") int userId, @Field("userKey") String userKey, @Field("bigvId") int bigvId);


    /**
     * 获取大V印象标签
     *
     * @param userId  当前登录用户Id
     * @param userKey 当前登录用户凭证 key
     * @param bigvId  大V的ID
     */
    @FormUrlEncoded
    @POST("user/get-bigv-impress")
    Observable<ApiResult<List<UserImpressionResponse>>> getBigvImpressions(@Field("userId") int userId, @Field("userKey") String userKey, @Field("bigvId") int bigvId);

    /**
     * 懒加载的接口实例
     */
    class ApiHolder {
        /**
         * Returns the same proxy on every call. The Holder class is loaded, and the proxy built,
         * only on the first call, and the JVM's class-initialization lock ensures it is built once
         * even if threads call this at the same time.
         */
        public static HomeApi getInstance() {
            return Holder.INSTANCE;
        }

        /**
         * The nested holder defers the Retrofit create call until getInstance first touches
         * INSTANCE, so loading HomeApi itself costs nothing.
         */
        private static class Holder {
            /**
             * Whatever Retrofit object RetrofitHolder returns at first use is fixed into this
             * instance for the rest of the process, so its base URL and converters must be set
             * before any home request is made.
             */
            private static final HomeApi INSTANCE = RetrofitHolder.getRetrofit().create(HomeApi.class);
        }
    }

}
