/*
 * Holds a level and a coin amount as plain fields, with no parcelling and no derived values.
 */
package com.torribex.vchat.middleware.model.dynamic;

public class PushGiftBean {

    private int level;
    private int vcoinAmount;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getVcoinAmount() {
        return vcoinAmount;
    }

    public void setVcoinAmount(int vcoinAmount) {
        this.vcoinAmount = vcoinAmount;
    }
}
