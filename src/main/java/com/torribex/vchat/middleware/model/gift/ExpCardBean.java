/*
 * Holds two GiftBean values under the names three and two; both are null until their setters run,
 * and nothing ties one to the other.
 */
package com.torribex.vchat.middleware.model.gift;

public class ExpCardBean {

    private GiftBean three;
    private GiftBean two;

    public GiftBean getThree() {
        return three;
    }

    public GiftBean getTwo() {
        return two;
    }

    public void setThree(GiftBean three) {
        this.three = three;
    }

    public void setTwo(GiftBean two) {
        this.two = two;
    }
}
