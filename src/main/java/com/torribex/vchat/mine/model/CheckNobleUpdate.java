/*
 * Holds one isPay flag; its accessor pair is isPay and setPay.
 */
package com.torribex.vchat.mine.model;

/**
 * 检查贵族开通状态
 */

public class CheckNobleUpdate {
    boolean isPay;

    public boolean isPay() {
        return isPay;
    }

    public void setPay(boolean pay) {
        isPay = pay;
    }
}
