/*
 * Declares the client's HTTP contract with the chat backend as a Retrofit service interface, where
 * each method maps to one POST endpoint and Retrofit builds the implementation at runtime from the
 * annotations. Except for the version check, every call is form-url-encoded. The interface keeps
 * no session state, so callers pass their identity (userId and userKey) as ordinary fields on each
 * request. Results come back as RxJava Observables typed either as ApiResult wrappers or as bare
 * response models, decoded by the converter that the shared Retrofit instance carries. The nested
 * holder exposes one shared implementation built from RetrofitHolder's Retrofit.
 */
package com.torribex.vchat.middleware.api;

import io.reactivex.Observable;

import com.torribex.common.base.ApiResult;
import com.torribex.common.network.RetrofitHolder;
import com.torribex.vchat.middleware.event.NewMomentEvent;
import com.torribex.vchat.middleware.model.BlackListResponse;
import com.torribex.vchat.middleware.model.ChatDataBean;
import com.torribex.vchat.middleware.model.CheckOneFreeBean;
import com.torribex.vchat.middleware.model.CityListBean;
import com.torribex.vchat.middleware.model.ConfigData;
import com.torribex.vchat.middleware.model.DownloadGiftDataBean;
import com.torribex.vchat.middleware.model.FirstRechargeBean;
import com.torribex.vchat.middleware.model.GiftSyntheticResponse;
import com.torribex.vchat.middleware.model.GuardConfigBean;
import com.torribex.vchat.middleware.model.GuardianBean;
import com.torribex.vchat.middleware.model.HeartBeatStartBean;
import com.torribex.vchat.middleware.model.HuntPrettyBean;
import com.torribex.vchat.middleware.model.InRoomAtUserBean;
import com.torribex.vchat.middleware.model.MessageCheckResponse;
import com.torribex.vchat.middleware.model.NewVHomeBean;
import com.torribex.vchat.middleware.model.OpenGuardBean;
import com.torribex.vchat.middleware.model.PopActivityBean;
import com.torribex.vchat.middleware.model.PunishResponse;
import com.torribex.vchat.middleware.model.PushGiftResponse;
import com.torribex.vchat.middleware.model.QuickInputRes;
import com.torribex.vchat.middleware.model.ReservedBigResponse;
import com.torribex.vchat.middleware.model.SendGiftByWxFriendBean;
import com.torribex.vchat.middleware.model.ShareRes;
import com.torribex.vchat.middleware.model.SignBean;
import com.torribex.vchat.middleware.model.DailyBean;
import com.torribex.vchat.middleware.model.SlyzBean;
import com.torribex.vchat.middleware.model.SpecialRecommendBean;
import com.torribex.vchat.middleware.model.UpdateUserIpBean;
import com.torribex.vchat.middleware.model.UserPartiDataBean;
import com.torribex.vchat.middleware.model.WxFriendGuardBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicContentResponse;
import com.torribex.vchat.middleware.model.gift.GiftBean;
import com.torribex.vchat.middleware.model.gift.GiftResponse;
import com.torribex.vchat.middleware.model.gift.UserReturnReward;
import com.torribex.vchat.middleware.model.liveroom.RewardRoomBean;
import com.torribex.vchat.middleware.model.liveroom.SupportStatusBean;
import com.torribex.vchat.middleware.model.login.CheckVersionRes;
import com.torribex.vchat.middleware.model.redpacket.SimpleMessageBean;
import com.torribex.vchat.middleware.model.sayhello.SettingSayHelloBean;
import com.torribex.vchat.middleware.model.sayhello.SettingSayHelloData;
import com.torribex.vchat.middleware.model.user.SayHelloRes;
import com.torribex.vchat.middleware.model.user.UserSimpleBean;
import com.torribex.vchat.middleware.model.videochat.VideoChatBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VChatApi {

    //获取app版本信息
    @POST("public/check-verison")
    Observable<CheckVersionRes> checkVersion();

    /**
     * Sends the phone number and the area code as separate fields. checkExists is a primitive int,
     * so it is always present in the body (as 0 when the caller passes zero) rather than omitted.
     * The raw ApiResult gives callers no compile-time type for any data it carries.
     */
    @POST("auth/get-captcha")
    @FormUrlEncoded
    Observable<ApiResult> getCaptcha(@Field("phoneNumber") String phone, @Field("checkExists") int checkExists, @Field("areaNumber") String areaCode);

    //获取用户钱包信息
    @POST("user/get-my-vcoin")
    @FormUrlEncoded
    Observable<ApiResult<SimpleMessageBean>> getMyVcoin(@Field("userId") int userId, @Field("userKey") String userKey);

    /**
     * userId is declared long here but int on many other methods; Retrofit formats both as plain
     * decimal text, so the value on the wire is the same for any id that fits in an int.
     */
    @POST("v1/home/get-nearby-city-list")
    @FormUrlEncoded
    Observable<ApiResult<CityListBean>> getNearbyCityList(@Field("userId") long userId, @Field("userKey") String userKey);

    //我的背包礼物列表信息
    @POST("user/my-backpack-list")
    @FormUrlEncoded
    Observable<GiftResponse> getMyBackpackList(@Field("userId") int userId, @Field("userKey") String userKey);

    //反锁背包礼物信息
    @POST("/user/action/my-backpack-gift-lock")
    @FormUrlEncoded
    Observable<ApiResult> lockBackpackGift(@Field("userId") int userId, @Field("userKey") String userKey, @Field("giftId") int giftId, @Field("isLock") int isLock);

    //获取礼物列表数据
    @POST("public/get-gift-list")
    @FormUrlEncoded
    Observable<GiftResponse> getGiftList(@Field("userId") int userId, @Field("userKey") String userKey, @Field("type") int type);

    //获取可合成的礼物列表信息
    @POST("/user/synthetic-gift-list")
    @FormUrlEncoded
    Observable<ApiResult<List<GiftBean>>> getSyntheticGiftList(@Field("userId") int userId, @Field("userKey") String userKey);

    //获取礼物详情
    @POST("/user/gift-info")
    @FormUrlEncoded
    Observable<ApiResult<GiftBean>> getGiftInfo(@Field("userId") int userId, @Field("userKey") String userKey, @Field("giftId") int giftId);

    //合成礼物
    @POST("v1/user/action/synthetic-backpack-gift")
    @FormUrlEncoded
    Observable<GiftSyntheticResponse> syntheticBackpackGift(@Field("userId") int userId, @Field("userKey") String userKey, @Field("giftId") int giftId, @Field("giftCount") int giftCount, @Field("packageGift") String packageGift);

    //精炼背包礼物
    @POST("v1/user/backpack/refining-gift")
    @FormUrlEncoded
    Observable<GiftResponse> refineGift(@Field("userId") int userId, @Field("userKey") String userKey, @Field("giftId") int giftId, @Field("amount") int amount, @Field("autoRefining") int autoRefining);

    //赠送礼物
    @POST("user/action/push-gift")
    @FormUrlEncoded
    Observable<ApiResult<PushGiftResponse>> pushGift(@Field("userId") int userId, @Field("userKey") String userKey, @Field("giftId") int giftId, @Field("chatId") int chatId, @Field("bigvId[]") Integer[] bigvId, @Field("videoId") int videoId, @Field("roomId") int roomId, @Field("nums") int nums, @Field("combo") int combo, @Field("type") int type, @Field("fromType") int fromType, @Field("giftLogId[]") Integer[] giftLogId, @Field("giftVcoin") long giftVcoin, @Field("momId") int momId);

    //获取房间内被@用户
    @POST("room/in-room-at-user")
    @FormUrlEncoded
    Observable<ApiResult<InRoomAtUserBean>> getInRoomAtUser(@Field("userId") long userId, @Field("userKey") String userKey, @Field("roomId") int roomId, @Field("toUserId") int toUserId);


    //获取指定大v信息
    @POST("user/get-bigv-info")
    @FormUrlEncoded
    Observable<ApiResult<NewVHomeBean>> getBigvInfo(@Field("userId") long userId, @Field("userKey") String userKey, @Field("bigvId") long bigvId);

    //更新设备号
    @POST("public/update-device-no")
    @FormUrlEncoded
    Observable<ApiResult> updateDeviceNo(@Field("userId") long userId, @Field("deviceNo") String deviceNo, @Field("system") String system);

    /**
     * Sends only the userId/userKey pair, so no room or seat is part of this request, unlike
     * getSupportStatus, which needs both a roomId and a seatId.
     */
    @POST("v1/room/support-get-room-id")
    @FormUrlEncoded
    Observable<ApiResult<RewardRoomBean>> getSupportRoomId(@Field("userId") int userId, @Field("userKey") String userKey);

    //获取管理员列表
    @POST("live/get-manager-list")
    @FormUrlEncoded
    Observable<BlackListResponse> getLiveManagerList(@Field("userId") int userId, @Field("userKey") String userKey);

    //获取房间大V列表信息
    @POST("room/bigv-list")
    @FormUrlEncoded
    Observable<BlackListResponse> getRoomBigvList(@Field("userId") int userId, @Field("userKey") String userKey, @Field("roomId") int roomId, @Field("page") int page);

    /**
     * Device-profile report that carries no userId or userKey, so it does not depend on a
     * logged-in user. Every value except isTablet is a String, and Retrofit leaves a null String
     * out of the form body instead of sending it empty. isTablet, being primitive, is always
     * present.
     */
    @POST("public/report-data")
    @FormUrlEncoded
    Observable<ApiResult> reportData(@Field("appId") String appId, @Field("imei") String imei, @Field("deviceType") String deviceType, @Field("localIp") String localIp, @Field("isTablet") int isTablet, @Field("isp") String isp, @Field("mac") String mac, @Field("uuid") String uuid, @Field("networkType") String networkType, @Field("sysVersion") String sysVersion);

    //动态列表
    @POST("moment/moment-list")
    @FormUrlEncoded
    Observable<ApiResult<DynamicContentResponse>> getMomentList(@Field("userId") int userId, @Field("userKey") String userKey, @Field("type") int type, @Field("toUserId") int toUserId, @Field("page") int page);

    //动态相册列表
    @POST("moment/moment-album-list")
    @FormUrlEncoded
    Observable<ApiResult<DynamicContentResponse>> getMomentAlbumList(@Field("userId") int userId, @Field("userKey") String userKey, @Field("type") int type, @Field("toUserId") int toUserId, @Field("momId") int momId);

    //文本审核接口
    @POST("public/text-check-ex")
    @FormUrlEncoded
    Observable<ApiResult<MessageCheckResponse>> checkText(@Field("userId") int userId, @Field("userKey") String userKey, @Field("text") String text);

    //获取所有快捷语句
    @POST("public/quick-text")
    @FormUrlEncoded
    Observable<ApiResult<QuickInputRes>> getQuickText(@Field("userId") int userId, @Field("userKey") String userKey, @Field("type") int type);

    /**
     * The payload is typed as Object, so callers get no fixed structure for it and must interpret
     * whatever the converter produces themselves.
     */
    @POST("v1/user/action/popup-tips")
    @FormUrlEncoded
    Observable<ApiResult<Object>> getPopupTips(@Field("userId") long userId, @Field("userKey") String userKey, @Field("type") int type, @Field("toUserId") int toUserId);

    //获取守护配置
    @POST("v1/guard/config")
    @FormUrlEncoded
    Observable<ApiResult<List<GuardConfigBean>>> getGuardConfig(@Field("userId") int userId, @Field("userKey") String userKey, @Field("bigvId") int bigvId);

    //获取美颜配置
    @POST("user/get-facial-config")
    @FormUrlEncoded
    Observable<ApiResult<ConfigData>> getFacialConfig(@Field("userId") long userId, @Field("userKey") String userKey);

    //更改美颜配置
    @POST("user/update-facial-config")
    @FormUrlEncoded
    Observable<ApiResult<Object>> updateFacialConfig(@Field("userId") long userId, @Field("userKey") String userKey, @Field("cfgData") String cfgData);

    //修改守护隐藏状态
    @POST("v1/guard/change-hide")
    @FormUrlEncoded
    Observable<ApiResult> changeGuardHide(@Field("userId") int userId, @Field("userKey") String userKey, @Field("bigvId") int bigvId, @Field("isHide") boolean isHide, @Field("levelId") int levelId);

    //创建聊天
    @POST("chat/create")
    @FormUrlEncoded
    Observable<ApiResult<VideoChatBean>> createChat(@Field("userId") long useId, @Field("userKey") String userKey, @Field("toUserId") long toUserId, @Field("isOneFree") int isOneFree, @Field("likeChatId") int likeChatId, @Field("sourceId") int sourceId, @Field("videoType") int videoType, @Field("fateCreateMoney") int fateCreateMoney);

    //假聊天创建聊天
    @POST("chat/fake-create")
    @FormUrlEncoded
    Observable<ApiResult<VideoChatBean>> createFakeChat(@Field("userId") int useId, @Field("userKey") String userKey, @Field("toUserId") int toUserId, @Field("type") int type, @Field("videoType") int videoType);

    //假聊天结束
    @POST("chat/fake-complete")
    @FormUrlEncoded
    Observable<ApiResult> completeFakeChat(@Field("userId") int userId, @Field("userKey") String userKey, @Field("videoChatId") int videoChatId);

    @POST("chat/send-get-chat-time")
    @FormUrlEncoded
    Observable<ApiResult> sendGetChatTime(@Field("userId") long useId, @Field("userKey") String userKey, @Field("videoChatId") int videoChatId, @Field("isHomeBack") int isHomeBack);

    //获取聊天数据
    @POST("chat/get-chat-data")
    @FormUrlEncoded
    Observable<ApiResult<ChatDataBean>> getChatData(@Field("userId") int userId, @Field("userKey") String userKey, @Field("chatId") int chatId);

    //关注大v
    @POST("user/action/focus")
    @FormUrlEncoded
    Observable<ApiResult> focusBigv(@Field("userId") int userId, @Field("userKey") String userKey, @Field("bigvId") long bigvId, @Field("type") int type, @Field("roomId") int roomId);

    //预约大v
    @POST("user/action/reserve")
    @FormUrlEncoded
    Observable<ApiResult<List<ReservedBigResponse>>> reserveBigv(@Field("userId") int userId, @Field("userKey") String userKey, @Field("bigvId") int bigvId);

    //点赞大V动态
    @POST("moment/post-like")
    @FormUrlEncoded
    Observable<ApiResult> postMomentLike(@Field("userId") int userId, @Field("userKey") String userKey, @Field("momId") int momId, @Field("type") int type);

    /**
     * Updates several free-room settings in one request. All int fields are always sent, while
     * password is dropped from the body when null, so the server then sees the field as missing
     * rather than empty.
     */
    @POST("free-room/change-param")
    @FormUrlEncoded
    Observable<ApiResult> changeFreeRoomParam(@Field("userId") int userId, @Field("userKey") String userKey, @Field("roomType") int roomType, @Field("password") String password, @Field("roomId") int roomId, @Field("type") int type, @Field("seatNum") int seatNum);

    //设置黑名单用户
    @POST("user/action/bigv/black-list")
    @FormUrlEncoded
    Observable<ApiResult> setBigvBlackList(@Field("userId") int userId, @Field("userKey") String userKey, @Field("toUserId") int toUserId, @Field("type") int type);

    //获取黑名单列表
    @POST("user/bigv/get-black-list")
    @FormUrlEncoded
    Observable<BlackListResponse> getBigvBlackList(@Field("userId") int userId, @Field("userKey") String userKey, @Field("page") int page);

    /**
     * The switch is an int flag rather than a boolean, so it is sent as a number; changeGuardHide
     * and openGuard instead send booleans as the text true or false.
     */
    @POST("user/action/change-new-gift-switch")
    @FormUrlEncoded
    Observable<ApiResult> changeNewGiftSwitch(@Field("userId") int userId, @Field("userKey") String userKey, @Field("isOpenNewGift") int isOpenNewGift);

    /**
     * Same int-flag shape as changeNewGiftSwitch, and likewise a raw ApiResult with no typed
     * payload.
     */
    @POST("game/romance-key/change-status")
    @FormUrlEncoded
    Observable<ApiResult> changeRomanceKeyStatus(@Field("userId") int userId, @Field("userKey") String userKey, @Field("isRomanceKey") int isRomanceKey);


    /**
     * nickname and the description go out under the exact keys written in the annotations.
     * Renaming the Java parameters does not change the request; only editing the annotation
     * strings does.
     */
    @POST("user/action/bigv/remark-fans")
    @FormUrlEncoded
    Observable<ApiResult> remarkFans(@Field("userId") int userId, @Field("userKey") String userKey, @Field("toUserId") int toUserId, @Field("nickname") String nickname, @Field("desciption") String desciption);

    /**
     * operate is passed straight through as the form value; this interface does no mapping of
     * operate codes on the client side.
     */
    @POST("user/action/bigv/hide-intimacy")
    @FormUrlEncoded
    Observable<ApiResult> hideIntimacy(@Field("userId") int userId, @Field("userKey") String userKey, @Field("operate") int operate);

    /**
     * Identifies the video only by videoId, and the acting account comes from userId and userKey.
     */
    @POST("user/action/bigv/delete-video")
    @FormUrlEncoded
    Observable<ApiResult> deleteVideo(@Field("userId") int userId, @Field("userKey") String userKey, @Field("videoId") int videoId);

    /**
     * Unlike most toggles here, the response is ApiResult<String>, so the converter must be able
     * to read the payload as a string.
     */
    @POST("v1/user/set-greet-switch")
    @FormUrlEncoded
    Observable<ApiResult<String>> setGreetSwitch(@Field("userId") int userId, @Field("userKey") String userKey, @Field("operate") int operate);

    /**
     * Read side of the greeting settings; setGreetConfig below writes them back.
     */
    @POST("v1/user/get-greet-config-info")
    @FormUrlEncoded
    Observable<ApiResult<SettingSayHelloData>> getGreetConfigInfo(@Field("userId") int userId, @Field("userKey") String userKey);

    /**
     * data is a single String field, so any structured configuration must be serialized by the
     * caller before the call. The reply is decoded into a list of SettingSayHelloBean.
     */
    @POST("v1/user/set-greet-config")
    @FormUrlEncoded
    Observable<ApiResult<ArrayList<SettingSayHelloBean>>> setGreetConfig(@Field("userId") int userId, @Field("userKey") String userKey, @Field("type") int type, @Field("data") String data);

    //记录上传聊天日志接口
    @POST("chat/handup-log")
    @FormUrlEncoded
    Observable<ApiResult> logChatHandup(@Field("userId") int userId, @Field("userKey") String userKey, @Field("chatId") int chatId, @Field("agoraId") String agoraId, @Field("groupId") String groupId, @Field("type") int type, @Field("desc") String desc);

    /**
     * Sends only credentials. getSeatLotteryTimeInfo further down returns the same SlyzBean type
     * but is scoped by roomId and seatId.
     */
    @POST("v2/activity/seat-lottery/hit-ui")
    @FormUrlEncoded
    Observable<ApiResult<SlyzBean>> hitSeatLotteryUi(@Field("userId") long userId, @Field("userKey") String userKey);

    /**
     * Pairs with getSupportRoomId: unlike that call, this one needs the room and seat given
     * explicitly.
     */
    @POST("v1/room/support-get-status")
    @FormUrlEncoded
    Observable<ApiResult<SupportStatusBean>> getSupportStatus(@Field("userId") int userId, @Field("userKey") String userKey, @Field("roomId") int roomId, @Field("seatId") int seatId);

    /**
     * operate selects the action as an int code passed through unchanged, and roomId scopes it to
     * one room.
     */
    @POST("room/open-take-away-method")
    @FormUrlEncoded
    Observable<ApiResult> openTakeAwayMethod(@Field("userId") int userId, @Field("userKey") String userKey, @Field("operate") int operate, @Field("roomId") int roomId);

    //开启守护接口
    @POST("v1/guard/open")
    @FormUrlEncoded
    Observable<ApiResult<OpenGuardBean>> openGuard(@Field("userId") int userId, @Field("userKey") String userKey, @Field("bigvId") int bigvId, @Field("levelId") int levelId, @Field("configId") int configId, @Field("isHide") boolean isHide, @Field("useType") int useType);

    //获取守护列表
    @POST("v1/guard/list")
    @FormUrlEncoded
    Observable<GuardianBean> getGuardList(@Field("userId") int userId, @Field("userKey") String userKey, @Field("page") int page);

    /**
     * Shares its whole field set with actionLiveBlacklist, and the two differ only in path.
     * operate and toUserId therefore mean whatever each endpoint defines for them.
     */
    @POST("live/action-manager")
    @FormUrlEncoded
    Observable<ApiResult> actionLiveManager(@Field("userId") int userId, @Field("userKey") String userKey, @Field("operate") int operate, @Field("roomId") int roomId, @Field("toUserId") int toUserId);

    /**
     * Same fields as actionLiveManager, posted to the blacklist path.
     */
    @POST("live/action-blacklist")
    @FormUrlEncoded
    Observable<ApiResult> actionLiveBlacklist(@Field("userId") int userId, @Field("userKey") String userKey, @Field("operate") int operate, @Field("roomId") int roomId, @Field("toUserId") int toUserId);

    /**
     * Only credentials are sent. The declared result nests ApiResult inside ApiResult, so the
     * converter decodes the payload as a second ApiResult object.
     */
    @POST("user/action/camera-switch")
    @FormUrlEncoded
    Observable<ApiResult<ApiResult>> switchCamera(@Field("userId") long userId, @Field("userKey") String userKey);

    /**
     * The key PKId keeps that capitalization on the wire. punishment is a String and is omitted
     * from the body when null.
     */
    @POST("room/select-double-pk-punishment")
    @FormUrlEncoded
    Observable<ApiResult> selectDoublePkPunishment(@Field("userId") int userId, @Field("userKey") String userKey, @Field("PKId") int PKId, @Field("punishment") String punishment);

    /**
     * Room-scoped variant of getLiveManagerList, which takes no roomId. Both decode straight into
     * BlackListResponse rather than into an ApiResult wrapper.
     */
    @POST("room/get-manager-list")
    @FormUrlEncoded
    Observable<BlackListResponse> getRoomManagerList(@Field("userId") int userId, @Field("userKey") String userKey, @Field("roomId") int roomId);

    /**
     * Looks up the user given by uid, while the caller's own id and key travel separately as
     * userId and userKey; both ids are long.
     */
    @POST("user/get-user-info")
    @FormUrlEncoded
    Observable<ApiResult<UserSimpleBean>> getUserInfo(@Field("userId") long userId, @Field("userKey") String userKey, @Field("uid") long uid);

    /**
     * Same pattern as getUserInfo, but keyed by toUserId and decoded into UserPartiDataBean.
     */
    @POST("user/get-user-detail")
    @FormUrlEncoded
    Observable<ApiResult<UserPartiDataBean>> getUserDetail(@Field("userId") long userId, @Field("userKey") String userKey, @Field("toUserId") long toUserId);

    //获取分享信息
    @POST("user/share-info")
    @FormUrlEncoded
    Observable<ApiResult<ShareRes>> getShareInfo(@Field("userId") int userId, @Field("userKey") String userKey, @Field("tabId") int tabId, @Field("videoId") int videoId, @Field("houseId") int houseId, @Field("momId") int momId, @Field("type") int type);

    //举报
    @POST("user/action/accuse")
    @FormUrlEncoded
    Observable<ApiResult> accuse(@Field("userId") int userId, @Field("userKey") String userKey, @Field("videoId") int videoId, @Field("uid") int uid, @Field("chatId") int chatId, @Field("momId") int momId, @Field("content") String content, @Field("type") int type);

    //房间pk模式行为接口
    @POST("room/action-pk-mode")
    @FormUrlEncoded
    Observable<ApiResult> actionPkMode(@Field("userId") int userId, @Field("userKey") String userKey, @Field("type") int type, @Field("roomId") int roomId);

    //设置直播状态接口
    @POST("room/live-value")
    @FormUrlEncoded
    Observable<ApiResult> setLiveValue(@Field("userId") int userId, @Field("userKey") String userKey, @Field("roomId") int roomId, @Field("operate") int operate);

    /**
     * Leading slash, so the path resolves from the host root rather than under any path the base
     * URL carries.
     */
    @POST("/user/action/user-return-reward")
    @FormUrlEncoded
    Observable<ApiResult<List<UserReturnReward>>> getUserReturnReward(@Field("userId") int userId, @Field("userKey") String userKey);

    //活动弹窗
    @POST("activity/pop")
    @FormUrlEncoded
    Observable<ApiResult<PopActivityBean>> getPopActivity(@Field("userId") int userId, @Field("userKey") String userKey, @Field("location") int location);

    /**
     * Decodes straight into PunishResponse with no ApiResult wrapper. selectDoublePkPunishment
     * above sends a choice back together with the PKId.
     */
    @POST("room/get-double-pk-punishment")
    @FormUrlEncoded
    Observable<PunishResponse> getDoublePkPunishment(@Field("userId") int userId, @Field("userKey") String userKey);

    //下载礼物动画
    @POST("user/action/download-gift")
    @FormUrlEncoded
    Observable<ApiResult<DownloadGiftDataBean>> downloadGift(@Field("userId") int userId, @Field("userKey") String userKey, @Field("aes") int aes, @Field("giftData[]") String[] giftData);

    /**
     * message is a single String field, and Retrofit omits it when it is null.
     */
    @POST("user/action/bigv/send-notice")
    @FormUrlEncoded
    Observable<ApiResult> sendBigvNotice(@Field("userId") int userId, @Field("userKey") String userKey, @Field("message") String message);

    @FormUrlEncoded
    @POST("chat/hangup")
    Observable<ApiResult> hangupChat(@Field("userId") long userId, @Field("userKey") String userKey, @Field("videoChatId") int videoChatId);


    /**
     * Root-relative path, resolved from the host root. The response is a raw ApiResult with no
     * declared payload type.
     */
    @POST("/activity/get-new-user-reward-info")
    @FormUrlEncoded
    Observable<ApiResult> getNewUserRewardInfo(@Field("userId") int userId, @Field("userKey") String userKey);

    /**
     * The payload is decoded straight into NewMomentEvent, a type from the event package rather
     * than a model bean.
     */
    @POST("moment/message-num")
    @FormUrlEncoded
    Observable<ApiResult<NewMomentEvent>> getMomentMessageNum(@Field("userId") int userId, @Field("userKey") String userKey);

    /**
     * Two int codes, type and isHide, are sent as numbers, and the ApiResult<String> response
     * carries a string payload.
     */
    @POST("user/action/noble-change-status")
    @FormUrlEncoded
    Observable<ApiResult<String>> changeNobleStatus(@Field("userId") long userId, @Field("userKey") String userKey, @Field("type") int type, @Field("isHide") int isHide);

    /**
     * Sets two independent int flags in one request. Both are primitives and are always sent, so
     * neither can be left out of the request.
     */
    @POST("user/action/change-status")
    @FormUrlEncoded
    Observable<ApiResult> changeStatus(@Field("userId") long userId, @Field("userKey") String userKey, @Field("isNoDisturbing") int isNoDisturbing, @Field("isOneFree") int isOneFree);

    //每日签到
    @POST("user/daily-check-in/sign")
    @FormUrlEncoded
    Observable<ApiResult<SignBean>> dailySign(@Field("userId") long userId, @Field("userKey") String userKey);

    //每日签到列表
    @POST("user/daily-check-in/list")
    @FormUrlEncoded
    Observable<ApiResult<DailyBean>> getDailySignList(@Field("userId") long userId, @Field("userKey") String userKey);

    /**
     * Decoded into FirstRechargeBean without an ApiResult wrapper. packageName is omitted from the
     * body when null.
     */
    @POST("wallet/chat-recharge-package-list")
    @FormUrlEncoded
    Observable<FirstRechargeBean> getChatRechargePackageList(@Field("userId") long userId, @Field("userKey") String userKey, @Field("packageName") String packageName, @Field("type") int type);

    /**
     * The Java parameter is named toUserId but is sent as bigvId. noticeHuntPretty below has the
     * identical shape on a different root-relative path.
     */
    @FormUrlEncoded
    @POST("/user/special-recommend-notice")
    Observable<ApiResult> noticeSpecialRecommend(@Field("userId") long userId, @Field("userKey") String userKey, @Field("bigvId") int toUserId, @Field("type") int type);

    //猎艳行为接口
    @FormUrlEncoded
    @POST("/user/hunt-pretty-notice")
    Observable<ApiResult> noticeHuntPretty(@Field("userId") long userId, @Field("userKey") String userKey, @Field("bigvId") int toUserId, @Field("type") int type);

    /**
     * Each array expands into one repeated entry per element, in array order. For example, objId
     * {3,7} with value {1,2} gives objId[]=3&objId[]=7&value[]=1&value[]=2, so values line up with
     * ids only by position. Retrofit skips null elements, which shifts that alignment.
     */
    @FormUrlEncoded
    @POST("/capture/v1-statistics")
    Observable<ApiResult> reportCaptureStatistics(@Field("userId") int userId, @Field("userKey") String userKey, @Field("toUserId") int toUserId, @Field("objId[]") Integer[] objId, @Field("value[]") Integer[] value, @Field("type") int type, @Field("os") int os);

    /**
     * Same endpoint and form layout as reportCaptureStatistics, but objId is a String array, so
     * each id goes out as its given text in order.
     */
    @FormUrlEncoded
    @POST("/capture/v1-statistics")
    Observable<ApiResult> reportCaptureStatisticsByIds(@Field("userId") int userId, @Field("userKey") String userKey, @Field("toUserId") int toUserId, @Field("objId[]") String[] objId, @Field("value[]") Integer[] value, @Field("type") int type, @Field("os") int os);

    /**
     * The whole log is one String field, form-encoded by Retrofit, and a null log is omitted.
     */
    @FormUrlEncoded
    @POST("/v1/wallet/pay-error-log")
    Observable<ApiResult> reportPayError(@Field("userId") int userId, @Field("userKey") String userKey, @Field("log") String log);


    /**
     * Room- and seat-scoped counterpart of hitSeatLotteryUi, returning the same SlyzBean type.
     */
    @FormUrlEncoded
    @POST("v2/activity/seat-lottery/get-time-info")
    Observable<ApiResult<SlyzBean>> getSeatLotteryTimeInfo(@Field("userId") long userId, @Field("userKey") String userKey, @Field("roomId") int roomId, @Field("seatId") int seatId);

    /**
     * toUserId[] repeats once per array element, so one call can target several users; for
     * example, {5, 9} gives toUserId[]=5&toUserId[]=9. isOneKey is a boolean and goes out as true
     * or false, while type and greetType are numeric codes.
     */
    @FormUrlEncoded
    @POST("user/action/bigv/greeting")
    Observable<ApiResult<SayHelloRes>> greetBigv(@Field("userId") int userId, @Field("userKey") String userKey, @Field("toUserId[]") Integer[] toUserId, @Field("type") int type, @Field("isOneKey") boolean isOneKey, @Field("sourceId") int sourceId, @Field("greetType") int greetType);

    /**
     * Root-relative path, resolved from the host root; userId is long here.
     */
    @FormUrlEncoded
    @POST("/user/action/bigv/pop-auto-system-click")
    Observable<ApiResult> clickPopAutoSystem(@Field("userId") long userId, @Field("userKey") String userKey, @Field("toUserId") int toUserId, @Field("type") int type);

    /**
     * Root-relative path. type is an int code passed through unchanged, and bigvId names the
     * target.
     */
    @FormUrlEncoded
    @POST("/fans-card/wear")
    Observable<ApiResult> wearFansCard(@Field("userId") int userId, @Field("userKey") String userKey, @Field("bigvId") int bigvId, @Field("type") int type);

    /**
     * The parameter toUserId is sent under the key bigvId, and videoChatId ties the gift to a
     * chat.
     */
    @FormUrlEncoded
    @POST("v1/wx-friend/send-gift")
    Observable<ApiResult<SendGiftByWxFriendBean>> sendGiftToWxFriend(@Field("userId") int userId, @Field("userKey") String userKey, @Field("bigvId") int toUserId, @Field("videoChatId") int videoChatId, @Field("giftId") int giftId);

    /**
     * Same bigvId renaming as sendGiftToWxFriend. clickLocation is an int code passed through
     * unchanged.
     */
    @FormUrlEncoded
    @POST("v1/wx-friend/click-pop")
    Observable<ApiResult<WxFriendGuardBean>> clickWxFriendPop(@Field("userId") int userId, @Field("userKey") String userKey, @Field("bigvId") int toUserId, @Field("clickLocation") int clickLocation);

    /**
     * No address is passed as a field; only userId and userKey go out.
     */
    @FormUrlEncoded
    @POST("user/action/update-user-ip")
    Observable<ApiResult<UpdateUserIpBean>> updateUserIp(@Field("userId") int userId, @Field("userKey") String userKey);

    /**
     * Uses UpdateUserIpBean as its payload type, like updateUserIp, but posts to a different,
     * root-relative path.
     */
    @FormUrlEncoded
    @POST("/user/task-success-notice")
    Observable<ApiResult<UpdateUserIpBean>> noticeTaskSuccess(@Field("userId") int userId, @Field("userKey") String userKey);

    /**
     * Mixes a long userId with an int bigvId. sourceId is an int code passed through unchanged.
     */
    @FormUrlEncoded
    @POST("chat/check-one-free")
    Observable<ApiResult<CheckOneFreeBean>> checkOneFree(@Field("userId") long userId, @Field("userKey") String userKey, @Field("bigvId") int bigvId, @Field("sourceId") int sourceId);

    /**
     * Root-relative fetch that sends only credentials; noticeHuntPretty posts to a sibling path.
     */
    @FormUrlEncoded
    @POST("/user/hunt-pretty")
    Observable<ApiResult<HuntPrettyBean>> getHuntPretty(@Field("userId") long userId, @Field("userKey") String userKey);

    /**
     * Root-relative fetch that sends only credentials; noticeSpecialRecommend posts to a sibling
     * path.
     */
    @FormUrlEncoded
    @POST("/user/special-recommend")
    Observable<ApiResult<SpecialRecommendBean>> getSpecialRecommend(@Field("userId") long userId, @Field("userKey") String userKey);

    /**
     * Versioned under v61 rather than v1 or v2, and sends only credentials and a type code.
     */
    @POST("v61/like-chat/start")
    @FormUrlEncoded
    Observable<ApiResult<HeartBeatStartBean>> startLikeChat(@Field("userId") long userId, @Field("userKey") String userKey, @Field("type") int type);

    /**
     * Sends only credentials. The payload is typed Object, so any data it carries has no fixed
     * client-side structure.
     */
    @POST("chat/check-join-session")
    @FormUrlEncoded
    Observable<ApiResult<Object>> checkJoinSession(@Field("userId") int userId, @Field("userKey") String userKey);

    /**
     * isBack is an int flag, and the raw ApiResult response carries no declared payload type.
     */
    @FormUrlEncoded
    @POST("public/client-home")
    Observable<ApiResult> getClientHome(@Field("userId") long userId, @Field("userKey") String userKey, @Field("isBack") int isBack);

    //接口单例
    class ApiHolder {
        /**
         * Built when ApiHolder is first initialized, which the JVM does once under its
         * class-initialization lock, so concurrent first callers all get the same proxy.
         * RetrofitHolder.getRetrofit() must be usable by then; otherwise the failure surfaces as
         * an initialization error on that first access.
         */
        private static final VChatApi INSTANCE = RetrofitHolder.getRetrofit().create(VChatApi.class);

        /**
         * Calling this is what triggers ApiHolder's initialization, because touching VChatApi
         * alone does not initialize the nested class.
         */
        public static VChatApi getInstance() {
            return INSTANCE;
        }
    }
}
