/*
 * Holds two lists of DecorationBean, threeItem and twoItem. Neither getter ever returns null.
 */
package com.torribex.vchat.mine.model;

import com.torribex.vchat.middleware.model.user.DecorationBean;

import java.util.ArrayList;

/**
 * 装饰列表的实体bean
 */

public class DecorationMainBean {
    private ArrayList<DecorationBean> threeItem;

    private ArrayList<DecorationBean> twoItem;

    public ArrayList<DecorationBean> getThreeItem() {
        // A missing list yields a new empty ArrayList on each call, and it is not stored. Adding
        // items to that list does not change this bean.
        return threeItem == null ? new ArrayList<>() : threeItem;
    }

    public ArrayList<DecorationBean> getTwoItem() {
        return twoItem == null ? new ArrayList<>() : twoItem;
    }

    public void setThreeItem(ArrayList<DecorationBean> threeItem) {
        this.threeItem = threeItem;
    }

    public void setTwoItem(ArrayList<DecorationBean> twoItem) {
        this.twoItem = twoItem;
    }
}
