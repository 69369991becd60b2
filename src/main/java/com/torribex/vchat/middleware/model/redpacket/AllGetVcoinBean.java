/*
 * One entry in the allGetVcoin lists of LookRedPacketBean and LookRedPacketResultBean. It adds a
 * coin amount, an isFirst flag held as an int, and a time value to DynamicUserBean, all 0 until
 * set.
 */
package com.torribex.vchat.middleware.model.redpacket;

import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

public class AllGetVcoinBean extends DynamicUserBean {

    private int getVcoin;
    private int isFirst;
    private int time;

    public int getGetVcoin() {
        return getVcoin;
    }

    public void setGetVcoin(int getVcoin) {
        this.getVcoin = getVcoin;
    }

    public int getIsFirst() {
        return isFirst;
    }

    public void setIsFirst(int isFirst) {
        this.isFirst = isFirst;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
