/*
 * Carries one hide flag, set at construction and changeable afterwards through setHide.
 */
package com.torribex.vchat.middleware.event;

public class HideCirclePageIndicatorEvent {
    private boolean isHide;

    public HideCirclePageIndicatorEvent(boolean isHide) {
        this.isHide = isHide;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }
}
