package com.torribex.vchat.middleware.event;

/**
 * A remark name was set for user id.
 */
public class RemarkEvent {
    private int id;
    private String remark;

    public RemarkEvent(int id, String remark) {
        this.id = id;
        this.remark = remark;
    }

    public int getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }
}
