/*
 * Wraps a single integer, bigv_type, behind one getter and setter pair.
 */
package com.torribex.vchat.middleware.model;

public class AuthSuccessBean {
    private int bigv_type;

    public int getBigv_type() {
        return bigv_type;
    }

    public void setBigv_type(int bigv_type) {
        this.bigv_type = bigv_type;
    }
}
