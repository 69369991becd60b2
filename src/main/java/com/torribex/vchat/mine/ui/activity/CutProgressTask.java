/*
 * Shows a cut progress fraction as a whole percent in the editing activity's loading dialog;
 * instances are posted to the UI thread by the cut listener.
 */
package com.torribex.vchat.mine.ui.activity;

import android.util.Log;

class CutProgressTask implements Runnable {
    final VideoCutListener listener;

    final float progress;

    CutProgressTask(VideoCutListener videoCutListener, float progressValue) {
        listener = videoCutListener;
        progress = progressValue;
    }

    @Override
    public void run() {
        Log.e("VideoEditActivity", "progress=" + progress);
        // A fraction of 0.456 truncates to 45, and a percent of 0 or above 100 leaves the dialog
        // text unchanged.
        int percent = (int) (progress * 100f);
        if (percent > 0 && percent <= 100) {
            listener.activity.loadingDialog
                    .setProgress("处理中" + (percent) + "%");
        }
    }
}
