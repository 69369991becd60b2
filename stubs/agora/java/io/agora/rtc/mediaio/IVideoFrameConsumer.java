// Stand-in for the Agora RTC SDK 3.x: an engine without media or network (see RtcEngine).
package io.agora.rtc.mediaio;

/** Takes the frames of a custom video source; the stand-in engine counts them and sends nothing. */
public interface IVideoFrameConsumer {
    void consumeByteBufferFrame(java.nio.ByteBuffer buffer, int format, int width, int height, int rotation, long timestamp);

    void consumeByteArrayFrame(byte[] data, int format, int width, int height, int rotation, long timestamp);

    void consumeTextureFrame(int textureId, int format, int width, int height, int rotation, long timestamp, float[] matrix);
}
