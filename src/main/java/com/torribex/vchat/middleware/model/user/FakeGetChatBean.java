/*
 * Plain holder for two int values, bigvId and videoType, with a getter and a setter for each and
 * no checks.
 */
package com.torribex.vchat.middleware.model.user;

public class FakeGetChatBean {


    private int bigvId;
    private int videoType;

    public int getBigvId() {
        return bigvId;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setBigvId(int bigvId) {
        this.bigvId = bigvId;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }
}
