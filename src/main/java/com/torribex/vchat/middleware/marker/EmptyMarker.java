package com.torribex.vchat.middleware.marker;

/**
 * Tells whoever waits on a screen that it has closed: notifyClose runs the action set with
 * setOnClose, once.
 */
public class EmptyMarker {
    private Runnable onClose;

    public void setOnClose(Runnable onClose) {
        this.onClose = onClose;
    }

    public void notifyClose() {
        Runnable action = onClose;
        onClose = null;
        if (action != null) {
            action.run();
        }
    }
}
