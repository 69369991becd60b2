package com.torribex.vchat.middleware.model;

/**
 * Answer of the unread-message count.
 */
public class MessageUnreadResponse {
    private int unreadNum;

    public int getUnreadNum() {
        return unreadNum;
    }
}
