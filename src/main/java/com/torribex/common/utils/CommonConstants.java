/*
 * Holds the app's shared constant values, grouped into static nested holder classes by topic:
 * numeric codes for modes, switches, statuses, scenes, platform types and results; string keys for
 * analytics events, a page name and two config entries; download URLs for effect-animation zip
 * archives; face-processing bundle file names; and a message-type enum. Apart from the enum's
 * getter, the code runs only when fields are initialized, and the holders serve only as namespaces
 * read as CommonConstants.Holder.field. EffectZipUrls is the one holder that depends on another
 * class: it joins AppUrls.cdnBaseUrl with each archive name. Every numeric holder class declares
 * plain non-final static ints, while PageId, EffectZipUrls and the codes array reference are
 * final.
 */
package com.torribex.common.utils;

import com.torribex.common.net.AppUrls;

/**
 * Every member is static and every nested type is a static nested class, so a value is read
 * without creating any instance. Values are resolved when the holder that declares them is first
 * initialized.
 */
public class CommonConstants {
    /**
     * The array keeps the order written, so index 0 holds 2 and index 4 holds 8. Its length is
     * five, and an index outside 0 to 4 throws ArrayIndexOutOfBoundsException. Only the reference
     * is final.
     */
    public static final int codes[] = new int[]{2, 1, 4, 5, 8};

    /**
     * The five mode values are consecutive from 0 to 4. Because the fields are not final, they are
     * not compile-time constants and cannot serve as case labels in a switch, so comparisons
     * against them must use == or if chains.
     */
    public static class ModeCodes {
        public static int modeNone = 0;
        public static int modeOne = 1;
        public static int modeTwo = 2;
        public static int modeThree = 3;
        public static int modeFour = 4;
    }

    /**
     * A two-state pair with off as 0 and on as 1. A stored int other than 0 or 1 matches neither
     * field, so code that tests only against on treats such a value as off.
     */
    public static class SwitchFlags {
        public static int off = 0;
        public static int on = 1;
    }

    /**
     * The values skip 3. One, two and four each occupy a single distinct bit and none is 0, so
     * these four values never collide with one another.
     */
    public static class StatusFlags {
        public static int none = 0;
        public static int one = 1;
        public static int two = 2;
        public static int four = 4;
    }

    public static class RomanceKeyConfig {
        public static String romanceKey = "romance_key";
    }

    /**
     * There is no field for 4 here, so a status of 4 compared against this holder matches none of
     * its members. The same non-final rule applies, so these values cannot be switch case labels
     * either.
     */
    public static class StatusCodes {
        public static int statusNone = 0;
        public static int statusOne = 1;
        public static int statusTwo = 2;
        public static int statusThree = 3;
        public static int statusFive = 5;
    }

    /**
     * The scene values are sparse (0, 2, 4, 5, 6, 9, then 30 to 32) rather than a dense range.
     * They cannot serve as array indexes without wasted slots, and a value such as 1 or 10 has no
     * named field.
     */
    public static class SceneCodes {
        public static int sceneZero = 0;
        public static int sceneTwo = 2;
        public static int sceneFour = 4;
        public static int sceneFive = 5;
        public static int sceneSix = 6;
        public static int sceneNine = 9;
        public static int sceneThirty = 30;
        public static int sceneThirtyOne = 31;
        public static int sceneThirtyTwo = 32;
    }

    public static class Limits {
        /**
         * A single shared default of 6, read from here by whatever uses it, so changing it changes
         * that default everywhere at once.
         */
        public static int defaultLimit = 6;
    }

    /**
     * The numbering starts at 1, and no field holds 0, so a zero value matches no platform type in
     * this holder.
     */
    public static class PlatformTypes {
        public static int typeOne = 1;
        public static int typeTwo = 2;
        public static int typeThree = 3;
    }

    /**
     * The string values, not the field names, are the keys any consumer receives. Renaming a field
     * only affects the Java code, while editing a value changes the key itself. Keep each value
     * exactly as written, including its underscores and case.
     */
    public static class AnalyticsEvents {
        public static String phoneLogin = "phone_login";
        public static String phoneRegister = "phone_registe";
        public static String bugCharge = "bug_charge";
        public static String newRoomEnter = "newRoom_enter";
        //大V详情
        public static String bigVDetailCheck = "bigVDetail_check";
        public static String videoCall = "video_call";
        //任务领取
        public static String taskGet = "task_get";
        public static String giftSend = "gift_send";
        /**
         * This holds the same text as MatchMateConfig.matchMate. Because both are literals and
         * Java interns string literals, the two fields refer to the same String object at startup,
         * and both equals and == report true until either field is reassigned.
         */
        public static String matchMate = "match_mate";
        //首充
        public static String firstChargeOne = "first_charge_one";
        public static String firstChargeSec = "first_charge_sec";
        public static String firstChargeThi = "first_charge_thi";
    }

    /**
     * Page names recorded when a screen is opened.
     */
    public static class PageId {
        public static final String V_HOMEPAGE = "v_homepage";
    }

    public static final class MatchMateConfig {
        /**
         * This shares its value with AnalyticsEvents.matchMate, so changing one literal without
         * the other makes the two keys diverge.
         */
        public static String matchMate = "match_mate";
    }

    /**
     * The ten codes are all distinct but are listed out of numeric order. Most field names embed
     * the value (code10008 holds 10008), so a changed value should come with a renamed field or
     * the name will misstate it. Being non-final, these cannot be switch case labels.
     */
    public static final class ResultCodes {
        public static int codeNinetyNineNineNine = 9999;
        public static int code10008 = 10008;
        public static int code90033 = 90033;
        public static int code90034 = 90034;
        public static int code10000 = 10000;
        public static int code10009 = 10009;
        public static int code10001 = 10001;
        public static int code10010 = 10010;
        public static int code9998 = 9998;
        public static int code10011 = 10011;

    }

    /**
     * Each URL is AppUrls.cdnBaseUrl followed by an archive file name. The result is fixed when
     * this class is initialized, or inlined into callers at compile time if cdnBaseUrl is itself a
     * compile-time constant, in which case a changed base URL needs callers recompiled. Nothing
     * inserts a separator, so any slash between base and name must come from cdnBaseUrl.
     */
    public static final class EffectZipUrls {
        /**
         * The file-name text is kept exactly as written and is not derived from the field name.
         * Several entries below differ from their field names in spelling or case, so copy the
         * string when adding a variant.
         */
        public static final String liveBlurGoneZip = AppUrls.cdnBaseUrl + "LiveBlurGone.zip";
        public static final String blindBoxZip = AppUrls.cdnBaseUrl + "BlindBox.zip";
        public static final String fortuneBagZip = AppUrls.cdnBaseUrl + "FortuneBag.zip";
        public static final String treasureBasinZip = AppUrls.cdnBaseUrl + "TreasureBasin.zip";
        public static final String luckBubbleZip = AppUrls.cdnBaseUrl + "LuckBubble.zip";
        public static final String bomb1Zip = AppUrls.cdnBaseUrl + "Bomb1.zip";
        public static final String bomb2Zip = AppUrls.cdnBaseUrl + "Bomb2.zip";
        public static final String buyQueenZip = AppUrls.cdnBaseUrl + "BuyQueen.zip";//购买女皇
        public static final String buyQueenSilverZip = AppUrls.cdnBaseUrl + "BuyQueenSilver.zip";//购买银牌女皇
        public static final String buyQueenGoldZip = AppUrls.cdnBaseUrl + "BuyQueenGold.zip";//购买金牌皇后
        public static final String buyQueenDiamondsZip = AppUrls.cdnBaseUrl + "BuyQueenDiamonds.zip";//购买钻石皇后
        public static final String chatCallConnectZip = AppUrls.cdnBaseUrl + "ChatCallConnect.zip";
        public static final String callVoiceWaveZip = AppUrls.cdnBaseUrl + "CallVoiceWave.zip";
        public static final String chatCallGiftZip = AppUrls.cdnBaseUrl + "ChatCallGift.zip";
        public static final String chatCallOpenGiftZip = AppUrls.cdnBaseUrl + "ChatCallOpenGift.zip";
        public static final String singleAwardsZip = AppUrls.cdnBaseUrl + "SingleAwards.zip";
        public static final String doubleAwardsZip = AppUrls.cdnBaseUrl + "DoubleAwards.zip";
        public static final String empressSeatZip = AppUrls.cdnBaseUrl + "EmpressSeat.zip";
        public static final String maleEmpressSeatZip = AppUrls.cdnBaseUrl + "MaleEmpressSeat.zip";
        /**
         * The field is spelled supreme, but the archive name reads SupermeSeat.zip. The other
         * supreme-named fields in this class follow the same archive spelling.
         */
        public static final String supremeSeatZip = AppUrls.cdnBaseUrl + "SupermeSeat.zip";
        public static final String empressWelcomeAvatarEffectZip = AppUrls.cdnBaseUrl + "EmpressWelcomeAvatarEffect.zip";
        public static final String empressOnlineZip = AppUrls.cdnBaseUrl + "EmpressOnline.zip";
        public static final String fateKeyZip = AppUrls.cdnBaseUrl + "FateKey.zip";
        public static final String featherZip = AppUrls.cdnBaseUrl + "Feather.zip";
        public static final String firstRecharge2Zip = AppUrls.cdnBaseUrl + "FirstRecharge2.zip";
        public static final String firstRecharge3Zip = AppUrls.cdnBaseUrl + "FirstRecharge3.zip";
        public static final String sendGiftZip = AppUrls.cdnBaseUrl + "SendGift.zip";
        public static final String giftSynthesisBtm2Zip = AppUrls.cdnBaseUrl + "GiftSynthesisBtm2.zip";
        public static final String giftSynthesisSuccessZip = AppUrls.cdnBaseUrl + "GiftSynthesisSuccess.zip";
        public static final String giftSynthesisTop2Zip = AppUrls.cdnBaseUrl + "GiftSynthesisTop2.zip";
        public static final String giftSynthesisBgZip = AppUrls.cdnBaseUrl + "GiftSynthesisBg.zip";
        public static final String heartBeatInMateZip = AppUrls.cdnBaseUrl + "HeartBeatInMate.zip";
        public static final String heartBeatInMate612Zip = AppUrls.cdnBaseUrl + "HeartBeatInMate_6_1_2.zip";
        public static final String heartBeatLightningLeftZip = AppUrls.cdnBaseUrl + "HeartBeatLightningLeft.zip";
        public static final String heartBeatLoveUpZip = AppUrls.cdnBaseUrl + "HeartBeatLoveUp.zip";
        public static final String heartBeatMatchingZip = AppUrls.cdnBaseUrl + "HeartBeatMatching.zip";
        public static final String heartBeatOpenBoxZip = AppUrls.cdnBaseUrl + "HeartBeatOpenBox.zip";
        public static final String heartBeatSeparateZip = AppUrls.cdnBaseUrl + "HeartBeatSeparate.zip";
        public static final String heartBeatStartZip = AppUrls.cdnBaseUrl + "HeartBeatStart.zip";
        public static final String heartBeatStartBgZip = AppUrls.cdnBaseUrl + "HeartBeatStartBg.zip";
        public static final String heartBeatStartBtnZip = AppUrls.cdnBaseUrl + "HeartBeatStartBtn.zip";
        public static final String heartBeatTogetherZip = AppUrls.cdnBaseUrl + "HeartBeatTogether.zip";
        public static final String heartBeatEntranceZip = AppUrls.cdnBaseUrl + "HeartBeatEntrance.zip";
        /**
         * The archive name here is Horseracelamp.zip, with only its first letter capitalised,
         * unlike the camel-cased names around it.
         */
        public static final String horseRaceLampZip = AppUrls.cdnBaseUrl + "Horseracelamp.zip";//跑马灯
        public static final String videoPlayZanZip = AppUrls.cdnBaseUrl + "VideoPlayZan.zip";
        public static final String inviteConnectZip = AppUrls.cdnBaseUrl + "InviteConnect.zip";
        public static final String loveFabulousZip = AppUrls.cdnBaseUrl + "LoveFabulous.zip";
        public static final String mainTabDynamicZip = AppUrls.cdnBaseUrl + "MainTabDynamic.zip";//首页tab icon
        public static final String mainTabFirstZip = AppUrls.cdnBaseUrl + "MainTabFirst.zip";
        public static final String mainTabRoomZip = AppUrls.cdnBaseUrl + "MainTabRoom.zip";
        public static final String mainTabMessageZip = AppUrls.cdnBaseUrl + "MainTabMessage.zip";
        public static final String mainTabMineZip = AppUrls.cdnBaseUrl + "MainTabMine.zip";
        public static final String monsterStarZip = AppUrls.cdnBaseUrl + "MonsterStar.zip";
        public static final String nobleVip1Zip = AppUrls.cdnBaseUrl + "NobleVip1.zip";
        public static final String nobleVip2Zip = AppUrls.cdnBaseUrl + "NobleVip2.zip";
        public static final String nobleVip3Zip = AppUrls.cdnBaseUrl + "NobleVip3.zip";
        public static final String nobleBojueZip = AppUrls.cdnBaseUrl + "NobleBojue.zip";
        public static final String nobleGongjueZip = AppUrls.cdnBaseUrl + "NobleGongjue.zip";
        public static final String nobleGuowangZip = AppUrls.cdnBaseUrl + "NobleGuowang.zip";
        public static final String nobleHuangdiZip = AppUrls.cdnBaseUrl + "NobleHuangdi.zip";
        public static final String nobleSupremeZip = AppUrls.cdnBaseUrl + "NobleSuperme.zip";
        public static final String nobleGodEmperor1Zip = AppUrls.cdnBaseUrl + "NobleGodEmperor1.zip";
        public static final String nobleHeadZip = AppUrls.cdnBaseUrl + "NobleHead.zip";
        public static final String superNobleHeadZip = AppUrls.cdnBaseUrl + "SuperNobleHead.zip";
        public static final String nobleWelcomeAvatarEffectZip = AppUrls.cdnBaseUrl + "NobleWelcomeAvatarEffect.zip";
        public static final String nobleWelcomeEffectLevel1Zip = AppUrls.cdnBaseUrl + "NobleWelcomeEffectLevel1.zip";
        public static final String nobleWelcomeEffectLevel2Zip = AppUrls.cdnBaseUrl + "NobleWelcomeEffectLevel2.zip";
        public static final String nobleWelcomeEffectLevel3Zip = AppUrls.cdnBaseUrl + "NobleWelcomeEffectLevel3.zip";
        public static final String nobleWelcomeEffectLevel4Zip = AppUrls.cdnBaseUrl + "NobleWelcomeEffectLevel4.zip";
        public static final String nobleWelcomeEffectLevel5Zip = AppUrls.cdnBaseUrl + "NobleWelcomeEffectLevel5.zip";
        public static final String nobleWelcomeEffectLevel6Zip = AppUrls.cdnBaseUrl + "NobleWelcomeEffectLevel6.zip";
        public static final String nobleWelcomeEffectLevel7Zip = AppUrls.cdnBaseUrl + "NobleWelcomeEffectLevel7.zip";
        public static final String queenWelcomeEffectLevel1Zip = AppUrls.cdnBaseUrl + "QueenWelcomeEffectLevel1.zip";
        public static final String queenWelcomeEffectLevel2Zip = AppUrls.cdnBaseUrl + "QueenWelcomeEffectLevel2.zip";

        public static final String nobleWelcomeEffectLevelEffectZip = AppUrls.cdnBaseUrl + "NobleWelcomeEffectLevelEffect.zip";
        /**
         * This follows the same archive spelling as supremeSeatZip: the field says supreme, the
         * file says Superme.
         */
        public static final String supremeWelcomeAvatarEffectZip = AppUrls.cdnBaseUrl + "SupermeWelcomeAvatarEffect.zip";
        public static final String floatWindowHornBgNoble1Zip = AppUrls.cdnBaseUrl + "FloatWindowHornBgNoble1.zip";
        public static final String floatWindowHornBgNoble2Zip = AppUrls.cdnBaseUrl + "FloatWindowHornBgNoble2.zip";
        public static final String floatWindowHornBgNoble3Zip = AppUrls.cdnBaseUrl + "FloatWindowHornBgNoble3.zip";
        public static final String floatWindowHornBgNoble4Zip = AppUrls.cdnBaseUrl + "FloatWindowHornBgNoble4.zip";
        public static final String floatWindowHornBgNoble5Zip = AppUrls.cdnBaseUrl + "FloatWindowHornBgNoble5.zip";
        public static final String floatWindowHornBgNoble6Zip = AppUrls.cdnBaseUrl + "FloatWindowHornBgNoble6.zip";
        public static final String floatWindowHornHeadNoble5Zip = AppUrls.cdnBaseUrl + "FloatWindowHornHeadNoble5.zip";
        public static final String floatWindowHornHeadNoble6Zip = AppUrls.cdnBaseUrl + "FloatWindowHornHeadNoble6.zip";
        public static final String floatWindowHornBgQueen1Zip = AppUrls.cdnBaseUrl + "FloatWindowHornBgQueen1.zip";
        public static final String floatWindowHornBgQueen2Zip = AppUrls.cdnBaseUrl + "FloatWindowHornBgQueen2.zip";
        public static final String floatWindowHornHeadQueen2Zip = AppUrls.cdnBaseUrl + "FloatWindowHornHeadQueen2.zip";
        public static final String nobleOnlineZip = AppUrls.cdnBaseUrl + "NobleOnline.zip";
        public static final String queenOnlineZip = AppUrls.cdnBaseUrl + "QueenOnline.zip";
        /**
         * The two silver entries use the archive spelling OnLine, while the gold and diamond
         * entries use Online. The strings are kept exactly as written.
         */
        public static final String nvHuangOnlineSilverZip = AppUrls.cdnBaseUrl + "NvHuangOnLineSilver.zip";
        public static final String nvHuangOnlineSilver2Zip = AppUrls.cdnBaseUrl + "NvHuangOnLineSilver2.zip";
        public static final String nvHuangOnlineGoldZip = AppUrls.cdnBaseUrl + "NvHuangOnlineGold.zip";
        public static final String nvHuangOnlineDiamondZip = AppUrls.cdnBaseUrl + "NvHuangOnlineDiamond.zip";
        public static final String supremeOnlineZip = AppUrls.cdnBaseUrl + "SupermeOnline.zip";
        public static final String onlineBgBigvZip = AppUrls.cdnBaseUrl + "OnlineBgBigv.zip";
        public static final String onlineBgSuperNobleZip = AppUrls.cdnBaseUrl + "OnlineBgSuperNoble.zip";
        public static final String onlineBgUserZip = AppUrls.cdnBaseUrl + "OnlineBgUser.zip";
        public static final String godEmperorZip = AppUrls.cdnBaseUrl + "GodEmperor.zip";
        public static final String openGuardZip = AppUrls.cdnBaseUrl + "OpenGuard.zip";
        public static final String openNobleZip = AppUrls.cdnBaseUrl + "OpenNoble.zip";
        public static final String ordinaryNobleZip = AppUrls.cdnBaseUrl + "OrdinaryNoble.zip";
        public static final String superNobleZip = AppUrls.cdnBaseUrl + "SuperNoble.zip";
        public static final String pkStartZip = AppUrls.cdnBaseUrl + "PkStart.zip";//pk开始
        public static final String policeCarZip = AppUrls.cdnBaseUrl + "PoliceCar.zip";//--警车过来动画
        public static final String redMonsterMoneyZip = AppUrls.cdnBaseUrl + "RedMonsterMoney.zip";
        public static final String redMonsterInZip = AppUrls.cdnBaseUrl + "RedMonsterIn.zip";//--怪兽入场动效
        public static final String monsterInZip = AppUrls.cdnBaseUrl + "MonsterIn.zip";//--怪兽入场动效
        public static final String redMonsterOutZip = AppUrls.cdnBaseUrl + "RedMonsterOut.zip";
        public static final String redMonsterStayChunjieZip = AppUrls.cdnBaseUrl + "RedMonsterStayChunjie.zip";
        public static final String redMonsterStayOrdinaryZip = AppUrls.cdnBaseUrl + "RedMonsterStayOrdinary.zip";
        public static final String redpacketZip = AppUrls.cdnBaseUrl + "Redpacket.zip";

        public static final String redRainBottomZip = AppUrls.cdnBaseUrl + "RedRainBottom.zip";
        public static final String searchMateZip = AppUrls.cdnBaseUrl + "SearchMate.zip";
        public static final String floatWindowsSendEveryBodyBgZip = AppUrls.cdnBaseUrl + "FloatWindowsSendEveryBodyBg.zip";//全员广播
        public static final String floatWindowsSendGiftBgZip = AppUrls.cdnBaseUrl + "FloatWindowsSendGiftBg.zip";
        // Background of the big-gift banner: levels 4 and 3 have their own, every other level the default.
        public static final String BIG_GIFT_LEVEL_4 = AppUrls.cdnBaseUrl + "BigGiftLevel4.zip";
        public static final String BIG_GIFT_LEVEL_3 = AppUrls.cdnBaseUrl + "BigGiftLevel3.zip";
        public static final String BIG_GIFT_DEFAULT = AppUrls.cdnBaseUrl + "BigGiftDefault.zip";
        public static final String floatWindowsGoodIdBgZip = AppUrls.cdnBaseUrl + "FloatWindowsGoodIdBg.zip";//靓号跑马灯背景
        /**
         * The archive name is GiftScollStart.zip, which differs from the field name's spelling of
         * scroll.
         */
        public static final String giftScrollStartZip = AppUrls.cdnBaseUrl + "GiftScollStart.zip";
        public static final String liveBlurToClearZip = AppUrls.cdnBaseUrl + "LiveBlurToClear.zip";
        public static final String dynamicLootTreasureZip = AppUrls.cdnBaseUrl + "DynamicLootTreasure.zip";
        public static final String dynamicLootTreasure3Zip = AppUrls.cdnBaseUrl + "DynamicLootTreasure3.zip";
        public static final String dynamicGreetZip = AppUrls.cdnBaseUrl + "DynamicGreet.zip";
        public static final String monsterEggZip = AppUrls.cdnBaseUrl + "MonsterEgg.zip";
        public static final String giftBoxZip = AppUrls.cdnBaseUrl + "GiftBox.zip";
        public static final String fatePairZip = AppUrls.cdnBaseUrl + "FatePair.zip";
        public static final String fatePairTopZip = AppUrls.cdnBaseUrl + "FatePairTop.zip";
        public static final String fatePair2Zip = AppUrls.cdnBaseUrl + "FatePair2.zip";
        public static final String fatePair3Zip = AppUrls.cdnBaseUrl + "FatePair3.zip";
        public static final String fatePair4Zip = AppUrls.cdnBaseUrl + "FatePair4.zip";
        /**
         * From here through fatePairButtonZip, the archive names begin with a lower-case f, unlike
         * the earlier fatePair entries, which begin with FatePair.
         */
        public static final String fatePairLightningZip = AppUrls.cdnBaseUrl + "fatePairLightning.zip";
        public static final String fatePairLightning2Zip = AppUrls.cdnBaseUrl + "fatePairLightning2.zip";
        public static final String fatePairHeadZip = AppUrls.cdnBaseUrl + "fatePairHead.zip";//头像挂件
        public static final String fatePairHead2Zip = AppUrls.cdnBaseUrl + "fatePairHead2.zip";
        public static final String fatePairHead3Zip = AppUrls.cdnBaseUrl + "fatePairHead3.zip";
        public static final String fatePairReadyZip = AppUrls.cdnBaseUrl + "fatePairReady.zip";
        public static final String fatePairReady2Zip = AppUrls.cdnBaseUrl + "fatePairReady2.zip";
        public static final String fatePairReady3Zip = AppUrls.cdnBaseUrl + "fatePairReady3.zip";
        public static final String fatePairReady4Zip = AppUrls.cdnBaseUrl + "fatePairReady4.zip";
        public static final String fatePairReady5Zip = AppUrls.cdnBaseUrl + "fatePairReady5.zip";
        public static final String fatePairReady6Zip = AppUrls.cdnBaseUrl + "fatePairReady6.zip";
        public static final String fatePairButtonZip = AppUrls.cdnBaseUrl + "fatePairButton.zip";
        public static final String newUserWelfareZip = AppUrls.cdnBaseUrl + "NewUserWelfare.zip";
        public static final String loveEffectZip = AppUrls.cdnBaseUrl + "LoveEffect.zip";
        public static final String oneLoveEffectZip = AppUrls.cdnBaseUrl + "oneLoveEffect.zip";

    }

    public static final class FaceModelBundles {
        /**
         * Unlike EffectZipUrls, these are bare file names with no base URL or directory joined in.
         * The exact text, including the suffix after the underscore, is the whole value.
         */
        public static String aiFaceProcessorBundle = "ai_face_processor_20210906.bundle";
        public static String gaussianBundle = "gaussian.bundle";
        public static String faceBeautificationBundle = "face_beautification.bundle";
    }

    /**
     * Each constant carries an explicit numeric code separate from its ordinal. TEXT has code 1
     * but ordinal 0, and VOICE has code 2 but ordinal 1, so stored or transmitted values should
     * use getCode rather than ordinal(). No lookup from int back to a constant is defined, so
     * converting a code back requires scanning values().
     */
    public enum MessageType {
        /**
         * 文本
         */
        TEXT(1),
        /**
         * 语音
         */
        VOICE(2);
        /**
         * This is assigned only in the constructor and never changed by the enum's own code, so
         * each constant keeps the code passed in its declaration.
         */
        private int code;

        /**
         * Enum constructors are implicitly private, so codes come only from the constant
         * declarations above. Adding a constant requires choosing a code that no other constant
         * uses, because nothing here checks for duplicates.
         */
        MessageType(int code) {
            this.code = code;
        }

        /**
         * Returns the declared code rather than the position, so reordering the constants leaves
         * these values unchanged.
         */
        public int getCode() {
            return code;
        }
    }


}
