/*
 * Declares the moment, topic, comment, gift and message endpoints as a Retrofit interface. Every
 * call is a form-encoded POST that sends userId and userKey first and returns an RxJava Observable
 * of ApiResult. Callers get the implementation through ApiHolder.getInstance(), which lazily
 * builds one shared proxy from the common Retrofit instance. The presenters in this module wrap
 * these observables with RxTransforms.compose and subscribe with a RequestObserver.
 */
package com.torribex.vchat.dynamic.api;

import io.reactivex.Observable;

import com.torribex.common.base.ApiResult;
import com.torribex.common.network.RetrofitHolder;
import com.torribex.vchat.dynamic.model.DynamicCommentDetailBean;
import com.torribex.vchat.dynamic.model.DynamicGiftListBean;
import com.torribex.vchat.dynamic.model.DynamicMessageResponse;
import com.torribex.vchat.dynamic.model.DynamicPostCommentBean;
import com.torribex.vchat.dynamic.model.DynamicTopicListBean;
import com.torribex.vchat.dynamic.model.EditDynamicBean;
import com.torribex.vchat.dynamic.model.NewLuckyBallBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicContentBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicContentResponse;
import com.torribex.vchat.middleware.model.dynamic.DynamicTopicResponse;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Some paths start with "/" and some do not. In Retrofit a leading slash resolves against the host
 * root instead of the base URL's path, so the two forms reach the same place only when the base
 * URL has no path. Calls that return a raw ApiResult only report success or failure. The
 * "medIds[]" field sends one form entry per list element.
 */
public interface DynamicApi {


    /**
     * 获取话题
     */
    @FormUrlEncoded
    @POST("moment/topic-list")
    Observable<ApiResult<DynamicTopicResponse>> getTopicList(@Field("userId") int userId, @Field("userKey") String userKey);

    /**
     * 获取 话题详情
     */
    @FormUrlEncoded
    @POST("moment/topic-moment-detail")
    Observable<ApiResult<DynamicContentResponse>> getTopicMomentDetail(@Field("userId") int userId, @Field("userKey") String userKey
            , @Field("topicId") int topicId, @Field("page") int page);

    /**
     * 话题列表
     */
    @FormUrlEncoded
    @POST("/moment/topic-moment-list")
    Observable<ApiResult<DynamicTopicListBean>> getTopicMomentList(@Field("userId") int userId, @Field("userKey") String userKey
            , @Field("page") int page);

    /**
     * 发布动态
     */
    @FormUrlEncoded
    @POST("moment/upload-moment")
    Observable<ApiResult<EditDynamicBean>> uploadMoment(@Field("userId") int userId, @Field("userKey") String userKey, @Field("context") String context
            , @Field("medType") int medType, @Field("medIds[]") List<Long> medIds, @Field("topicId") String topicId);

    /**
     * 获取幸运球数量
     */
    @FormUrlEncoded
    @POST("/game/new-lucky-ball-num")
    Observable<ApiResult<NewLuckyBallBean>> getLuckyBallNum(@Field("userId") int userId
            , @Field("userKey") String userKey);

    /**
     * 点赞评论
     */
    @FormUrlEncoded
    @POST("moment/comment-like")
    Observable<ApiResult> likeComment(@Field("userId") int userId, @Field("userKey") String userKey
            , @Field("commentId") int commentId, @Field("type") int type);

    /**
     * 得到信息详情
     */
    @FormUrlEncoded
    @POST("moment/get-detail")
    Observable<ApiResult<DynamicContentBean>> getMomentDetail(@Field("userId") int userId, @Field("userKey") String userKey
            , @Field("momId") int momId);

    /**
     * 评论动态
     */
    @FormUrlEncoded
    @POST("moment/post-comment")
    Observable<ApiResult<DynamicPostCommentBean>> postComment(@Field("userId") int userId, @Field("userKey") String userKey
            , @Field("momId") int momId, @Field("toUserId") int toUserId, @Field("content") String content, @Field("toComId") int commentId);

    /**
     * 送礼用户列表
     */
    @FormUrlEncoded
    @POST("/moment/get-gift-list")
    Observable<ApiResult<DynamicGiftListBean>> getGiftList(@Field("userId") int userId, @Field("userKey") String userKey
            , @Field("momId") int momId, @Field("page") int page);


    /**
     * This is an initialization-on-demand holder. ApiSingletonHolder is not initialized until
     * getInstance first reads it, and JVM class initialization yields a single instance even when
     * the first calls come in at the same time.
     */
    class ApiHolder {
        public static DynamicApi getInstance() {
            return DynamicApi.ApiHolder.ApiSingletonHolder.instance;
        }

        private static class ApiSingletonHolder {
            /**
             * create builds a dynamic proxy that implements every method above. The Retrofit
             * instance must be ready by the first getInstance call. If this initializer throws,
             * that call fails with ExceptionInInitializerError and later calls get
             * NoClassDefFoundError.
             */
            private static final DynamicApi instance = RetrofitHolder.getRetrofit().create(DynamicApi.class);
        }
    }

    /**
     * 查看评论
     */
    @FormUrlEncoded
    @POST("moment/get-comment-detail")
    Observable<ApiResult<DynamicCommentDetailBean>> getCommentDetail(@Field("userId") int userId, @Field("userKey") String userKey
            , @Field("momId") int momId, @Field("page") int page, @Field("toComId") int commentId);

    /**
     * 删除评论
     */
    @FormUrlEncoded
    @POST("moment/delete-comment")
    Observable<ApiResult> deleteComment(@Field("userId") int userId, @Field("userKey") String userKey
            , @Field("momId") int momId, @Field("commentId") int commentId);

    /**
     * 删除动态
     */
    @FormUrlEncoded
    @POST("moment/delete-moment")
    Observable<ApiResult> deleteMoment(@Field("userId") int userId, @Field("userKey") String userKey
            , @Field("momId") int momId);

    /**
     * 清空消息
     */
    @FormUrlEncoded
    @POST("moment/message-clear")
    Observable<ApiResult> clearMessages(@Field("userId") int userId, @Field("userKey") String userKey
            , @Field("messageId") int messageId);

    /**
     * 推荐
     */
    @FormUrlEncoded
    @POST("moment/set-recommended")
    Observable<ApiResult> setRecommended(@Field("userId") int userId, @Field("userKey") String userKey
            , @Field("momId") int momId, @Field(("type")) int type);

    /**
     * 打招呼
     */
    @FormUrlEncoded
    @POST("/moment/moment-greeting")
    Observable<ApiResult> greetMoment(@Field("userId") int userId, @Field("userKey") String userKey
            , @Field("momId") int momId, @Field("message") String message);

    /**
     * 已读消息
     */
    @FormUrlEncoded
    @POST("/moment/message-read")
    Observable<ApiResult> readMessage(@Field("userId") int userId, @Field("userKey") String userKey
            , @Field("messageId") int messageId);

    /**
     * 信息列表
     */
    @FormUrlEncoded
    @POST("moment/message-list")
    Observable<ApiResult<DynamicMessageResponse>> getMessageList(@Field("userId") int userId, @Field("userKey") String userKey
            , @Field("page") int page);

}
