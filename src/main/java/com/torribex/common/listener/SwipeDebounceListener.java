/*
 * Forwards swipe menu item clicks to onItemSwiped, ignoring a click on the same adapter position
 * as the last forwarded one within 1000 ms.
 */
package com.torribex.common.listener;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

/**
 * 防抖监听器：同一位置一秒内的重复回调被忽略
 *
 */
public abstract class SwipeDebounceListener implements SwipeMenuItemClickListener {
    private long lastSwipeTime = 0; // 上次回调时间戳（毫秒）

    private static final long DEBOUNCE_DELAY = 1000; // 无效化期间（1秒）
    private int lastSwipePosition = 0;

    @Override
    public void onItemClick(SwipeMenuBridge viewHolder, int adapterPosition) {
        long currentTime = System.currentTimeMillis();
        // The timestamp updates only on forwarded calls, so taps every 400 ms on one position
        // starting at t pass at t, t+1200 and t+2400.
        if (adapterPosition != lastSwipePosition || currentTime - lastSwipeTime > DEBOUNCE_DELAY) {
            onItemSwiped(viewHolder, adapterPosition);  // 业务逻辑
            lastSwipeTime = currentTime;
            lastSwipePosition = adapterPosition;
        }
    }

    /**
     * 在此处理防抖后的业务逻辑
     * @param viewHolder 回调传入的对象
     * @param adapterPosition Adapter中的位置
     */
    public abstract void onItemSwiped(SwipeMenuBridge viewHolder, int adapterPosition);
}
