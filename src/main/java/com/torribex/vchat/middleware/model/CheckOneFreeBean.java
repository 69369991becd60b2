/*
 * Holds the result of a free-chat check: whether the chat is free, how many free uses remain, the
 * user's coin balance and the per-minute rate.
 */
package com.torribex.vchat.middleware.model;

/**
 * 判断是否是免费聊天bean
 */
public class CheckOneFreeBean {
    /**
     * An int flag, passed through with no interpretation in this class.
     */
    private int isOneFree;
    /**
     * 免费剩余次数
     */
    private int oneFreeNums;
    /**
     * Stored and read as long, but setMyVcoin takes an int, so through the setter the balance
     * cannot be set above int range.
     */
    private long myVcoin;
    private int vcoinPerMinute;

    public int getIsOneFree() {
        return isOneFree;
    }

    public long getMyVcoin() {
        return myVcoin;
    }

    public int getOneFreeNums() {
        return oneFreeNums;
    }

    public int getVcoinPerMinute() {
        return vcoinPerMinute;
    }

    public void setIsOneFree(int isOneFree) {
        this.isOneFree = isOneFree;
    }

    public void setMyVcoin(int myVcoin) {
        this.myVcoin = myVcoin;
    }

    public void setOneFreeNums(int oneFreeNums) {
        this.oneFreeNums = oneFreeNums;
    }

    public void setVcoinPerMinute(int vcoinPerMinute) {
        this.vcoinPerMinute = vcoinPerMinute;
    }
}
