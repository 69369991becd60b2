/*
 * Holds one package-private show flag, false until setShow is called.
 */
package com.torribex.vchat.middleware.event;

public class ScrollEvent {
    boolean isShow;

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
