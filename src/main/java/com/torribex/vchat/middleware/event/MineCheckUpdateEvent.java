/*
 * Holds a single has-new flag, false until setHasNew is called.
 */
package com.torribex.vchat.middleware.event;

public class MineCheckUpdateEvent {
    private boolean isHasNew;

    public boolean isHasNew() {
        return isHasNew;
    }

    public void setHasNew(boolean hasNew) {
        isHasNew = hasNew;
    }

}
