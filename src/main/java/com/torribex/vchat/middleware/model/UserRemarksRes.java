package com.torribex.vchat.middleware.model;

/**
 * The note name the user gave another user (remark list, kept in prefs by RemarkManager).
 */
public class UserRemarksRes {
    private int userId;
    private String nickname;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
