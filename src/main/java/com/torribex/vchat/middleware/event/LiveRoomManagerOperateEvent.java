/*
 * Holds a target user id and a manager flag, which stay 0 and false until the setters run, since
 * only the implicit no-argument constructor exists.
 */
package com.torribex.vchat.middleware.event;

/**
 * 房间设置，取消管理员
 */
public class LiveRoomManagerOperateEvent {

    private int toUserId;
    private boolean isManager;

    public int getToUserId() {
        return toUserId;
    }

    public boolean isManager() {
        return isManager;
    }

    public void setManager(boolean manager) {
        isManager = manager;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }
}
