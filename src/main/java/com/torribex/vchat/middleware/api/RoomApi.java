package com.torribex.vchat.middleware.api;

import c.b.f_2;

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

import k.p.o;

/**
 * Room endpoints. Each call sends userId and userKey, then its own fields. The name inside each
 * c_2 annotation is what is sent, and it can differ from the Java parameter name: otherId goes out
 * as roomId, and status goes out as chatType. Id types are mixed; joinRoom takes long ids while
 * leaveRoom, inviteFreeBigv and others take int, so a long id must fit in an int before it is
 * passed to those. changeMultiPersonRoom and changeRoom share room/change-room and destRoomId.
 * They differ only in the typed result, JoinMultiPersonLiveBean or JoinLiveRes.
 */
public interface RoomApi {
    /**
     * 加入直播间
     */
    @k.p.e_2
    @o("room/join")
    f_2<ApiResult<JoinMultiPersonLiveBean>> joinRoom(@k.p.c_2("userId") long userId,
                                                     @k.p.c_2("userKey") String userKey,
                                                     @k.p.c_2("roomId") long roomId,
                                                     @k.p.c_2("fromUserId") int fromUserId,
                                                     @k.p.c_2("sourceUserId") int sourceUserId);

    /**
     * firstJoin is an int, not a boolean, and is sent as given.
     */
    @k.p.e_2
    @o("live/join")
    f_2<ApiResult<JoinLiveRes>> joinLive(@k.p.c_2("userId") long userId,
                                         @k.p.c_2("userKey") String userKey,
                                         @k.p.c_2("roomId") long roomId,
                                         @k.p.c_2("bigvId") long bigvId,
                                         @k.p.c_2("firstJoin") int firstJoin,
                                         @k.p.c_2("sourceUserId") int sourceUserId);

    /**
     * 退出直播间
     */
    @k.p.e_2
    @o("room/leave")
    f_2<ApiResult> leaveRoom(@k.p.c_2("userId") int userId,
                             @k.p.c_2("userKey") String userKey,
                             @k.p.c_2("roomId") int roomId);

    /**
     * Unlike the other calls, the result is ChangeRoomListResponse itself rather than an ApiResult
     * wrapper. page is a long.
     */
    @k.p.e_2
    @o("room/change-room-list")
    f_2<ChangeRoomListResponse> getChangeRoomList(@k.p.c_2("userId") long userId,
                                                  @k.p.c_2("userKey") String userKey,
                                                  @k.p.c_2("page") long page);

    /**
     * agoraId is a String, unlike the numeric room ids elsewhere.
     */
    @k.p.e_2
    @o("pk-room/join-agora")
    f_2<ApiResult<JoinAgoraBean>> joinAgora(@k.p.c_2("userId") long uid,
                                            @k.p.c_2("userKey") String userkey,
                                            @k.p.c_2("agoraId") String agoraId);


    /**
     * 邀请免费大V
     */
    @k.p.e_2
    @o("room/invite-free-bigv")
    f_2<ApiResult> inviteFreeBigv(@k.p.c_2("userId") int userId,
                                  @k.p.c_2("userKey") String userKey,
                                  @k.p.c_2("roomId") int roomId,
                                  @k.p.c_2("toUserId") int toUserId);

    /**
     * type is forwarded as a raw int, with no check on the client.
     */
    @k.p.e_2
    @o("user/action/share-back")
    f_2<ApiResult> shareBack(@k.p.c_2("userId") long userId,
                             @k.p.c_2("userKey") String userKey,
                             @k.p.c_2("roomId") long roomId,
                             @k.p.c_2("type") int type);

    /**
     * 开启跑马灯
     */
    @k.p.e_2
    @o("free-room/open-marquee")
    f_2<ApiResult<Object>> openMarquee(@k.p.c_2("userId") long userId,
                                       @k.p.c_2("userKey") String userKey,
                                       @k.p.c_2("roomId") long roomId,
                                       @k.p.c_2("operate") long operate);

    /**
     * 开始跑马灯
     */
    @k.p.e_2
    @o("free-room/start-marquee")
    f_2<ApiResult<Object>> startMarquee(@k.p.c_2("userId") long userId,
                                        @k.p.c_2("userKey") String userKey,
                                        @k.p.c_2("roomId") long roomId);


    /**
     * momId and combo are sent under those exact names as ints.
     */
    @k.p.e_2
    @o("moment/push-gift")
    f_2<ApiResult<PushGiftBean>> pushMomentGift(@k.p.c_2("userId") int userId,
                                                @k.p.c_2("userKey") String userKey,
                                                @k.p.c_2("momId") int momId,
                                                @k.p.c_2("combo") int combo);

    /**
     * 获取免费大V列表
     */
    @k.p.e_2
    @o("room/get-free-bigv-list")
    f_2<ApiResult<List<DynamicUserBean>>> getFreeBigvList(@k.p.c_2("userId") int uid,
                                                           @k.p.c_2("userKey") String userkey,
                                                           @k.p.c_2("roomId") int roomId);

    /**
     * 离开免费公共直播间
     */
    @k.p.e_2
    @o("free-room/leave")
    f_2<ApiResult<JoinMultiPersonLiveBean>> leaveFreeRoom(@k.p.c_2("userId") int uid,
                                                          @k.p.c_2("userKey") String userKey,
                                                          @k.p.c_2("roomId") int roomId);

    /**
     * 进入免费公共直播间
     */
    @k.p.e_2
    @o("free-room/join")
    f_2<ApiResult<JoinMultiPersonLiveBean>> joinFreeRoom(@k.p.c_2("userId") long uid,
                                                         @k.p.c_2("userKey") String userKey,
                                                         @k.p.c_2("password") String passwd,
                                                         @k.p.c_2("roomId") int liveId,
                                                         @k.p.c_2("fromUserId") int fromUserId,
                                                         @k.p.c_2("sourceUserId") int sourceUserId);



    /**
     * Sends otherId as roomId to room/get-room-notice. The public notice call below uses a
     * different path and sends liveId instead.
     */
    @k.p.e_2
    @o("room/get-room-notice")
    f_2<ApiResult<RoomNoticeBean>> getRoomNotice(@k.p.c_2("userId") int userId,
                                                 @k.p.c_2("userKey") String userKey,
                                                 @k.p.c_2("roomId") int otherId);

    /**
     * 房间公告
     */
    @k.p.e_2
    @o("public/room-notice")
    f_2<ApiResult<RoomNoticeBean>> getPublicRoomNotice(@k.p.c_2("userId") int uid,
                                                       @k.p.c_2("userKey") String userkey,
                                                       @k.p.c_2("liveId") int liveId);

    /**
     * Same path as the overload below. This one leaves chatType out of the request entirely rather
     * than sending a default.
     */
    @k.p.e_2
    @o("activity/multi-current")
    f_2<ApiResult<List<ActivityBean>>> getMultiCurrentActivities(@k.p.c_2("userId") long uid,
                                                                 @k.p.c_2("userKey") String userkey,
                                                                 @k.p.c_2("type") int type);

    /**
     * The parameter named status is sent as chatType.
     */
    @k.p.e_2
    @o("activity/multi-current")
    f_2<ApiResult<List<ActivityBean>>> getMultiCurrentActivities(@k.p.c_2("userId") long uid,
                                                                 @k.p.c_2("userKey") String userkey,
                                                                 @k.p.c_2("type") int type,
                                                                 @k.p.c_2("chatType") int status);

    /**
     * 切换直播间
     */
    @k.p.e_2
    @o("room/change-room")
    f_2<ApiResult<JoinMultiPersonLiveBean>> changeMultiPersonRoom(@k.p.c_2("userId") long uid,
                                                                  @k.p.c_2("userKey") String userkey,
                                                                  @k.p.c_2("destRoomId") long roomId);

    /**
     * 切换直播间
     */
    @k.p.e_2
    @o("room/change-room")
    f_2<ApiResult<JoinLiveRes>> changeRoom(@k.p.c_2("userId") long uid,
                                           @k.p.c_2("userKey") String userkey,
                                           @k.p.c_2("destRoomId") long roomId);

    /**
     * inviteDoublePk, switchDoublePk and dealDoublePkInvite all pass type and roomId as raw ints.
     * Only switchDoublePk takes userId as a long.
     */
    @k.p.e_2
    @o("room/invite-double-pk")
    f_2<ApiResult> inviteDoublePk(@k.p.c_2("userId") int uid,
                                  @k.p.c_2("userKey") String userkey,
                                  @k.p.c_2("roomId") int roomId);


    @k.p.e_2
    @o("room/switch-double-pk")
    f_2<ApiResult> switchDoublePk(@k.p.c_2("userId") long uid,
                                  @k.p.c_2("userKey") String userkey,
                                  @k.p.c_2("type") int type,
                                  @k.p.c_2("roomId") int roomId);


    @k.p.e_2
    @o("room/deal-double-pk-invite")
    f_2<ApiResult> dealDoublePkInvite(@k.p.c_2("userId") int uid,
                                      @k.p.c_2("userKey") String userkey,
                                      @k.p.c_2("fromUserId") int fromUserId,
                                      @k.p.c_2("type") int type,
                                      @k.p.c_2("roomId") int roomId);


    /**
     * notice is sent as-is. Empty text and length are not checked here.
     */
    @k.p.e_2
    @o("room/update-room-notice")
    f_2<ApiResult> updateRoomNotice(@k.p.c_2("userId") int uid,
                                    @k.p.c_2("userKey") String userkey,
                                    @k.p.c_2("roomId") int roomId,
                                    @k.p.c_2("notice") String notice);


    /**
     * The result is an ArrayList of tasks, not a List.
     */
    @k.p.e_2
    @o("room/get-chat-task-list")
    f_2<ApiResult<ArrayList<RoomTaskBean>>> getChatTaskList(@k.p.c_2("userId") long userId,
                                                            @k.p.c_2("userKey") String userKey,
                                                            @k.p.c_2("roomId") int roomId);

    /**
     * stageIndex is sent as given, with no range check on the client.
     */
    @k.p.e_2
    @o("room/get-chat-task-reward")
    f_2<ApiResult> getChatTaskReward(@k.p.c_2("userId") long userId,
                                     @k.p.c_2("userKey") String userKey,
                                     @k.p.c_2("roomId") int roomId,
                                     @k.p.c_2("stageIndex") int stageIndex);

    /**
     * The only path here with a leading slash and the capture segment. Keep the string exactly as
     * written.
     */
    @k.p.e_2
    @o("/capture/newcomer-into-room")
    f_2<ApiResult> newcomerIntoRoom(@k.p.c_2("userId") long uid,
                                    @k.p.c_2("userKey") String userKey,
                                    @k.p.c_2("type") int type);


    /**
     * state is sent under the name operate. seatId is not checked here.
     */
    @k.p.e_2
    @o("free-room/set-seat-lock")
    f_2<ApiResult> setSeatLock(@k.p.c_2("userId") long uid,
                               @k.p.c_2("userKey") String userKey,
                               @k.p.c_2("roomId") int roomId,
                               @k.p.c_2("seatId") int seatId,
                               @k.p.c_2("operate") int state);


    /**
     * The JVM initialises Holder once, on first use, so concurrent callers share one instance. If
     * creation throws, that first use fails and later uses of Holder fail too.
     */
    class Holder {
        /**
         * RetrofitHolder.getRetrofit() must be ready before getInstance is first called.
         */
        private static final RoomApi instance = RetrofitHolder.getRetrofit().d(RoomApi.class);

        public static RoomApi getInstance() {
            return instance;
        }
    }
}
