package com.torribex.vchat.middleware.api;

import c.b.f_2;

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

import k.p.o;

/**
 * Chat endpoints, all with int ids, unlike RoomApi's long userId. Path strings differ in form:
 * some start with a slash and some contain v1. Keep each exactly as written. getChatCheckData
 * sends otherId under the name uid, next to userId.
 */
public interface ChatApi {

    /**
     * toUserId picks the conversation partner whose private chat messages are returned.
     */
    @k.p.e_2
    @o("/user/action/private-chat-message")
    f_2<ApiResult<PrivateChatMessageBean>> getPrivateChatMessages(@k.p.c_2("userId") int userId,
                                                                  @k.p.c_2("userKey") String userKey,
                                                                  @k.p.c_2("toUserId") int toUserId);

    /**
     * 获取私聊接收方信息
     */
    @k.p.e_2
    @o("user/get-chat-check-data")
    f_2<ApiResult<CheckVRes>> getChatCheckData(@k.p.c_2("userId") int uid,
                                               @k.p.c_2("userKey") String userkey,
                                               @k.p.c_2("uid") int otherId);

    /**
     * 获取备注列表
     */
    @k.p.e_2
    @o("user/bigv/get-remark-list")
    f_2<ApiResult<List<UserRemarksRes>>> getRemarkList(@k.p.c_2("userId") int uid,
                                                       @k.p.c_2("userKey") String userkey);

    /**
     * 客服自动回复
     */
    @k.p.e_2
    @o("public/customer-service-automatic-reply")
    f_2<ApiResult> getCustomerServiceAutoReply(@k.p.c_2("userId") int uid,
                                               @k.p.c_2("userKey") String userKey);

    /**
     * 获取浮动消息
     */
    @k.p.e_2
    @o("/v1/public/home-float-box-msg")
    f_2<ApiResult<HomeFloatBoxMsgBean>> getHomeFloatBoxMsg(@k.p.c_2("userId") int uid,
                                                           @k.p.c_2("userKey") String userkey);

    /**
     * 消息未读
     */
    @k.p.e_2
    @o("user/no-reads")
    f_2<ApiResult<MessageUnreadResponse>> getUnreadMessages(@k.p.c_2("userId") int uid,
                                                            @k.p.c_2("userKey") String userkey);

    /**
     * 获取消息列表活动数据
     */
    @k.p.e_2
    @o("/v1/public/kefu-scroll-message")
    f_2<ApiResult<List<ActivityBean>>> getKefuScrollMessages(@k.p.c_2("userId") int uid,
                                                             @k.p.c_2("userKey") String userkey);

    /**
     * 发送甜蜜互动消息
     */
    @k.p.e_2
    @o("/user/action/sweet-interaction")
    f_2<ApiResult<LoveMessage>> sendSweetInteraction(@k.p.c_2("userId") int uid,
                                                     @k.p.c_2("userKey") String userkey,
                                                     @k.p.c_2("toUserId") int toUserId,
                                                     @k.p.c_2("replyGroupId") int replyGroupId,
                                                     @k.p.c_2("replyIndex") int replyIndex);

    /**
     * The instance is created only when getInstance first runs, because InstanceHolder is
     * initialised then, once, by the JVM. Concurrent first calls therefore get the same object. If
     * creation throws, the first call fails with ExceptionInInitializerError and later calls with
     * NoClassDefFoundError.
     */
    class Holder {
        public static ChatApi getInstance() {
            return InstanceHolder.instance;
        }

        private static class InstanceHolder {
            private final static ChatApi instance = RetrofitHolder.getRetrofit().d(ChatApi.class);
        }
    }
}
