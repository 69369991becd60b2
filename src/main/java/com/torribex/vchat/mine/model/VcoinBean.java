/*
 * Mutable holder for a single integer vcoin value, exposed through a getter and setter.
 */
package com.torribex.vchat.mine.model;

public class VcoinBean {

    private int vcoin;

    public int getVcoin() {
        return vcoin;
    }

    public void setVcoin(int vcoin) {
        this.vcoin = vcoin;
    }

}
