/*
 * Plain data holder for one gift entry: who sent it (user id, nickname, avatar, level, sex, noble
 * and queen ids, big-V flags) and what was sent (gift id, name, count, rarity, icon URL and coin
 * value). It has no constructor logic, serialization hooks or derived values. Only the avatar,
 * giftUrl and nickname getters replace null with an empty string, while giftFrom and giftName
 * return null as stored.
 */
package com.torribex.vchat.home.model;

/**
 * Fields have package access, so code in this package can read them directly and get null where
 * the avatar, giftUrl and nickname getters would give an empty string.
 */
public class GiftRankBean {

    /**
     * 头像
     */
    String avatar;
    /**
     * 大v类型
     */
    int bigvType;
    /**
     * 赠送者
     */
    String giftFrom;
    /**
     * 礼物id
     */
    int giftId;
    /**
     * 礼物名称
     */
    String giftName;
    /**
     * 礼物数量
     */
    int giftNum;
    /**
     * 礼物稀有度
     */
    int giftRare;
    /**
     * 礼物图标
     */
    String giftUrl;
    int giftVcoin;
    /**
     * 是否大v
     */
    int isBigv;
    /**
     * 等级
     */
    int level;
    /**
     * 赠送者
     */
    String nickname;
    /**
     * 贵族
     */
    int nobleId;
    /**
     * 女王值
     */
    int queenId;
    /**
     * 性别
     */
    int sex;
    /**
     * 赠送者
     */
    int userId;

    /**
     * Maps a null avatar to "", while setAvatar stores null unchanged, so the field itself may
     * still be null.
     */
    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public int getBigvType() {
        return bigvType;
    }

    /**
     * Unlike getNickname, this returns null when giftFrom was never set.
     */
    public String getGiftFrom() {
        return giftFrom;
    }

    public int getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public int getGiftRare() {
        return giftRare;
    }

    public String getGiftUrl() {
        return giftUrl == null ? "" : giftUrl;
    }

    public int getGiftVcoin() {
        return giftVcoin;
    }

    public int getIsBigv() {
        return isBigv;
    }

    public int getLevel() {
        return level;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public int getNobleId() {
        return nobleId;
    }

    public int getQueenId() {
        return queenId;
    }

    public int getSex() {
        return sex;
    }

    public int getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBigvType(int bigvType) {
        this.bigvType = bigvType;
    }

    public void setGiftFrom(String giftFrom) {
        this.giftFrom = giftFrom;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public void setGiftRare(int giftRare) {
        this.giftRare = giftRare;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public void setGiftVcoin(int giftVcoin) {
        this.giftVcoin = giftVcoin;
    }

    public void setIsBigv(int isBigv) {
        this.isBigv = isBigv;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNobleId(int nobleId) {
        this.nobleId = nobleId;
    }

    public void setQueenId(int queenId) {
        this.queenId = queenId;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
