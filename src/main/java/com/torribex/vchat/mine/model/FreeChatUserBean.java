/*
 * Holds an avatar, a nickname and an int user id. Both strings are normalized to an empty string
 * on write and on read, so their getters never return null.
 */
package com.torribex.vchat.mine.model;

/**
 * 用于存放一个头像和昵称
 */

public class FreeChatUserBean {
    private String avatar;

    private String nickname;

    private int userId;

    public String getAvatar() {
        // The read-side check covers values that reach the field without going through the setter,
        // as Gson does.
        return avatar == null ? "" : avatar;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public int getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar == null ? "" : avatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname == null ? "" : nickname;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
