/*
 * Records microphone audio to an AAC file in an MPEG-4 container through one MediaRecorder at a
 * time. startRecording picks a path from the current time unless one is set, and stopRecording
 * measures elapsed wall-clock time; the path is reused across recordings until deleteRecord clears
 * it.
 */
package com.selrimex.txnim.im;

import android.media.MediaRecorder;
import android.text.TextUtils;
import android.util.Log;

import com.torribex.common.utils.FileUtils;

import java.util.Calendar;

public class VoiceRecorder {
    private long startTime;
    private long duration;
    /**
     * Null at first and empty after deleteRecord; both make startRecording choose a new path, but
     * stopRecording returns early only on null.
     */
    private String filePath = null;
    private MediaRecorder recorder = null;
    private boolean recording = false;

    public void deleteRecord() {
        if (!TextUtils.isEmpty(getFilePath())) {
            FileUtils.deleteFile(getFilePath());
        }
        filePath = "";
    }

    public String getFilePath() {
        return filePath;
    }

    public long getDuration() {
        // Milliseconds to whole seconds by integer division: 2500 ms gives 2.
        return this.duration / 1000;
    }

    public boolean isRecording() {
        return recording;
    }

    public void startRecording() {
        if (TextUtils.isEmpty(filePath)) {
            long currentTime = Calendar.getInstance().getTimeInMillis();
            filePath = FileManager.getRecordPath(String.valueOf(currentTime));
        }
        if (recording) {
            // A running recorder is released without stop() before a new one replaces it.
            recorder.release();
            recorder = null;
        }
        recorder = new MediaRecorder();
        // MediaRecorder needs the source, then the output format, before the encoder and
        // prepare().
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setOutputFile(filePath);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        // Set before prepare(), so preparation time counts toward the duration.
        startTime = System.currentTimeMillis();

        try {
            recorder.prepare();
            recorder.start();
            recording = true;
        } catch (Exception e) {
            Log.e("RecorderUtil", "prepare() failed");
            recorder.release();
            recorder = null;
        }
    }

    public void stopRecording() {
        if (filePath == null) {
            return;
        }
        long stopTime = System.currentTimeMillis();
        this.duration = stopTime - this.startTime;
        try {
            // recordings of one second or less are released without stop()
            if (this.duration > 1000) {
                recorder.stop();
            }
            recorder.release();
            recorder = null;
            recording = false;
        } catch (Exception e) {
            Log.e("RecorderUtil", "release() failed");
            if (recorder != null) {
                recorder.release();
                recorder = null;
            }
            recording = false;
        }
    }
}
