package com.torribex.vchat.middleware.util;

import com.torribex.common.utils.StoragePaths;

import java.io.File;

/**
 * Removes what one user's session left on disk (on logout).
 */
public class CacheUtils {

    /** Played videos, IM media and screen captures. */
    public static void clearCache() {
        clearDir(new File(StoragePaths.videoCacheDir));
        clearDir(new File(StoragePaths.txCacheDir));
        clearDir(new File(StoragePaths.screenCaptureDir));
    }

    /** Snapshots and the avatar being edited. */
    public static void clearTemp() {
        clearDir(new File(StoragePaths.snapDir));
        clearDir(new File(StoragePaths.avatarDir));
    }

    private static void clearDir(File dir) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) clearDir(f);
            f.delete();
        }
    }
}
