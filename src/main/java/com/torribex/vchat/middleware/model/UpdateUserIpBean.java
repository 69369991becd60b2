package com.torribex.vchat.middleware.model;

/**
 * Answer of the IP refresh: time is when the next refresh is due (kept in prefs as the threshold).
 */
public class UpdateUserIpBean {
    private long time;

    public long getTime() {
        return time;
    }
}
