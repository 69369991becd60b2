/*
 * Holds one task step as plain values: currentIndex, needNum, rewardNum, and the canGet and isEnd
 * flags. No method relates these values, so whatever fills the bean decides whether canGet agrees
 * with progress toward needNum. Unset values read as 0 or false.
 */
package com.torribex.vchat.middleware.model.heartbeat;

public class LikeChatTaskBean {
    private boolean canGet;
    private int currentIndex;
    private boolean isEnd;
    private int needNum;
    private int rewardNum;

    public int getCurrentIndex() {
        return this.currentIndex;
    }

    public int getNeedNum() {
        return this.needNum;
    }

    public int getRewardNum() {
        return this.rewardNum;
    }

    public boolean isCanGet() {
        return this.canGet;
    }

    public boolean isEnd() {
        return this.isEnd;
    }

    public void setCanGet(boolean canGet) {
        this.canGet = canGet;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setEnd(boolean end) {
        this.isEnd = end;
    }

    public void setNeedNum(int needNum) {
        this.needNum = needNum;
    }

    public void setRewardNum(int rewardNum) {
        this.rewardNum = rewardNum;
    }
}
