/*
 * Posts work to the main thread through one lazily created Handler on the main looper, and runs
 * background work on a shared cached pool. init need not be called first, because each entry point
 * creates whatever is still missing.
 */
package com.torribex.common.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Main-thread posting through one Handler on the main looper, and background work on a shared
 * cached pool.
 */
public class ThreadUtils {

    private static Handler mainHandler;
    private static ExecutorService executor;

    /**
     * Synchronized so that two threads calling at once cannot each create their own handler or
     * pool.
     */
    public static synchronized void init() {
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        if (executor == null) executor = Executors.newCachedThreadPool();
    }

    private static Handler handler() {
        if (mainHandler == null) init();
        return mainHandler;
    }

    public static void execute(Runnable task) {
        if (executor == null) init();
        executor.execute(task);
    }

    public static void post(Runnable task) {
        handler().post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        handler().postDelayed(task, delayMillis);
    }

    public static void runDelayed(Runnable task, long delayMillis) {
        postDelayed(task, delayMillis);
    }

    public static void runOnMainThreadDelayed(Runnable task, long delayMillis) {
        postDelayed(task, delayMillis);
    }

    /**
     * Runs at once when already on the main thread, otherwise posts.
     */
    public static void runOnMainThread(Runnable task) {
        // On the main thread the task runs synchronously before this call returns; on any other
        // thread it is queued on the main handler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            post(task);
        }
    }

    public static void runOnUiThread(Runnable task) {
        runOnMainThread(task);
    }

    public static void removeCallbacks(Runnable task) {
        // Removes only pending posts of this very Runnable instance from the shared handler; a
        // task that is already running is not stopped.
        if (task != null) handler().removeCallbacks(task);
    }

    public static void cancel(Runnable task) {
        removeCallbacks(task);
    }
}
