/*
 * Holds the purchase options for one good id: a list of price-and-label items, a date text, the
 * good id, an old id and a vcoin amount. The list getter and both id getters substitute empty
 * values for null, while dateTxt is returned as stored.
 */
package com.torribex.vchat.mine.model;

import java.util.ArrayList;

/**
 * 靓号购买相关
 */

public class GoodNumberPayBean {

    private ArrayList<GoodNumberPayItem> dateList;
    private String dateTxt;
    private String goodId;
    private String oldId;
    private int vcoin;

    public ArrayList<GoodNumberPayItem> getDateList() {
        // A missing list yields a new empty list on each call. It is not stored, so items added to
        // it are lost.
        return dateList == null ? new ArrayList<>() : dateList;
    }

    public String getDateTxt() {
        return dateTxt;
    }

    public String getGoodId() {
        return goodId == null ? "" : goodId;
    }

    public String getOldId() {
        return oldId == null ? "" : oldId;
    }

    public int getVcoin() {
        return vcoin;
    }

    public void setDateList(ArrayList<GoodNumberPayItem> dateList) {
        this.dateList = dateList;
    }

    public void setDateTxt(String dateTxt) {
        this.dateTxt = dateTxt;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }


    public void setOldId(String oldId) {
        this.oldId = oldId;
    }

    public void setVcoin(int vcoin) {
        this.vcoin = vcoin;
    }

    /**
     * This class is static nested, so items can be created without an outer GoodNumberPayBean,
     * unlike the inner entry classes of the response types in this package.
     */
    public static class GoodNumberPayItem {

        private int price;
        /**
         * str reads as an empty string when null; price stays 0 when absent.
         */
        private String str;

        public int getPrice() {
            return price;
        }

        public String getStr() {
            return str == null ? "" : str;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setStr(String str) {
            this.str = str;
        }
    }
}
