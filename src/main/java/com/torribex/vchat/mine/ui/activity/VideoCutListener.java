/*
 * Receives the callbacks of the video clip job and hands each result to the editing activity.
 * Progress and success are posted to the UI thread as separate task objects, while failure shows a
 * toast and closes the dialog directly. The listener holds the output path and the clip's start
 * and length in seconds so the success task can pass them on.
 */
package com.torribex.vchat.mine.ui.activity;

import VideoHandle.OnEditorListener;

import com.torribex.common.utils.ThreadUtils;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.mine.R;

class VideoCutListener implements OnEditorListener {
    final long duration;

    final VideoEditActivity activity;

    final String outputPath;

    final long startTime;

    VideoCutListener(VideoEditActivity videoEditActivity, String outputPath, long startTime, long duration) {
        activity = videoEditActivity;
        this.outputPath = outputPath;
        this.startTime = startTime;
        this.duration = duration;
    }

    @Override
    public void onFailure() {
        ToastUtils.showResToast(R.string.video_cut_Fail);
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onProgress(float progress) {
        ThreadUtils.runOnUiThread(new CutProgressTask(this, progress));
    }

    @Override
    public void onSuccess() {
        ThreadUtils.runOnUiThread(new CutSuccessTask(this));
    }
}
