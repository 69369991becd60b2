/*
 * Red rain result: a hasGet flag and a list of rewards, each with a count, a type code, a gift
 * name and a resource url.
 */
package com.torribex.vchat.room.model;

import java.util.ArrayList;

public class RedRainResultBean {

    boolean hasGet;
    ArrayList<RedRainRes> res;

    public ArrayList<RedRainRes> getRes() {
        // Returns a fresh empty list when res is null, so adding to the result does not change
        // this object.
        return res == null ? new ArrayList<>() : res;
    }

    public boolean isHasGet() {
        return hasGet;
    }

    public void setHasGet(boolean hasGet) {
        this.hasGet = hasGet;
    }

    public void setRes(ArrayList<RedRainRes> res) {
        this.res = res;
    }


    /**
     * Same fields as RedMonsterResBean.GiftRes, but a plain bean without Parcel support; its
     * string getters turn null into an empty string.
     */
    public static class RedRainRes {
        int resNum;
        int resType;
        String giftName;
        String resUrl;

        public String getGiftName() {
            return giftName == null ? "" : giftName;
        }

        public int getResNum() {
            return resNum;
        }

        public int getResType() {
            return resType;
        }

        public String getResUrl() {
            return resUrl == null ? "" : resUrl;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public void setResNum(int resNum) {
            this.resNum = resNum;
        }

        public void setResType(int resType) {
            this.resType = resType;
        }

        public void setResUrl(String resUrl) {
            this.resUrl = resUrl;
        }
    }

}
