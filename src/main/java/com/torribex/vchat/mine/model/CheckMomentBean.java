/*
 * Holds a single checkMoments flag with a plain getter and setter and nothing derived.
 */
package com.torribex.vchat.mine.model;

/**
 * 检查有没有日志
 */

public class CheckMomentBean {
    private boolean checkMoments;

    public boolean isCheckMoments() {
        return checkMoments;
    }

    public void setCheckMoments(boolean checkMoments) {
        this.checkMoments = checkMoments;
    }
}
