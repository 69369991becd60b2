/*
 * Holds a packet id, a total time and a received flag; the two constructors differ only in whether
 * the flag is supplied.
 */
package com.torribex.vchat.middleware.event;

public class RedPackageEvent {

    /**
     * 红包ID
     */
    private int redPacketId;
    /**
     * 红包总时间
     */
    private int time;

    /**
     * 是否领取了红包
     */
    private boolean hasGotten;

    public RedPackageEvent(int redPacketId, int time, boolean hasGotten) {
        this.redPacketId = redPacketId;
        this.time = time;
        this.hasGotten = hasGotten;
    }

    public int getRedPacketId() {
        return redPacketId;
    }

    public int getTime() {
        return time;
    }

    public boolean isHasGotten() {
        return hasGotten;
    }

    public void setHasGotten(boolean hasGotten) {
        this.hasGotten = hasGotten;
    }

    public void setRedPacketId(int redPacketId) {
        this.redPacketId = redPacketId;
    }

    public void setTime(int time) {
        this.time = time;
    }

    /**
     * Leaves hasGotten at its default false, so RedPackageEvent(7, 30) ends up with the same field
     * values as RedPackageEvent(7, 30, false).
     */
    public RedPackageEvent(int redPacketId, int time) {

        this.redPacketId = redPacketId;
        this.time = time;
    }
}
