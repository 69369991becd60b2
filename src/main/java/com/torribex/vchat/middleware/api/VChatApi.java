package com.torribex.vchat.middleware.api;

import c.b.f_2;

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

import k.p.c_2;
import k.p.e_2;
import k.p.o;

/**
 * Each method names a server path and the form fields it sends. The string in each parameter
 * annotation is the key sent on the wire, and the Java parameter name is never sent. Renaming a
 * parameter leaves the request unchanged, but editing the string changes it.
 */
public interface VChatApi {

    //获取app版本信息
    @o("public/check-verison")
    f_2<CheckVersionRes> checkVersion();

    /**
     * Unlike most methods here, this sends no userKey. phone and areaCode go out as "phoneNumber"
     * and "areaNumber".
     */
    @o("auth/get-captcha")
    @e_2
    f_2<ApiResult> getCaptcha(@c_2("phoneNumber") String phone, @c_2("checkExists") int checkExists, @c_2("areaNumber") String areaCode);

    //获取用户钱包信息
    @o("user/get-my-vcoin")
    @e_2
    f_2<ApiResult<SimpleMessageBean>> getMyVcoin(@c_2("userId") int userId, @c_2("userKey") String userKey);

    /**
     * userId is long here but int in many neighbouring methods. A long id passed to an int method
     * must be narrowed, and anything above 2147483647 wraps around: 3000000000L becomes
     * -1294967296.
     */
    @o("v1/home/get-nearby-city-list")
    @e_2
    f_2<ApiResult<CityListBean>> getNearbyCityList(@c_2("userId") long userId, @c_2("userKey") String userKey);

    //我的背包礼物列表信息
    @o("user/my-backpack-list")
    @e_2
    f_2<GiftResponse> getMyBackpackList(@c_2("userId") int userId, @c_2("userKey") String userKey);

    //反锁背包礼物信息
    @o("/user/action/my-backpack-gift-lock")
    @e_2
    f_2<ApiResult> lockBackpackGift(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("giftId") int giftId, @c_2("isLock") int isLock);

    //获取礼物列表数据
    @o("public/get-gift-list")
    @e_2
    f_2<GiftResponse> getGiftList(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("type") int type);

    //获取可合成的礼物列表信息
    @o("/user/synthetic-gift-list")
    @e_2
    f_2<ApiResult<List<GiftBean>>> getSyntheticGiftList(@c_2("userId") int userId, @c_2("userKey") String userKey);

    //获取礼物详情
    @o("/user/gift-info")
    @e_2
    f_2<ApiResult<GiftBean>> getGiftInfo(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("giftId") int giftId);

    //合成礼物
    @o("v1/user/action/synthetic-backpack-gift")
    @e_2
    f_2<GiftSyntheticResponse> syntheticBackpackGift(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("giftId") int giftId, @c_2("giftCount") int giftCount, @c_2("packageGift") String packageGift);

    //精炼背包礼物
    @o("v1/user/backpack/refining-gift")
    @e_2
    f_2<GiftResponse> refineGift(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("giftId") int giftId, @c_2("amount") int amount, @c_2("autoRefining") int autoRefining);

    //赠送礼物
    @o("user/action/push-gift")
    @e_2
    f_2<ApiResult<PushGiftResponse>> pushGift(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("giftId") int giftId, @c_2("chatId") int chatId, @c_2("bigvId[]") Integer[] bigvId, @c_2("videoId") int videoId, @c_2("roomId") int roomId, @c_2("nums") int nums, @c_2("combo") int combo, @c_2("type") int type, @c_2("fromType") int fromType, @c_2("giftLogId[]") Integer[] giftLogId, @c_2("giftVcoin") long giftVcoin, @c_2("momId") int momId);

    //获取房间内被@用户
    @o("room/in-room-at-user")
    @e_2
    f_2<ApiResult<InRoomAtUserBean>> getInRoomAtUser(@c_2("userId") long userId, @c_2("userKey") String userKey, @c_2("roomId") int roomId, @c_2("toUserId") int toUserId);


    //获取指定大v信息
    @o("user/get-bigv-info")
    @e_2
    f_2<ApiResult<NewVHomeBean>> getBigvInfo(@c_2("userId") long userId, @c_2("userKey") String userKey, @c_2("bigvId") long bigvId);

    //更新设备号
    @o("public/update-device-no")
    @e_2
    f_2<ApiResult> updateDeviceNo(@c_2("userId") long userId, @c_2("deviceNo") String deviceNo, @c_2("system") String system);

    @o("v1/room/support-get-room-id")
    @e_2
    f_2<ApiResult<RewardRoomBean>> getSupportRoomId(@c_2("userId") int userId, @c_2("userKey") String userKey);

    //获取管理员列表
    @o("live/get-manager-list")
    @e_2
    f_2<BlackListResponse> getLiveManagerList(@c_2("userId") int userId, @c_2("userKey") String userKey);

    //获取房间大V列表信息
    @o("room/bigv-list")
    @e_2
    f_2<BlackListResponse> getRoomBigvList(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("roomId") int roomId, @c_2("page") int page);

    /**
     * Takes no userId or userKey, only device and network details, so nothing in the call ties it
     * to a user.
     */
    @o("public/report-data")
    @e_2
    f_2<ApiResult> reportData(@c_2("appId") String appId, @c_2("imei") String imei, @c_2("deviceType") String deviceType, @c_2("localIp") String localIp, @c_2("isTablet") int isTablet, @c_2("isp") String isp, @c_2("mac") String mac, @c_2("uuid") String uuid, @c_2("networkType") String networkType, @c_2("sysVersion") String sysVersion);

    //动态列表
    @o("moment/moment-list")
    @e_2
    f_2<ApiResult<DynamicContentResponse>> getMomentList(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("type") int type, @c_2("toUserId") int toUserId, @c_2("page") int page);

    //动态相册列表
    @o("moment/moment-album-list")
    @e_2
    f_2<ApiResult<DynamicContentResponse>> getMomentAlbumList(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("type") int type, @c_2("toUserId") int toUserId, @c_2("momId") int momId);

    //文本审核接口
    @o("public/text-check-ex")
    @e_2
    f_2<ApiResult<MessageCheckResponse>> checkText(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("text") String text);

    //获取所有快捷语句
    @o("public/quick-text")
    @e_2
    f_2<ApiResult<QuickInputRes>> getQuickText(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("type") int type);

    /**
     * The result type is Object, so the body gets no typed fields and callers must inspect its
     * shape themselves.
     */
    @o("v1/user/action/popup-tips")
    @e_2
    f_2<ApiResult<Object>> getPopupTips(@c_2("userId") long userId, @c_2("userKey") String userKey, @c_2("type") int type, @c_2("toUserId") int toUserId);

    //获取守护配置
    @o("v1/guard/config")
    @e_2
    f_2<ApiResult<List<GuardConfigBean>>> getGuardConfig(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("bigvId") int bigvId);

    //获取美颜配置
    @o("user/get-facial-config")
    @e_2
    f_2<ApiResult<ConfigData>> getFacialConfig(@c_2("userId") long userId, @c_2("userKey") String userKey);

    //更改美颜配置
    @o("user/update-facial-config")
    @e_2
    f_2<ApiResult<Object>> updateFacialConfig(@c_2("userId") long userId, @c_2("userKey") String userKey, @c_2("cfgData") String cfgData);

    //修改守护隐藏状态
    @o("v1/guard/change-hide")
    @e_2
    f_2<ApiResult> changeGuardHide(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("bigvId") int bigvId, @c_2("isHide") boolean isHide, @c_2("levelId") int levelId);

    //创建聊天
    @o("chat/create")
    @e_2
    f_2<ApiResult<VideoChatBean>> createChat(@c_2("userId") long useId, @c_2("userKey") String userKey, @c_2("toUserId") long toUserId, @c_2("isOneFree") int isOneFree, @c_2("likeChatId") int likeChatId, @c_2("sourceId") int sourceId, @c_2("videoType") int videoType, @c_2("fateCreateMoney") int fateCreateMoney);

    //假聊天创建聊天
    @o("chat/fake-create")
    @e_2
    f_2<ApiResult<VideoChatBean>> createFakeChat(@c_2("userId") int useId, @c_2("userKey") String userKey, @c_2("toUserId") int toUserId, @c_2("type") int type, @c_2("videoType") int videoType);

    //假聊天结束
    @o("chat/fake-complete")
    @e_2
    f_2<ApiResult> completeFakeChat(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("videoChatId") int videoChatId);

    /**
     * useId is sent as "userId", because only the annotation string reaches the request.
     */
    @o("chat/send-get-chat-time")
    @e_2
    f_2<ApiResult> sendGetChatTime(@c_2("userId") long useId, @c_2("userKey") String userKey, @c_2("videoChatId") int videoChatId, @c_2("isHomeBack") int isHomeBack);

    //获取聊天数据
    @o("chat/get-chat-data")
    @e_2
    f_2<ApiResult<ChatDataBean>> getChatData(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("chatId") int chatId);

    //关注大v
    @o("user/action/focus")
    @e_2
    f_2<ApiResult> focusBigv(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("bigvId") long bigvId, @c_2("type") int type, @c_2("roomId") int roomId);

    //预约大v
    @o("user/action/reserve")
    @e_2
    f_2<ApiResult<List<ReservedBigResponse>>> reserveBigv(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("bigvId") int bigvId);

    //点赞大V动态
    @o("moment/post-like")
    @e_2
    f_2<ApiResult> postMomentLike(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("momId") int momId, @c_2("type") int type);

    @o("free-room/change-param")
    @e_2
    f_2<ApiResult> changeFreeRoomParam(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("roomType") int roomType, @c_2("password") String password, @c_2("roomId") int roomId, @c_2("type") int type, @c_2("seatNum") int seatNum);

    //设置黑名单用户
    @o("user/action/bigv/black-list")
    @e_2
    f_2<ApiResult> setBigvBlackList(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("toUserId") int toUserId, @c_2("type") int type);

    //获取黑名单列表
    @o("user/bigv/get-black-list")
    @e_2
    f_2<BlackListResponse> getBigvBlackList(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("page") int page);

    @o("user/action/change-new-gift-switch")
    @e_2
    f_2<ApiResult> changeNewGiftSwitch(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("isOpenNewGift") int isOpenNewGift);

    @o("game/romance-key/change-status")
    @e_2
    f_2<ApiResult> changeRomanceKeyStatus(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("isRomanceKey") int isRomanceKey);


    @o("user/action/bigv/remark-fans")
    @e_2
    f_2<ApiResult> remarkFans(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("toUserId") int toUserId, @c_2("nickname") String nickname, @c_2("desciption") String desciption);

    @o("user/action/bigv/hide-intimacy")
    @e_2
    f_2<ApiResult> hideIntimacy(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("operate") int operate);

    @o("user/action/bigv/delete-video")
    @e_2
    f_2<ApiResult> deleteVideo(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("videoId") int videoId);

    @o("v1/user/set-greet-switch")
    @e_2
    f_2<ApiResult<String>> setGreetSwitch(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("operate") int operate);

    @o("v1/user/get-greet-config-info")
    @e_2
    f_2<ApiResult<SettingSayHelloData>> getGreetConfigInfo(@c_2("userId") int userId, @c_2("userKey") String userKey);

    @o("v1/user/set-greet-config")
    @e_2
    f_2<ApiResult<ArrayList<SettingSayHelloBean>>> setGreetConfig(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("type") int type, @c_2("data") String data);

    //记录上传聊天日志接口
    @o("chat/handup-log")
    @e_2
    f_2<ApiResult> logChatHandup(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("chatId") int chatId, @c_2("agoraId") String agoraId, @c_2("groupId") String groupId, @c_2("type") int type, @c_2("desc") String desc);

    @o("v2/activity/seat-lottery/hit-ui")
    @e_2
    f_2<ApiResult<SlyzBean>> hitSeatLotteryUi(@c_2("userId") long userId, @c_2("userKey") String userKey);

    @o("v1/room/support-get-status")
    @e_2
    f_2<ApiResult<SupportStatusBean>> getSupportStatus(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("roomId") int roomId, @c_2("seatId") int seatId);

    @o("room/open-take-away-method")
    @e_2
    f_2<ApiResult> openTakeAwayMethod(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("operate") int operate, @c_2("roomId") int roomId);

    //开启守护接口
    @o("v1/guard/open")
    @e_2
    f_2<ApiResult<OpenGuardBean>> openGuard(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("bigvId") int bigvId, @c_2("levelId") int levelId, @c_2("configId") int configId, @c_2("isHide") boolean isHide, @c_2("useType") int useType);

    //获取守护列表
    @o("v1/guard/list")
    @e_2
    f_2<GuardianBean> getGuardList(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("page") int page);

    @o("live/action-manager")
    @e_2
    f_2<ApiResult> actionLiveManager(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("operate") int operate, @c_2("roomId") int roomId, @c_2("toUserId") int toUserId);

    @o("live/action-blacklist")
    @e_2
    f_2<ApiResult> actionLiveBlacklist(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("operate") int operate, @c_2("roomId") int roomId, @c_2("toUserId") int toUserId);

    @o("user/action/camera-switch")
    @e_2
    f_2<ApiResult<ApiResult>> switchCamera(@c_2("userId") long userId, @c_2("userKey") String userKey);

    /**
     * The key goes out as "PKId" with its capitals exactly as written.
     */
    @o("room/select-double-pk-punishment")
    @e_2
    f_2<ApiResult> selectDoublePkPunishment(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("PKId") int PKId, @c_2("punishment") String punishment);

    @o("room/get-manager-list")
    @e_2
    f_2<BlackListResponse> getRoomManagerList(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("roomId") int roomId);

    @o("user/get-user-info")
    @e_2
    f_2<ApiResult<UserSimpleBean>> getUserInfo(@c_2("userId") long userId, @c_2("userKey") String userKey, @c_2("uid") long uid);

    @o("user/get-user-detail")
    @e_2
    f_2<ApiResult<UserPartiDataBean>> getUserDetail(@c_2("userId") long userId, @c_2("userKey") String userKey, @c_2("toUserId") long toUserId);

    //获取分享信息
    @o("user/share-info")
    @e_2
    f_2<ApiResult<ShareRes>> getShareInfo(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("tabId") int tabId, @c_2("videoId") int videoId, @c_2("houseId") int houseId, @c_2("momId") int momId, @c_2("type") int type);

    //举报
    @o("user/action/accuse")
    @e_2
    f_2<ApiResult> accuse(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("videoId") int videoId, @c_2("uid") int uid, @c_2("chatId") int chatId, @c_2("momId") int momId, @c_2("content") String content, @c_2("type") int type);

    //房间pk模式行为接口
    @o("room/action-pk-mode")
    @e_2
    f_2<ApiResult> actionPkMode(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("type") int type, @c_2("roomId") int roomId);

    //设置直播状态接口
    @o("room/live-value")
    @e_2
    f_2<ApiResult> setLiveValue(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("roomId") int roomId, @c_2("operate") int operate);

    /**
     * This path begins with "/" while most paths here do not. When resolved against a base URL
     * that has its own path segment, a leading slash replaces that segment instead of appending to
     * it. Keep each path in the form it has.
     */
    @o("/user/action/user-return-reward")
    @e_2
    f_2<ApiResult<List<UserReturnReward>>> getUserReturnReward(@c_2("userId") int userId, @c_2("userKey") String userKey);

    //活动弹窗
    @o("activity/pop")
    @e_2
    f_2<ApiResult<PopActivityBean>> getPopActivity(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("location") int location);

    /**
     * PunishResponse is the whole response type here, not wrapped in ApiResult.
     */
    @o("room/get-double-pk-punishment")
    @e_2
    f_2<PunishResponse> getDoublePkPunishment(@c_2("userId") int userId, @c_2("userKey") String userKey);

    //下载礼物动画
    @o("user/action/download-gift")
    @e_2
    f_2<ApiResult<DownloadGiftDataBean>> downloadGift(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("aes") int aes, @c_2("giftData[]") String[] giftData);

    @o("user/action/bigv/send-notice")
    @e_2
    f_2<ApiResult> sendBigvNotice(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("message") String message);

    /**
     * The two method annotations are in the reverse order from most methods here; annotation order
     * has no effect in Java.
     */
    @e_2
    @o("chat/hangup")
    f_2<ApiResult> hangupChat(@c_2("userId") long userId, @c_2("userKey") String userKey, @c_2("videoChatId") int videoChatId);


    @o("/activity/get-new-user-reward-info")
    @e_2
    f_2<ApiResult> getNewUserRewardInfo(@c_2("userId") int userId, @c_2("userKey") String userKey);

    @o("moment/message-num")
    @e_2
    f_2<ApiResult<NewMomentEvent>> getMomentMessageNum(@c_2("userId") int userId, @c_2("userKey") String userKey);

    @o("user/action/noble-change-status")
    @e_2
    f_2<ApiResult<String>> changeNobleStatus(@c_2("userId") long userId, @c_2("userKey") String userKey, @c_2("type") int type, @c_2("isHide") int isHide);

    @o("user/action/change-status")
    @e_2
    f_2<ApiResult> changeStatus(@c_2("userId") long userId, @c_2("userKey") String userKey, @c_2("isNoDisturbing") int isNoDisturbing, @c_2("isOneFree") int isOneFree);

    //每日签到
    @o("user/daily-check-in/sign")
    @e_2
    f_2<ApiResult<SignBean>> dailySign(@c_2("userId") long userId, @c_2("userKey") String userKey);

    /**
     * Returns FirstRechargeBean directly, not wrapped in ApiResult, so that type has to describe
     * the whole response body.
     */
    @o("wallet/chat-recharge-package-list")
    @e_2
    f_2<FirstRechargeBean> getChatRechargePackageList(@c_2("userId") long userId, @c_2("userKey") String userKey, @c_2("packageName") String packageName, @c_2("type") int type);

    /**
     * The Java parameter is toUserId, but it is sent under the key "bigvId". noticeHuntPretty,
     * sendGiftToWxFriend and clickWxFriendPop do the same.
     */
    @e_2
    @o("/user/special-recommend-notice")
    f_2<ApiResult> noticeSpecialRecommend(@c_2("userId") long userId, @c_2("userKey") String userKey, @c_2("bigvId") int toUserId, @c_2("type") int type);

    //猎艳行为接口
    @e_2
    @o("/user/hunt-pretty-notice")
    f_2<ApiResult> noticeHuntPretty(@c_2("userId") long userId, @c_2("userKey") String userKey, @c_2("bigvId") int toUserId, @c_2("type") int type);

    /**
     * reportCaptureStatistics and reportCaptureStatisticsByIds post to the same path and differ
     * only in whether objId[] holds Integer or String elements. Their other fields must stay in
     * step so the path receives the same shape either way. The "[]" belongs to each array field's
     * key and is sent with the name.
     */
    @e_2
    @o("/capture/v1-statistics")
    f_2<ApiResult> reportCaptureStatistics(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("toUserId") int toUserId, @c_2("objId[]") Integer[] objId, @c_2("value[]") Integer[] value, @c_2("type") int type, @c_2("os") int os);

    /**
     * Same path and fields as reportCaptureStatistics; only objId[] takes String elements here.
     */
    @e_2
    @o("/capture/v1-statistics")
    f_2<ApiResult> reportCaptureStatisticsByIds(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("toUserId") int toUserId, @c_2("objId[]") String[] objId, @c_2("value[]") Integer[] value, @c_2("type") int type, @c_2("os") int os);

    @e_2
    @o("/v1/wallet/pay-error-log")
    f_2<ApiResult> reportPayError(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("log") String log);


    @e_2
    @o("v2/activity/seat-lottery/get-time-info")
    f_2<ApiResult<SlyzBean>> getSeatLotteryTimeInfo(@c_2("userId") long userId, @c_2("userKey") String userKey, @c_2("roomId") int roomId, @c_2("seatId") int seatId);

    /**
     * toUserId[] takes an array, so one call can target several users. Its "[]" is part of the key
     * sent.
     */
    @e_2
    @o("user/action/bigv/greeting")
    f_2<ApiResult<SayHelloRes>> greetBigv(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("toUserId[]") Integer[] toUserId, @c_2("type") int type, @c_2("isOneKey") boolean isOneKey, @c_2("sourceId") int sourceId, @c_2("greetType") int greetType);

    @e_2
    @o("/user/action/bigv/pop-auto-system-click")
    f_2<ApiResult> clickPopAutoSystem(@c_2("userId") long userId, @c_2("userKey") String userKey, @c_2("toUserId") int toUserId, @c_2("type") int type);

    @e_2
    @o("/fans-card/wear")
    f_2<ApiResult> wearFansCard(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("bigvId") int bigvId, @c_2("type") int type);

    @e_2
    @o("v1/wx-friend/send-gift")
    f_2<ApiResult<SendGiftByWxFriendBean>> sendGiftToWxFriend(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("bigvId") int toUserId, @c_2("videoChatId") int videoChatId, @c_2("giftId") int giftId);

    @e_2
    @o("v1/wx-friend/click-pop")
    f_2<ApiResult<WxFriendGuardBean>> clickWxFriendPop(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("bigvId") int toUserId, @c_2("clickLocation") int clickLocation);

    @e_2
    @o("user/action/update-user-ip")
    f_2<ApiResult<UpdateUserIpBean>> updateUserIp(@c_2("userId") int userId, @c_2("userKey") String userKey);

    @e_2
    @o("/user/task-success-notice")
    f_2<ApiResult<UpdateUserIpBean>> noticeTaskSuccess(@c_2("userId") int userId, @c_2("userKey") String userKey);

    @e_2
    @o("chat/check-one-free")
    f_2<ApiResult<CheckOneFreeBean>> checkOneFree(@c_2("userId") long userId, @c_2("userKey") String userKey, @c_2("bigvId") int bigvId, @c_2("sourceId") int sourceId);

    @e_2
    @o("/user/hunt-pretty")
    f_2<ApiResult<HuntPrettyBean>> getHuntPretty(@c_2("userId") long userId, @c_2("userKey") String userKey);

    @e_2
    @o("/user/special-recommend")
    f_2<ApiResult<SpecialRecommendBean>> getSpecialRecommend(@c_2("userId") long userId, @c_2("userKey") String userKey);

    @o("v61/like-chat/start")
    @e_2
    f_2<ApiResult<HeartBeatStartBean>> startLikeChat(@c_2("userId") long userId, @c_2("userKey") String userKey, @c_2("type") int type);

    /**
     * Typed as Object like getPopupTips, so callers must check the result's shape themselves.
     */
    @o("chat/check-join-session")
    @e_2
    f_2<ApiResult<Object>> checkJoinSession(@c_2("userId") int userId, @c_2("userKey") String userKey);

    @e_2
    @o("public/client-home")
    f_2<ApiResult> getClientHome(@c_2("userId") long userId, @c_2("userKey") String userKey, @c_2("isBack") int isBack);

    //接口单例
    class Holder {
        /**
         * Holder is implicitly public and static because it is nested in an interface. INSTANCE is
         * built when Holder is first initialized, which the JVM does once and thread-safely; since
         * INSTANCE is private, the first getInstance call is what triggers it. If create throws
         * there, that call fails with ExceptionInInitializerError and every later use of Holder
         * fails with NoClassDefFoundError, so the build is never retried.
         */
        private static final VChatApi INSTANCE = RetrofitHolder.getInstance().create(VChatApi.class);

        /**
         * Returns the same instance on every call, so callers may keep it or fetch it each time.
         */
        public static VChatApi getInstance() {
            return INSTANCE;
        }
    }
}
