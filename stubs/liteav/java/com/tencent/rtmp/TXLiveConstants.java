// Stand-in for the Tencent LiteAV player SDK: players without a decoder; they keep their settings and draw nothing.
package com.tencent.rtmp;

public class TXLiveConstants {
    public static final int RENDER_MODE_FULL_FILL_SCREEN = 0;
    public static final int RENDER_MODE_ADJUST_RESOLUTION = 1;
}
