package com.torribex.vchat.agora.util;

import io.agora.rtc.video.VideoEncoderConfiguration;

/**
 * Encoder settings for the call's local video: the given size, 15 fps, standard bitrate, portrait.
 */
public class EncoderConfigUtil {
    public static VideoEncoderConfiguration create(VideoEncoderConfiguration.VideoDimensions dimensions) {
        VideoEncoderConfiguration config = new VideoEncoderConfiguration();
        config.dimensions = dimensions;
        config.frameRate = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15.getValue();
        config.bitrate = VideoEncoderConfiguration.STANDARD_BITRATE;
        config.orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT;
        return config;
    }
}
