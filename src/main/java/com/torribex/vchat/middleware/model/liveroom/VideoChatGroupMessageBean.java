/*
 * Holds one video-chat group message with a sender id, text, color, type and accept time. The type
 * defaults to "userMsg", and SYSTEMMSG holds the other value, "systemMsg". getColor falls back to
 * "#ffffff" when color is null or empty, as judged by TextUtils.isEmpty, and getMsg returns "" for
 * null.
 */
package com.torribex.vchat.middleware.model.liveroom;

import android.text.TextUtils;

public class VideoChatGroupMessageBean {
    public static final String SYSTEMMSG = "systemMsg";
    private double acceptTime;
    private String color;
    private String msg;
    private String type = "userMsg";
    private int userId;

    public double getAcceptTime() {
        return this.acceptTime;
    }

    public String getColor() {
        return TextUtils.isEmpty(this.color) ? "#ffffff" : this.color;
    }

    public String getMsg() {
        return this.msg == null ? "" : this.msg;
    }

    public String getType() {
        return this.type;
    }

    public int getUserId() {
        return this.userId;
    }

    public void setAcceptTime(double acceptTime) {
        this.acceptTime = acceptTime;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setMsg(String msg) {
        this.msg = msg == null ? "" : msg;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public VideoChatGroupMessageBean() {
    }

    /**
     * Assigns type exactly as given, so passing null makes getType return null, because that
     * getter has no fallback.
     */
    public VideoChatGroupMessageBean(String msg, int userId, String color, String type) {
        this.msg = msg;
        this.userId = userId;
        this.color = color;
        this.type = type;
    }

    /**
     * Leaves type at "userMsg" and color unset, so getColor returns "#ffffff". msg is stored as
     * given, including null.
     */
    public VideoChatGroupMessageBean(String msg, int userId) {
        this.msg = msg;
        this.userId = userId;
    }
}
