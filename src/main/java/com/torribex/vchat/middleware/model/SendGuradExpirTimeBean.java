package com.torribex.vchat.middleware.model;

/**
 * Day (DateUtils.getCurrentTimeString) on which the guard-expiry message to userId was last sent.
 */
public class SendGuradExpirTimeBean {
    private int userId;
    private String time;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
