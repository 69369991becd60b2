/*
 * Holds a single exceed flag with a plain getter and setter and no derived logic.
 */
package com.torribex.vchat.mine.model;

public class CheckGameBean {
    private boolean exceed;

    public boolean isExceed() {
        return exceed;
    }

    public void setExceed(boolean exceed) {
        this.exceed = exceed;
    }
}
