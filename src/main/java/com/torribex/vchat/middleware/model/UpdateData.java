/*
 * Carries counters, PK message fields, stream push fields, red packet objects and a seat list on
 * top of the fields inherited from DynamicUserBean. It is filled through its setters and read
 * through its getters. The getters for agoraId, the PK avatar and name, the push stream URL and
 * the seat list never return null; they substitute "" or an empty list instead. The red packet
 * getters and every int getter pass the stored value through, so an int field that was never set
 * reads as 0.
 */
package com.torribex.vchat.middleware.model;

import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

import java.util.ArrayList;
import java.util.List;

public class UpdateData extends DynamicUserBean {
    private String agoraId;
    private int descNum;
    private int energy;
    private int giftTotalNum;
    private int likenum;
    private int num;
    private int people;
    private String pkMsgBigvAvatar;
    private int pkMsgBigvId;
    private String pkMsgBigvName;
    private int pkMsgBigvQueenId;
    private int pkMsgBigvSex;
    private int pkMsgStatus;
    private int pkStatus;
    private int powerOn;
    private int pushStreamStart;
    private String pushStreamUrl;
    private RedPacketBean red;
    private RedPacketRainBean redPacketRain;
    private List<JoinLiveRes.SeatBean> seat;

    public String getAgoraId() {
        // Null becomes "" here rather than in setAgoraId, so the field itself can still hold null.
        return agoraId==null ? "":agoraId;
    }

    public int getDescNum() {
        return descNum;
    }

    public int getEnergy() {
        return energy;
    }

    public int getGiftTotalNum() {
        return giftTotalNum;
    }

    public int getLikenum() {
        return likenum;
    }

    public int getNum() {
        return num;
    }

    public int getPeople() {
        return people;
    }

    public String getPkMsgBigvAvatar() {
        return pkMsgBigvAvatar==null ? "":pkMsgBigvAvatar;
    }

    public int getPkMsgBigvId() {
        return pkMsgBigvId;
    }

    public String getPkMsgBigvName() {
        return pkMsgBigvName==null ? "":pkMsgBigvName;
    }

    public int getPkMsgBigvQueenId() {
        return pkMsgBigvQueenId;
    }

    public int getPkMsgBigvSex() {
        return pkMsgBigvSex;
    }

    public int getPkMsgStatus() {
        return pkMsgStatus;
    }

    public int getPkStatus() {
        return pkStatus;
    }

    public int getPowerOn() {
        return powerOn;
    }

    public int getPushStreamStart() {
        return pushStreamStart;
    }

    public String getPushStreamUrl() {
        return pushStreamUrl==null ? "":pushStreamUrl;
    }

    /**
     * May return null, since unlike the String and seat getters there is no fallback; the same
     * holds for getRedPacketRain.
     */
    public RedPacketBean getRed() {
        return red;
    }

    public RedPacketRainBean getRedPacketRain() {
        return redPacketRain;
    }

    public List<JoinLiveRes.SeatBean> getSeat() {
        // When seat is null, a fresh empty ArrayList is returned but not stored, so adding to it
        // leaves this object unchanged; a non-null list is the field itself, so changes to it show
        // up here.
        return seat == null ? new ArrayList<>() : seat;
    }

    public void setAgoraId(String agoraId) {
        this.agoraId = agoraId;
    }

    public void setDescNum(int descNum) {
        this.descNum = descNum;
    }

    public void setEnergy(int energy) {
        this.energy = energy;
    }

    public void setGiftTotalNum(int giftTotalNum) {
        this.giftTotalNum = giftTotalNum;
    }

    public void setLikenum(int likenum) {
        this.likenum = likenum;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPeople(int people) {
        this.people = people;
    }

    public void setPkMsgBigvAvatar(String pkMsgBigvAvatar) {
        this.pkMsgBigvAvatar = pkMsgBigvAvatar;
    }

    public void setPkMsgBigvId(int pkMsgBigvId) {
        this.pkMsgBigvId = pkMsgBigvId;
    }

    public void setPkMsgBigvName(String pkMsgBigvName) {
        this.pkMsgBigvName = pkMsgBigvName;
    }

    public void setPkMsgBigvQueenId(int pkMsgBigvQueenId) {
        this.pkMsgBigvQueenId = pkMsgBigvQueenId;
    }

    public void setPkMsgBigvSex(int pkMsgBigvSex) {
        this.pkMsgBigvSex = pkMsgBigvSex;
    }

    public void setPkMsgStatus(int pkMsgStatus) {
        this.pkMsgStatus = pkMsgStatus;
    }

    public void setPkStatus(int pkStatus) {
        this.pkStatus = pkStatus;
    }

    public void setPowerOn(int powerOn) {
        this.powerOn = powerOn;
    }

    public void setPushStreamStart(int pushStreamStart) {
        this.pushStreamStart = pushStreamStart;
    }

    public void setPushStreamUrl(String pushStreamUrl) {
        // Unlike the other String setters, this one stores "" for null, so the field is never null
        // after a set; the getter's own null check still covers an object that was never set.
        this.pushStreamUrl = pushStreamUrl==null ? "":pushStreamUrl;
    }

    public void setRed(RedPacketBean red) {
        this.red = red;
    }

    public void setRedPacketRain(RedPacketRainBean redPacketRain) {
        this.redPacketRain = redPacketRain;
    }

    public void setSeat(List<JoinLiveRes.SeatBean> seat) {
        // Stores the reference as given, null included; getSeat substitutes an empty list on read.
        this.seat = seat;
    }
}
