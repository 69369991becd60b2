/*
 * Declares the Retrofit form-post calls for live and multi-person rooms. They cover joining,
 * leaving and switching rooms, password-protected free rooms, the join-agora call and free bigv
 * invitations. They also cover marquee control, moment gifts, room notices, activity lists, double
 * PK invitations, chat tasks, newcomer entry and seat locks. Each call sends userId and userKey
 * plus its own fields and emits through an RxJava Observable. Most calls wrap the body in
 * ApiResult, but getChangeRoomList emits ChangeRoomListResponse directly. Holder builds one shared
 * instance from RetrofitHolder's Retrofit.
 */
package com.torribex.vchat.middleware.api;

import io.reactivex.Observable;

import com.torribex.common.base.ApiResult;
import com.torribex.common.network.RetrofitHolder;
import com.torribex.vchat.middleware.model.ActivityBean;
import com.torribex.vchat.middleware.model.ChangeRoomListResponse;
import com.torribex.vchat.middleware.model.JoinAgoraBean;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.model.JoinMultiPersonLiveBean;
import com.torribex.vchat.middleware.model.RoomNoticeBean;
import com.torribex.vchat.middleware.model.RoomTaskBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.dynamic.PushGiftBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Id types vary by call, for example userId is long in joinRoom but int in leaveRoom. Callers must
 * pass the declared type, and Retrofit sends either one as decimal text.
 */
public interface RoomApi {
    /**
     * 加入直播间
     */
    @FormUrlEncoded
    @POST("room/join")
    Observable<ApiResult<JoinMultiPersonLiveBean>> joinRoom(@Field("userId") long userId,
                                                     @Field("userKey") String userKey,
                                                     @Field("roomId") long roomId,
                                                     @Field("fromUserId") int fromUserId,
                                                     @Field("sourceUserId") int sourceUserId);

    /**
     * Unlike joinRoom, this call emits JoinLiveRes and posts bigvId and an int firstJoin;
     * fromUserId is not sent.
     */
    @FormUrlEncoded
    @POST("live/join")
    Observable<ApiResult<JoinLiveRes>> joinLive(@Field("userId") long userId,
                                         @Field("userKey") String userKey,
                                         @Field("roomId") long roomId,
                                         @Field("bigvId") long bigvId,
                                         @Field("firstJoin") int firstJoin,
                                         @Field("sourceUserId") int sourceUserId);

    /**
     * 退出直播间
     */
    @FormUrlEncoded
    @POST("room/leave")
    Observable<ApiResult> leaveRoom(@Field("userId") int userId,
                             @Field("userKey") String userKey,
                             @Field("roomId") int roomId);

    /**
     * This call emits ChangeRoomListResponse itself, as AuthApi.checkLogin does with LoginRes,
     * rather than an ApiResult wrapper; page is posted as a long.
     */
    @FormUrlEncoded
    @POST("room/change-room-list")
    Observable<ChangeRoomListResponse> getChangeRoomList(@Field("userId") long userId,
                                                  @Field("userKey") String userKey,
                                                  @Field("page") long page);

    /**
     * This is the only call here keyed by a String agoraId rather than a numeric room id.
     */
    @FormUrlEncoded
    @POST("pk-room/join-agora")
    Observable<ApiResult<JoinAgoraBean>> joinAgora(@Field("userId") long uid,
                                            @Field("userKey") String userkey,
                                            @Field("agoraId") String agoraId);


    /**
     * 邀请免费大V
     */
    @FormUrlEncoded
    @POST("room/invite-free-bigv")
    Observable<ApiResult> inviteFreeBigv(@Field("userId") int userId,
                                  @Field("userKey") String userKey,
                                  @Field("roomId") int roomId,
                                  @Field("toUserId") int toUserId);

    /**
     * Any int given as type is posted unchanged, because the interface does not restrict it.
     */
    @FormUrlEncoded
    @POST("user/action/share-back")
    Observable<ApiResult> shareBack(@Field("userId") long userId,
                             @Field("userKey") String userKey,
                             @Field("roomId") long roomId,
                             @Field("type") int type);

    /**
     * 开启跑马灯
     */
    @FormUrlEncoded
    @POST("free-room/open-marquee")
    Observable<ApiResult<Object>> openMarquee(@Field("userId") long userId,
                                       @Field("userKey") String userKey,
                                       @Field("roomId") long roomId,
                                       @Field("operate") long operate);

    /**
     * 开始跑马灯
     */
    @FormUrlEncoded
    @POST("free-room/start-marquee")
    Observable<ApiResult<Object>> startMarquee(@Field("userId") long userId,
                                        @Field("userKey") String userKey,
                                        @Field("roomId") long roomId);


    /**
     * combo is posted as given alongside the moment id, and the typed body comes back as
     * PushGiftBean.
     */
    @FormUrlEncoded
    @POST("moment/push-gift")
    Observable<ApiResult<PushGiftBean>> pushMomentGift(@Field("userId") int userId,
                                                @Field("userKey") String userKey,
                                                @Field("momId") int momId,
                                                @Field("combo") int combo);

    /**
     * 获取免费大V列表
     */
    @FormUrlEncoded
    @POST("room/get-free-bigv-list")
    Observable<ApiResult<List<DynamicUserBean>>> getFreeBigvList(@Field("userId") int uid,
                                                           @Field("userKey") String userkey,
                                                           @Field("roomId") int roomId);

    /**
     * 离开免费公共直播间
     */
    @FormUrlEncoded
    @POST("free-room/leave")
    Observable<ApiResult<JoinMultiPersonLiveBean>> leaveFreeRoom(@Field("userId") int uid,
                                                          @Field("userKey") String userKey,
                                                          @Field("roomId") int roomId);

    /**
     * 进入免费公共直播间
     */
    @FormUrlEncoded
    @POST("free-room/join")
    Observable<ApiResult<JoinMultiPersonLiveBean>> joinFreeRoom(@Field("userId") long uid,
                                                         @Field("userKey") String userKey,
                                                         @Field("password") String passwd,
                                                         @Field("roomId") int liveId,
                                                         @Field("fromUserId") int fromUserId,
                                                         @Field("sourceUserId") int sourceUserId);



    /**
     * There are two notice readers. This one posts roomId, taken from a parameter named otherId,
     * while getPublicRoomNotice posts liveId; both emit RoomNoticeBean.
     */
    @FormUrlEncoded
    @POST("room/get-room-notice")
    Observable<ApiResult<RoomNoticeBean>> getRoomNotice(@Field("userId") int userId,
                                                 @Field("userKey") String userKey,
                                                 @Field("roomId") int otherId);

    /**
     * 房间公告
     */
    @FormUrlEncoded
    @POST("public/room-notice")
    Observable<ApiResult<RoomNoticeBean>> getPublicRoomNotice(@Field("userId") int uid,
                                                       @Field("userKey") String userkey,
                                                       @Field("liveId") int liveId);

    /**
     * This overload shares its path with the next method; it omits chatType, so the form carries
     * only userId, userKey and type.
     */
    @FormUrlEncoded
    @POST("activity/multi-current")
    Observable<ApiResult<List<ActivityBean>>> getMultiCurrentActivities(@Field("userId") long uid,
                                                                 @Field("userKey") String userkey,
                                                                 @Field("type") int type);

    /**
     * The status parameter goes out under the field name chatType, because Retrofit takes the name
     * from the Field annotation, not from the parameter.
     */
    @FormUrlEncoded
    @POST("activity/multi-current")
    Observable<ApiResult<List<ActivityBean>>> getMultiCurrentActivities(@Field("userId") long uid,
                                                                 @Field("userKey") String userkey,
                                                                 @Field("type") int type,
                                                                 @Field("chatType") int status);

    /**
     * 切换直播间
     */
    @FormUrlEncoded
    @POST("room/change-room")
    Observable<ApiResult<JoinMultiPersonLiveBean>> changeMultiPersonRoom(@Field("userId") long uid,
                                                                  @Field("userKey") String userkey,
                                                                  @Field("destRoomId") long roomId);

    /**
     * 切换直播间
     */
    @FormUrlEncoded
    @POST("room/change-room")
    Observable<ApiResult<JoinLiveRes>> changeRoom(@Field("userId") long uid,
                                           @Field("userKey") String userkey,
                                           @Field("destRoomId") long roomId);

    /**
     * In the double PK calls, inviteDoublePk sends a room id and switchDoublePk adds a type.
     * dealDoublePkInvite answers fromUserId with a type. All three emit a raw ApiResult with no
     * typed body.
     */
    @FormUrlEncoded
    @POST("room/invite-double-pk")
    Observable<ApiResult> inviteDoublePk(@Field("userId") int uid,
                                  @Field("userKey") String userkey,
                                  @Field("roomId") int roomId);


    /**
     * uid is declared long here but int in inviteDoublePk and dealDoublePkInvite.
     */
    @FormUrlEncoded
    @POST("room/switch-double-pk")
    Observable<ApiResult> switchDoublePk(@Field("userId") long uid,
                                  @Field("userKey") String userkey,
                                  @Field("type") int type,
                                  @Field("roomId") int roomId);


    @FormUrlEncoded
    @POST("room/deal-double-pk-invite")
    Observable<ApiResult> dealDoublePkInvite(@Field("userId") int uid,
                                      @Field("userKey") String userkey,
                                      @Field("fromUserId") int fromUserId,
                                      @Field("type") int type,
                                      @Field("roomId") int roomId);


    /**
     * Retrofit URL-encodes the notice text in the form body, so spaces and non-ASCII characters
     * reach the server intact.
     */
    @FormUrlEncoded
    @POST("room/update-room-notice")
    Observable<ApiResult> updateRoomNotice(@Field("userId") int uid,
                                    @Field("userKey") String userkey,
                                    @Field("roomId") int roomId,
                                    @Field("notice") String notice);


    /**
     * The body is declared as an ArrayList rather than a List, so callers receive that concrete
     * type.
     */
    @FormUrlEncoded
    @POST("room/get-chat-task-list")
    Observable<ApiResult<ArrayList<RoomTaskBean>>> getChatTaskList(@Field("userId") long userId,
                                                            @Field("userKey") String userKey,
                                                            @Field("roomId") int roomId);

    /**
     * stageIndex is posted together with roomId, and the result is an untyped ApiResult.
     */
    @FormUrlEncoded
    @POST("room/get-chat-task-reward")
    Observable<ApiResult> getChatTaskReward(@Field("userId") long userId,
                                     @Field("userKey") String userKey,
                                     @Field("roomId") int roomId,
                                     @Field("stageIndex") int stageIndex);

    /**
     * The leading slash resolves this path from the host root, skipping any path in the base URL,
     * as in ChatApi's slash-prefixed calls.
     */
    @FormUrlEncoded
    @POST("/capture/newcomer-into-room")
    Observable<ApiResult> newcomerIntoRoom(@Field("userId") long uid,
                                    @Field("userKey") String userKey,
                                    @Field("type") int type);


    /**
     * The state parameter is posted under the field name operate; openMarquee uses the same name
     * with a long value.
     */
    @FormUrlEncoded
    @POST("free-room/set-seat-lock")
    Observable<ApiResult> setSeatLock(@Field("userId") long uid,
                               @Field("userKey") String userKey,
                               @Field("roomId") int roomId,
                               @Field("seatId") int seatId,
                               @Field("operate") int state);


    /**
     * Unlike the holders in AuthApi and ChatApi, the instance is a direct static field of Holder.
     * getInstance is Holder's only other member, so create() still runs on its first call.
     */
    class Holder {
        private static final RoomApi instance = RetrofitHolder.getRetrofit().create(RoomApi.class);

        public static RoomApi getInstance() {
            return instance;
        }
    }
}
