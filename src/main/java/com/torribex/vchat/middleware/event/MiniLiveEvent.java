/*
 * Carries one isMini flag, fixed at construction and changeable later through setMini.
 */
package com.torribex.vchat.middleware.event;

public class MiniLiveEvent {

    private boolean isMini;

    public MiniLiveEvent(boolean isMini) {
        this.isMini = isMini;
    }

    public boolean isMini() {
        return isMini;
    }

    public void setMini(boolean mini) {
        isMini = mini;
    }
}
