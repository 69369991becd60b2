/*
 * Pairs a type string with one BigGiftRollingBean payload. FloatRes has the same shape but carries
 * a list of payloads.
 */
package com.torribex.vchat.middleware.model;

public class FloatBean {

    private BigGiftRollingBean data;

    private String type;

    public BigGiftRollingBean getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public void setData(BigGiftRollingBean data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }

}
