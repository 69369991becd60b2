/*
 * Holds one message notice: sender, receiver, type, content and time, as a plain bean with no
 * parcelling. For every string field, both the getter and the setter turn null into an empty
 * string. Values set directly by Gson can still be null, so the getter check stays necessary.
 */
package com.torribex.vchat.middleware.model;

public class MessageTipBean {

    /**
     * Kept as a long, unlike the int ids and type, so it holds full 64-bit values.
     */
    private long addTime;
    private String avatar;
    private String content;
    private String nickname;
    private int toUserId;
    private int type;
    private int userId;

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    /**
     * This normalization covers values that bypassed the setter, such as fields filled by JSON
     * decoding.
     */
    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar == null ? "" : avatar;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname == null ? "" : nickname;
    }

    public int getToUserId() {
        return toUserId;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
