/*
 * Mutable holder pairing an int time with a received flag. It is filled either through the
 * two-argument constructor or through the no-argument constructor followed by the setters.
 */
package com.torribex.vchat.middleware.event;

public class HasGottenRedPackage {
    private int time;
    private boolean isHasGotten;

    /**
     * Leaves time at 0 and the flag false until the setters run.
     */
    public HasGottenRedPackage() {
    }

    public int getTime() {
        return time;
    }

    public boolean isHasGotten() {
        return isHasGotten;
    }

    public void setHasGotten(boolean hasGotten) {
        isHasGotten = hasGotten;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public HasGottenRedPackage(int time, boolean isHasGotten) {
        this.time = time;
        this.isHasGotten = isHasGotten;
    }
}
