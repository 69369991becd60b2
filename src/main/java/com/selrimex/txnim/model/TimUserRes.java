/*
 * Holds a user profile deserialized by Gson, with JSON "nickname" and "nobleId" mapped onto
 * nickName and noble. String getters return an empty string instead of null, and the say field
 * also treats "0" as empty.
 */
package com.selrimex.txnim.model;

import com.google.gson.annotations.SerializedName;

/**
 * 用户实体类
 */
public class TimUserRes {
    String identify;
    String avatar;
    /**
     * The JSON key "nickname" fills nickName; the other fields use their own names as keys.
     */
    @SerializedName("nickname")
    String nickName;
    String say;
    int categoryId;
    int level;
    @SerializedName(value = "nobleId")
    int noble;
    int queenId;
    int sex;
    int bigvType;


    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public int getBigvType() {
        return bigvType;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getIdentify() {
        return identify == null ? "" : identify;
    }

    public int getLevel() {
        return level;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public int getNoble() {
        return noble;
    }

    public int getQueenId() {
        return queenId;
    }

    public String getSay() {
        // Both null and the literal "0" read as no text.
        if (say == null || "0".equals(say)) {
            return "";
        }
        return say;
    }

    public int getSex() {
        return sex;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBigvType(int bigvType) {
        this.bigvType = bigvType;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNoble(int noble) {
        this.noble = noble;
    }

    public void setQueenId(int queenId) {
        this.queenId = queenId;
    }

    public void setSay(String say) {
        // Null is stored as an empty string, but "0" is kept and only hidden by getSay.
        this.say = say == null ? "" : say;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }


    @Override
    public String toString() {
        // Leaves out say and prints the raw fields, so nulls appear as "null".
        return "TimUserRes{" +
                "identify='" + identify + '\'' +
                ", nickName='" + nickName + '\'' +
                ", avatar='" + avatar + '\'' +
                ", categoryId=" + categoryId +
                ", level=" + level +
                ", noble=" + noble +
                ", queenId=" + queenId +
                ", sex=" + sex +
                ", bigvType=" + bigvType +
                '}';
    }
}
