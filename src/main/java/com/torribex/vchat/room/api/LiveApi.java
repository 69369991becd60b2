/*
 * Declares the live-room HTTP endpoints as a Retrofit interface. Every method is a form-encoded
 * POST whose parameters become named form fields. Each method returns an RxJava Observable from
 * Retrofit's adapter, so no request is sent until something subscribes. Most responses are wrapped
 * in ApiResult, while pkUserList, getBigvList and roomList map straight to their own response
 * types. Callers reach a single shared proxy through Holder.getInstance(), which is built from
 * RetrofitHolder's Retrofit instance.
 */
package com.torribex.vchat.room.api;

import io.reactivex.Observable;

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

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Almost every endpoint takes userId and userKey as its first two fields. userId is declared long
 * on some methods and int on others, but Retrofit writes either as a decimal string in the form
 * body.
 */
public interface LiveApi {

    /**
     * Initialization-on-demand holder: the JVM loads Instance, and so builds the proxy, only on
     * the first getInstance call, and class initialization makes that build happen once across
     * threads.
     */
    class Holder {

        private static class Instance {
            /**
             * Runs only when Instance is first loaded, so RetrofitHolder must already be able to
             * return a configured Retrofit at that moment.
             */
            private static final LiveApi api = RetrofitHolder.getRetrofit().create(LiveApi.class);
        }

        /**
         * Each call returns the same proxy object.
         */
        public static LiveApi getInstance() {
            return Instance.api;
        }
    }

    /**
     * 检查是否关注该用户
     */
    @FormUrlEncoded
    @POST("user/check-focus")
    Observable<ApiResult<UserCheckFocusBean>>
    checkFocus(@Field("userId") long userId, @Field("userKey") String userKey, @Field("toUserId") int toUserId);

    /**
     * 关闭直播间
     */
    @FormUrlEncoded
    @POST("live/close")
    Observable<ApiResult<LiveRoomStatusBean>>
    closeLive(@Field("userId") int userId, @Field("userKey") String userKey, @Field("roomId") int roomId);

    /**
     * 设置/取消管理员
     */
    @POST("live/action-manager")
    @FormUrlEncoded
    Observable<ApiResult> actionManager(@Field("userId") int userId, @Field("userKey") String userKey, @Field("operate") int operate,
                                 @Field("roomId") int roomId, @Field("toUserId") int toUserId);

    /**
     * 主播禁言
     */
    @POST("live/shut-up")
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
     * 修改直播间名字
     */
    @POST("live/update-name")
    @FormUrlEncoded
    Observable<ApiResult> updateLiveName(@Field("userId") int userId, @Field("userKey") String userKey, @Field("roomId") int roomId, @Field("name") String name);


    /**
     * 关注大v
     */
    @POST("user/action/focus")
    @FormUrlEncoded
    Observable<ApiResult> focusBigv(@Field("userId") int userId, @Field("userKey") String userKey, @Field("bigvId") long bigvId,
                             @Field("type") int type);


    /*
     * 获取PK榜单
     */
    @FormUrlEncoded
    @POST("pk-room/pk-user-list")
    Observable<PkRankListRes> pkUserList(@Field("userId") int userId, @Field("userKey") String userKey, @Field("sort") int sort,
                                  @Field("pkId") int pkId, @Field("bigvId") int bigvId, @Field("page") int page);

    /**
     * 结束PK
     */
    @FormUrlEncoded
    @POST("pk-room/end-pk")
    Observable<ApiResult> endPk(@Field("userId") int userId, @Field("userKey") String userKey, @Field("pkId") int pkId);

    /**
     * The type code is passed through unchanged. The response shares LiveRoomRankRes with
     * charmList, so both lists are parsed by one model.
     */
    @FormUrlEncoded
    @POST("room/rank-list")
    Observable<ApiResult<LiveRoomRankRes>>
    roomRankList(@Field("userId") long userId, @Field("userKey") String userKey, @Field("roomId") int roomId,
                 @Field("type") int type);

    /**
     * 房间魅力榜
     */
    @FormUrlEncoded
    @POST("room/charm-list")
    Observable<ApiResult<LiveRoomRankRes>>
    charmList(@Field("userId") long userId, @Field("userKey") String userKey, @Field("roomId") int roomId,
              @Field("type") int type);

    /**
     * 直播间在线列表
     */
    @POST("live/online-list")
    @FormUrlEncoded
    Observable<ApiResult<List<LiveRoomRankListBean>>>
    liveOnlineList(@Field("userId") long userId, @Field("userKey") String userKey, @Field("roomId") int roomId);

    /**
     * 房间在线列表
     */
    @FormUrlEncoded
    @POST("room/online-list")
    Observable<ApiResult<List<LiveRoomRankListBean>>>
    roomOnlineList(@Field("userId") long userId, @Field("userKey") String userKey, @Field("roomId") int roomId,
                   @Field("type") int type);

    /**
     * 发送房间消息
     */
    @FormUrlEncoded
    @POST("room/send-room-msg")
    Observable<ApiResult>
    sendRoomMsg(@Field("userId") int userId, @Field("userKey") String userKey, @Field("type") int type,
                @Field("roomId") int roomId, @Field("msg") String msg);

    /**
     * 发送进入房间消息
     */
    @FormUrlEncoded
    @POST("room/send-join-room-message")
    Observable<ApiResult>
    sendJoinRoomMessage(@Field("userId") long userId, @Field("userKey") String userKey, @Field("roomId") int roomId);

    /**
     * The form key here is "PKId" with capital letters, unlike "pkId" in pkUserList and endPk.
     * Form keys are sent exactly as written, so keep each spelling as it is.
     */
    @FormUrlEncoded
    @POST("room/pk-user-list-new")
    Observable<ApiResult<MultiPkRankBean>> multiPkUserListNew(@Field("userId") int userId, @Field("userKey") String userKey,
                                                       @Field("PKId") int PKId, @Field("sort") int sort);

    /**
     * banner
     */
    @FormUrlEncoded
    @POST("public/banner-list")
    Observable<ApiResult<BannerBean>>
    bannerList(@Field("userId") long userId, @Field("userKey") String userKey, @Field("place") int place);

    /**
     * Unlike room/rank-list, the payload is a bare list of LiveRoomRankListBean inside ApiResult
     * rather than a LiveRoomRankRes, and the request also carries bigvId.
     */
    @FormUrlEncoded
    @POST("live/rank-list")
    Observable<ApiResult<List<LiveRoomRankListBean>>>
    liveRankList(@Field("userId") long userId, @Field("userKey") String userKey, @Field("roomId") int roomId,
                 @Field("bigvId") int bigvId, @Field("type") int type);

    /**
     * 离开直播间
     */
    @FormUrlEncoded
    @POST("live/leave")
    Observable<ApiResult<JoinLiveRes>>
    leaveLive(@Field("userId") int userId, @Field("userKey") String userKey, @Field("roomId") int roomId,
              @Field("bigvId") int bigvId);

    /**
     * 创建房间
     */
    @FormUrlEncoded
    @POST("room/bigv-create-room")
    Observable<ApiResult<JoinLiveRes>>
    createBigvRoom(@Field("userId") long userId, @Field("userKey") String userKey, @Field("name") String name);

    /**
     * Sends redMonsterId and parses the reply as NewMonsterResListBean.
     */
    @POST("user/action/get-new-monster-res-list")
    @FormUrlEncoded
    Observable<ApiResult<NewMonsterResListBean>>
    getNewMonsterResList(@Field("userId") long userId,
                         @Field("userKey") String userKey,
                         @Field("redMonsterId") int redMonsterId);

    /**
     * Carries no toUserId field, unlike RoomApi.openMic. micOpen is sent as the integer the caller
     * passes.
     */
    @POST("live/open-mic")
    @FormUrlEncoded
    Observable<ApiResult>
    openLiveMic(@Field("userId") int userId,
                @Field("userKey") String userKey,
                @Field("roomId") int roomId,
                @Field("micOpen") int micOpen);

    /**
     * 创建房间
     */
    @POST("free-room/post-create")
    @FormUrlEncoded
    Observable<ApiResult<JoinMultiPersonLiveBean>>
    postCreateFreeRoom(@Field("userId") long userId,
                       @Field("userKey") String userKey,
                       @Field("name") String name,
                       @Field("autoInvite") int autoInvite,
                       @Field("password") String password,
                       @Field("seatNum") int seatNum);


    /**
     * Takes the same fields as callBigv and differs only in path. type is forwarded as given.
     */
    @POST("pk-room/pk-bigv")
    @FormUrlEncoded
    Observable<ApiResult>
    pkBigv(@Field("userId") int userId,
           @Field("userKey") String userKey,
           @Field("toUserId") int toUserId,
           @Field("type") int type);

    /**
     * Takes the same fields as pkBigv and differs only in path, so swapping the two calls would
     * still compile.
     */
    @POST("pk-room/call-bigv")
    @FormUrlEncoded
    Observable<ApiResult>
    callBigv(@Field("userId") int userId,
             @Field("userKey") String userKey,
             @Field("toUserId") int toUserId,
             @Field("type") int type);

    /**
     * Paged by page, and the body maps straight to ConnectAnchorListRes with no ApiResult wrapper.
     */
    @POST("pk-room/get-bigv-list")
    @FormUrlEncoded
    Observable<ConnectAnchorListRes>
    getBigvList(@Field("userId") int userId,
                @Field("userKey") String userKey,
                @Field("page") int page);


    /**
     * 聊天室列表
     */
    @POST("room/list")
    @FormUrlEncoded
    Observable<ChatRoomListRes>
    roomList(@Field("userId") long userId,
             @Field("userKey") String userKey,
             @Field("page") int page);

    /**
     * 获取红包雨结果
     */
    @POST("user/action/get-redpack-rain-res")
    @FormUrlEncoded
    Observable<ApiResult<RedRainResultBean>>
    getRedRainResult(@Field("userId") long userId,
                     @Field("userKey") String userKey,
                     @Field("redRainId") int redRainId,
                     @Field("roomId") int roomId);


    /**
     * 踢人
     */
    @POST("live/kick-people")
    @FormUrlEncoded
    Observable<ApiResult>
    kickLivePeople(@Field("userId") int userId, @Field("userKey") String userKey, @Field("roomId") int roomId,
                   @Field("toUserId") int toUserId);


    /**
     * Needs only the user's identity fields and returns CreateRoomRes.
     */
    @POST("live/get-create")
    @FormUrlEncoded
    Observable<ApiResult<CreateRoomRes>>
    getCreate(@Field("userId") long userId, @Field("userKey") String userKey);


    /**
     * 获取可邀请的粉丝列表
     */
    @POST("live/invite-fans-list")
    @FormUrlEncoded
    Observable<ApiResult<List<FansBean>>>
    inviteFansList(@Field("userId") long userId, @Field("userKey") String userKey);

    /**
     * Sends toolId together with the roomId it applies to, and returns NewMonsterBuyToolBean.
     */
    @POST("user/action/get-new-monster-buy-tool")
    @FormUrlEncoded
    Observable<ApiResult<NewMonsterBuyToolBean>>
    getNewMonsterBuyTool(
            @Field("userId") long userId,
            @Field("userKey") String userKey,
            @Field("toolId") int toolId,
            @Field("roomId") int roomId);


}
