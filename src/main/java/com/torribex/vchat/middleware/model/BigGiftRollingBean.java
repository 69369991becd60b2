/*
 * Holds one notice record, read by Gson, with many optional fields on top of the user fields it
 * inherits from DynamicUserBean, including gift, room, reward and display data. Several fields
 * accept an alternate JSON key, so one class can parse more than one payload shape. Most String
 * getters turn null into "" so display code can skip null checks, but getMessage, getPicture,
 * getRemark and getNoticeType return the raw value. The nested User type adds one integer to
 * DynamicUserBean and is used for the user, bigv, avatar1 and avatar2 fields.
 */
package com.torribex.vchat.middleware.model;

import com.google.gson.annotations.SerializedName;

import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.gift.GiftBean;

import java.util.List;

public class BigGiftRollingBean extends DynamicUserBean {
    private String noticeType;
    private int pushType;
    private User user;
    /**
     * bigv and skin are handed in and out by reference with no copy, so a caller that changes the
     * returned list also changes this bean's list.
     */
    private List<User> bigv;
    private String name;
    /**
     * Gson fills this from either "picture" or "pictureUrl" and writes it back as "picture".
     * getPicture does not replace null, so a payload with neither key gives null.
     */
    @SerializedName(value = "picture", alternate = "pictureUrl")
    private String picture;
    private int nums;
    /**
     * The "awardsNumber" key is bound here, to combo. A payload that only has awardsNumber
     * therefore fills combo, not rewardNum or awardsType.
     */
    @SerializedName(value = "combo", alternate = "awardsNumber")
    private int combo;
    private int type;
    private int showIcon;
    /**
     * avatar1 also accepts a "fromUser" object and avatar2 a "toUser" object, letting one pair of
     * fields serve both key spellings.
     */
    @SerializedName(value = "avatar1", alternate = "fromUser")
    private User avatar1;
    @SerializedName(value = "avatar2", alternate = "toUser")
    private User avatar2;
    private String message;
    private List<String> skin;
    private int ownerId;
    private int roomType;
    /**
     * Kept as text and converted to an int only when getNobleOpeningSpecial is called, so
     * malformed text fails at read time rather than during parsing.
     */
    private String nobleOpeningSpecial;
    private String miniBackground;
    private String scrollingMsg;
    private String remark;     // 备注
    private int remarksTag;

    private int blindBoxType;
    private int giftId;
    private String congratulation;
    private int giftCount;
    private int isBlindBox;
    /**
     * Also accepts a "gift" key. It holds the nested GiftBean as parsed, with no default object
     * when both keys are absent.
     */
    @SerializedName(value = "giftData", alternate = "gift")
    private GiftBean giftData;
    private String oneMessage;
    private String twoMessage;
    private String effectUrl;
    private String image;
    /**
     * A second DynamicUserBean nested inside the record, separate from the user fields this class
     * inherits.
     */
    private DynamicUserBean userBaseData;

    private int redRainType;
    private int redRainId;
    private int monsterType;
    private String roomName;  // 房间名字
    private int fromBackend;
    private String roomPhoto;
    private int awardsType;

    private NoticeBackground noticePic;
    private int levelId;

    private int rewardType;
    private int rewardNum;
    public int getAwardsType() {
        return awardsType;
    }

    public User getAvatar1() {
        return avatar1;
    }

    public User getAvatar2() {
        return avatar2;
    }

    public int getRewardType() {
        return rewardType;
    }

    public int getRewardNum() {
        return rewardNum;
    }

    public List<User> getBigv() {
        return bigv;
    }

    public int getBlindBoxType() {
        return blindBoxType;
    }

    /**
     * code is one of three fields declared at the bottom of the class. Its getter and setter both
     * map null to "".
     */
    public String getCode() {
        return code == null ? "" : code;
    }

    public int getCombo() {
        return combo;
    }

    public String getCongratulation() {
        return congratulation == null ? "" : congratulation;
    }

    public String getEffectUrl() {
        return effectUrl == null ? "" : effectUrl;
    }

    public int getFromBackend() {
        return fromBackend;
    }

    public int getGameId() {
        return gameId;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public GiftBean getGiftData() {
        return giftData;
    }

    public int getGiftId() {
        return giftId;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public int getIsBlindBox() {
        return isBlindBox;
    }

    public int getLevelId() {
        return levelId;
    }

    public String getMessage() {
        return message;
    }

    public String getMiniBackground() {
        return miniBackground == null ? "" : miniBackground;
    }

    public int getMonsterType() {
        return monsterType;
    }

    /**
     * getName maps null to "", but setName stores null unchanged, so reads never see null even
     * after setName(null).
     */
    public String getName() {
        return name == null ? "" : name;
    }

    /**
     * The string is parsed on every call. Null or "" gives 0. Integer.parseInt throws
     * NumberFormatException on any other non-integer text: "12" gives 12, while "1.0" throws.
     */
    public int getNobleOpeningSpecial() {
        if (nobleOpeningSpecial == null || nobleOpeningSpecial.isEmpty()) {
            return 0;
        }
        return Integer.parseInt(nobleOpeningSpecial);
    }

    public NoticeBackground getNoticePic() {
        return noticePic;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public int getNums() {
        return nums;
    }

    /**
     * oneMessage and twoMessage read back as "" when null, though their setters store null as
     * given.
     */
    public String getOneMessage() {
        return oneMessage == null ? "" : oneMessage;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public String getPicture() {
        return picture;
    }

    public int getPushType() {
        return pushType;
    }

    public int getRedRainId() {
        return redRainId;
    }

    public int getRedRainType() {
        return redRainType;
    }

    /**
     * Returned raw, so callers must handle null.
     */
    public String getRemark() {
        return remark;
    }

    public int getRemarksTag() {
        return remarksTag;
    }

    public String getRoomName() {
        return roomName == null ? "" : roomName;
    }

    public String getRoomPhoto() {
        return roomPhoto == null ? "" : roomPhoto;
    }

    public int getRoomType() {
        return roomType;
    }

    public String getScrollingMsg() {
        return scrollingMsg == null ? "" : scrollingMsg;
    }

    public int getSendGiftType() {
        return sendGiftType;
    }

    public int getShowIcon() {
        return showIcon;
    }

    public List<String> getSkin() {
        return skin;
    }

    public String getTwoMessage() {
        return twoMessage == null ? "" : twoMessage;
    }

    public int getType() {
        return type;
    }

    public User getUser() {
        return user;
    }

    public DynamicUserBean getUserBaseData() {
        return userBaseData;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    /**
     * The value goes into rewardNum, which getRewardNum returns. The parameter name does not link
     * it to the "awardsNumber" JSON key, which fills combo.
     */
    public void setRewardNum(int awardsNumber) {
        this.rewardNum = awardsNumber;
    }

    public void setAvatar1(User avatar1) {
        this.avatar1 = avatar1;
    }

    public void setAvatar2(User avatar2) {
        this.avatar2 = avatar2;
    }

    public void setAwardsType(int awardsType) {
        this.awardsType = awardsType;
    }

    /**
     * Writes ownerId, the same field setOwnerId writes. getOwnerId returns whichever of the two
     * setters ran last, and there is no separate bigvId field.
     */
    public void setBigvId(int ownerId) {
        this.ownerId = ownerId;
    }

    public void setBigv(List<User> bigv) {
        this.bigv = bigv;
    }

    public void setBlindBoxType(int blindBoxType) {
        this.blindBoxType = blindBoxType;
    }

    /**
     * Null becomes "" here. Gson does not call this setter, so getCode keeps its own fallback for
     * parsed data.
     */
    public void setCode(String code) {
        this.code = code == null ? "" : code;
    }

    public void setCombo(int combo) {
        this.combo = combo;
    }

    public void setCongratulation(String congratulation) {
        this.congratulation = congratulation == null ? "" : congratulation;
    }

    public void setEffectUrl(String effectUrl) {
        this.effectUrl = effectUrl == null ? "" : effectUrl;
    }

    public void setFromBackend(int fromBackend) {
        this.fromBackend = fromBackend;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public void setGiftData(GiftBean giftData) {
        this.giftData = giftData;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setImage(String image) {
        this.image = image == null ? "" : image;
    }

    public void setIsBlindBox(int isBlindBox) {
        this.isBlindBox = isBlindBox;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMiniBackground(String miniBackground) {
        this.miniBackground = miniBackground == null ? "" : miniBackground;
    }

    public void setMonsterType(int monsterType) {
        this.monsterType = monsterType;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the text unchecked. For example, "abc" is accepted here and only throws once
     * getNobleOpeningSpecial parses it.
     */
    public void setNobleOpeningSpecial(String nobleOpeningSpecial) {
        this.nobleOpeningSpecial = nobleOpeningSpecial;
    }

    public void setNoticePic(NoticeBackground noticePic) {
        this.noticePic = noticePic;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    /**
     * Stores null as given; getOneMessage supplies the "" fallback.
     */
    public void setOneMessage(String oneMessage) {
        this.oneMessage = oneMessage;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public void setRedRainId(int redRainId) {
        this.redRainId = redRainId;
    }

    public void setRedRainType(int redRainType) {
        this.redRainType = redRainType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemarksTag(int remarksTag) {
        this.remarksTag = remarksTag;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName == null ? "" : roomName;
    }

    public void setRoomPhoto(String roomPhoto) {
        this.roomPhoto = roomPhoto == null ? "" : roomPhoto;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setScrollingMsg(String scrollingMsg) {
        this.scrollingMsg = scrollingMsg == null ? "" : scrollingMsg;
    }

    public void setSendGiftType(int sendGiftType) {
        this.sendGiftType = sendGiftType;
    }

    public void setShowIcon(int showIcon) {
        this.showIcon = showIcon;
    }

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void setSkin(List<String> skin) {
        this.skin = skin;
    }

    public void setTwoMessage(String twoMessage) {
        this.twoMessage = twoMessage;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUserBaseData(DynamicUserBean userBaseData) {
        this.userBaseData = userBaseData;
    }

    /**
     * These three fields back getSendGiftType/setSendGiftType, getCode/setCode and
     * getGameId/setGameId above. Like the others, they default to 0 or null until set or parsed.
     */
    private int sendGiftType;
    private String code;
    private int gameId;

    /**
     * User record used by notices: DynamicUserBean plus one integer. It is the type of user,
     * avatar1 and avatar2 and the element type of bigv.
     */
    public static class User extends DynamicUserBean {
        /**
         * Empty constructor. The inherited fields keep their defaults and nobleSendNoticeSpecial
         * stays 0.
         */
        public User() {
        }

        /**
         * Fills the inherited id, isBigV flag, nickname and avatar through the base class setters,
         * leaving nobleSendNoticeSpecial at 0.
         */
        public User(int id, int isBigV, String nickname, String avatar) {
            setId(id);
            setIsBigv(isBigV);
            setNickname(nickname);
            setAvatar(avatar);
        }

        private int nobleSendNoticeSpecial;

        public int getNobleSendNoticeSpecial() {
            return nobleSendNoticeSpecial;
        }

        public void setNobleSendNoticeSpecial(int nobleSendNoticeSpecial) {
            this.nobleSendNoticeSpecial = nobleSendNoticeSpecial;
        }
    }

    @Override
    public String toString() {
        // Builds a debug string straight from the fields, so null strings print as null, not "".
        // Nested users, lists and giftData print through their own toString.
        return "BigGiftRollingBean{" +
                "noticeType='" + noticeType + '\'' +
                ", pushType=" + pushType +
                ", user=" + user +
                ", bigv=" + bigv +
                ", name='" + name + '\'' +
                ", picture='" + picture + '\'' +
                ", nums=" + nums +
                ", combo=" + combo +
                ", type=" + type +
                ", showIcon=" + showIcon +
                ", avatar1=" + avatar1 +
                ", avatar2=" + avatar2 +
                ", message='" + message + '\'' +
                ", skin=" + skin +
                ", roomId=" +
                ", ownerId=" + ownerId +
                ", roomType=" + roomType +
                ", nobleOpeningSpecial='" + nobleOpeningSpecial + '\'' +
                ", miniBackground='" + miniBackground + '\'' +
                ", scrollingMsg='" + scrollingMsg + '\'' +
                ", remark='" + remark + '\'' +
                ", remarksTag=" + remarksTag +
                ", blindBoxType=" + blindBoxType +
                ", giftId=" + giftId +
                ", congratulation='" + congratulation + '\'' +
                ", giftCount=" + giftCount +
                ", isBlindBox=" + isBlindBox +
                ", giftData=" + giftData +
                ", oneMessage='" + oneMessage + '\'' +
                ", twoMessage='" + twoMessage + '\'' +
                ", effectUrl='" + effectUrl + '\'' +
                ", image='" + image + '\'' +
                ", userBaseData=" + userBaseData +
                ", redRainType=" + redRainType +
                ", redRainId=" + redRainId +
                ", monsterType=" + monsterType +
                ", roomName='" + roomName + '\'' +
                ", fromBackend=" + fromBackend +
                ", roomPhoto='" + roomPhoto + '\'' +
                ", awardsType=" + awardsType +
                '}';
    }
}
