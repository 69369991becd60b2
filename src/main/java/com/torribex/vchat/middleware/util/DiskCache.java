/*
 * Keeps one DiskCache per cache directory and process in a static pool, each backed by a
 * CacheIndex that tallies the byte size and file count of that directory. Building the index
 * starts a background thread that scans the directory once. clear and getCacheSize join that
 * thread before reading, so their answers include the scan. open and getDefault turn a folder name
 * into a directory under the top activity's cache directory and go through getInstance.
 */
package com.torribex.vchat.middleware.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.collection.SimpleArrayMap;

import com.torribex.common.manager.ActivityStack;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class DiskCache {

    /**
     * Created once in the constructor; every size and clear request is delegated to it.
     */
    private CacheIndex index;

    /**
     * Keyed by absolute directory path plus process id. A later getInstance call with an existing
     * key returns the pooled object and ignores its new maxSize and maxCount.
     */
    private static final SimpleArrayMap<String, DiskCache> INSTANCES = new SimpleArrayMap<>();

    /**
     * Creates the directory if it is missing; a failed mkdirs throws RuntimeException instead of
     * building an index over a directory that does not exist.
     */
    private DiskCache(@NonNull File diskCacheDir, long maxSize, int maxCount) {
        if (!diskCacheDir.exists()) {
            if (!diskCacheDir.mkdirs()) {
                throw new RuntimeException("can't make dirs in " + diskCacheDir.getAbsolutePath());
            }
        }
        index = new CacheIndex(diskCacheDir, maxSize, maxCount);
    }

    /**
     * 获取一个默认的缓存cache utils（以无限大，无限个文数为限制做参数）
     *
     * @return DiskCache
     */
    public static DiskCache getDefault() {
        // The empty name counts as blank, so open falls back to the folder cacheUtils; the limits
        // are the largest long and int values.
        return open("", Long.MAX_VALUE, Integer.MAX_VALUE);
    }

    /**
     * create instance of Cache utils if there is no cache utils built by current
     * process, then cache it to the pool
     *
     * @param diskCacheDir directory
     * @param maxSize      byte size limit
     * @param maxCount     file count limit
     * @return instance of CacheUtils
     */
    public static DiskCache getInstance(@NonNull File diskCacheDir, long maxSize, int maxCount) {
        // For example, directory /data/cache/x in process 1234 gives the key /data/cache/x_1234.
        String key = diskCacheDir.getAbsoluteFile() + "_" + android.os.Process.myPid();
        DiskCache manager = INSTANCES.get(key);
        if (manager == null) {
            manager = new DiskCache(diskCacheDir, maxSize, maxCount);
            INSTANCES.put(key, manager);
        }
        return manager;
    }

    /**
     * return instance of CacheUtils under path {activity#cacheDir/cacheDir}
     *
     * @param cacheDir cache folder name
     * @param maxSize  byte size limit
     * @param maxCount file count limit
     * @return instance of CacheUtils
     */
    public static DiskCache open(String cacheDir, long maxSize, int maxCount) {
        // Null, empty or whitespace-only names, such as "  ", map to the folder cacheUtils.
        cacheDir = isBlank(cacheDir) ? "cacheUtils" : cacheDir;
        Context context = ActivityStack.getTopActivity();
        return getInstance(new File(context.getCacheDir(), cacheDir), maxSize, maxCount);
    }

    /**
     * True for null and for any string whose characters all pass Character.isWhitespace; the empty
     * string has nothing to check, so it is blank too.
     */
    private static boolean isBlank(String string) {
        if (string == null) {
            return true;
        }
        int strLen = string.length();
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(string.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 清空缓存文件
     *
     * @return true: delete all suc
     */
    public boolean clear() {
        return index.clearAll();
    }

    /**
     * 获取已经使用的缓存文件大小
     *
     * @return 缓存总占用大小
     */
    public long getCacheSize() {
        return index.getTotalSize();
    }

    /**
     * Holds per-file last-modified times plus running totals. totalSize and count are atomic and
     * fileTimes is a synchronized map because the loader thread fills them while callers may run
     * on other threads.
     */
    private class CacheIndex {
        private final Map<File, Long> fileTimes;
        private final File dir;
        private final long maxSize;
        private final int maxCount;
        private final AtomicLong totalSize;
        private final AtomicInteger count;
        private final Thread loader;

        /**
         * Deletes each entry listed directly in the directory. If any delete fails, it returns
         * false and keeps the decremented totals for the files that did go. An empty or unlistable
         * directory returns true without touching the totals.
         */
        private boolean clearAll() {
            try {
                // Waiting for the scan keeps its additions from landing after the deletions below.
                loader.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            File[] files = dir.listFiles();
            boolean suc = true;
            if (files != null && files.length > 0) {
                for (File file : files) {
                    // 删除后长度为0，需先取得文件大小
                    long length = file.length();
                    if (file.delete()) {
                        totalSize.addAndGet(-length);
                        count.addAndGet(-1);
                        fileTimes.remove(file);
                    } else {
                        suc = false;
                    }
                }
                // After every delete succeeds, the totals are set to exactly zero regardless of
                // what the per-file decrements left.
                if (suc) {
                    fileTimes.clear();
                    totalSize.set(0);
                    count.set(0);
                }
            }
            return suc;
        }

        private long getTotalSize() {
            try {
                loader.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return totalSize.get();
        }

        private CacheIndex(File dir, long maxSize, int maxCount) {
            this.fileTimes = Collections.synchronizedMap(new HashMap<File, Long>());
            this.dir = dir;
            this.maxSize = maxSize;
            this.maxCount = maxCount;
            this.totalSize = new AtomicLong();
            this.count = new AtomicInteger();
            // Sums into locals and adds once at the end. For example, files of 100 and 250 bytes
            // add 350 to totalSize and 2 to count; a null listing leaves both at zero.
            this.loader = new Thread(new Runnable() {
                @Override
                public void run() {
                    File[] files = dir.listFiles();
                    if (files != null) {
                        long size = 0;
                        int countP = 0;
                        for (File file : files) {
                            size += file.length();
                            countP++;
                            fileTimes.put(file, file.lastModified());
                        }
                        totalSize.getAndAdd(size);
                        count.getAndAdd(countP);
                    }
                }
            });
            // The scan runs concurrently with the caller; clearAll and getTotalSize join it before
            // reading.
            loader.start();
        }
    }
}
