/*
 * Wraps a single boolean that is fixed at construction and can only be read afterwards.
 */
package com.torribex.vchat.middleware.widget;

public class FlagHolder {

    private boolean enabled;

    public FlagHolder(final boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
