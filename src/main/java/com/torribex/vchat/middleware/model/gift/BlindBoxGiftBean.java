/*
 * Holds one blind-box outcome: the gift, the user who received it, the user who sent it, and a
 * reward type and reward count. addBlindBoxName is normalised so callers never get null from it,
 * while the gift and both users stay null until set.
 */
package com.torribex.vchat.middleware.model.gift;

import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

public class BlindBoxGiftBean {
    private GiftBean gift;//礼物对象
    private DynamicUserBean user;//扭蛋幸运儿
    private DynamicUserBean sendUser;//扭蛋赠送者

    private int rewardType;
    private int rewardNum;  //获得vcoin数量
    private String addBlindBoxName;

    /**
     * Null is turned into "" here as well as in the setter, because the field is still null when
     * setAddBlindBoxName was never called.
     */
    public String getAddBlindBoxName() {
        return addBlindBoxName == null ? "" : addBlindBoxName;
    }

    public GiftBean getGift() {
        return gift;
    }

    public int getRewardNum() {
        return rewardNum;
    }

    public int getRewardType() {
        return rewardType;
    }

    public DynamicUserBean getSendUser() {
        return sendUser;
    }

    public DynamicUserBean getUser() {
        return user;
    }

    public void setAddBlindBoxName(String addBlindBoxName) {
        if(addBlindBoxName==null){
            addBlindBoxName="";
        }
        this.addBlindBoxName = addBlindBoxName;
    }

    public void setGift(GiftBean gift) {
        this.gift = gift;
    }

    public void setRewardNum(int rewardNum) {
        this.rewardNum = rewardNum;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public void setSendUser(DynamicUserBean sendUser) {
        this.sendUser = sendUser;
    }

    public void setUser(DynamicUserBean user) {
        this.user = user;
    }

    /**
     * Lists only gift, user and sendUser; the reward type, reward count and addBlindBoxName do not
     * appear in the output.
     */
    @Override
    public String toString() {
        return "BlindBoxGiftBean{" +
                "gift=" + gift +
                ", user=" + user +
                ", sendUser=" + sendUser +
                '}';
    }
}
