/*
 * Holds a level and a coin amount read from JSON.
 */
package com.torribex.vchat.middleware.model.redpacket;

import com.google.gson.annotations.SerializedName;

public class SimpleMessageBean {

    private int level;
    /**
     * Gson writes this field as "vcoin" and, when reading, accepts either "vcoin" or
     * "vcoinAmount". It is held as a long.
     */
    @SerializedName(value = "vcoin", alternate = "vcoinAmount")
    private long vcoinAmount;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public long getVcoinAmount() {
        return vcoinAmount;
    }

    public void setVcoinAmount(long vcoinAmount) {
        this.vcoinAmount = vcoinAmount;
    }

}
