/*
 * Carries an area code string. The setter stores null as it is, but getAreaCode returns an empty
 * string in its place.
 */
package com.torribex.vchat.middleware.event;

public class SetAreaInBindPhoneDialog {
    private String areaCode;

    public SetAreaInBindPhoneDialog(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaCode() {
        return areaCode == null ? "" : areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
