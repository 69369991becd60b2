package com.torribex.common.utils;

/**
 * Names the download workers use for CommonConstants' values.
 */
public class Const {

    public static class Faceunity {
        public static final String AI_FACE_BUNDLE_NAME = CommonConstants.FaceModelBundles.aiFaceProcessorBundle;
    }
}
