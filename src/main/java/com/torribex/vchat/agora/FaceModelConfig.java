package com.torribex.vchat.agora;

import com.torribex.common.utils.CommonConstants;
import com.torribex.common.utils.StoragePaths;

/**
 * Where the face AI model lives: the bundle DownLoadFaceunityWorker fetches into the FaceUnity cache.
 */
public class FaceModelConfig {
    public static final String modelPath = StoragePaths.faceunityCacheDir + CommonConstants.FaceModelBundles.aiFaceProcessorBundle;
}
