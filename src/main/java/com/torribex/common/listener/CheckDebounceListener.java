/*
 * Debounces check changes per button: a repeat toggle of the same button within 500 ms is undone,
 * and the subclass hears only accepted changes.
 */
package com.torribex.common.listener;

import android.widget.CompoundButton;

import java.util.Calendar;

public abstract class CheckDebounceListener implements CompoundButton.OnCheckedChangeListener {

    private static final long DEBOUNCE_INTERVAL = 500L;
    private long lastCheckTime = 0L;
    private int lastButtonId = 0;

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        long currentTimeMs = Calendar.getInstance().getTimeInMillis();

        // Example on one button: toggles at 0 ms and 300 ms leave the second reverted, and a
        // toggle at 600 ms passes. Reverting leaves lastCheckTime unchanged.
        if (lastButtonId == buttonView.getId()) {
            if ((currentTimeMs - lastCheckTime) > DEBOUNCE_INTERVAL) {
                lastCheckTime = currentTimeMs;
                onDebouncedCheckedChanged(buttonView,isChecked);
            } else {
                // 间隔内重复切换，恢复原来的选中状态
                buttonView.setChecked(!isChecked);// setChecked 在回调中不会再次回调，最多2 层
            }
        }else {
            // 第一次点击不用防抖
            lastCheckTime = currentTimeMs;
            lastButtonId = buttonView.getId();
            onDebouncedCheckedChanged(buttonView,isChecked);
        }

    }

    public abstract void onDebouncedCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
