/*
 * Declares the Retrofit form-post calls for chat. They cover message history, receiver check data,
 * remarks, the customer service auto reply, the floating home message, unread counts, message-list
 * activity entries and sweet interaction sends. Every call sends userId and userKey as form fields
 * and emits an ApiResult through an RxJava Observable. The Holder class hands out one instance
 * built from RetrofitHolder's Retrofit.
 */
package com.torribex.vchat.middleware.api;

import io.reactivex.Observable;

import com.torribex.common.base.ApiResult;
import com.torribex.common.model.LoveMessage;
import com.torribex.common.network.RetrofitHolder;
import com.torribex.vchat.middleware.model.ActivityBean;
import com.torribex.vchat.middleware.model.CheckVRes;
import com.torribex.vchat.middleware.model.HomeFloatBoxMsgBean;
import com.torribex.vchat.middleware.model.MessageUnreadResponse;
import com.torribex.vchat.middleware.model.PrivateChatMessageBean;
import com.torribex.vchat.middleware.model.UserRemarksRes;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Ids are declared as int throughout this interface, while AuthApi and parts of RoomApi use long;
 * Retrofit writes either one as decimal text in the form body.
 */
public interface ChatApi {

    /**
     * A leading slash makes Retrofit resolve the path from the host root and drop any path in the
     * base URL. Calls written without the slash, such as user/no-reads, are resolved relative to
     * the base URL instead.
     */
    @FormUrlEncoded
    @POST("/user/action/private-chat-message")
    Observable<ApiResult<PrivateChatMessageBean>> getPrivateChatMessages(@Field("userId") int userId,
                                                                  @Field("userKey") String userKey,
                                                                  @Field("toUserId") int toUserId);

    /**
     * 获取私聊接收方信息
     */
    @FormUrlEncoded
    @POST("user/get-chat-check-data")
    Observable<ApiResult<CheckVRes>> getChatCheckData(@Field("userId") int uid,
                                               @Field("userKey") String userkey,
                                               @Field("uid") int otherId);

    /**
     * 获取备注列表
     */
    @FormUrlEncoded
    @POST("user/bigv/get-remark-list")
    Observable<ApiResult<List<UserRemarksRes>>> getRemarkList(@Field("userId") int uid,
                                                       @Field("userKey") String userkey);

    /**
     * 客服自动回复
     */
    @FormUrlEncoded
    @POST("public/customer-service-automatic-reply")
    Observable<ApiResult> getCustomerServiceAutoReply(@Field("userId") int uid,
                                               @Field("userKey") String userKey);

    /**
     * 获取浮动消息
     */
    @FormUrlEncoded
    @POST("/v1/public/home-float-box-msg")
    Observable<ApiResult<HomeFloatBoxMsgBean>> getHomeFloatBoxMsg(@Field("userId") int uid,
                                                           @Field("userKey") String userkey);

    /**
     * 消息未读
     */
    @FormUrlEncoded
    @POST("user/no-reads")
    Observable<ApiResult<MessageUnreadResponse>> getUnreadMessages(@Field("userId") int uid,
                                                            @Field("userKey") String userkey);

    /**
     * 获取消息列表活动数据
     */
    @FormUrlEncoded
    @POST("/v1/public/kefu-scroll-message")
    Observable<ApiResult<List<ActivityBean>>> getKefuScrollMessages(@Field("userId") int uid,
                                                             @Field("userKey") String userkey);

    /**
     * 发送甜蜜互动消息
     */
    @FormUrlEncoded
    @POST("/user/action/sweet-interaction")
    Observable<ApiResult<LoveMessage>> sendSweetInteraction(@Field("userId") int uid,
                                                     @Field("userKey") String userkey,
                                                     @Field("toUserId") int toUserId,
                                                     @Field("replyGroupId") int replyGroupId,
                                                     @Field("replyIndex") int replyIndex);

    /**
     * getInstance reads the nested InstanceHolder, so create() runs on the first call rather than
     * when ChatApi or Holder is loaded.
     */
    class Holder {
        public static ChatApi getInstance() {
            return InstanceHolder.instance;
        }

        private static class InstanceHolder {
            /**
             * RetrofitHolder's Retrofit must be ready before the first getInstance call; once this
             * field is initialized, the instance is never rebuilt.
             */
            private final static ChatApi instance = RetrofitHolder.getRetrofit().create(ChatApi.class);
        }
    }
}
