/*
 * Declares the chat-room and free-room HTTP endpoints as a Retrofit interface of form-encoded
 * POSTs, each returning a cold RxJava Observable. Many endpoints come in pairs that take identical
 * fields but post to "room/" or "free-room/" paths, so the path alone decides which room kind is
 * targeted. A few paths also appear in LiveApi (user/check-focus and live/invite-fans); each
 * interface builds its own proxy for them. Responses are mostly ApiResult wrappers, while the two
 * paged list calls map straight to OnlineListOutSeatResponse.
 */
package com.torribex.vchat.room.api;

import io.reactivex.Observable;

import com.torribex.common.base.ApiResult;
import com.torribex.common.network.RetrofitHolder;
import com.torribex.vchat.middleware.model.OverNineLiveRoomBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.room.model.FreeRoomAwardBean;
import com.torribex.vchat.room.model.OnlineListOutSeatResponse;
import com.torribex.vchat.room.model.UserCheckFocusBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Like LiveApi, almost every method starts with userId and userKey, declared as int or long
 * depending on the method.
 */
public interface RoomApi {

    /**
     * Uses the same lazy holder idiom as LiveApi.Holder, but builds a separate proxy for this
     * interface.
     */
    class Holder {

        private static class Instance {
            /**
             * Created on the first getInstance call, from the same RetrofitHolder instance.
             */
            private static final RoomApi api = RetrofitHolder.getRetrofit().create(RoomApi.class);
        }

        public static RoomApi getInstance() {
            return Instance.api;
        }
    }

    /**
     * 检查是否关注该用户
     */
    @POST("user/check-focus")
    @FormUrlEncoded
    Observable<ApiResult<UserCheckFocusBean>>
    checkFocus(@Field("userId") long userId,
               @Field("userKey") String userKey,
               @Field("toUserId") int toUserId);

    /**
     * 检查邀请加入房间的状态
     */
    @POST("user/action/check-invite-join-room-status")
    @FormUrlEncoded
    Observable<ApiResult>
    checkInviteJoinRoomStatus(@Field("userId") int userId,
                              @Field("userKey") String userKey);



    /**
     * 设置/移除管理员
     */
    @POST("room/action-manager")
    @FormUrlEncoded
    Observable<ApiResult> actionManager(@Field("userId") int userId, @Field("userKey") String userKey, @Field("operate") int operate,
                                 @Field("roomId") int roomId, @Field("toUserId") int toUserId);

    /**
     * 禁言
     */
    @POST("room/shut-up")
    @FormUrlEncoded
    Observable<ApiResult> shutUp(@Field("userId") int userId, @Field("userKey") String userKey, @Field("roomId") int roomId,
                          @Field("toUserId") int toUserId, @Field("isOn") int isOn);



    /**
     * 邀请粉丝
     */
    @POST("live/invite-fans")
    @FormUrlEncoded
    Observable<ApiResult> inviteFans(@Field("userId") long userId, @Field("userKey") String userKey);

    /**
     * 修改房间名字
     */
    @POST("room/update-name")
    @FormUrlEncoded
    Observable<ApiResult> updateRoomName(@Field("userId") int userId, @Field("userKey") String userKey, @Field("roomId") int roomId, @Field("name") String name);

    /**
     * 下麦
     */
    @POST("v1/room/leave-seat")
    @FormUrlEncoded
    Observable<ApiResult>
    leaveSeat(@Field("userId") int userId, @Field("userKey") String userKey, @Field("roomId") int roomId,
              @Field("seatId") int seatId, @Field("operate") int operate, @Field("from") int from);

    /**
     * 踢人
     */
    @POST("room/kick-people")
    @FormUrlEncoded
    Observable<ApiResult> kickPeople(@Field("userId") int userId, @Field("userKey") String userKey, @Field("roomId") int roomId,
                              @Field("toUserId") int toUserId);

    /**
     * 开启/关闭视频
     */
    @POST("free-room/open-video")
    @FormUrlEncoded
    Observable<ApiResult>
    openFreeRoomVideo(@Field("userId") int userId, @Field("userKey") String userKey, @Field("roomId") int roomId,
                      @Field("toUserId") int toUserId, @Field("operate") int operate);

    /**
     * 打开麦克风/关闭
     */
    @POST("room/open-mic")
    @FormUrlEncoded
    Observable<ApiResult>
    openMic(@Field("userId") int userId, @Field("userKey") String userKey, @Field("roomId") int roomId,
            @Field("micOpen") int micOpen, @Field("toUserId") int toUserId);

    /**
     * 领取奖励
     */
    @POST("free-room/get-award")
    @FormUrlEncoded
    Observable<ApiResult<FreeRoomAwardBean>>
    getFreeRoomAward(@Field("userId") int userId, @Field("userKey") String userKey, @Field("roomId") int roomId);

    /**
     * 设置自动邀请
     */
    @POST("free-room/set-auto-invite")
    @FormUrlEncoded
    Observable<ApiResult>
    setAutoInvite(@Field("userId") int userId, @Field("userKey") String userKey, @Field("roomId") int roomId,
                  @Field("operate") int operate);

    /**
     * Takes the same fields as goToSeat on the "free-room/" path. operate and seat are sent
     * unchanged.
     */
    @POST("free-room/go-to-seat")
    @FormUrlEncoded
    Observable<ApiResult>
    goToFreeSeat(@Field("userId") int userId, @Field("userKey") String userKey, @Field("operate") int operate,
                 @Field("roomId") int roomId, @Field("seat") int seat);

    /**
     * The "room/" twin of goToFreeSeat. Several adjacent int parameters sit in this order
     * (operate, roomId, seat), so a swapped argument still compiles.
     */
    @POST("room/go-to-seat")
    @FormUrlEncoded
    Observable<ApiResult>
    goToSeat(@Field("userId") int userId, @Field("userKey") String userKey, @Field("operate") int operate,
             @Field("roomId") int roomId, @Field("seat") int seat);

    /**
     * 关闭房间
     */
    @POST("free-room/close")
    @FormUrlEncoded
    Observable<ApiResult<OverNineLiveRoomBean>>
    closeFreeRoom(@Field("userId") int userId, @Field("userKey") String userKey, @Field("roomId") int roomId);

    /**
     * 获取关闭房间的数据
     */
    @POST("room/get-close-room-data")
    @FormUrlEncoded
    Observable<ApiResult<DynamicUserBean>>
    getCloseRoomData(@Field("userId") long userId,
                     @Field("userKey") String userKey,
                     @Field("roomId") int roomId);

    /**
     * 离开房间
     */
    @POST("free-room/leave")
    @FormUrlEncoded
    Observable<ApiResult<OverNineLiveRoomBean>>
    leaveFreeRoom(@Field("userId") int userId, @Field("userKey") String userKey, @Field("roomId") int roomId);

    /**
     * 麦位外的在线列表
     */
    @POST("free-room/online-list-out-seat")
    @FormUrlEncoded
    Observable<OnlineListOutSeatResponse>
    onlineListOutSeat(@Field("userId") int userId, @Field("userKey") String userKey,
                      @Field("roomId") int roomId, @Field("page") int page);

    /**
     * The parameter order here is toUserId, operate, roomId, which differs from goToSeat. Each
     * value is keyed by its field name, so only the Java argument order matters to callers.
     */
    @POST("room/set-to-seat")
    @FormUrlEncoded
    Observable<ApiResult>
    setToSeat(@Field("userId") int userId, @Field("userKey") String userKey,
              @Field("toUserId") int toUserId, @Field("operate") int operate, @Field("roomId") int roomId);

    /**
     * 邀请大V加入房间
     */
    @POST("user/action/invite-bigv-join-room")
    @FormUrlEncoded
    Observable<ApiResult>
    inviteBigvJoinRoom(@Field("userId") int userId, @Field("userKey") String userKey, @Field("roomId") int roomId);

    /**
     * Paged by page for a given toUserId, and parsed into the same OnlineListOutSeatResponse type
     * as onlineListOutSeat.
     */
    @POST("free-room/rank-list-detail")
    @FormUrlEncoded
    Observable<OnlineListOutSeatResponse>
    freeRoomRankListDetail(@Field("userId") int userId,
                           @Field("userKey") String userKey,
                           @Field("roomId") int roomId,
                           @Field("toUserId") int toUserId,
                           @Field("page") int page);
}
