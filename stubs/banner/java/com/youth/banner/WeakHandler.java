// Stands for com.youth.banner.WeakHandler (youth banner 1.4): a main-thread Handler for posting runnables.
package com.youth.banner;

import android.os.Handler;
import android.os.Looper;

public class WeakHandler {
    /**
     * Always the main looper; the library's WeakHandler() uses the constructing thread's looper.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public boolean post(Runnable r) {
        return mHandler.post(r);
    }

    public boolean postDelayed(Runnable r, long delayMillis) {
        return mHandler.postDelayed(r, delayMillis);
    }

    public boolean postAtFrontOfQueue(Runnable r) {
        return mHandler.postAtFrontOfQueue(r);
    }

    public void removeCallbacks(Runnable r) {
        mHandler.removeCallbacks(r);
    }

    public void removeCallbacksAndMessages(Object token) {
        mHandler.removeCallbacksAndMessages(token);
    }
}
