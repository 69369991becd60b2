/*
 * One ranking row shown in a multi-type list: user details, a change string, day and count values,
 * and its rank index. Gson annotations let the same class read rows that name the rank "index" or
 * "order" and the user "userId" or "id". getItemType picks the row layout from the index.
 */
package com.torribex.vchat.home.model;

import com.google.gson.annotations.SerializedName;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RankOneBean implements MultiItemEntity {

    /**
     * 头像
     */
    private String avatar;
    /**
     * 大v类型
     */
    private int bigvType;
    private String change;
    private long days;
    /**
     * 序号
     */
    @SerializedName(value = "index",alternate = "order")
    private int index;
    /**
     * 是否大V
     */
    private int isBigv;
    /**
     * 等级
     */
    private int level;
    /**
     * 名称
     */
    private String nickname;
    /**
     * 贵族id
     */
    private int nobleId;
    /**
     * 个数
     */
    private long nums;
    /**
     * 女王值
     */
    private int queenId;
    /**
     * 性别
     */
    private int sex;
    /**
     * 用户id
     */
    @SerializedName(value = "userId",alternate = "id")
    private int userId = -1;

    public String getAvatar() {
        return avatar;
    }

    public int getBigvType() {
        return bigvType;
    }

    public String getChange() {
        return change;
    }

    public long getDays() {
        return days;
    }

    public int getIndex() {
        return index;
    }

    public int getIsBigv() {
        return isBigv;
    }

    /**
     * Returns 1 only for the row whose index is 1, and 0 for all others. An index of 2, or an
     * unset index of 0, both give type 0, so the list adapter can give only the first-ranked row
     * its own layout.
     */
    @Override
    public int getItemType() {
        return index == 1 ? 1 : 0;
    }

    public int getLevel() {
        return level;
    }

    public String getNickname() {
        return nickname;
    }

    public int getNobleId() {
        return nobleId;
    }

    public long getNums() {
        return nums;
    }

    public int getQueenId() {
        return queenId;
    }

    public int getSex() {
        return sex;
    }

    /**
     * userId starts at -1, so a row built by the default constructor and never assigned a user id
     * reports -1 rather than 0.
     */
    public int getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBigvType(int bigvType) {
        this.bigvType = bigvType;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public void setDays(long days) {
        this.days = days;
    }

    public void setIndex(int index) {
        this.index = index;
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

    public void setNums(long nums) {
        this.nums = nums;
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
