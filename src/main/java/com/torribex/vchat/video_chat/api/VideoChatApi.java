package com.torribex.vchat.video_chat.api;

import c.b.f_2;

import com.torribex.common.base.ApiResult;
import com.torribex.common.network.RetrofitHolder;
import com.torribex.vchat.middleware.model.ActivityBean;
import com.torribex.vchat.middleware.model.TurntableFreeBean;
import com.torribex.vchat.middleware.model.heartbeat.LikeChatTaskBean;
import com.torribex.vchat.middleware.model.videochat.VideoChatBean;
import com.torribex.vchat.video_chat.model.ChatCallBean;
import com.torribex.vchat.video_chat.model.CheckVideoBean;
import com.torribex.vchat.video_chat.model.LightUpProbabilityBean;

import java.util.List;

import k.p.c_2;
import k.p.e_2;
import k.p.o;

/**
 * 视频聊天调用的api
 */
public interface VideoChatApi {
    /**
     * Every call sends the current user's id and key along with the call-specific fields.
     */
    @e_2
    @o("chat/hangup")
    f_2<ApiResult> hangUp(@c_2("userId") long userId, @c_2("userKey") String userKey,
                          @c_2("videoChatId") int videoChatId);

    @e_2
    @o("v61/like-chat/task")
    f_2<ApiResult<LikeChatTaskBean>> getLikeChatTask(@c_2("userId") long userId,
                                                     @c_2("userKey") String userKey,
                                                     @c_2("type") int type);

    /**
     * This takes a chatId, while hangUp, cancelChat and connectChat take a videoChatId.
     */
    @e_2
    @o("v61/like-chat/change")
    f_2<ApiResult> changeLikeChat(@c_2("userId") long userId,
                                  @c_2("userKey") String userKey,
                                  @c_2("chatId") int chatId);

    /**
     * Unlike the other calls here, userId is declared as int.
     */
    @e_2
    @o("v1/wx-friend/light-up-ratio")
    f_2<ApiResult<List<LightUpProbabilityBean>>> getLightUpRatio(@c_2("userId") int userId, @c_2("userKey") String userKey);

    @e_2
    @o("v61/like-chat/star")
    f_2<ApiResult> starLikeChat(@c_2("userId") long userId,
                                @c_2("userKey") String userKey,
                                @c_2("chatId") int chatId);

    @e_2
    @o("activity/joy-current")
    f_2<ApiResult<List<ActivityBean>>> getJoyActivities(@c_2("userId") long userId,
                                                        @c_2("userKey") String userKey,
                                                        @c_2("type") int type);

    @e_2
    @o("game/get-turntable-free")
    f_2<ApiResult<TurntableFreeBean>> getTurntableFree(@c_2("userId") long userId,
                                                       @c_2("userKey") String userKey,
                                                       @c_2("videoId") int videoId);

    @e_2
    @o("v61/like-chat/exit")
    f_2<ApiResult> exitLikeChat(@c_2("userId") long userId,
                                @c_2("userKey") String userKey);

    @e_2
    @o("chat/cancel")
    f_2<ApiResult> cancelChat(@c_2("userId") long userId,
                              @c_2("userKey") String userKey,
                              @c_2("videoChatId") int videoChatId);

    @e_2
    @o("chat/check-can-continue")
    f_2<ApiResult<CheckVideoBean>> checkCanContinue(@c_2("userId") long userId,
                                                    @c_2("userKey") String userKey, @c_2("videoChatId") int videoChatId);

    /**
     * imageId is a long, separate from the int chatId.
     */
    @e_2
    @o("v61/like-chat/accuse")
    f_2<ApiResult> accuseLikeChat(@c_2("userId") long userId,
                                  @c_2("userKey") String userKey,
                                  @c_2("chatId") int chatId,
                                  @c_2("imageId") long imageId);

    @e_2
    @o("chat/change-video-type")
    f_2<ApiResult> changeChatVideoType(@c_2("userId") long userId,
                                       @c_2("userKey") String userKey,
                                       @c_2("chatId") int chatId);

    @e_2
    @o("v61/like-chat/send-get-chat-time")
    f_2<ApiResult> sendGetChatTime(@c_2("userId") long userId,
                                   @c_2("userKey") String userKey,
                                   @c_2("chatId") int chatId);

    @e_2
    @o("chat/connect")
    f_2<ApiResult<VideoChatBean>> connectChat(@c_2("userId") long userId,
                                              @c_2("userKey") String userKey,
                                              @c_2("videoChatId") int videoChatId);

    @e_2
    @o("chat/not-answered-give-diamond")
    f_2<ApiResult<ChatCallBean.CallGift>> getNotAnsweredGiftDiamond(@c_2("userId") long userId, @c_2("userKey") String userKey,
                                                                    @c_2("videoChatId") int videoChatId);

    /**
     * The instance is built on the first get() call, and JVM class initialization makes that
     * happen only once even across threads.
     */
    class Provider {
        public static VideoChatApi get() {
            return Holder.instance;
        }

        private static class Holder {
            /**
             * Every caller shares this single proxy for the Retrofit instance held by
             * RetrofitHolder.
             */
            private static final VideoChatApi instance = RetrofitHolder.getRetrofit().d(VideoChatApi.class);
        }
    }
}
