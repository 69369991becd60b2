package com.torribex.vchat.mine.network;

import io.reactivex.Observable;

import com.torribex.common.base.ApiResult;
import com.torribex.common.network.RetrofitHolder;
import com.torribex.vchat.middleware.model.BannerBean;
import com.torribex.vchat.middleware.model.GuardianBean;
import com.torribex.vchat.middleware.model.gift.EquipmentBoxRewardBean;
import com.torribex.vchat.middleware.model.login.LoginRes;
import com.torribex.vchat.middleware.model.user.AccountManagerUserDataBean;
import com.torribex.vchat.middleware.model.user.MyUserInfoDataBean;
import com.torribex.vchat.middleware.model.user.TagBean;
import com.torribex.vchat.mine.model.AttentionResponse;
import com.torribex.vchat.mine.model.BuyDecorationPriceListBean;
import com.torribex.vchat.mine.model.CheckGameBean;
import com.torribex.vchat.mine.model.CheckHasGuardianBean;
import com.torribex.vchat.mine.model.CheckMomentBean;
import com.torribex.vchat.mine.model.CheckNobleUpdate;
import com.torribex.vchat.mine.model.CreateOrderBean;
import com.torribex.vchat.mine.model.DecorationMainBean;
import com.torribex.vchat.mine.model.FansCardListBean;
import com.torribex.vchat.mine.model.FansResponse;
import com.torribex.vchat.mine.model.FreeChatUserBean;
import com.torribex.vchat.mine.model.GameCenterInfoRes;
import com.torribex.vchat.mine.model.GoodNumberList;
import com.torribex.vchat.mine.model.GoodNumberPayBean;
import com.torribex.vchat.mine.model.HasNewBean;
import com.torribex.vchat.mine.model.IntimacyDayWeekResponse;
import com.torribex.vchat.mine.model.MateRuleBean;
import com.torribex.vchat.mine.model.MyDecorationBean;
import com.torribex.vchat.mine.model.NobilityPrivilegeCenterBean;
import com.torribex.vchat.mine.model.SpeechPendantBean;
import com.torribex.vchat.mine.model.TaskListBean;
import com.torribex.vchat.mine.model.UploadVideoNum;
import com.torribex.vchat.mine.model.VideoGiftListResponse;
import com.torribex.vchat.mine.model.VideoListResponse;
import com.torribex.vchat.mine.model.WechatFriendInfoBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 功    能：网络请求接口文件
 * <p>
 * 个人中心模块接口
 */

public interface MineApi {
    /**
     * Gives every caller one shared MineApi built from RetrofitHolder's Retrofit, instead of
     * building a new proxy on each request.
     */
    class Singleton {
        /**
         * Lazy holder: the JVM runs this class's static initializer once, on first access, under
         * its class-init lock. getInstance therefore needs no synchronization, and no Retrofit
         * work happens until the first call.
         */
        private static class InstanceHolder {
            /**
             * Created once and never replaced. Whatever Retrofit setup RetrofitHolder returns at
             * this moment is fixed for the rest of the process. If getRetrofit or create throws,
             * the first getInstance fails with ExceptionInInitializerError and every later call
             * fails with NoClassDefFoundError, with no retry.
             */
            private static final MineApi instance = RetrofitHolder.getRetrofit().create(MineApi.class);
        }

        /**
         * Can be called from any thread, and every call returns the same instance.
         */
        public static MineApi getInstance() {
            // The first call loads InstanceHolder and builds the proxy. Later calls only read the
            // already-set final field.
            return InstanceHolder.instance;
        }
    }

    /**
     * /user/action/edit-information
     * 修改昵称、性别、生日、星座、签名、个人介绍、常住地
     *
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("user/action/edit-information")
    Observable<ApiResult> editInformation(@Field("userId") int userId, @Field("userKey") String userKey, @Field("type") int type, @Field("sex") int sex, @Field("nickname") String nickname, @Field("birthday") String birthday, @Field("constellation") String constellation, @Field("topic") String topic, @Field("province") String province, @Field("city") String city);

    /**
     * user/bigv/get-my-video-list
     * 获取我的私密视频
     *
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("user/bigv/get-my-video-list")
    Observable<VideoListResponse> getMyVideoList(@Field("userId") int userId, @Field("userKey") String userKey, @Field("page") int page);


    /**
     * user/love-bigv-list  关注的大V列表
     *
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("user/love-bigv-list")
    Observable<AttentionResponse> getLoveBigvList(@Field("userId") int userId, @Field("userKey") String userKey, @Field("page") int page);

    /**
     * /user/bigv/get-fans-list
     * 用户CP列表
     * <p>
     * 获取粉丝
     *
     * @param userId
     * @param userKey
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("user/bigv/get-fans-list")
    Observable<FansResponse> getFansList(@Field("userId") int userId, @Field("userKey") String userKey, @Field("page") int page);

    /**
     * /user/recommend-guard
     * 用户推荐守护
     *
     * @param userId  自己的id
     * @param userKey 签名
     * @param type    类型
     * @param page    页码
     * @return
     */
    @FormUrlEncoded
    @POST("user/recommend-guard")
    Observable<GuardianBean> getRecommendGuardian(@Field("userId") int userId, @Field("userKey") String userKey,
                                                  @Field("type") int type, @Field("page") int page);


    /**
     * user/action/become-bigv
     * V认证
     *
     * @param bigvType
     * @param userId
     * @param userKey
     * @param realName
     * @param wxNumber
     * @param country
     * @param province
     * @param city
     * @param identity
     * @param topic
     * @param constellation
     * @param weight
     * @param height
     * @param figureTags  相貌标签
     * @param photoIndexs 照片的photo_index
     * @param photoDelete 删除的照片id
     * @param videoId     视频的video_index
     * @param captcha     验证码
     * @return
     */
    @FormUrlEncoded
    @POST("user/action/become-bigv")
    Observable<ApiResult> becomeBigv(@Field("userId") long userId, @Field("userKey") String userKey,
                                     @Field("realName") String realName,
                                     @Field("wxNumber") String wxNumber,
                                     @Field("country") String country,
                                     @Field("province") String province,
                                     @Field("city") String city,
                                     @Field("identity") String identity,
                                     @Field("topic") String topic,
                                     @Field("constellation") String constellation,
                                     @Field("weight") int weight,
                                     @Field("height") int height,
                                     @Field("figureTags[]") List<String> figureTags,
                                     @Field("photoIndexs[]") List<Long> photoIndexs,
                                     @Field("photoDelete[]") List<Long> photoDelete,
                                     @Field("videoId") long videoId,
                                     @Field("captcha") String captcha,
                                     @Field("idCardIndex") List<Long> idCardIndex, @Field("sex") int sex, @Field("birthday") String birthday,
                                     @Field("bigvType") int bigvType
    );

    /**
     * user/action/become-bigv-again
     * 续费申请
     *
     * @param userId
     * @param userKey
     * @param photoIndexs
     * @return
     */
    @FormUrlEncoded
    @POST("user/action/become-bigv-again")
    Observable<ApiResult> becomeBigvAgain(@Field("userId") long userId, @Field("userKey") String userKey, @Field("photoIndexs[]") List<Long> photoIndexs);

    /**
     * 获取大v是否支持视频及视频价格
     *
     * @param userId
     * @param userKey
     * @return
     */
    @FormUrlEncoded
    @POST("/user/bigv/get-video-price-list")
    Observable<ApiResult<ArrayList<Integer>>> getVideoPriceList(@Field("userId") int userId, @Field("userKey") String userKey);

    /**
     * user/video-list
     * 获取全站私密视频列表
     *
     * @param userId
     * @param userKey
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("user/video-list")
    Observable<VideoListResponse> getVideoList(@Field("userId") int userId, @Field("userKey") String userKey, @Field("page") int page);

    ///user/get-my-pay-video-list
    //获取付费视频列表
    @FormUrlEncoded
    @POST("user/get-my-pay-video-list")
    Observable<VideoListResponse> getMyPayVideoList(@Field("userId") int userId, @Field("userKey") String userKey, @Field("page") int page);

    /**
     * user/get-my-love-video-list
     * 获取用户收藏的私密视角列表
     *
     * @param userId
     * @param userKey
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("user/get-my-love-video-list")
    Observable<VideoListResponse> getMyLoveVideoList(@Field("userId") int userId, @Field("userKey") String userKey, @Field("page") int page);

    /**
     * /user/get-bigv-smallvideo
     * 获取大V的小视频列表
     *
     * @param userId
     * @param userKey
     * @param type
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("/user/get-bigv-smallvideo")
    Observable<VideoListResponse> getBigvSmallVideoList(@Field("userId") int userId, @Field("userKey") String userKey, @Field("bigvId") int type, @Field("page") int page);

    /**
     * user/get-bigv-smallvideo-gifts-list
     * 小视频礼物打赏
     *
     * @param userId   用户id
     * @param userKey  签名
     * @param videoId  视频id
     * @param page     页码
     * @return
     */
    @FormUrlEncoded
    @POST("/user/get-bigv-smallvideo-gifts-list")
    Observable<VideoGiftListResponse> getVideoGiftsList(@Field("userId") int userId, @Field("userKey") String userKey, @Field("videoId") int videoId, @Field("page") int page);

    /**
     * user/action/get-equipment-box-reward
     * 打开箱子
     *
     * @param userId
     * @param userKey
     * @param boxNum
     * @return
     */
    @FormUrlEncoded
    @POST("user/action/get-equipment-box-reward")
    Observable<ApiResult<EquipmentBoxRewardBean>> getEquipmentBoxReward(@Field("userId") int userId, @Field("userKey") String userKey, @Field("boxNum") long boxNum);

    /**
     * 获取免费聊天剩余次数
     * <p>
     * chat/free-chat-get-user
     *
     * @param userId  自己id
     * @param userKey 签名
     * @return
     */
    @FormUrlEncoded
    @POST("chat/free-chat-get-user")
    Observable<ApiResult<FreeChatUserBean>> getFreeChatUser(@Field("userId") long userId, @Field("userKey") String userKey);

    /**
     * user/get-auth-data
     * 申请数据
     *
     * @param userId  用户id
     * @param userKey 签名
     * @return
     */
    @FormUrlEncoded
    @POST("user/get-auth-data")
    Observable<ApiResult<MyUserInfoDataBean.BigvBean>> getAuthData(@Field("userId") int userId, @Field("userKey") String userKey);

    /**
     * user/check-today-quota
     * 检查贵族游戏是否加成
     *
     * @param userId  用户id
     * @param userKey 签名
     * @return
     */
    @FormUrlEncoded
    @POST("user/check-today-quota")
    Observable<ApiResult<CheckGameBean>> checkTodayQuota(@Field("userId") int userId, @Field("userKey") String userKey);

    /**
     * user/noble-privilege-center
     * <p>
     * 贵族蒙层信息
     *
     * @param userId
     * @param userKey
     * @return
     */
    @FormUrlEncoded
    @POST("user/noble-privilege-center")
    Observable<ApiResult<NobilityPrivilegeCenterBean>> getNobilityPrivilegeCenter(@Field("userId") int userId, @Field("userKey") String userKey);

    /**
     * 获取游戏中心列表
     * <p>
     * v1/game/game-list-ex
     *
     * @param userId
     * @param userKey
     * @return
     */
    @FormUrlEncoded
    @POST("v1/game/game-list-ex")
    Observable<ApiResult<GameCenterInfoRes>> getGameList(@Field("userId") int userId, @Field("userKey") String userKey);

    /**
     * user/action/phone-number-binding
     * <p>
     * 绑定手机
     *
     * @param userId
     * @param userKey
     * @param password
     * @param captcha
     * @param phoneNumber
     * @return
     */
    @FormUrlEncoded
    @POST("user/action/phone-number-binding")
    Observable<ApiResult> bindPhoneNumber(@Field("userId") int userId, @Field("userKey") String userKey, @Field("password") String password, @Field("captcha") String captcha, @Field("phoneNumber") String phoneNumber);

    /**
     * /public/check-moment
     * 检查密码小动画
     *
     * @param userId  用户id
     * @param userKey 签名
     * @return
     */
    @FormUrlEncoded
    @POST("/public/check-moment")
    Observable<ApiResult<CheckMomentBean>> checkMoment(@Field("userId") long userId, @Field("userKey") String userKey);

    /**
     * v1/guard/check-has-guard
     * <p>
     * 检查是否有守护
     *
     * @param userId  用户id
     * @param userKey 签名
     * @return
     */
    @FormUrlEncoded
    @POST("/v1/guard/check-has-guard")
    Observable<ApiResult<CheckHasGuardianBean>> checkHasGuardian(@Field("userId") int userId, @Field("userKey") String userKey);


    /**
     * user/action/account-cancel
     * <p>
     * 注销账号
     *
     * @param userId  用户id
     * @param userKey 签名
     * @return
     */
    @FormUrlEncoded
    @POST("user/action/account-cancel")
    Observable<ApiResult> cancelAccount(@Field("userId") long userId, @Field("userKey") String userKey);


    /**
     * user/action/account-recover
     * <p>
     * 恢复账号
     *
     * @param userId  用户id
     * @param userKey 签名
     * @return
     */
    @FormUrlEncoded
    @POST("user/action/account-recover")
    Observable<ApiResult> recoverAccount(@Field("userId") long userId, @Field("userKey") String userKey);


    /**
     * /wallet/create-order
     * 充值下单接口
     *
     * @param type      类型
     * @param userId
     * @param userKey
     * @param packageId
     * @param sourceId  来源id
     * @param propId
     * @return
     */
    @FormUrlEncoded
    @POST("wallet/create-order")
    Observable<ApiResult<CreateOrderBean>> createOrder(@Field("userId") int userId, @Field("userKey") String userKey
            , @Field("packageId") int packageId, @Field("type") int type, @Field("sourceId") int sourceId, @Field("propId") int propId);

    /**
     * wallet/noble-create-order
     * 购买贵族下单
     *
     * @param userId
     * @param userKey
     * @param nobleId
     * @param type
     * @param sourceId
     * @param extraId
     * @return
     */
    @FormUrlEncoded
    @POST("wallet/noble-create-order")
    Observable<ApiResult<CreateOrderBean>> createNobleOrder(@Field("userId") int userId, @Field("userKey") String userKey, @Field("nobleId") int nobleId, @Field("type") int type, @Field("sourceId") int sourceId, @Field("extraId") int extraId);

    /**
     * wallet/check-noble-rising
     * 检查贵族升级
     *
     * @param userId
     * @param userKey
     * @param nobleId
     * @return
     */
    @FormUrlEncoded
    @POST("wallet/check-noble-rising")
    Observable<ApiResult<CheckNobleUpdate>> checkNobleRising(@Field("userId") int userId, @Field("userKey") String userKey, @Field("nobleId") int nobleId);


    /**
     * 首充下单
     *
     * @param userId
     * @param userKey
     * @param type     类型
     * @param id       配置id
     * @param sourceId 来源id
     * @param bigvId   主播ID
     * @param callType
     * @return
     */
    @FormUrlEncoded
    @POST("wallet/first-recharge-create-order")
    Observable<ApiResult<CreateOrderBean>> createFirstRechargeOrder(@Field("userId") int userId, @Field("userKey") String userKey, @Field("type") int type, @Field("configId") int id, @Field("sourceId") int sourceId, @Field("bigvId") int bigvId, @Field("callType") int callType);




    /**
     * /fans-card/update-card-name
     * <p>
     * 修贴卡名字
     *
     * @param userId
     * @param userKey
     * @param cardName
     * @return
     */
    @FormUrlEncoded
    @POST("/fans-card/update-card-name")
    Observable<ApiResult> updateFansCardName(@Field("userId") int userId, @Field("userKey") String userKey, @Field("cardName") String cardName);

    /**
     * /fans-card/wear
     * <p>
     * 贴卡佩戴
     *
     * @param userId
     * @param userKey
     * @param bigvId
     * @param type    type
     * @return
     */
    @FormUrlEncoded
    @POST("/fans-card/wear")
    Observable<ApiResult> wearFansCard(@Field("userId") int userId, @Field("userKey") String userKey, @Field("bigvId") int bigvId, @Field("type") int type);

    /**
     * /v1/decoration/action-decoration
     * 操作装饰
     */
    @FormUrlEncoded
    @POST("/v1/decoration/action-decoration")
    Observable<ApiResult> actionDecoration(@Field("userId") long userId, @Field("userKey") String userKey, @Field("decorationId") int decorationId, @Field("operate") int operate);


    /**
     * /v1/decoration/my-decoration
     * <p>
     * 获取我的装饰
     *
     * @param userId
     * @param userKey
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("/v1/decoration/my-decoration")
    Observable<ApiResult<MyDecorationBean>> getMyDecoration(@Field("userId") long userId, @Field("userKey") String userKey, @Field("decorationType") int type);

    /**
     * 获取我的任务列表
     *
     * @param userId
     * @param userKey
     */
    @FormUrlEncoded
    @POST("user/get-task-list")
    Observable<ApiResult<TaskListBean>> getTaskList(@Field("userId") long userId,
                                                    @Field("userKey") String userKey);


    /**
     * /v1/decoration/decoration-shop-index-recommend
     * <p>
     * 装饰中心首页
     *
     * @param userId
     * @param userKey
     * @return
     */
    @FormUrlEncoded
    @POST("/v1/decoration/decoration-shop-index-recommend")
    Observable<ApiResult<DecorationMainBean>> getDecorationShopRecommend(@Field("userId") long userId, @Field("userKey") String userKey);


    /**
     * /v1/decoration/decoration-shop-detail
     * <p>
     * 装饰详情
     *
     * @param userId
     * @param userKey
     * @param decoration_type
     * @return
     */
    @FormUrlEncoded
    @POST("/v1/decoration/decoration-shop-detail")
    Observable<ApiResult<SpeechPendantBean>> getDecorationShopDetail(@Field("userId") long userId, @Field("userKey") String userKey, @Field("decorationType") int decoration_type, @Field("isAll") int isAll);

    /**
     * 聊天规则
     *
     * @param userId
     * @param userKey
     * @return
     */
    @FormUrlEncoded
    @POST("chat/rules-of-making-money")
    Observable<ApiResult<MateRuleBean>> getMakeMoneyRules(@Field("userId") long userId, @Field("userKey") String userKey);

    /**
     * /v1/decoration/check-class-new
     * <p>
     * 是否有new
     *
     * @param userId
     * @param userKey
     * @return
     */
    @FormUrlEncoded
    @POST("/v1/decoration/check-class-new")
    Observable<ApiResult<HasNewBean>> checkDecorationClassNew(@Field("userId") int userId, @Field("userKey") String userKey, @Field("decorationType") int decorationType);

    /**
     * /v1/decoration/hit-reddot
     * <p>
     * 是否新  加载即确认
     *
     * @param userId
     * @param userKey
     * @return
     */
    @FormUrlEncoded
    @POST("/v1/decoration/hit-reddot")
    Observable<ApiResult> hitDecorationReddot(@Field("userId") int userId, @Field("userKey") String userKey);

    /**
     * /v1/decoration/buy-decoration-price-list
     * <p>
     * 购买装饰的天数
     *
     * @param userId
     * @param userKey
     * @param decorationId decorationId:
     * @return
     */
    @FormUrlEncoded
    @POST("/v1/decoration/buy-decoration-price-list")
    Observable<ApiResult<List<BuyDecorationPriceListBean>>> getBuyDecorationPriceList(@Field("userId") long userId, @Field("userKey") String userKey, @Field("decorationId") int decorationId);

    /**
     * /v1/decoration/buy-decoration
     * <p>
     * 购买装饰
     *
     * @param userId
     * @param userKey
     * @param decorationId decorationId:
     * @param day
     * @return
     */
    @FormUrlEncoded
    @POST("/v1/decoration/buy-decoration")
    Observable<ApiResult> buyDecoration(@Field("userId") long userId, @Field("userKey") String userKey, @Field("decorationId") int decorationId, @Field("day") int day);


    /**
     * v1/guard/list
     * 获取守护列表
     *
     * @param userId
     * @param userKey
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("v1/guard/list")
    Observable<GuardianBean> getGuardianList(@Field("userId") int userId, @Field("userKey") String userKey, @Field("page") int page);

    /**
     * 获取用户信息
     *
     * @param userId
     * @param userKey
     * @return
     */
    @FormUrlEncoded
    @POST("user/get-my-info")
    Observable<ApiResult<MyUserInfoDataBean>> getMyInfo(@Field("userId") long userId, @Field("userKey") String userKey);

    /**
     * fans-card/fans-card-list  贴卡列表
     *
     * @param userId
     * @param userKey
     * @param type
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("/fans-card/fans-card-list")
    Observable<ApiResult<FansCardListBean>> getFansCardList(@Field("userId") int userId, @Field("userKey") String userKey, @Field("type") int type, @Field("page") int page);

    /**
     * /v1/wx-friend/info
     * 获取微信好友二维码
     *
     * @param userId
     * @param userKey
     * @return
     */
    @FormUrlEncoded
    @POST("/v1/wx-friend/info")
    Observable<ApiResult<WechatFriendInfoBean>> getWechatFriendInfo(@Field("userId") int userId, @Field("userKey") String userKey);

    /**
     * /v1/wx-friend/set-switch
     * 微信好友开关
     *
     * @param userId
     * @param userKey
     * @param switcher 是否开关
     * @return
     */
    @FormUrlEncoded
    @POST("/v1/wx-friend/set-switch")
    Observable<ApiResult> setWechatFriendSwitch(@Field("userId") int userId, @Field("userKey") String userKey, @Field("configId") int switcher);

    /**
     * 获取广告位
     *
     * @param userId
     * @param userKey
     * @param place
     * @return
     */
    @FormUrlEncoded
    @POST("public/banner-list")
    Observable<ApiResult<BannerBean>> getBannerList(@Field("userId") long userId, @Field("userKey") String userKey, @Field("place") int place);

    /**
     * auth/check-captcha
     * 校验验证码
     *
     * @param phone     手机号
     * @param captcha   验证码
     * @return
     */
    @FormUrlEncoded
    @POST("auth/check-captcha")
    Observable<ApiResult> checkCaptcha(@Field("phoneNumber") String phone, @Field("captcha") String captcha);

    /**
     * /v1/decoration/goodid-list
     * <p>
     * 靓号列表
     *
     * @param userId
     * @param userKey
     * @return
     */
    @FormUrlEncoded
    @POST("/v1/decoration/goodid-list")
    Observable<GoodNumberList> getGoodNumberList(@Field("userId") int userId, @Field("userKey") String userKey, @Field("type") int type);


    /**
     * /v1/decoration/goodid-buy-data
     * <p>
     * 靓号支付数据
     *
     * @param userId
     * @param userKey
     * @return
     */
    @FormUrlEncoded
    @POST("/v1/decoration/goodid-buy-data")
    Observable<ApiResult<GoodNumberPayBean>> getGoodNumberPayData(@Field("userId") int userId, @Field("userKey") String userKey, @Field("goodId") String goodId);

    /**
     * /v1/decoration/goodid-buy
     * <p>
     * 靓号购买
     *
     * @param userId
     * @param userKey
     * @param goodId
     * @return
     */
    @FormUrlEncoded
    @POST("/v1/decoration/goodid-buy")
    Observable<ApiResult> buyGoodId(@Field("userId") int userId, @Field("userKey") String userKey, @Field("index") int index, @Field("goodId") String goodId);

    /**
     * /public/get-tags
     * <p>
     * 获取标签
     *
     * @return
     */
    @FormUrlEncoded
    @POST("public/get-tags")
    Observable<ApiResult<TagBean>> getTags(@Field("bigvType") int bigvType);

    /**
     * user/get-bigv-intimacy
     * <p>
     * 获取周等级
     *
     * @param userId
     * @param userKey
     * @return
     */
    @FormUrlEncoded
    @POST("/user/get-bigv-intimacy")
    Observable<IntimacyDayWeekResponse> getBigvIntimacy(@Field("userId") int userId, @Field("userKey") String userKey, @Field("bigvId") int bigvId, @Field("type") int tpe);

    /**
     * /public/check-nickname
     * 检测昵称
     */
    @FormUrlEncoded
    @POST("public/check-nickname")
    Observable<ApiResult> checkNickname(@Field("nickname") String nickname);

    //===========================子账号相关接口
    /**
     * auth/login-child-account
     * 用户登录子账号
     *
     * @param userId
     * @param userKey
     * @param accountId
     * @return
     */
    @FormUrlEncoded
    @POST("auth/login-child-account")
    Observable<LoginRes> loginChildAccount(@Field("userId") long userId, @Field("userKey") String userKey, @Field("childId") long accountId);

    /**
     * auth/child-account-list
     * 获取子账号列表
     *
     * @param userId
     * @param userKey
     * @return
     */
    @FormUrlEncoded
    @POST("auth/child-account-list")
    Observable<ApiResult<List<AccountManagerUserDataBean>>> getChildAccountList(@Field("userId") long userId, @Field("userKey") String userKey);

    /**
     * /v1/user/action/set-pwd-to-public
     * 设置密码
     *
     * @param userId
     * @param userKey
     * @param type     密码类型
     * @param password 密码
     * @return
     */
    @FormUrlEncoded
    @POST("/v1/user/action/set-pwd-to-public")
    Observable<ApiResult> setPasswordToPublic(@Field("userId") long userId, @Field("userKey") String userKey,
                                              @Field("loginId") int type, @Field("password") String password);


    /**
     * 创建子账号
     *
     * @param userId  用户id
     * @param userKey 签名
     * @return
     */
    @FormUrlEncoded
    @POST("auth/create-child-account")
    Observable<LoginRes> createChildAccount(@Field("userId") long userId, @Field("userKey") String userKey);

    /**
     * 删除子账号
     *
     * @param userId    用户id
     * @param userKey   签名
     * @param accountId 子账号id
     * @return
     */
    @FormUrlEncoded
    @POST("auth/del-child-account")
    Observable<LoginRes> deleteChildAccount(@Field("userId") long userId, @Field("userKey") String userKey, @Field("childId") long accountId);

    /**
     * /user/bigv/get-uploaded-video-number
     * 上传的小视频数量
     *
     * @param userId 用户id
     * @return
     */
    @FormUrlEncoded
    @POST("/user/bigv/get-uploaded-video-number")
    Observable<ApiResult<UploadVideoNum>> getUploadedVideoNumber(@Field("userId") int userId, @Field("userKey") String userKey);
}
