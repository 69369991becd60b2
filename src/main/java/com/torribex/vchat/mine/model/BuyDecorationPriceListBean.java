/*
 * Holds one purchase option for a decoration, pairing a day count with its price.
 * CombineLatestBean carries a list of these.
 */
package com.torribex.vchat.mine.model;

/**
 * 购买装饰的时候，获取装饰的所有列表信息
 */

public class BuyDecorationPriceListBean {
    private int dayNum;

    private int price;

    public int getDayNum() {
        return dayNum;
    }

    public int getPrice() {
        return price;
    }

    public void setDayNum(int dayNum) {
        this.dayNum = dayNum;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
