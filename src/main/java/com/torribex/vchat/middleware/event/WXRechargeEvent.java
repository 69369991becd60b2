package com.torribex.vchat.middleware.event;

/**
 * A payment finished in the payment SDK; payType 1 succeeded.
 */
public class WXRechargeEvent {
    private int payType;

    public WXRechargeEvent(int payType) {
        this.payType = payType;
    }

    public int getPayType() {
        return payType;
    }
}
