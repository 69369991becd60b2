/*
 * Forwards banner clicks to onPageSelected, dropping a click on the last forwarded position within
 * 1000 ms of it; the window restarts only on a forwarded click.
 */
package com.torribex.common.listener;

import com.youth.banner.listener.OnBannerListener;

public abstract class DebouncedPageListener implements OnBannerListener {
    private long lastTriggerTime = 0;
    private static final long DEBOUNCE_DELAY = 1000;
    private int lastPosition = 0;

    @Override
    public void OnBannerClick(int position) {
        long currentTime = System.currentTimeMillis();

        // 位置变化或超过间隔时触发
        if (position != lastPosition || currentTime - lastTriggerTime > DEBOUNCE_DELAY) {
            onPageSelected(position);
            lastTriggerTime = currentTime;
            lastPosition = position;
        }
    }

    public abstract void onPageSelected(int position);
}
