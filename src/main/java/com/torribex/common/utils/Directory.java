package com.torribex.common.utils;

/**
 * Download directories of the workers, each ending in a separator (see StoragePaths).
 */
public class Directory {

    public static final String FACEUNITY_BUNDLE = StoragePaths.faceunityCacheDir;
    public static final String AUDIO_CACHER = StoragePaths.audioCacheDir;
    public static final String EFFECT_GIFT_CACHER = StoragePaths.giftCacheDir;
    public static final String GIFT_EXTERNAL_DIR = StoragePaths.giftExternalDir;
}
