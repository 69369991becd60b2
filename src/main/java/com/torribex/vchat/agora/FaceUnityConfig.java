package com.torribex.vchat.agora;

import com.torribex.common.utils.CommonConstants;
import com.torribex.common.utils.StoragePaths;

/**
 * Paths of the FaceUnity bundles in the download cache (see AppUrls.effectUrls).
 */
public class FaceUnityConfig {
    /** The beauty parameters bundle. */
    public static final String faceBeautyBundlePath = StoragePaths.faceunityCacheDir + CommonConstants.FaceModelBundles.faceBeautificationBundle;
    /** The blur (gaussian) bundle PropManager adds as its params prop. */
    public static final String paramsBundlePath = StoragePaths.faceunityCacheDir + CommonConstants.FaceModelBundles.gaussianBundle;
    /** The hand gesture AI model for gesture props; not in the download list. */
    public static final String handGestureBundlePath = StoragePaths.faceunityCacheDir + "ai_hand_processor.bundle";
}
