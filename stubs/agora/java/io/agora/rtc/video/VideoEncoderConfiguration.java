// Stand-in for the Agora RTC SDK 3.x: an engine without media or network (see RtcEngine).
package io.agora.rtc.video;

public class VideoEncoderConfiguration {
    public static class VideoDimensions {
        public int width;
        public int height;

        public VideoDimensions() { this(640, 480); }

        public VideoDimensions(int width, int height) { this.width = width; this.height = height; }
    }

    public enum FRAME_RATE {
        FRAME_RATE_FPS_1(1), FRAME_RATE_FPS_7(7), FRAME_RATE_FPS_10(10), FRAME_RATE_FPS_15(15), FRAME_RATE_FPS_24(24), FRAME_RATE_FPS_30(30);
        private final int value;

        FRAME_RATE(int v) { value = v; }

        public int getValue() { return value; }
    }

    public enum ORIENTATION_MODE { ORIENTATION_MODE_ADAPTIVE, ORIENTATION_MODE_FIXED_LANDSCAPE, ORIENTATION_MODE_FIXED_PORTRAIT }

    public enum DEGRADATION_PREFERENCE { MAINTAIN_QUALITY, MAINTAIN_FRAMERATE, MAINTAIN_BALANCED }

    /**
     * Only some of the SDK's preset sizes are defined here; others, such as 640x360, are absent.
     */
    public static final VideoDimensions VD_180x180 = new VideoDimensions(180, 180);
    public static final VideoDimensions VD_240x180 = new VideoDimensions(240, 180);
    public static final VideoDimensions VD_240x240 = new VideoDimensions(240, 240);
    public static final VideoDimensions VD_480x360 = new VideoDimensions(480, 360);
    public static final VideoDimensions VD_480x480 = new VideoDimensions(480, 480);
    public static final VideoDimensions VD_640x480 = new VideoDimensions(640, 480);
    public static final VideoDimensions VD_960x720 = new VideoDimensions(960, 720);
    public static final VideoDimensions VD_1280x720 = new VideoDimensions(1280, 720);
    public static final int STANDARD_BITRATE = 0;
    public static final int COMPATIBLE_BITRATE = -1;
    public static final int DEFAULT_MIN_BITRATE = -1;

    public VideoDimensions dimensions = new VideoDimensions();
    public int frameRate = FRAME_RATE.FRAME_RATE_FPS_15.getValue();
    public int minFrameRate = -1;
    public int bitrate = STANDARD_BITRATE;
    public int minBitrate = DEFAULT_MIN_BITRATE;
    public ORIENTATION_MODE orientationMode = ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE;
    public DEGRADATION_PREFERENCE degradationPrefer = DEGRADATION_PREFERENCE.MAINTAIN_QUALITY;
    public int mirrorMode;

    public VideoEncoderConfiguration() {}

    public VideoEncoderConfiguration(VideoDimensions dimensions, FRAME_RATE frameRate, int bitrate, ORIENTATION_MODE orientationMode) {
        this.dimensions = dimensions;
        this.frameRate = frameRate.getValue();
        this.bitrate = bitrate;
        this.orientationMode = orientationMode;
    }

    public VideoEncoderConfiguration(int width, int height, FRAME_RATE frameRate, int bitrate, ORIENTATION_MODE orientationMode) {
        this(new VideoDimensions(width, height), frameRate, bitrate, orientationMode);
    }
}
