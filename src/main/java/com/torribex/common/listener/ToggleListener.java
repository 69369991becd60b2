/*
 * Callback handed the new checked state when something is toggled.
 */
package com.torribex.common.listener;

public interface ToggleListener {
    void onToggle(boolean isChecked);
}
