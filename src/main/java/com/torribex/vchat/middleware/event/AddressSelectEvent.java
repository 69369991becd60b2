package com.torribex.vchat.middleware.event;

/**
 * The province picked in the home area filter.
 */
public class AddressSelectEvent {
    private String province;

    public AddressSelectEvent(String province) {
        this.province = province;
    }

    public String getProvince() {
        return province;
    }
}
