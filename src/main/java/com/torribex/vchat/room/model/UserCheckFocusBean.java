/*
 * Holds one isFocus flag from a focus check on a user.
 */
package com.torribex.vchat.room.model;

public class UserCheckFocusBean {

    private boolean isFocus;

    public boolean isFocus() {
        return isFocus;
    }

    public void setFocus(boolean focus) {
        isFocus = focus;
    }

}
