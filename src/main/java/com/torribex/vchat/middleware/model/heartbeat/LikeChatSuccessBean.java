/*
 * Carries the result of a successful chat match: the connection strings agoraId, agoraToken and
 * flvStreamUrl, a chat id, a push flag and two DynamicUserBean profiles. The three strings are
 * null-safe on both sides. The setters turn null into "", and the getters also return "" for a
 * field that was never set, so callers can use them without null checks.
 */
package com.torribex.vchat.middleware.model.heartbeat;

import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

public class LikeChatSuccessBean {
    private String agoraId;
    private String agoraToken;
    private DynamicUserBean bigvBaseData;
    private int chatId;
    private String flvStreamUrl;
    private boolean isPushUrl;
    private DynamicUserBean userBaseData;

    public String getAgoraId() {
        return this.agoraId == null ? "" : this.agoraId;
    }

    public String getAgoraToken() {
        return this.agoraToken == null ? "" : this.agoraToken;
    }

    /**
     * Unlike the strings, both user profiles are returned as stored and can be null.
     */
    public DynamicUserBean getBigvBaseData() {
        return this.bigvBaseData;
    }

    public int getChatId() {
        return this.chatId;
    }

    public String getFlvStreamUrl() {
        return this.flvStreamUrl == null ? "" : this.flvStreamUrl;
    }

    public DynamicUserBean getUserBaseData() {
        return this.userBaseData;
    }

    /**
     * The field is named isPushUrl, but its accessor pair is isPushUrl and setPushUrl. An unset
     * value reads as false.
     */
    public boolean isPushUrl() {
        return this.isPushUrl;
    }

    public void setAgoraId(String agoraId) {
        if (agoraId == null) {
            agoraId = "";
        }
        this.agoraId = agoraId;
    }

    public void setAgoraToken(String agoraToken) {
        if (agoraToken == null) {
            agoraToken = "";
        }
        this.agoraToken = agoraToken;
    }

    public void setBigvBaseData(DynamicUserBean bigvBaseData) {
        this.bigvBaseData = bigvBaseData;
    }

    public void setChatId(int chatId) {
        this.chatId = chatId;
    }

    public void setFlvStreamUrl(String flvStreamUrl) {
        if (flvStreamUrl == null) {
            flvStreamUrl = "";
        }
        this.flvStreamUrl = flvStreamUrl;
    }

    public void setPushUrl(boolean pushUrl) {
        this.isPushUrl = pushUrl;
    }

    public void setUserBaseData(DynamicUserBean userBaseData) {
        this.userBaseData = userBaseData;
    }
}
