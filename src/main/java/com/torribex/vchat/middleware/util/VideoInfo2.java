/*
 * Wraps a MediaMetadataRetriever opened on a local video file and reads its duration, width and
 * height as numbers; the caller must call release when done.
 */
package com.torribex.vchat.middleware.util;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import java.io.File;

import lombok.SneakyThrows;

public class VideoInfo2 {
    private MediaMetadataRetriever retriever;
    private long durationMs = 0;

    /**
     * Throws a RuntimeException for an empty path or a missing file; if setDataSource fails, the
     * retriever is released before the exception is rethrown.
     */
    public VideoInfo2(String path) {
        if (TextUtils.isEmpty(path)) {
            throw new RuntimeException("path must be not null !");
        }
        File file = new File(path);
        if (!file.exists()) {
            throw new RuntimeException("path file   not exists !");
        }
        retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
        } catch (RuntimeException e) {
            release();
            throw e;
        }
        String duration = getDurationText();
        // Duration is read once here in milliseconds; missing or empty metadata gives 0.
        durationMs = duration != null && duration.length() > 0 ? Long.valueOf(duration).longValue() : 0;
    }

    public int getHeight() {
        String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        // Returns -1 when the height key is missing or empty; getWidth follows the same rule.
        return height != null && height.length() > 0 ? Integer.valueOf(height).intValue() : -1;
    }

    public String getDurationText() {
        String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        return duration;
    }

    public int getWidth() {
        String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        return width != null && width.length() > 0 ? Integer.valueOf(width).intValue() : -1;
    }

    /**
     * Lombok's SneakyThrows lets any checked exception from release pass without a throws clause.
     */
    @SneakyThrows
    public void release() {
        if (this.retriever != null) {
            this.retriever.release();
        }
    }

}
