/*
 * Mutable holder for a type string, a target user id and two flags, built with the implicit
 * no-argument constructor and filled through setters.
 */
package com.torribex.vchat.middleware.event;

public class LiveRoomKickUserEvent {

    private String type;
    private int toUserId;
    private boolean isBigv;
    private boolean fromBlack;

    /**
     * Returns an empty string rather than null when setType was never called or was given null.
     */
    public String getType() {
        return type == null ? "" : type;
    }

    /**
     * Reads the toUserId field; this getter and setUserId both use the shorter name.
     */
    public int getUserId() {
        return toUserId;
    }

    public boolean isBigv() {
        return isBigv;
    }

    public boolean isFromBlack() {
        return fromBlack;
    }

    public void setBigv(boolean bigv) {
        isBigv = bigv;
    }

    public void setFromBlack(boolean fromBlack) {
        this.fromBlack = fromBlack;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.toUserId = userId;
    }
}
