/*
 * Declares the Retrofit endpoints used by the video chat and like-chat screens, each returning an
 * RxJava Observable of ApiResult. Every method is a form-encoded POST that sends userId and
 * userKey, plus a chat id, type or video id where the endpoint needs one. The chat/ endpoints name
 * their id field videoChatId, while the like-chat ones and changeChatVideoType name it chatId.
 * Presenters get the single shared implementation through Provider.get(), which builds it from
 * RetrofitHolder's Retrofit instance.
 */
package com.torribex.vchat.video_chat.api;

import io.reactivex.Observable;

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

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 视频聊天调用的api
 */
public interface VideoChatApi {
    /**
     * Ends a call. Callers read only the result flag and error fields, because the raw ApiResult
     * carries no typed payload.
     */
    @FormUrlEncoded
    @POST("chat/hangup")
    Observable<ApiResult> hangUp(@Field("userId") long userId, @Field("userKey") String userKey,
                          @Field("videoChatId") int videoChatId);

    /**
     * The type value is sent unchanged and is not checked on the client.
     * ChatHeartBeatPresenter.requestLikeTask hands the same type back to the view together with
     * the task data.
     */
    @FormUrlEncoded
    @POST("v61/like-chat/task")
    Observable<ApiResult<LikeChatTaskBean>> getLikeChatTask(@Field("userId") long userId,
                                                     @Field("userKey") String userKey,
                                                     @Field("type") int type);

    /**
     * A failure with error code 603 is the only outcome that
     * ChatHeartBeatPresenter.checkChatPermission reacts to.
     */
    @FormUrlEncoded
    @POST("v61/like-chat/change")
    Observable<ApiResult> changeLikeChat(@Field("userId") long userId,
                                  @Field("userKey") String userKey,
                                  @Field("chatId") int chatId);

    /**
     * Unlike the other methods, this one takes userId as an int rather than a long, so a caller
     * holding a long id must narrow it.
     */
    @FormUrlEncoded
    @POST("v1/wx-friend/light-up-ratio")
    Observable<ApiResult<List<LightUpProbabilityBean>>> getLightUpRatio(@Field("userId") int userId, @Field("userKey") String userKey);

    @FormUrlEncoded
    @POST("v61/like-chat/star")
    Observable<ApiResult> starLikeChat(@Field("userId") long userId,
                                @Field("userKey") String userKey,
                                @Field("chatId") int chatId);

    /**
     * MenuPresenter calls this with type 1 and passes the returned list to its view.
     */
    @FormUrlEncoded
    @POST("activity/joy-current")
    Observable<ApiResult<List<ActivityBean>>> getJoyActivities(@Field("userId") long userId,
                                                        @Field("userKey") String userKey,
                                                        @Field("type") int type);

    @FormUrlEncoded
    @POST("game/get-turntable-free")
    Observable<ApiResult<TurntableFreeBean>> getTurntableFree(@Field("userId") long userId,
                                                       @Field("userKey") String userKey,
                                                       @Field("videoId") int videoId);

    @FormUrlEncoded
    @POST("v61/like-chat/exit")
    Observable<ApiResult> exitLikeChat(@Field("userId") long userId,
                                @Field("userKey") String userKey);

    @FormUrlEncoded
    @POST("chat/cancel")
    Observable<ApiResult> cancelChat(@Field("userId") long userId,
                              @Field("userKey") String userKey,
                              @Field("videoChatId") int videoChatId);

    @FormUrlEncoded
    @POST("chat/check-can-continue")
    Observable<ApiResult<CheckVideoBean>> checkCanContinue(@Field("userId") long userId,
                                                    @Field("userKey") String userKey, @Field("videoChatId") int videoChatId);

    /**
     * The imageId field is a long. ChatHeartBeatPresenter.accuseLikeChat fills it with its mateId
     * argument.
     */
    @FormUrlEncoded
    @POST("v61/like-chat/accuse")
    Observable<ApiResult> accuseLikeChat(@Field("userId") long userId,
                                  @Field("userKey") String userKey,
                                  @Field("chatId") int chatId,
                                  @Field("imageId") long imageId);

    @FormUrlEncoded
    @POST("chat/change-video-type")
    Observable<ApiResult> changeChatVideoType(@Field("userId") long userId,
                                       @Field("userKey") String userKey,
                                       @Field("chatId") int chatId);

    @FormUrlEncoded
    @POST("v61/like-chat/send-get-chat-time")
    Observable<ApiResult> sendGetChatTime(@Field("userId") long userId,
                                   @Field("userKey") String userKey,
                                   @Field("chatId") int chatId);

    /**
     * Returns the VideoChatBean describing the connected chat, keyed by videoChatId.
     */
    @FormUrlEncoded
    @POST("chat/connect")
    Observable<ApiResult<VideoChatBean>> connectChat(@Field("userId") long userId,
                                              @Field("userKey") String userKey,
                                              @Field("videoChatId") int videoChatId);

    /**
     * The payload type is the nested ChatCallBean.CallGift rather than a top-level model class.
     */
    @FormUrlEncoded
    @POST("chat/not-answered-give-diamond")
    Observable<ApiResult<ChatCallBean.CallGift>> getNotAnsweredGiftDiamond(@Field("userId") long userId, @Field("userKey") String userKey,
                                                                    @Field("videoChatId") int videoChatId);

    /**
     * The nested Holder class makes the implementation lazy: it is built on the first call to
     * get(). JVM class initialisation creates it exactly once, even when several threads call
     * get() at the same time.
     */
    class Provider {
        public static VideoChatApi get() {
            return Holder.instance;
        }

        private static class Holder {
            /**
             * Runs when Holder is first initialised. RetrofitHolder must already be configured by
             * then, because any failure here surfaces as a class initialisation error on the first
             * get().
             */
            private static final VideoChatApi instance = RetrofitHolder.getRetrofit().create(VideoChatApi.class);
        }
    }
}
