/*
 * Mutable holder for two integer counts, a free count and a paid count, read and written through
 * plain getters and setters.
 */
package com.torribex.vchat.mine.model;

public class UploadVideoNum {

    int freeNum;
    int payNum;

    public int getFreeNum() {
        return freeNum;
    }

    public int getPayNum() {
        return payNum;
    }

    public void setFreeNum(int freeNum) {
        this.freeNum = freeNum;
    }

    public void setPayNum(int payNum) {
        this.payNum = payNum;
    }
}
