/*
 * Keeps a process-wide map from API error codes to ErrorHandler instances, which RxTransforms
 * consults whenever a response is not a success.
 */
package com.torribex.common.network;

import android.content.Context;
import android.util.SparseArray;

import java.util.List;

public final class CallbackRegistry {

    private static final SparseArray<ErrorHandler> callbacks = new SparseArray<>();

    public static ErrorHandler getCallback(int key) {
        return callbacks.get(key);
    }


    /**
     * Fills the shared request headers first, then binds every code in keys to the same handler.
     */
    public static void init(String channel, Context context, List<Integer> keys, ErrorHandler handler) {
        CommonHeaders.fillHeaders(channel, context);
        registerAll(keys, handler);
    }


    public static void register(int key, ErrorHandler callback) {
        // A null handler is ignored, so that code keeps its earlier handler, if any; a repeated
        // key replaces the earlier handler.
        if (callback != null) {
            callbacks.put(key, callback);
        }
    }

    public static void registerAll(List<Integer> keys, ErrorHandler callback) {
        // With a null handler nothing is registered, and keys is not even read.
        if (callback != null) {
            for (int i = 0; i < keys.size(); i++) {
                register(keys.get(i), callback);
            }
        }
    }

}
