package com.torribex.vchat.room.api;

import c.b.f_2;

import com.torribex.common.base.ApiResult;
import com.torribex.common.network.RetrofitHolder;
import com.torribex.vchat.middleware.model.BannerBean;
import com.torribex.vchat.middleware.model.ChatRoomListRes;
import com.torribex.vchat.middleware.model.FansBean;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.model.JoinMultiPersonLiveBean;
import com.torribex.vchat.middleware.model.LiveRoomStatusBean;
import com.torribex.vchat.middleware.model.monster.NewMonsterResListBean;
import com.torribex.vchat.room.model.ConnectAnchorListRes;
import com.torribex.vchat.room.model.CreateRoomRes;
import com.torribex.vchat.room.model.LiveRoomRankListBean;
import com.torribex.vchat.room.model.LiveRoomRankRes;
import com.torribex.vchat.room.model.MultiPkRankBean;
import com.torribex.vchat.room.model.NewMonsterBuyToolBean;
import com.torribex.vchat.room.model.PkRankListRes;
import com.torribex.vchat.room.model.RedRainResultBean;
import com.torribex.vchat.room.model.UserCheckFocusBean;

import java.util.List;

import k.p.c_2;
import k.p.e_2;
import k.p.o;

/**
 * Live-room endpoints. user/check-focus and live/invite-fans are also declared in RoomApi with the
 * same fields, so a change to either path needs matching edits in both interfaces. userId is long
 * in some methods and int in others.
 */
public interface LiveApi {

    /**
     * Same lazy holder as RoomApi. Instance is initialized on the first getInstance call, exactly
     * once, giving one shared LiveApi.
     */
    class Holder {

        private static class Instance {
            private static final LiveApi api = RetrofitHolder.getRetrofit().d(LiveApi.class);
        }

        public static LiveApi getInstance() {
            return Instance.api;
        }
    }

    /**
     * 检查是否关注该用户
     */
    @e_2
    @o("user/check-focus")
    f_2<ApiResult<UserCheckFocusBean>>
    checkFocus(@c_2("userId") long userId, @c_2("userKey") String userKey, @c_2("toUserId") int toUserId);

    /**
     * 关闭直播间
     */
    @e_2
    @o("live/close")
    f_2<ApiResult<LiveRoomStatusBean>>
    closeLive(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("roomId") int roomId);

    /**
     * 设置/取消管理员
     */
    @o("live/action-manager")
    @e_2
    f_2<ApiResult> actionManager(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("operate") int operate,
                                 @c_2("roomId") int roomId, @c_2("toUserId") int toUserId);

    /**
     * 主播禁言
     */
    @o("live/shut-up")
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
     * 修改直播间名字
     */
    @o("live/update-name")
    @e_2
    f_2<ApiResult> updateLiveName(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("roomId") int roomId, @c_2("name") String name);


    /**
     * 关注大v
     */
    @o("user/action/focus")
    @e_2
    f_2<ApiResult> focusBigv(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("bigvId") long bigvId,
                             @c_2("type") int type);


    /*
     * 获取PK榜单
     */
    @e_2
    @o("pk-room/pk-user-list")
    f_2<PkRankListRes> pkUserList(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("sort") int sort,
                                  @c_2("pkId") int pkId, @c_2("bigvId") int bigvId, @c_2("page") int page);

    /**
     * 结束PK
     */
    @e_2
    @o("pk-room/end-pk")
    f_2<ApiResult> endPk(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("pkId") int pkId);

    /**
     * Room-level ranking keyed by roomId and type. charmList below takes exactly the same fields
     * and result type.
     */
    @e_2
    @o("room/rank-list")
    f_2<ApiResult<LiveRoomRankRes>>
    roomRankList(@c_2("userId") long userId, @c_2("userKey") String userKey, @c_2("roomId") int roomId,
                 @c_2("type") int type);

    /**
     * 房间魅力榜
     */
    @e_2
    @o("room/charm-list")
    f_2<ApiResult<LiveRoomRankRes>>
    charmList(@c_2("userId") long userId, @c_2("userKey") String userKey, @c_2("roomId") int roomId,
              @c_2("type") int type);

    /**
     * 直播间在线列表
     */
    @o("live/online-list")
    @e_2
    f_2<ApiResult<List<LiveRoomRankListBean>>>
    liveOnlineList(@c_2("userId") long userId, @c_2("userKey") String userKey, @c_2("roomId") int roomId);

    /**
     * 房间在线列表
     */
    @e_2
    @o("room/online-list")
    f_2<ApiResult<List<LiveRoomRankListBean>>>
    roomOnlineList(@c_2("userId") long userId, @c_2("userKey") String userKey, @c_2("roomId") int roomId,
                   @c_2("type") int type);

    /**
     * 发送房间消息
     */
    @e_2
    @o("room/send-room-msg")
    f_2<ApiResult>
    sendRoomMsg(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("type") int type,
                @c_2("roomId") int roomId, @c_2("msg") String msg);

    /**
     * 发送进入房间消息
     */
    @e_2
    @o("room/send-join-room-message")
    f_2<ApiResult>
    sendJoinRoomMessage(@c_2("userId") long userId, @c_2("userKey") String userKey, @c_2("roomId") int roomId);

    /**
     * The key is spelled 'PKId', unlike the 'pkId' used by pkUserList and endPk. Keys are sent as
     * written, so the two spellings are not interchangeable. The result is wrapped in ApiResult,
     * whereas pkUserList returns PkRankListRes directly.
     */
    @e_2
    @o("room/pk-user-list-new")
    f_2<ApiResult<MultiPkRankBean>> multiPkUserListNew(@c_2("userId") int userId, @c_2("userKey") String userKey,
                                                       @c_2("PKId") int PKId, @c_2("sort") int sort);

    /**
     * banner
     */
    @e_2
    @o("public/banner-list")
    f_2<ApiResult<BannerBean>>
    bannerList(@c_2("userId") long userId, @c_2("userKey") String userKey, @c_2("place") int place);

    /**
     * Adds bigvId over room/rank-list and returns a plain list in ApiResult rather than
     * LiveRoomRankRes. The type selector is passed through unchanged.
     */
    @e_2
    @o("live/rank-list")
    f_2<ApiResult<List<LiveRoomRankListBean>>>
    liveRankList(@c_2("userId") long userId, @c_2("userKey") String userKey, @c_2("roomId") int roomId,
                 @c_2("bigvId") int bigvId, @c_2("type") int type);

    /**
     * 离开直播间
     */
    @e_2
    @o("live/leave")
    f_2<ApiResult<JoinLiveRes>>
    leaveLive(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("roomId") int roomId,
              @c_2("bigvId") int bigvId);

    /**
     * 创建房间
     */
    @e_2
    @o("room/bigv-create-room")
    f_2<ApiResult<JoinLiveRes>>
    createBigvRoom(@c_2("userId") long userId, @c_2("userKey") String userKey, @c_2("name") String name);

    /**
     * The resource list is selected by redMonsterId. userId is long here, as in the other
     * user/action calls in this interface.
     */
    @o("user/action/get-new-monster-res-list")
    @e_2
    f_2<ApiResult<NewMonsterResListBean>>
    getNewMonsterResList(@c_2("userId") long userId,
                         @c_2("userKey") String userKey,
                         @c_2("redMonsterId") int redMonsterId);

    /**
     * Unlike RoomApi.openMic, this has no toUserId field. Only roomId and micOpen accompany the
     * credentials.
     */
    @o("live/open-mic")
    @e_2
    f_2<ApiResult>
    openLiveMic(@c_2("userId") int userId,
                @c_2("userKey") String userKey,
                @c_2("roomId") int roomId,
                @c_2("micOpen") int micOpen);

    /**
     * 创建房间
     */
    @o("free-room/post-create")
    @e_2
    f_2<ApiResult<JoinMultiPersonLiveBean>>
    postCreateFreeRoom(@c_2("userId") long userId,
                       @c_2("userKey") String userKey,
                       @c_2("name") String name,
                       @c_2("autoInvite") int autoInvite,
                       @c_2("password") String password,
                       @c_2("seatNum") int seatNum);


    /**
     * pkBigv and callBigv below take identical fields (toUserId, type) and differ only in path.
     * Keep both signatures aligned when one changes.
     */
    @o("pk-room/pk-bigv")
    @e_2
    f_2<ApiResult>
    pkBigv(@c_2("userId") int userId,
           @c_2("userKey") String userKey,
           @c_2("toUserId") int toUserId,
           @c_2("type") int type);

    @o("pk-room/call-bigv")
    @e_2
    f_2<ApiResult>
    callBigv(@c_2("userId") int userId,
             @c_2("userKey") String userKey,
             @c_2("toUserId") int toUserId,
             @c_2("type") int type);

    /**
     * Paged list returned as ConnectAnchorListRes itself, with no ApiResult wrapper. Callers read
     * paging state from that response type.
     */
    @o("pk-room/get-bigv-list")
    @e_2
    f_2<ConnectAnchorListRes>
    getBigvList(@c_2("userId") int userId,
                @c_2("userKey") String userKey,
                @c_2("page") int page);


    /**
     * 聊天室列表
     */
    @o("room/list")
    @e_2
    f_2<ChatRoomListRes>
    roomList(@c_2("userId") long userId,
             @c_2("userKey") String userKey,
             @c_2("page") int page);

    /**
     * 获取红包雨结果
     */
    @o("user/action/get-redpack-rain-res")
    @e_2
    f_2<ApiResult<RedRainResultBean>>
    getRedRainResult(@c_2("userId") long userId,
                     @c_2("userKey") String userKey,
                     @c_2("redRainId") int redRainId,
                     @c_2("roomId") int roomId);


    /**
     * 踢人
     */
    @o("live/kick-people")
    @e_2
    f_2<ApiResult>
    kickLivePeople(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("roomId") int roomId,
                   @c_2("toUserId") int toUserId);


    /**
     * Sends only the credentials and returns CreateRoomRes.
     */
    @o("live/get-create")
    @e_2
    f_2<ApiResult<CreateRoomRes>>
    getCreate(@c_2("userId") long userId, @c_2("userKey") String userKey);


    /**
     * 获取可邀请的粉丝列表
     */
    @o("live/invite-fans-list")
    @e_2
    f_2<ApiResult<List<FansBean>>>
    inviteFansList(@c_2("userId") long userId, @c_2("userKey") String userKey);

    /**
     * Requests are keyed by toolId and roomId. The result is NewMonsterBuyToolBean wrapped in
     * ApiResult.
     */
    @o("user/action/get-new-monster-buy-tool")
    @e_2
    f_2<ApiResult<NewMonsterBuyToolBean>>
    getNewMonsterBuyTool(
            @c_2("userId") long userId,
            @c_2("userKey") String userKey,
            @c_2("toolId") int toolId,
            @c_2("roomId") int roomId);


}
