package com.torribex.vchat.room.api;

import c.b.f_2;

import com.torribex.common.base.ApiResult;
import com.torribex.common.network.RetrofitHolder;
import com.torribex.vchat.middleware.model.OverNineLiveRoomBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.room.model.FreeRoomAwardBean;
import com.torribex.vchat.room.model.OnlineListOutSeatResponse;
import com.torribex.vchat.room.model.UserCheckFocusBean;

import k.p.c_2;
import k.p.e_2;
import k.p.o;

/**
 * Room endpoints. Most take userId as int, but checkFocus, inviteFans and getCloseRoomData take
 * long.
 */
public interface RoomApi {

    /**
     * Initialization-on-demand holder. Instance is initialized, and the RoomApi built, on the
     * first getInstance call. Class initialization guarantees this happens once, even across
     * threads.
     */
    class Holder {

        private static class Instance {
            /**
             * Built from the shared RetrofitHolder instance, so every caller shares one RoomApi.
             */
            private static final RoomApi api = RetrofitHolder.getRetrofit().d(RoomApi.class);
        }

        public static RoomApi getInstance() {
            return Instance.api;
        }
    }

    /**
     * 检查是否关注该用户
     */
    @o("user/check-focus")
    @e_2
    f_2<ApiResult<UserCheckFocusBean>>
    checkFocus(@c_2("userId") long userId,
               @c_2("userKey") String userKey,
               @c_2("toUserId") int toUserId);

    /**
     * 检查邀请加入房间的状态
     */
    @o("user/action/check-invite-join-room-status")
    @e_2
    f_2<ApiResult>
    checkInviteJoinRoomStatus(@c_2("userId") int userId,
                              @c_2("userKey") String userKey);



    /**
     * 设置/移除管理员
     */
    @o("room/action-manager")
    @e_2
    f_2<ApiResult> actionManager(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("operate") int operate,
                                 @c_2("roomId") int roomId, @c_2("toUserId") int toUserId);

    /**
     * 禁言
     */
    @o("room/shut-up")
    @e_2
    f_2<ApiResult> shutUp(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("roomId") int roomId,
                          @c_2("toUserId") int toUserId, @c_2("isOn") int isOn);



    /**
     * 邀请粉丝
     */
    @o("live/invite-fans")
    @e_2
    f_2<ApiResult> inviteFans(@c_2("userId") long userId, @c_2("userKey") String userKey);

    /**
     * 修改房间名字
     */
    @o("room/update-name")
    @e_2
    f_2<ApiResult> updateRoomName(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("roomId") int roomId, @c_2("name") String name);

    /**
     * 下麦
     */
    @o("v1/room/leave-seat")
    @e_2
    f_2<ApiResult>
    leaveSeat(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("roomId") int roomId,
              @c_2("seatId") int seatId, @c_2("operate") int operate, @c_2("from") int from);

    /**
     * 踢人
     */
    @o("room/kick-people")
    @e_2
    f_2<ApiResult> kickPeople(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("roomId") int roomId,
                              @c_2("toUserId") int toUserId);

    /**
     * 开启/关闭视频
     */
    @o("free-room/open-video")
    @e_2
    f_2<ApiResult>
    openFreeRoomVideo(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("roomId") int roomId,
                      @c_2("toUserId") int toUserId, @c_2("operate") int operate);

    /**
     * 打开麦克风/关闭
     */
    @o("room/open-mic")
    @e_2
    f_2<ApiResult>
    openMic(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("roomId") int roomId,
            @c_2("micOpen") int micOpen, @c_2("toUserId") int toUserId);

    /**
     * 领取奖励
     */
    @o("free-room/get-award")
    @e_2
    f_2<ApiResult<FreeRoomAwardBean>>
    getFreeRoomAward(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("roomId") int roomId);

    /**
     * 设置自动邀请
     */
    @o("free-room/set-auto-invite")
    @e_2
    f_2<ApiResult>
    setAutoInvite(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("roomId") int roomId,
                  @c_2("operate") int operate);

    /**
     * Seat change for free rooms, keyed by roomId, seat and operate. goToSeat below mirrors it
     * under room/.
     */
    @o("free-room/go-to-seat")
    @e_2
    f_2<ApiResult>
    goToFreeSeat(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("operate") int operate,
                 @c_2("roomId") int roomId, @c_2("seat") int seat);

    /**
     * Same fields in the same order as goToFreeSeat above, but under the room/ path. Keep both in
     * step when adding a field.
     */
    @o("room/go-to-seat")
    @e_2
    f_2<ApiResult>
    goToSeat(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("operate") int operate,
             @c_2("roomId") int roomId, @c_2("seat") int seat);

    /**
     * 关闭房间
     */
    @o("free-room/close")
    @e_2
    f_2<ApiResult<OverNineLiveRoomBean>>
    closeFreeRoom(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("roomId") int roomId);

    /**
     * 获取关闭房间的数据
     */
    @o("room/get-close-room-data")
    @e_2
    f_2<ApiResult<DynamicUserBean>>
    getCloseRoomData(@c_2("userId") long userId,
                     @c_2("userKey") String userKey,
                     @c_2("roomId") int roomId);

    /**
     * 离开房间
     */
    @o("free-room/leave")
    @e_2
    f_2<ApiResult<OverNineLiveRoomBean>>
    leaveFreeRoom(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("roomId") int roomId);

    /**
     * 麦位外的在线列表
     */
    @o("free-room/online-list-out-seat")
    @e_2
    f_2<OnlineListOutSeatResponse>
    onlineListOutSeat(@c_2("userId") int userId, @c_2("userKey") String userKey,
                      @c_2("roomId") int roomId, @c_2("page") int page);

    /**
     * Acts on toUserId with operate and roomId. Unlike goToSeat, it carries no seat number.
     */
    @o("room/set-to-seat")
    @e_2
    f_2<ApiResult>
    setToSeat(@c_2("userId") int userId, @c_2("userKey") String userKey,
              @c_2("toUserId") int toUserId, @c_2("operate") int operate, @c_2("roomId") int roomId);

    /**
     * 邀请大V加入房间
     */
    @o("user/action/invite-bigv-join-room")
    @e_2
    f_2<ApiResult>
    inviteBigvJoinRoom(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("roomId") int roomId);

    /**
     * Like onlineListOutSeat, this returns OnlineListOutSeatResponse itself, not wrapped in
     * ApiResult. It is paged, with toUserId selecting whose detail list is returned.
     */
    @o("free-room/rank-list-detail")
    @e_2
    f_2<OnlineListOutSeatResponse>
    freeRoomRankListDetail(@c_2("userId") int userId,
                           @c_2("userKey") String userKey,
                           @c_2("roomId") int roomId,
                           @c_2("toUserId") int toUserId,
                           @c_2("page") int page);
}
