/*
 * Holds a single ball count with its getter and setter.
 */
package com.torribex.vchat.dynamic.model;

public class NewLuckyBallBean {
    private int ballNum;

    public int getBallNum() {
        return ballNum;
    }

    public void setBallNum(int ballNum) {
        this.ballNum = ballNum;
    }
}
