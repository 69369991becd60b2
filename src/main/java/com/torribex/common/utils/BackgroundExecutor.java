package com.torribex.common.utils;

/**
 * Runs work off the main thread on ThreadUtils' pool.
 */
public class BackgroundExecutor {

    public static void execute(Runnable task) {
        ThreadUtils.execute(task);
    }
}
