/*
 * Describes one fan card: bigvId, a card name, two int flags isDamping and isGuard, a level and
 * the user's DynamicUserBean data. cardName is turned into an empty string on both write and read,
 * so getCardName never returns null. userBaseData has no such fallback and can be null.
 */
package com.torribex.vchat.mine.model;

import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

public class FanCardModel {

    private int bigvId;

    private String cardName;

    private int isDamping;

    private int isGuard;

    private int level;

    private DynamicUserBean userBaseData;

    public int getBigvId() {
        return bigvId;
    }

    public String getCardName() {
        // The read-side check still matters because Gson can fill the field directly without
        // calling setCardName.
        return cardName == null ? "" : cardName;
    }

    /**
     * isDamping and isGuard are ints rather than booleans, so callers test them by numeric value.
     */
    public int getIsDamping() {
        return isDamping;
    }

    public int getIsGuard() {
        return isGuard;
    }

    public int getLevel() {
        return level;
    }

    public DynamicUserBean getUserBaseData() {
        return userBaseData;
    }

    public void setBigvId(int bigvId) {
        this.bigvId = bigvId;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName == null ? "" : cardName;
    }

    public void setIsDamping(int isDamping) {
        this.isDamping = isDamping;
    }

    public void setIsGuard(int isGuard) {
        this.isGuard = isGuard;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setUserBaseData(DynamicUserBean userBaseData) {
        this.userBaseData = userBaseData;
    }
}
