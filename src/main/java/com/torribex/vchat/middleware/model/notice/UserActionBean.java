/*
 * Describes a user action notice on top of DynamicUserBean: a message, a colour, a user type and a
 * giving flag.
 */
package com.torribex.vchat.middleware.model.notice;

import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

public class UserActionBean extends DynamicUserBean {

    private String color;
    private boolean isGiving;
    private String message;
    private int userType;

    /**
     * A stored value comes back with "#" in front, so "FF0000" becomes "#FF0000". A null colour
     * gives "" with no prefix.
     */
    public String getColor() {
        return color == null ? "" : "#" + color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public boolean isGiving() {
        return isGiving;
    }

    public void setGiving(boolean giving) {
        isGiving = giving;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

}
