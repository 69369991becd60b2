// Stands for VideoHandle.EpEditor (EpMedia / VideoHandle): writes the clipped part of an EpVideo to the output
// file on a worker thread, copying the samples of its tracks (from the key frame at or before the start) with
// Android's MediaExtractor and MediaMuxer; no re-encoding, so frame rate and bit rate stay the source's.
package VideoHandle;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.nio.ByteBuffer;

public class EpEditor {
    public static class OutputOption {
        public String outPath;
        public int frameRate;
        public int bitRate;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    public static void exec(EpVideo video, OutputOption option, OnEditorListener listener) {
        new Thread(() -> {
            MediaExtractor extractor = new MediaExtractor();
            MediaMuxer muxer = null;
            try {
                extractor.setDataSource(video.videoPath);
                muxer = new MediaMuxer(option.outPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                int n = extractor.getTrackCount();
                int[] map = new int[n];
                int maxSize = 1 << 20;
                for (int i = 0; i < n; i++) {
                    MediaFormat f = extractor.getTrackFormat(i);
                    String mime = f.getString(MediaFormat.KEY_MIME);
                    map[i] = -1;
                    if (mime == null || !(mime.startsWith("video/") || mime.startsWith("audio/"))) continue;
                    extractor.selectTrack(i);
                    map[i] = muxer.addTrack(f);
                    if (f.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) maxSize = Math.max(maxSize, f.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
                long startUs = (long) (video.clipStart * 1_000_000L);
                long endUs = video.clipDuration < 0 ? Long.MAX_VALUE : startUs + (long) (video.clipDuration * 1_000_000L);
                extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                muxer.start();
                ByteBuffer buffer = ByteBuffer.allocate(maxSize);
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                long firstUs = -1;
                while (true) {
                    int size = extractor.readSampleData(buffer, 0);
                    if (size < 0) break;
                    long t = extractor.getSampleTime();
                    if (t > endUs) break;
                    if (firstUs < 0) firstUs = t;
                    int track = map[extractor.getSampleTrackIndex()];
                    if (track >= 0) {
                        info.set(0, size, t - firstUs, (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
                        muxer.writeSampleData(track, buffer, info);
                    }
                    if (endUs != Long.MAX_VALUE) listener.onProgress(Math.min(1f, (t - startUs) / (float) (endUs - startUs)));
                    extractor.advance();
                }
                muxer.stop();
                listener.onProgress(1f);
                listener.onSuccess();
            } catch (Throwable e) {
                listener.onFailure();
            } finally {
                extractor.release();
                if (muxer != null) try { muxer.release(); } catch (Throwable ignored) { }
            }
        }, "EpEditor").start();
    }
}
