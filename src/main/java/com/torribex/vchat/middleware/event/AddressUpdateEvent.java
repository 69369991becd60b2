package com.torribex.vchat.middleware.event;

/**
 * The province found by location, for the home area filter.
 */
public class AddressUpdateEvent {
    private String province;

    public AddressUpdateEvent(String province) {
        this.province = province;
    }

    public String getProvince() {
        return province;
    }
}
