/*
 * Model of the login answer: the inherited ApiResult holds the user record in data, and this
 * subclass adds the server's Config block, a list of id and name Tags, and a loginGift flag.
 * Config, Tags and NotificationConfig are filled only by parsing, since their fields are private
 * and have getters but no setters; the exceptions are two Config switches and loginGift. Those
 * three can be changed by the app on the parsed instance after login, so later readers of the same
 * object see the changed value. NotificationConfig is reached through Config.getNoticeConf, not
 * directly from this class.
 */
package com.torribex.vchat.middleware.model.login;

import com.torribex.common.base.ApiResult;

import java.util.List;

/**
 * Answer of every login call (phone, account, register, auto-login check, child accounts): the
 * user record in data, plus the app config and the tag list that come with it. The whole object is
 * kept as JSON by LoginCache.
 */
public class LoginRes extends ApiResult<UserInfoRes> {
    /**
     * Has no setter here, so it is set only when the answer is parsed; callers that change a
     * switch change it on this same instance.
     */
    private Config config;
    /**
     * The tag list is read-only like config: callers get the list object itself from getTags.
     */
    private List<Tags> tags;
    /** Set on a fresh login, cleared once the login gift has been shown in a room. */
    private boolean loginGift;

    public Config getConfig() {
        return config;
    }

    public List<Tags> getTags() {
        return tags;
    }

    public boolean isLoginGift() {
        return loginGift;
    }

    /**
     * Changes only this object in memory; a cleared flag is kept across restarts only if the
     * object is stored again after the change.
     */
    public void setLoginGift(boolean loginGift) {
        this.loginGift = loginGift;
    }

    /** Server switches and limits sent at login. */
    public static class Config {
        private String ossBucket;
        private String ossDomain;
        private String ossCallback;
        private String ossPath;
        private String onlineGroupId;
        private String imAdmin;
        /** IM account id = identifierPre + userId. */
        private String identifierPre;
        private String aliyunPushPre;
        private String appEnv;
        private String kefuWechat;
        private String webSocket;
        private int sdkAppid;
        /**
         * Several switches are ints rather than booleans (this one, isOpenTeenagerMode,
         * isShowfirstRechargeFrame, isTabBarChange, priceSwitch, lootPrizeSwitch and others), so
         * their values are whatever number the server sent and are not limited to two states here.
         */
        private int teenagerModeStart;
        private int isOpenTeenagerMode;
        private int roomSendActionSwith;
        private int showGameGlobalNotice;
        private int jumpLongRechargeLevel;
        private int userCanHasFansCardLevel;
        private int greetingGivingStart;
        private int greetingGivingNum;
        private int popGreetingGivingStart;
        private boolean isShowCity;
        private boolean isShowNewUserFrame;
        private boolean isFateChatSwitch;
        /** A user new to fate chat (recharge from the fate-pair screen uses its own income type). */
        private boolean isFateChatNewUser;
        private int isShowfirstRechargeFrame;
        private long showFirstRechargeFrameStartTime;
        private long canFirstRechargeTime;
        private int videoMinCut;
        private int videoMaxCut;
        private int videoChatSnapshotIntervalSecond;
        private int callWaitTimeout;
        private int showBindPhoneInterval;
        private int showBindPhoneDefer;
        private long roomActivityPopTime;
        private int isTabBarChange;
        private int priceSwitch;
        private int lootPrizeSwitch;
        private NotificationConfig noticeConf;

        /**
         * Each getter returns its parsed value unchanged; none of them computes or supplies a
         * default.
         */
        public String getOssBucket() { return ossBucket; }
        public String getOssDomain() { return ossDomain; }
        public String getOssCallback() { return ossCallback; }
        public String getOssPath() { return ossPath; }
        public String getOnlineGroupId() { return onlineGroupId; }
        public String getImAdmin() { return imAdmin; }
        public String getIdentifierPre() { return identifierPre; }
        public String getAliyunPushPre() { return aliyunPushPre; }
        public String getAppEnv() { return appEnv; }
        public String getKefuWechat() { return kefuWechat; }
        public String getWebSocket() { return webSocket; }
        public int getSdkAppid() { return sdkAppid; }
        public int getTeenagerModeStart() { return teenagerModeStart; }
        public int getIsOpenTeenagerMode() { return isOpenTeenagerMode; }
        /**
         * One of the two Config setters, so the teenager-mode state can be changed after login
         * without a new login answer.
         */
        public void setIsOpenTeenagerMode(int isOpenTeenagerMode) { this.isOpenTeenagerMode = isOpenTeenagerMode; }
        public int getRoomSendActionSwith() { return roomSendActionSwith; }
        public int getShowGameGlobalNotice() { return showGameGlobalNotice; }
        public int getJumpLongRechargeLevel() { return jumpLongRechargeLevel; }
        public int getUserCanHasFansCardLevel() { return userCanHasFansCardLevel; }
        public int getGreetingGivingStart() { return greetingGivingStart; }
        public int getGreetingGivingNum() { return greetingGivingNum; }
        public int getPopGreetingGivingStart() { return popGreetingGivingStart; }
        public boolean isShowCity() { return isShowCity; }
        public boolean isShowNewUserFrame() { return isShowNewUserFrame; }
        public boolean isFateChatSwitch() { return isFateChatSwitch; }
        public boolean isFateChatNewUser() { return isFateChatNewUser; }
        public int getIsShowfirstRechargeFrame() { return isShowfirstRechargeFrame; }
        /**
         * The other Config setter; like isOpenTeenagerMode it holds an int, so the caller chooses
         * which number to store.
         */
        public void setIsShowfirstRechargeFrame(int isShowfirstRechargeFrame) { this.isShowfirstRechargeFrame = isShowfirstRechargeFrame; }
        public long getShowFirstRechargeFrameStartTime() { return showFirstRechargeFrameStartTime; }
        public long getCanFirstRechargeTime() { return canFirstRechargeTime; }
        public int getVideoMinCut() { return videoMinCut; }
        public int getVideoMaxCut() { return videoMaxCut; }
        public int getVideoChatSnapshotIntervalSecond() { return videoChatSnapshotIntervalSecond; }
        public int getCallWaitTimeout() { return callWaitTimeout; }
        public int getShowBindPhoneInterval() { return showBindPhoneInterval; }
        public int getShowBindPhoneDefer() { return showBindPhoneDefer; }
        public long getRoomActivityPopTime() { return roomActivityPopTime; }
        public int getIsTabBarChange() { return isTabBarChange; }
        public int getPriceSwitch() { return priceSwitch; }
        public int getLootPrizeSwitch() { return lootPrizeSwitch; }
        public NotificationConfig getNoticeConf() { return noticeConf; }
    }

    /** Paid broadcast ("big horn") settings. */
    public static class NotificationConfig {
        private String instructions;

        public String getInstructions() { return instructions; }
    }

    /**
     * One entry of the tag list: an id and a name, both read-only.
     */
    public static class Tags {
        private int id;
        private String name;

        public int getId() { return id; }
        public String getName() { return name; }
    }
}
