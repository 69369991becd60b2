/*
 * Mutable holder for an unread flag and two separate counts, num and timUnReadNum. Nothing ties
 * the flag to the counts, so a sender must set each of the three itself.
 */
package com.torribex.vchat.middleware.event;

public class MsgUnreadEvent {
    private boolean hasUnread = false;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getTimUnReadNum() {
        return timUnReadNum;
    }

    public void setTimUnReadNum(int timUnReadNum) {
        this.timUnReadNum = timUnReadNum;
    }

    private int num;
    private int timUnReadNum;

    public boolean isHasUnread() {
        return hasUnread;
    }

    public void setHasUnread(boolean hasUnread) {
        this.hasUnread = hasUnread;
    }
}
