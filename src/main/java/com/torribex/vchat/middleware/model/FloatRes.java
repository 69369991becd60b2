/*
 * Pairs a type string with a list of BigGiftRollingBean entries, the list form of FloatBean.
 * getData returns the stored list, including null.
 */
package com.torribex.vchat.middleware.model;

import java.util.List;

public class FloatRes {

    private List<BigGiftRollingBean> data;

    private String type;

    public List<BigGiftRollingBean> getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public void setData(List<BigGiftRollingBean> data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }

}
