/*
 * Holds free-room award figures: the total diamonds, the anchor's and the user's diamond amounts
 * and percentages, and how long the room stays open.
 */
package com.torribex.vchat.room.model;

public class FreeRoomAwardBean {

    private int awardNum;//可领取总钻石数
    private int bigvAward;//主播可领取的钻石数
    private int bigvRatio;//主播可领取百分比
    private int roomOpenTime;//房间持续开启时长
    private int userAward;//用户可领取钻石数
    private int userRatio;//用户可领取百分比

    public int getAwardNum() {
        return awardNum;
    }

    public int getBigvAward() {
        return bigvAward;
    }

    public String getBigvRatio() {
        // The ratio is stored as an int but returned as display text, so a stored 30 comes back as
        // "30%"; the setter still takes the bare number.
        return bigvRatio+"%";
    }

    public int getRoomOpenTime() {
        return roomOpenTime;
    }

    public int getUserAward() {
        return userAward;
    }

    public String getUserRatio() {
        // Formatted the same way as the anchor ratio, so 70 becomes "70%".
        return userRatio+"%";
    }

    public void setAwardNum(int awardNum) {
        this.awardNum = awardNum;
    }

    public void setBigvAward(int bigvAward) {
        this.bigvAward = bigvAward;
    }

    public void setBigvRatio(int bigvRatio) {
        this.bigvRatio = bigvRatio;
    }

    public void setRoomOpenTime(int roomOpenTime) {
        this.roomOpenTime = roomOpenTime;
    }

    public void setUserAward(int userAward) {
        this.userAward = userAward;
    }

    public void setUserRatio(int userRatio) {
        this.userRatio = userRatio;
    }

}
