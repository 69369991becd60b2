package com.torribex.vchat.mine.network;

import c.b.f_2;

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

import k.p.c_2;
import k.p.e_2;
import k.p.o;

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
    @e_2
    @o("user/action/edit-information")
    f_2<ApiResult> editInformation(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("type") int type, @c_2("sex") int sex, @c_2("nickname") String nickname, @c_2("birthday") String birthday, @c_2("constellation") String constellation, @c_2("topic") String topic, @c_2("province") String province, @c_2("city") String city);

    /**
     * user/bigv/get-my-video-list
     * 获取我的私密视频
     *
     * @param userId
     * @return
     */
    @e_2
    @o("user/bigv/get-my-video-list")
    f_2<VideoListResponse> getMyVideoList(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("page") int page);


    /**
     * user/love-bigv-list  关注的大V列表
     *
     * @param userId
     * @return
     */
    @e_2
    @o("user/love-bigv-list")
    f_2<AttentionResponse> getLoveBigvList(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("page") int page);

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
    @e_2
    @o("user/bigv/get-fans-list")
    f_2<FansResponse> getFansList(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("page") int page);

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
    @e_2
    @o("user/recommend-guard")
    f_2<GuardianBean> getRecommendGuardian(@c_2("userId") int userId, @c_2("userKey") String userKey,
                                                  @c_2("type") int type, @c_2("page") int page);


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
    @e_2
    @o("user/action/become-bigv")
    f_2<ApiResult> becomeBigv(@c_2("userId") long userId, @c_2("userKey") String userKey,
                                     @c_2("realName") String realName,
                                     @c_2("wxNumber") String wxNumber,
                                     @c_2("country") String country,
                                     @c_2("province") String province,
                                     @c_2("city") String city,
                                     @c_2("identity") String identity,
                                     @c_2("topic") String topic,
                                     @c_2("constellation") String constellation,
                                     @c_2("weight") int weight,
                                     @c_2("height") int height,
                                     @c_2("figureTags[]") List<String> figureTags,
                                     @c_2("photoIndexs[]") List<Long> photoIndexs,
                                     @c_2("photoDelete[]") List<Long> photoDelete,
                                     @c_2("videoId") long videoId,
                                     @c_2("captcha") String captcha,
                                     @c_2("idCardIndex") List<Long> idCardIndex, @c_2("sex") int sex, @c_2("birthday") String birthday,
                                     @c_2("bigvType") int bigvType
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
    @e_2
    @o("user/action/become-bigv-again")
    f_2<ApiResult> becomeBigvAgain(@c_2("userId") long userId, @c_2("userKey") String userKey, @c_2("photoIndexs[]") List<Long> photoIndexs);

    /**
     * 获取大v是否支持视频及视频价格
     *
     * @param userId
     * @param userKey
     * @return
     */
    @e_2
    @o("/user/bigv/get-video-price-list")
    f_2<ApiResult<ArrayList<Integer>>> getVideoPriceList(@c_2("userId") int userId, @c_2("userKey") String userKey);

    /**
     * user/video-list
     * 获取全站私密视频列表
     *
     * @param userId
     * @param userKey
     * @param page
     * @return
     */
    @e_2
    @o("user/video-list")
    f_2<VideoListResponse> getVideoList(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("page") int page);

    ///user/get-my-pay-video-list
    //获取付费视频列表
    @e_2
    @o("user/get-my-pay-video-list")
    f_2<VideoListResponse> getMyPayVideoList(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("page") int page);

    /**
     * user/get-my-love-video-list
     * 获取用户收藏的私密视角列表
     *
     * @param userId
     * @param userKey
     * @param page
     * @return
     */
    @e_2
    @o("user/get-my-love-video-list")
    f_2<VideoListResponse> getMyLoveVideoList(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("page") int page);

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
    @e_2
    @o("/user/get-bigv-smallvideo")
    f_2<VideoListResponse> getBigvSmallVideoList(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("bigvId") int type, @c_2("page") int page);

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
    @e_2
    @o("/user/get-bigv-smallvideo-gifts-list")
    f_2<VideoGiftListResponse> getVideoGiftsList(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("videoId") int videoId, @c_2("page") int page);

    /**
     * user/action/get-equipment-box-reward
     * 打开箱子
     *
     * @param userId
     * @param userKey
     * @param boxNum
     * @return
     */
    @e_2
    @o("user/action/get-equipment-box-reward")
    f_2<ApiResult<EquipmentBoxRewardBean>> getEquipmentBoxReward(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("boxNum") long boxNum);

    /**
     * 获取免费聊天剩余次数
     * <p>
     * chat/free-chat-get-user
     *
     * @param userId  自己id
     * @param userKey 签名
     * @return
     */
    @e_2
    @o("chat/free-chat-get-user")
    f_2<ApiResult<FreeChatUserBean>> getFreeChatUser(@c_2("userId") long userId, @c_2("userKey") String userKey);

    /**
     * user/get-auth-data
     * 申请数据
     *
     * @param userId  用户id
     * @param userKey 签名
     * @return
     */
    @e_2
    @o("user/get-auth-data")
    f_2<ApiResult<MyUserInfoDataBean.BigvBean>> getAuthData(@c_2("userId") int userId, @c_2("userKey") String userKey);

    /**
     * user/check-today-quota
     * 检查贵族游戏是否加成
     *
     * @param userId  用户id
     * @param userKey 签名
     * @return
     */
    @e_2
    @o("user/check-today-quota")
    f_2<ApiResult<CheckGameBean>> checkTodayQuota(@c_2("userId") int userId, @c_2("userKey") String userKey);

    /**
     * user/noble-privilege-center
     * <p>
     * 贵族蒙层信息
     *
     * @param userId
     * @param userKey
     * @return
     */
    @e_2
    @o("user/noble-privilege-center")
    f_2<ApiResult<NobilityPrivilegeCenterBean>> getNobilityPrivilegeCenter(@c_2("userId") int userId, @c_2("userKey") String userKey);

    /**
     * 获取游戏中心列表
     * <p>
     * v1/game/game-list-ex
     *
     * @param userId
     * @param userKey
     * @return
     */
    @e_2
    @o("v1/game/game-list-ex")
    f_2<ApiResult<GameCenterInfoRes>> getGameList(@c_2("userId") int userId, @c_2("userKey") String userKey);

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
    @e_2
    @o("user/action/phone-number-binding")
    f_2<ApiResult> bindPhoneNumber(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("password") String password, @c_2("captcha") String captcha, @c_2("phoneNumber") String phoneNumber);

    /**
     * /public/check-moment
     * 检查密码小动画
     *
     * @param userId  用户id
     * @param userKey 签名
     * @return
     */
    @e_2
    @o("/public/check-moment")
    f_2<ApiResult<CheckMomentBean>> checkMoment(@c_2("userId") long userId, @c_2("userKey") String userKey);

    /**
     * v1/guard/check-has-guard
     * <p>
     * 检查是否有守护
     *
     * @param userId  用户id
     * @param userKey 签名
     * @return
     */
    @e_2
    @o("/v1/guard/check-has-guard")
    f_2<ApiResult<CheckHasGuardianBean>> checkHasGuardian(@c_2("userId") int userId, @c_2("userKey") String userKey);


    /**
     * user/action/account-cancel
     * <p>
     * 注销账号
     *
     * @param userId  用户id
     * @param userKey 签名
     * @return
     */
    @e_2
    @o("user/action/account-cancel")
    f_2<ApiResult> cancelAccount(@c_2("userId") long userId, @c_2("userKey") String userKey);


    /**
     * user/action/account-recover
     * <p>
     * 恢复账号
     *
     * @param userId  用户id
     * @param userKey 签名
     * @return
     */
    @e_2
    @o("user/action/account-recover")
    f_2<ApiResult> recoverAccount(@c_2("userId") long userId, @c_2("userKey") String userKey);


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
    @e_2
    @o("wallet/create-order")
    f_2<ApiResult<CreateOrderBean>> createOrder(@c_2("userId") int userId, @c_2("userKey") String userKey
            , @c_2("packageId") int packageId, @c_2("type") int type, @c_2("sourceId") int sourceId, @c_2("propId") int propId);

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
    @e_2
    @o("wallet/noble-create-order")
    f_2<ApiResult<CreateOrderBean>> createNobleOrder(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("nobleId") int nobleId, @c_2("type") int type, @c_2("sourceId") int sourceId, @c_2("extraId") int extraId);

    /**
     * wallet/check-noble-rising
     * 检查贵族升级
     *
     * @param userId
     * @param userKey
     * @param nobleId
     * @return
     */
    @e_2
    @o("wallet/check-noble-rising")
    f_2<ApiResult<CheckNobleUpdate>> checkNobleRising(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("nobleId") int nobleId);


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
    @e_2
    @o("wallet/first-recharge-create-order")
    f_2<ApiResult<CreateOrderBean>> createFirstRechargeOrder(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("type") int type, @c_2("configId") int id, @c_2("sourceId") int sourceId, @c_2("bigvId") int bigvId, @c_2("callType") int callType);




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
    @e_2
    @o("/fans-card/update-card-name")
    f_2<ApiResult> updateFansCardName(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("cardName") String cardName);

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
    @e_2
    @o("/fans-card/wear")
    f_2<ApiResult> wearFansCard(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("bigvId") int bigvId, @c_2("type") int type);

    /**
     * /v1/decoration/action-decoration
     * 操作装饰
     */
    @e_2
    @o("/v1/decoration/action-decoration")
    f_2<ApiResult> actionDecoration(@c_2("userId") long userId, @c_2("userKey") String userKey, @c_2("decorationId") int decorationId, @c_2("operate") int operate);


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
    @e_2
    @o("/v1/decoration/my-decoration")
    f_2<ApiResult<MyDecorationBean>> getMyDecoration(@c_2("userId") long userId, @c_2("userKey") String userKey, @c_2("decorationType") int type);

    /**
     * 获取我的任务列表
     *
     * @param userId
     * @param userKey
     */
    @e_2
    @o("user/get-task-list")
    f_2<ApiResult<TaskListBean>> getTaskList(@c_2("userId") long userId,
                                                    @c_2("userKey") String userKey);


    /**
     * /v1/decoration/decoration-shop-index-recommend
     * <p>
     * 装饰中心首页
     *
     * @param userId
     * @param userKey
     * @return
     */
    @e_2
    @o("/v1/decoration/decoration-shop-index-recommend")
    f_2<ApiResult<DecorationMainBean>> getDecorationShopRecommend(@c_2("userId") long userId, @c_2("userKey") String userKey);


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
    @e_2
    @o("/v1/decoration/decoration-shop-detail")
    f_2<ApiResult<SpeechPendantBean>> getDecorationShopDetail(@c_2("userId") long userId, @c_2("userKey") String userKey, @c_2("decorationType") int decoration_type, @c_2("isAll") int isAll);

    /**
     * 聊天规则
     *
     * @param userId
     * @param userKey
     * @return
     */
    @e_2
    @o("chat/rules-of-making-money")
    f_2<ApiResult<MateRuleBean>> getMakeMoneyRules(@c_2("userId") long userId, @c_2("userKey") String userKey);

    /**
     * /v1/decoration/check-class-new
     * <p>
     * 是否有new
     *
     * @param userId
     * @param userKey
     * @return
     */
    @e_2
    @o("/v1/decoration/check-class-new")
    f_2<ApiResult<HasNewBean>> checkDecorationClassNew(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("decorationType") int decorationType);

    /**
     * /v1/decoration/hit-reddot
     * <p>
     * 是否新  加载即确认
     *
     * @param userId
     * @param userKey
     * @return
     */
    @e_2
    @o("/v1/decoration/hit-reddot")
    f_2<ApiResult> hitDecorationReddot(@c_2("userId") int userId, @c_2("userKey") String userKey);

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
    @e_2
    @o("/v1/decoration/buy-decoration-price-list")
    f_2<ApiResult<List<BuyDecorationPriceListBean>>> getBuyDecorationPriceList(@c_2("userId") long userId, @c_2("userKey") String userKey, @c_2("decorationId") int decorationId);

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
    @e_2
    @o("/v1/decoration/buy-decoration")
    f_2<ApiResult> buyDecoration(@c_2("userId") long userId, @c_2("userKey") String userKey, @c_2("decorationId") int decorationId, @c_2("day") int day);


    /**
     * v1/guard/list
     * 获取守护列表
     *
     * @param userId
     * @param userKey
     * @param page
     * @return
     */
    @e_2
    @o("v1/guard/list")
    f_2<GuardianBean> getGuardianList(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("page") int page);

    /**
     * 获取用户信息
     *
     * @param userId
     * @param userKey
     * @return
     */
    @e_2
    @o("user/get-my-info")
    f_2<ApiResult<MyUserInfoDataBean>> getMyInfo(@c_2("userId") long userId, @c_2("userKey") String userKey);

    /**
     * fans-card/fans-card-list  贴卡列表
     *
     * @param userId
     * @param userKey
     * @param type
     * @param page
     * @return
     */
    @e_2
    @o("/fans-card/fans-card-list")
    f_2<ApiResult<FansCardListBean>> getFansCardList(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("type") int type, @c_2("page") int page);

    /**
     * /v1/wx-friend/info
     * 获取微信好友二维码
     *
     * @param userId
     * @param userKey
     * @return
     */
    @e_2
    @o("/v1/wx-friend/info")
    f_2<ApiResult<WechatFriendInfoBean>> getWechatFriendInfo(@c_2("userId") int userId, @c_2("userKey") String userKey);

    /**
     * /v1/wx-friend/set-switch
     * 微信好友开关
     *
     * @param userId
     * @param userKey
     * @param switcher 是否开关
     * @return
     */
    @e_2
    @o("/v1/wx-friend/set-switch")
    f_2<ApiResult> setWechatFriendSwitch(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("configId") int switcher);

    /**
     * 获取广告位
     *
     * @param userId
     * @param userKey
     * @param place
     * @return
     */
    @e_2
    @o("public/banner-list")
    f_2<ApiResult<BannerBean>> getBannerList(@c_2("userId") long userId, @c_2("userKey") String userKey, @c_2("place") int place);

    /**
     * auth/check-captcha
     * 校验验证码
     *
     * @param phone     手机号
     * @param captcha   验证码
     * @return
     */
    @e_2
    @o("auth/check-captcha")
    f_2<ApiResult> checkCaptcha(@c_2("phoneNumber") String phone, @c_2("captcha") String captcha);

    /**
     * /v1/decoration/goodid-list
     * <p>
     * 靓号列表
     *
     * @param userId
     * @param userKey
     * @return
     */
    @e_2
    @o("/v1/decoration/goodid-list")
    f_2<GoodNumberList> getGoodNumberList(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("type") int type);


    /**
     * /v1/decoration/goodid-buy-data
     * <p>
     * 靓号支付数据
     *
     * @param userId
     * @param userKey
     * @return
     */
    @e_2
    @o("/v1/decoration/goodid-buy-data")
    f_2<ApiResult<GoodNumberPayBean>> getGoodNumberPayData(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("goodId") String goodId);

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
    @e_2
    @o("/v1/decoration/goodid-buy")
    f_2<ApiResult> buyGoodId(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("index") int index, @c_2("goodId") String goodId);

    /**
     * /public/get-tags
     * <p>
     * 获取标签
     *
     * @return
     */
    @e_2
    @o("public/get-tags")
    f_2<ApiResult<TagBean>> getTags(@c_2("bigvType") int bigvType);

    /**
     * user/get-bigv-intimacy
     * <p>
     * 获取周等级
     *
     * @param userId
     * @param userKey
     * @return
     */
    @e_2
    @o("/user/get-bigv-intimacy")
    f_2<IntimacyDayWeekResponse> getBigvIntimacy(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("bigvId") int bigvId, @c_2("type") int tpe);

    /**
     * /public/check-nickname
     * 检测昵称
     */
    @e_2
    @o("public/check-nickname")
    f_2<ApiResult> checkNickname(@c_2("nickname") String nickname);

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
    @e_2
    @o("auth/login-child-account")
    f_2<LoginRes> loginChildAccount(@c_2("userId") long userId, @c_2("userKey") String userKey, @c_2("childId") long accountId);

    /**
     * auth/child-account-list
     * 获取子账号列表
     *
     * @param userId
     * @param userKey
     * @return
     */
    @e_2
    @o("auth/child-account-list")
    f_2<ApiResult<List<AccountManagerUserDataBean>>> getChildAccountList(@c_2("userId") long userId, @c_2("userKey") String userKey);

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
    @e_2
    @o("/v1/user/action/set-pwd-to-public")
    f_2<ApiResult> setPasswordToPublic(@c_2("userId") long userId, @c_2("userKey") String userKey,
                                              @c_2("loginId") int type, @c_2("password") String password);


    /**
     * 创建子账号
     *
     * @param userId  用户id
     * @param userKey 签名
     * @return
     */
    @e_2
    @o("auth/create-child-account")
    f_2<LoginRes> createChildAccount(@c_2("userId") long userId, @c_2("userKey") String userKey);

    /**
     * 删除子账号
     *
     * @param userId    用户id
     * @param userKey   签名
     * @param accountId 子账号id
     * @return
     */
    @e_2
    @o("auth/del-child-account")
    f_2<LoginRes> deleteChildAccount(@c_2("userId") long userId, @c_2("userKey") String userKey, @c_2("childId") long accountId);

    /**
     * /user/bigv/get-uploaded-video-number
     * 上传的小视频数量
     *
     * @param userId 用户id
     * @return
     */
    @e_2
    @o("/user/bigv/get-uploaded-video-number")
    f_2<ApiResult<UploadVideoNum>> getUploadedVideoNumber(@c_2("userId") int userId, @c_2("userKey") String userKey);
}
