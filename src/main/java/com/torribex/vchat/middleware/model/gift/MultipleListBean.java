package com.torribex.vchat.middleware.model.gift;

/**
 * One preset gift count of the count picker: the number and its caption.
 */
public class MultipleListBean {
    private int num;
    private String desc;

    public int getNum() {
        return num;
    }

    public String getDesc() {
        return desc;
    }
}
