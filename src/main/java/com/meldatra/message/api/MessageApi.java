package com.meldatra.message.api;

import io.reactivex.Observable;

import com.meldatra.message.model.AppointmentResponse;
import com.meldatra.message.model.GiftListBean;
import com.meldatra.message.model.MessageEvaluateResponse;
import com.meldatra.message.model.MessageVCoinResponse;
import com.meldatra.message.model.MessageVideoResponse;
import com.torribex.common.base.ApiResult;
import com.torribex.common.network.RetrofitHolder;
import com.torribex.vchat.middleware.model.user.ContactBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Every request carries userId and userKey. List calls add a page number, and action calls add a
 * target or record id. userId is long for the list calls and int for the action and address-list
 * calls.
 */
public interface MessageApi {

    /**
     * Lazy single instance using the holder idiom.
     */
    class ApiHolder {

        /**
         * The JVM initialises this class on the first getInstance call and does it exactly once,
         * so no explicit locking is needed.
         */
        private static class InstanceHolder {
            /**
             * If this initialiser throws, the first access fails with ExceptionInInitializerError
             * and every later access with NoClassDefFoundError.
             */
            private static final MessageApi instance = RetrofitHolder.getRetrofit().create(MessageApi.class);
        }

        /**
         * Returns the same instance on every call.
         */
        public static MessageApi getInstance() {
            return InstanceHolder.instance;
        }
    }

    /**
     * 获取预约列表
     *
     * @param userId  用户id
     * @param userKey userKey
     * @param page    当前页数
     * @return 预约列表
     */
    @FormUrlEncoded
    @POST("user/myreserve")
    Observable<AppointmentResponse> getAppointments(@Field("userId") long userId, @Field("userKey") String userKey, @Field("page") int page);

    /**
     * 获取通讯录列表
     *
     * @param userId  用户id
     * @param userKey 用户key
     * @param type    类型
     * @param page    当前页数
     * @return 用户列表
     */
    @FormUrlEncoded
    @POST("user/get-address-list")
    Observable<ContactBean> getAddressList(@Field("userId") int userId,
                                    @Field("userKey") String userKey,
                                    @Field("type") int type,
                                    @Field("page") int page);

    /**
     * 获取点评列表
     *
     * @param userId  用户id
     * @param userKey userKey
     * @param page    当前页数
     * @return 点评列表
     */
    @FormUrlEncoded
    @POST("user/bigv/mycomment")
    Observable<MessageEvaluateResponse> getBigVComments(@Field("userId") long userId,
                                                 @Field("userKey") String userKey,
                                                 @Field("page") int page);

    /**
     * 发送感谢
     *
     * @param userId   用户id
     * @param userKey  userKey
     * @param recordId recordId
     * @return ApiResult
     */
    @FormUrlEncoded
    @POST("user/action/bigv/send-thank")
    Observable<ApiResult> sendThank(@Field("userId") int userId,
                             @Field("userKey") String userKey,
                             @Field("recordId") int recordId);

    /**
     * 删除聊天列表项
     *
     * @param userId   用户id
     * @param userKey  用户key
     * @param toUserId 对方id
     * @return 请求结果
     */
    @FormUrlEncoded
    @POST("user/action/my-chat-list-del")
    Observable<ApiResult> deleteChatList(@Field("userId") int userId,
                                  @Field("userKey") String userKey,
                                  @Field("toUserId") int toUserId);


    /**
     * 获取V币记录
     *
     * @param userId  用户id
     * @param userKey userKey
     * @param page    当前页数
     * @return V币记录
     */
    @FormUrlEncoded
    @POST("user/myvcoin")
    Observable<MessageVCoinResponse> getVCoinRecords(@Field("userId") long userId,
                                              @Field("userKey") String userKey,
                                              @Field("page") int page);


    /**
     * 获取私信列表
     *
     * @param userId   用户id
     * @param userKey  userKey
     * @param toUserId 对方id
     * @param page     当前页数
     * @return 私信列表
     */
    @FormUrlEncoded
    @POST("user/my-chat-list")
    Observable<MessageVideoResponse> getChatMessages(@Field("userId") long userId,
                                              @Field("userKey") String userKey,
                                              @Field("toUserId") int toUserId,
                                              @Field("page") int page);

    /**
     * 隐藏记录
     *
     * @param userId   用户id
     * @param userKey  userKey
     * @param type     类型
     * @param recordId 记录id
     * @return 请求结果
     */
    @FormUrlEncoded
    @POST("user/action/record-hide")
    Observable<ApiResult> hideRecord(@Field("userId") int userId,
                              @Field("userKey") String userKey,
                              @Field("type") int type,
                              @Field("recordId") int recordId);

    /**
     * 获取礼物记录
     *
     * @param userId  用户id
     * @param userKey userKey
     * @param page    当前页数
     * @return 礼物记录
     */
    @FormUrlEncoded
    @POST("user/get-gift-log")
    Observable<GiftListBean> getGiftLog(@Field("userId") long userId,
                                 @Field("userKey") String userKey,
                                 @Field("page") int page);

}
