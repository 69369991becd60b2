package com.meldatra.message.api;

import c.b.f_2;

import com.meldatra.message.model.AppointmentResponse;
import com.meldatra.message.model.GiftListBean;
import com.meldatra.message.model.MessageEvaluateResponse;
import com.meldatra.message.model.MessageVCoinResponse;
import com.meldatra.message.model.MessageVideoResponse;
import com.torribex.common.base.ApiResult;
import com.torribex.common.network.RetrofitHolder;
import com.torribex.vchat.middleware.model.user.ContactBean;

import k.p.c_2;
import k.p.e_2;
import k.p.o;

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
            private static final MessageApi instance = RetrofitHolder.getRetrofit().d(MessageApi.class);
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
    @e_2
    @o("user/myreserve")
    f_2<AppointmentResponse> getAppointments(@c_2("userId") long userId, @c_2("userKey") String userKey, @c_2("page") int page);

    /**
     * 获取通讯录列表
     *
     * @param userId  用户id
     * @param userKey 用户key
     * @param type    类型
     * @param page    当前页数
     * @return 用户列表
     */
    @e_2
    @o("user/get-address-list")
    f_2<ContactBean> getAddressList(@c_2("userId") int userId,
                                    @c_2("userKey") String userKey,
                                    @c_2("type") int type,
                                    @c_2("page") int page);

    /**
     * 获取点评列表
     *
     * @param userId  用户id
     * @param userKey userKey
     * @param page    当前页数
     * @return 点评列表
     */
    @e_2
    @o("user/bigv/mycomment")
    f_2<MessageEvaluateResponse> getBigVComments(@c_2("userId") long userId,
                                                 @c_2("userKey") String userKey,
                                                 @c_2("page") int page);

    /**
     * 发送感谢
     *
     * @param userId   用户id
     * @param userKey  userKey
     * @param recordId recordId
     * @return ApiResult
     */
    @e_2
    @o("user/action/bigv/send-thank")
    f_2<ApiResult> sendThank(@c_2("userId") int userId,
                             @c_2("userKey") String userKey,
                             @c_2("recordId") int recordId);

    /**
     * 删除聊天列表项
     *
     * @param userId   用户id
     * @param userKey  用户key
     * @param toUserId 对方id
     * @return 请求结果
     */
    @e_2
    @o("user/action/my-chat-list-del")
    f_2<ApiResult> deleteChatList(@c_2("userId") int userId,
                                  @c_2("userKey") String userKey,
                                  @c_2("toUserId") int toUserId);


    /**
     * 获取V币记录
     *
     * @param userId  用户id
     * @param userKey userKey
     * @param page    当前页数
     * @return V币记录
     */
    @e_2
    @o("user/myvcoin")
    f_2<MessageVCoinResponse> getVCoinRecords(@c_2("userId") long userId,
                                              @c_2("userKey") String userKey,
                                              @c_2("page") int page);


    /**
     * 获取私信列表
     *
     * @param userId   用户id
     * @param userKey  userKey
     * @param toUserId 对方id
     * @param page     当前页数
     * @return 私信列表
     */
    @e_2
    @o("user/my-chat-list")
    f_2<MessageVideoResponse> getChatMessages(@c_2("userId") long userId,
                                              @c_2("userKey") String userKey,
                                              @c_2("toUserId") int toUserId,
                                              @c_2("page") int page);

    /**
     * 隐藏记录
     *
     * @param userId   用户id
     * @param userKey  userKey
     * @param type     类型
     * @param recordId 记录id
     * @return 请求结果
     */
    @e_2
    @o("user/action/record-hide")
    f_2<ApiResult> hideRecord(@c_2("userId") int userId,
                              @c_2("userKey") String userKey,
                              @c_2("type") int type,
                              @c_2("recordId") int recordId);

    /**
     * 获取礼物记录
     *
     * @param userId  用户id
     * @param userKey userKey
     * @param page    当前页数
     * @return 礼物记录
     */
    @e_2
    @o("user/get-gift-log")
    f_2<GiftListBean> getGiftLog(@c_2("userId") long userId,
                                 @c_2("userKey") String userKey,
                                 @c_2("page") int page);

}
