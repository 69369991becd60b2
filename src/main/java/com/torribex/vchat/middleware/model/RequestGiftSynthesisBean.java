/*
 * Carries a user id and key, a target gift id and a list of packaged gifts, each a gift id with a
 * count. The two-argument constructor leaves giftId at 0 and packageGift null, which
 * setPackageGift can fill later; all fields are public and can also be set directly.
 */
package com.torribex.vchat.middleware.model;

import java.util.List;

/**
 * 礼物合成
 */

public class RequestGiftSynthesisBean {

    public int userId;
    public String userKey;
    public int giftId;
    public List<PackageGift> packageGift;

    public void setPackageGift(List<PackageGift> packageGift) {
        this.packageGift = packageGift;
    }

    public RequestGiftSynthesisBean(int userId, String userKey) {
        this.userId = userId;
        this.userKey = userKey;
    }

    public RequestGiftSynthesisBean(int userId, String userKey, int giftId, List<PackageGift> packageGift) {
        this.userId = userId;
        this.userKey = userKey;
        this.giftId = giftId;
        this.packageGift = packageGift;
    }


    public static class PackageGift {

        public int giftId;
        public int giftCount;

        public PackageGift(int giftId, int giftCount) {
            this.giftId = giftId;
            this.giftCount = giftCount;
        }
    }
}
