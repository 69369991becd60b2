/*
 * Holds the state needed to resume a video chat after a reconnect, adding to ReConnectBean the
 * chat and room ids, both participants' ids and profile text, billing figures, timing values, a
 * messaging group name, Agora channel credentials and the two sides' decals. Every member is a
 * plain getter/setter pair with no checks or computation, so values reach the bean only through
 * the setters or through whatever fills fields by name. Only toUserAvatar and toUserNickname are
 * read back with a null guard; every other reference field may come back null.
 */
package com.torribex.vchat.middleware.model;

import com.torribex.vchat.middleware.model.user.DecalBean;
import com.torribex.vchat.middleware.model.videochat.VideoChatUpdateBean;

public class ChatReConnectBean extends ReConnectBean {

    private int videoType;
    private int videoChatId;
    private int roomId;
    private int sourceId;
    private int fromUserId;
    private int toUserId;
    /**
     * Kept as long, unlike maxVcoin and the per-minute rates, which are int, so the balance can
     * exceed int range while those figures cannot.
     */
    private long vcoinAmount;
    private int maxPowerTime;
    private int lastTwoTime;
    private int liveStartTime;
    private int liveMinTime;
    /**
     * The getter is isLimitCamera() and the setter setLimitCamera(), so bean-style tools see the
     * property as "limitCamera" rather than the field name.
     */
    private boolean isLimitCamera;
    private String imGroup;
    private String agoraId;
    private String agoraToken;
    /**
     * Two per-minute rates are carried side by side; this bean does not choose between
     * vcoinPerMinute and nobleVcoinPerMinute, so that choice belongs to the caller.
     */
    private int vcoinPerMinute;
    private int nobleVcoinPerMinute;
    /**
     * An int rather than a boolean, so any value, not just 0 or 1, passes through unchanged.
     */
    private int isCall;
    private int userId;
    private int freeTime;
    /**
     * Nested update payload stored by reference and returned as is; it may be null.
     */
    private VideoChatUpdateBean updateData;
    private String toUserAvatar;
    private String toUserNickname;
    private String nickname;
    private String name;
    private int sex;
    /**
     * The spelling "desciption" is shared by the field, getter and setter, so renaming any one of
     * them changes the property name seen by anything that maps it by name.
     */
    private String desciption;
    private DecalBean fromDecal;
    private DecalBean toDecal;
    private int bigvId;
    private int bigvLevel;
    private int maxVcoin;

    public DecalBean getFromDecal() {
        return fromDecal;
    }

    public void setFromDecal(DecalBean fromDecal) {
        this.fromDecal = fromDecal;
    }

    public DecalBean getToDecal() {
        return toDecal;
    }

    public void setToDecal(DecalBean toDecal) {
        this.toDecal = toDecal;
    }

    public String getToUserAvatar() {
        // A null avatar is returned as "", so callers can use it without a null check; the stored
        // field itself stays null.
        return null==toUserAvatar?"":toUserAvatar;
    }

    public void setToUserAvatar(String toUserAvatar) {
        this.toUserAvatar = toUserAvatar;
    }

    public String getToUserNickname() {
        // Same null-to-"" substitution as the avatar; a null nickname is reported as "".
        return null==toUserNickname?"":toUserNickname;
    }

    public void setToUserNickname(String toUserNickname) {
        this.toUserNickname = toUserNickname;
    }

    public String getNickname() {
        // Unlike the to-user fields, nickname and name are returned as stored, null included.
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getDesciption() {
        return desciption;
    }

    public void setDesciption(String desciption) {
        this.desciption = desciption;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public int getVideoChatId() {
        return videoChatId;
    }

    public void setVideoChatId(int videoChatId) {
        this.videoChatId = videoChatId;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public int getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(int fromUserId) {
        this.fromUserId = fromUserId;
    }

    public int getToUserId() {
        return toUserId;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public long getVcoinAmount() {
        return vcoinAmount;
    }

    public void setVcoinAmount(long vcoinAmount) {
        this.vcoinAmount = vcoinAmount;
    }

    public int getMaxPowerTime() {
        return maxPowerTime;
    }

    public void setMaxPowerTime(int maxPowerTime) {
        this.maxPowerTime = maxPowerTime;
    }

    public int getLastTwoTime() {
        return lastTwoTime;
    }

    public void setLastTwoTime(int lastTwoTime) {
        this.lastTwoTime = lastTwoTime;
    }

    public int getLiveStartTime() {
        return liveStartTime;
    }

    public void setLiveStartTime(int liveStartTime) {
        this.liveStartTime = liveStartTime;
    }

    public int getLiveMinTime() {
        return liveMinTime;
    }

    public void setLiveMinTime(int liveMinTime) {
        this.liveMinTime = liveMinTime;
    }

    public boolean isLimitCamera() {
        return isLimitCamera;
    }

    public void setLimitCamera(boolean limitCamera) {
        isLimitCamera = limitCamera;
    }

    public String getImGroup() {
        return imGroup;
    }

    public void setImGroup(String imGroup) {
        this.imGroup = imGroup;
    }

    public String getAgoraId() {
        return agoraId;
    }

    public void setAgoraId(String agoraId) {
        this.agoraId = agoraId;
    }

    public String getAgoraToken() {
        return agoraToken;
    }

    public void setAgoraToken(String agoraToken) {
        this.agoraToken = agoraToken;
    }

    public int getVcoinPerMinute() {
        return vcoinPerMinute;
    }

    public void setVcoinPerMinute(int vcoinPerMinute) {
        this.vcoinPerMinute = vcoinPerMinute;
    }

    public int getNobleVcoinPerMinute() {
        return nobleVcoinPerMinute;
    }

    public void setNobleVcoinPerMinute(int nobleVcoinPerMinute) {
        this.nobleVcoinPerMinute = nobleVcoinPerMinute;
    }

    public int getIsCall() {
        return isCall;
    }

    public void setIsCall(int isCall) {
        this.isCall = isCall;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getFreeTime() {
        return freeTime;
    }

    public void setFreeTime(int freeTime) {
        this.freeTime = freeTime;
    }

    public VideoChatUpdateBean getUpdateData() {
        return updateData;
    }

    public void setUpdateData(VideoChatUpdateBean updateData) {
        this.updateData = updateData;
    }

    public int getBigvId() {
        return bigvId;
    }

    public void setBigvId(int bigvId) {
        this.bigvId = bigvId;
    }

    public int getBigvLevel() {
        return bigvLevel;
    }

    public void setBigvLevel(int bigvLevel) {
        this.bigvLevel = bigvLevel;
    }

    public int getMaxVcoin() {
        return maxVcoin;
    }

    public void setMaxVcoin(int maxVcoin) {
        this.maxVcoin = maxVcoin;
    }
}
