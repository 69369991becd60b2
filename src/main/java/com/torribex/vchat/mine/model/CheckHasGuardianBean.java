/*
 * Holds two flags, hasGuard and isHide, each with a plain getter and setter.
 */
package com.torribex.vchat.mine.model;

public class CheckHasGuardianBean {
    /**
     * These fields are package-private, so classes in this package can read them without the
     * getters.
     */
    boolean hasGuard;
    boolean isHide;

    public boolean isHasGuard() {
        return hasGuard;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setHasGuard(boolean hasGuard) {
        this.hasGuard = hasGuard;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }
}
