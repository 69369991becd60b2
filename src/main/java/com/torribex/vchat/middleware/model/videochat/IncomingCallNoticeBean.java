/*
 * Describes an incoming call: the caller's display data, pricing and balance, and the
 * waiting-screen text. It keeps these as plain mutable fields with no parsing or validation.
 * Getters return the stored values as they are, so waitMsg can come back null and callers must
 * check it, whereas VideoChatBean substitutes an empty list.
 */
package com.torribex.vchat.middleware.model.videochat;

import java.util.List;

public class IncomingCallNoticeBean {
    private int videoChatId;//关联视频房间ID
    private String avatar;//用户头像
    /**
     * Stored as an int here, while the other notice beans in this package keep imGroup as a
     * String.
     */
    private int imGroup;//群组ID
    /**
     * Kept as a raw int with no helper; VideoChatBean.isOneFree treats 1 or 2 as true.
     */
    private int isOneFree;//是否可以免费使用第一分钟
    private String nickname;//用户名称
    private int userVcoin;//用户余额
    private int vcoinPerMinute;//用户每分钟消费的聊币数量
    private int waitSpace;//等待文案轮播间隔，单位：秒
    /**
     * getWaitMsg hands back this same reference, so a caller that edits the returned list changes
     * this bean's list.
     */
    private List<String> waitMsg;//等待时消息内容展示

    public String getAvatar() {
        return avatar;
    }

    public int getImGroup() {
        return imGroup;
    }

    public int getIsOneFree() {
        return isOneFree;
    }

    public String getNickname() {
        return nickname;
    }

    public int getUserVcoin() {
        return userVcoin;
    }

    public int getVcoinPerMinute() {
        return vcoinPerMinute;
    }

    public int getVideoChatId() {
        return videoChatId;
    }

    public List<String> getWaitMsg() {
        return waitMsg;
    }

    public int getWaitSpace() {
        return waitSpace;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setImGroup(int imGroup) {
        this.imGroup = imGroup;
    }

    public void setIsOneFree(int isOneFree) {
        this.isOneFree = isOneFree;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUserVcoin(int userVcoin) {
        this.userVcoin = userVcoin;
    }

    public void setVcoinPerMinute(int vcoinPerMinute) {
        this.vcoinPerMinute = vcoinPerMinute;
    }

    public void setVideoChatId(int videoChatId) {
        this.videoChatId = videoChatId;
    }

    public void setWaitMsg(List<String> waitMsg) {
        this.waitMsg = waitMsg;
    }

    public void setWaitSpace(int waitSpace) {
        this.waitSpace = waitSpace;
    }
}
