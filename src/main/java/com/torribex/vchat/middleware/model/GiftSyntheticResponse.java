/*
 * Types the ApiResult payload as the nested GiftSyntheticBean, a flat record of one gift: id,
 * name, picture, count and three vcoin amounts. Every field is a plain value with a matching
 * getter and setter and no checks. Strings therefore stay null when absent, and ints default to 0.
 */
package com.torribex.vchat.middleware.model;

import com.torribex.common.base.ApiResult;

/**
 * Description：合成礼物信息
 */

public class GiftSyntheticResponse extends ApiResult<GiftSyntheticResponse.GiftSyntheticBean> {

    /**
     * Static, so it can be created without an outer GiftSyntheticResponse instance. giftVcoin,
     * givingVcoin and remainVcoin are stored separately, and the class computes nothing from them.
     */
    public static class GiftSyntheticBean {
        private int giftCount;
        private int giftId;
        private String giftName;
        private String giftPicture;
        private int giftVcoin;
        private int givingVcoin;
        private int remainVcoin;

        public int getGiftCount() {
            return giftCount;
        }

        public int getGiftId() {
            return giftId;
        }

        public String getGiftName() {
            return giftName;
        }

        public String getGiftPicture() {
            return giftPicture;
        }

        public int getGiftVcoin() {
            return giftVcoin;
        }

        public int getGivingVcoin() {
            return givingVcoin;
        }

        public int getRemainVcoin() {
            return remainVcoin;
        }

        public void setGiftCount(int giftCount) {
            this.giftCount = giftCount;
        }

        public void setGiftId(int giftId) {
            this.giftId = giftId;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public void setGiftPicture(String giftPicture) {
            this.giftPicture = giftPicture;
        }

        public void setGiftVcoin(int giftVcoin) {
            this.giftVcoin = giftVcoin;
        }

        public void setGivingVcoin(int givingVcoin) {
            this.givingVcoin = givingVcoin;
        }

        public void setRemainVcoin(int remainVcoin) {
            this.remainVcoin = remainVcoin;
        }
    }
}
